/*
 * Resolves url(...) and id references in a parsed SVG tree and turns the referenced nodes into
 * markers and paths, caching each result by its extracted reference string. It also runs the CSS
 * cascade over nodes: applyStyles pushes a node and computes its style, and popStyles must follow
 * once that node's subtree is done. A stack of ShapeGroups holds the current drawing target, and
 * getMarker pushes and pops its own group around building marker content.
 */
package app.chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SvgReferenceResolver {
    public SvgNode rootNode;
    /**
     * Set to true by every push and pop; nothing here clears it.
     */
    public boolean stateChanged;
    public StyleCascade currentCascade;
    /**
     * Path and marker caches are keyed by the reference after extractUrl only, so "url(#a)" and
     * "#a" share the key "#a" while "a" gets its own entry.
     */
    public Map<String, common.GraphicsPath> pathCache = new HashMap<>();
    public Map<String, Marker> markerCache = new HashMap<>();
    public Map<String, common.PaintServer> paintCache = new HashMap<>();
    public common.ArrayStack<common.ShapeGroup> stateStack = new common.ArrayStack<>();
    public common.ArrayStack<SvgNode> nodeStack = new common.ArrayStack<>();
    public WarningCallback warningCallback;
    public LoadOptions options;
    public String baseUri;
    public common.ResourceCache resources;
    public Map<String, SvgNode> nodesById;
    public ArrayList<SvgNode> nodes;
    public SvgContext context;
    public ArrayList<CssRule> styleRules;
    public StyleCascade cascade;
    public boolean strict;
    public boolean embedded;

    public SvgReferenceResolver(String baseUri, common.ResourceCache resources, WarningCallback warningCallback, LoadOptions options, boolean strict, boolean embedded) {
        this(baseUri, resources, null, null, null, warningCallback, options, strict, embedded);
    }

    public SvgReferenceResolver(String baseUri, common.ResourceCache resources, Map<String, SvgNode> nodesById, ArrayList<CssRule> styleRules, StyleCascade cascade, WarningCallback warningCallback, LoadOptions options, boolean strict, boolean embedded) {
        this.warningCallback = warningCallback;
        this.options = options;
        this.baseUri = baseUri;
        this.resources = resources != null ? resources : new common.ResourceCache(8);
        this.nodesById = nodesById != null ? nodesById : new HashMap<>();
        // The node list is a snapshot of the map's values; ids registered later by
        // indexAndApplyStyles are not added to it.
        this.nodes = nodesById != null ? new ArrayList<>(nodesById.values()) : new ArrayList<>();
        this.context = new SvgContext(this, options);
        // This parentless root group is needed because a nested push adds to peekState(), which is
        // null on an empty stack.
        pushState(false);
        this.styleRules = styleRules;
        this.cascade = cascade;
        this.strict = strict;
        this.embedded = embedded;
    }

    // Strips a url(...) wrapper and returns the reference inside it.
    public static String extractUrl(String reference) {
        // For example "url(#grad1)" gives "#grad1"; a reference not starting with url is returned
        // unchanged.
        return common.StringUtil.startsWith(reference, "url", 5) ? new common.RegexPattern("url\\(([^\\(\\)]+)\\)", 32).match(reference).first().group(1).value : reference;
    }

    public final SvgNode findNode(String reference) {
        String id = common.IdUtil.normalize(extractUrl(reference));
        // If the normalized id is missing, a second lookup trims '#' from its start, so "#m1"
        // still finds a node stored as "m1"; null means neither form is registered.
        if (!this.nodesById.containsKey(id)) {
            id = common.StringUtil.trimStart(id, '#');
            if (!this.nodesById.containsKey(id)) {
                return null;
            }
        }
        return this.nodesById.get(id);
    }

    public static void applyStylesRecursive(StyleCascade cascade, SvgNode node) {
        // Each apply is matched by a pop after the children, so the cascade depth follows the tree
        // depth.
        applyStyles(cascade, node);
        for (SvgNode child : node.children) {
            applyStylesRecursive(cascade, child);
        }
        popStyles(cascade, node);
    }

    public static void popStyles(StyleCascade cascade, SvgNode node) {
        // These are the same cases in which applyStyles pushes nothing, so skipping them keeps
        // pushes and pops paired.
        if ("http://www.w3.org/1999/xhtml".equals(node.namespace) || node.isReference()) {
            return;
        }
        cascade.pop();
    }

    public final common.ShapeGroup pushState(boolean nested) {
        common.ShapeGroup group = new common.ShapeGroup();
        if (nested) {
            peekState().add(group);
        }
        this.stateStack.push(group);
        this.stateChanged = true;
        return group;
    }

    public final void warn(int code, String message) {
        WarningCallback callback = this.warningCallback;
        if (callback != null) {
            WarningInfo.report(code, 22, message, 0, callback);
        }
    }

    public static void applyStyles(StyleCascade cascade, SvgNode node) {
        // A reference node takes the referenced node's style object directly and skips the
        // cascade, pseudo style and viewBox steps.
        if (node.isReference()) {
            node.style = node.getReferencedNode().style;
            return;
        }
        if ("http://www.w3.org/1999/xhtml".equals(node.namespace)) {
            return;
        }
        cascade.push(node, null);
        StyleDeclaration style;
        if (node.style == null) {
            style = cascade.computeStyle();
        } else {
            StyleBuilder builder = new StyleBuilder();
            StyleDeclaration computed = cascade.computeStyle();
            builder.clear();
            builder.entries.addAll(computed);
            builder.merge(node.style);
            style = builder.build();
        }
        node.style = style;
        RuleSet ruleSet = cascade.getRuleSet(1);
        // Throws NullPointerException if the cascade has no rule set 1.
        Objects.requireNonNull(ruleSet);
        StyleBuilder pseudoBuilder = new StyleBuilder();
        StyleCollector collector = new StyleCollector(0);
        // The rules collected here are not filtered by this node, so every styled node's pseudo
        // style comes from the same rule list, with each rule's declarations added once per
        // selector at that selector's specificity.
        for (CssRule rule : ruleSet.ruleIndex.getRules(0)) {
            for (CssSelector selector : rule.selectors) {
                collector.add(rule.declarations, 0, selector.getSpecificity());
            }
        }
        collector.writeTo(pseudoBuilder);
        node.pseudoStyle = pseudoBuilder.build();
        SvgAttributes.applyPresentationAttributes(null, node);
        String viewBox = node.getAttribute("viewBox", null);
        if (viewBox != null) {
            float[] values = NumberListParser.parseFloats(viewBox, null, true);
            // Fewer than four numbers leave viewBox unchanged and extra numbers are ignored, e.g.
            // "0 0 10 20" gives origin 0,0 and size 10 by 20.
            if (values.length >= 4) {
                node.viewBox = new ViewBox(values[0], values[1], values[2], values[3], 1);
            }
        }
    }

    public final void popState() {
        this.stateStack.pop();
        this.stateChanged = true;
    }

    public final common.ShapeGroup peekState() {
        if (this.stateStack.size() > 0) {
            return this.stateStack.peek();
        }
        return null;
    }

    public final Marker getMarker(String reference) {
        String key = extractUrl(reference);
        // Only found markers are cached, so an unknown reference is looked up again on every call
        // and keeps returning null.
        if (this.markerCache.containsKey(key)) {
            return this.markerCache.get(key);
        }
        SvgNode node = findNode(key);
        Marker marker = null;
        if (node != null) {
            marker = new Marker();
            String units = node.getAttribute("markerUnits", null);
            if (common.TextUtil.isNotEmpty(units)) {
                marker.units = units;
            }
            // The marker's current value is passed as the default for each length.
            marker.refX = SvgAttributes.parseLength(this, node, "refX", (float) marker.refX);
            marker.refY = SvgAttributes.parseLength(this, node, "refY", (float) marker.refY);
            double width = SvgAttributes.parseLength(this, node, "markerWidth", (float) marker.markerWidth);
            marker.markerWidth = width;
            double height = SvgAttributes.parseLength(this, node, "markerHeight", (float) marker.markerHeight);
            marker.markerHeight = height;
            // The marker size is stored on the node as both its size and its viewport size before
            // its content is built.
            node.viewportWidth = width;
            node.width = width;
            node.height = height;
            node.viewportHeight = height;
            if (node.attributes.containsKey("orient")) {
                String orient = node.getAttribute("orient", null);
                // Index 0 turns on auto orientation and index 1 the reversed form; any other
                // value, including one not in the list, is parsed as an angle.
                switch (Marker.ORIENT_VALUES.indexOf(orient)) {
                    case 0:
                        marker.autoOrient = true;
                        break;
                    case 1:
                        marker.autoOrientReverse = true;
                        break;
                    default:
                        marker.orientAngle = common.AngleParser.parse(orient);
                        break;
                }
            }
            // Content is built into a fresh unnested group, and popping it restores the previous
            // top group.
            pushState(false);
            marker.content = SvgGroupBuilder.build(this, node);
            popState();
            // A size still equal to the default of 3 is replaced by the measured size.
            if (node.hasViewBox()) {
                ViewBox viewBox = node.viewBox;
                marker.content.transform = new common.Matrix();
                // An explicit size of exactly 3 cannot be told from the default and is replaced
                // too.
                if (common.MathUtil.areEqual(marker.markerWidth, 3.0d)) {
                    marker.markerWidth = viewBox.width;
                }
                if (common.MathUtil.areEqual(marker.markerHeight, 3.0d)) {
                    marker.markerHeight = viewBox.height;
                }
                if (!common.MathUtil.areEqual(marker.markerWidth, viewBox.width) || !common.MathUtil.areEqual(marker.markerHeight, viewBox.height)) {
                    // Scale is marker size over viewBox size, e.g. a width of 6 over a viewBox
                    // width of 12 gives scaleX 0.5.
                    marker.scaleX = (float) (marker.markerWidth / viewBox.width);
                    marker.scaleY = (float) (marker.markerHeight / viewBox.height);
                }
            } else {
                common.ShapeGroup content = marker.content;
                common.RegexPattern pattern = SvgAttributes.ATTRIBUTE_PATTERN;
                common.BoundsCalculator calculator = new common.BoundsCalculator(false, false);
                common.ShapeContainer container = new common.ShapeGroup();
                container.add(content);
                // Without a viewBox, the content is wrapped in a new group and measured to fill in
                // any default size.
                common.Size size = calculator.measure(container);
                if (common.MathUtil.areEqual(marker.markerWidth, 3.0d)) {
                    marker.markerWidth = size.width;
                }
                if (common.MathUtil.areEqual(marker.markerHeight, 3.0d)) {
                    marker.markerHeight = size.height;
                }
            }
            util.MapUtil.put(this.markerCache, key, marker);
        }
        return marker;
    }

    public final common.GraphicsPath getPath(String reference) {
        String key = extractUrl(reference);
        if (this.pathCache.containsKey(key)) {
            return this.pathCache.get(key);
        }
        common.GraphicsPath path = null;
        SvgNode node = findNode(key);
        if (node != null) {
            common.ShapeFactory factory = SvgShapeBuilder.FACTORY;
            common.ShapeGeometry shapeGeometry = SvgShapeBuilder.buildShape(this, (SvgNode) androidx.lifecycle.m_2.a(node.children, -1));
            // The transform is resolved against the built shape's bounds and applied to its path
            // in place; only a non-null path is cached.
            common.Matrix transform = SvgAttributes.parseTransform(this, node, "transform", shapeGeometry.bounds);
            if (transform != null && shapeGeometry.path != null) {
                shapeGeometry.path.transform(transform);
            }
            path = shapeGeometry.path;
            if (path != null) {
                util.MapUtil.put(this.pathCache, key, path);
            }
        }
        return path;
    }

    // Registers the ids of all descendants and applies their styles.
    public final void indexAndApplyStyles(StyleCascade cascade, SvgNode node) {
        for (SvgNode child : node.children) {
            // Empty ids are skipped and the first node registered under an id keeps it; the node
            // passed in is not styled itself, only its descendants.
            if (common.TextUtil.isNotEmpty(child.getId()) && !this.nodesById.containsKey(child.getId())) {
                util.MapUtil.put(this.nodesById, child.getId(), child);
            }
            applyStyles(cascade, child);
            indexAndApplyStyles(cascade, child);
            popStyles(cascade, child);
        }
    }
}
