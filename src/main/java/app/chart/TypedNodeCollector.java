/*
 * Walks a node container and gathers each visited node whose type is in the set given at
 * construction. Subclasses can filter the nodes further by overriding accepts.
 */
package app.chart;

import java.util.ArrayList;

public class TypedNodeCollector extends NodeWalker {
    public core.IndexedSet<Integer> nodeTypes;
    public ArrayList<DocumentNode> results;
    public TypedNodeCollector(NodeContainer container, int... nodeTypes) {
        super(container);
        this.nodeTypes = new core.IndexedSet<>(nodeTypes.length);
        for (int nodeType : nodeTypes) {
            this.nodeTypes.add(nodeType);
        }
        this.results = new ArrayList<>();
    }

    public boolean accepts() {
        return true;
    }

    /**
     * Clears the previous results and the current node before walking. The returned list is a new
     * ArrayList, so later calls do not change a list already handed out.
     */
    public final ArrayList<DocumentNode> collectMatches() {
        results.clear();
        current = null;
        while (advance(true, true)) {
            int nodeType = getCurrent().getNodeType();
            if (!nodeTypes.contains(nodeType)) continue;
            if (accepts()) results.add(getCurrent());
        }
        return new ArrayList<>(results);
    }
}
