/*
 * Represents an XHTML-namespace element in a tree for selector matching. Each node adds itself to
 * its parent's child list when constructed and keeps its position there. Sibling and child
 * navigation read that list by position, language lookup climbs through parents, and every
 * interactive state query answers false.
 */
package app.chart;

import util.ListUtils;

public final class XhtmlScopeNode implements HtmlNode {

    public String tagName;
    public core.AttributeMap<String> attributes;
    public ElementList children;
    /**
     * Holds the position in the parent's children, or -1 for a root. It is set once in the
     * constructor and not updated anywhere else in this class.
     */
    public int index;
    public XhtmlScopeNode parent;

    public XhtmlScopeNode(String tagName, XhtmlScopeNode parent) {
        this.tagName = tagName;
        this.attributes = new core.AttributeMap<>(false);
        this.children = new ElementList(16, null);
        if (parent != null) {
            ListUtils.add(parent.children.items, this);
            // It is taken right after the add, so it is the slot this node now occupies; a first
            // child gets 0.
            this.index = parent.children.items.size() - 1;
            this.parent = parent;
        } else {
            this.index = -1;
        }
    }

    @Override
    public boolean isFocused() {
        return false;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public String getNamespaceUri() {
        return "http://www.w3.org/1999/xhtml";
    }

    @Override
    public String getPrefix() {
        return "";
    }

    @Override
    public String getAttribute(String name) {
        return util.ValueUtils.lookup(attributes, name);
    }

    @Override
    public final String getAttributeOrDefault(String name, String defaultValue) {
        // Checks for the key before reading, so only an absent attribute yields defaultValue.
        // getClassNames relies on this to split an empty string when class is missing.
        return attributes.indexOfKey(name) >= 0 ? attributes.get(name) : defaultValue;
    }

    @Override
    public boolean isHovered() {
        return false;
    }

    @Override
    public boolean isVisited() {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isLink() {
        return false;
    }

    @Override
    public String[] getClassNames() {
        return ClassNameParser.split(getAttributeOrDefault("class", ""));
    }

    @Override
    public String getLanguage() {
        XhtmlScopeNode node = this;
        // Returns the nearest lang attribute found on this node or any ancestor, and the empty
        // string when none of them has one.
        do {
            String language = util.ValueUtils.lookup(node.attributes, "lang");
            if (language != null) {
                return language;
            }
            node = node.parent;
        } while (node != null);
        return "";
    }

    @Override
    public boolean hasSingleChild() {
        return children.getCount() == 1;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public ElementNode[] getChildren() {
        return (HtmlNode[]) children.items.toArray(new HtmlNode[0]);
    }

    @Override
    public ElementNode getParent() {
        return parent;
    }

    @Override
    public ElementNode getPreviousSibling() {
        if (parent == null) {
            return null;
        }
        if (index > 0) {
            return parent.children.get(index - 1);
        }
        return null;
    }

    @Override
    public ElementNode getNextSibling() {
        if (parent == null) {
            return null;
        }
        // The last child has index count - 1, so it reports no next sibling, and neither does a
        // root.
        if (index < parent.children.getCount() - 1) {
            return parent.children.get(index + 1);
        }
        return null;
    }

    @Override
    public ElementNode getFirstChild() {
        if (children.getCount() != 0) {
            return children.get(0);
        }
        return null;
    }
}
