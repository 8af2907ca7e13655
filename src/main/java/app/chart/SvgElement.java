/*
 * Element node that keeps a tag name, node type, attribute map and children, and answers the
 * StyledElement and ElementInfo queries used for style lookups. Style and class names come from
 * its attributes, while the parent, sibling, child-node, namespace and state queries return fixed
 * null or false values. writeTo serializes the element and its children depth-first through a
 * NodeWriter.
 */
package app.chart;

import java.util.Iterator;

public class SvgElement extends TreeNode implements StyledElement, ElementInfo {
    public static String[] emptyClassNames = new String[0];
    public int nodeIndex;
    public double sortKey;
    public String tagName;
    public int nodeType;
    public NodeCollection children;
    public AttributeMap attributes;

    public SvgElement(String tagName, int nodeType) {
        this.tagName = tagName;
        this.nodeType = nodeType;
        // Node type 1 gets an empty child collection; every other type gets a collection owned by
        // this element.
        this.children = nodeType == 1 ? new EmptyNodeCollection() : new ChildNodeCollection(this);
        this.attributes = new AttributeMap(15, null);
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final StyleDeclaration getStyle() {
        StyleAttribute styleAttribute = (StyleAttribute) this.attributes.get("style");
        // Without a style attribute the shared StyleDeclaration.EMPTY is returned.
        return styleAttribute != null ? styleAttribute.style : StyleDeclaration.EMPTY;
    }

    @Override
    public final XmlNode getParentNode() {
        return null;
    }

    @Override
    public final XmlNode[] getChildNodes() {
        return null;
    }

    @Override
    public final XmlNode getNextSibling() {
        return null;
    }

    @Override
    public final XmlNode getPreviousSibling() {
        return null;
    }

    @Override
    public final String getPrefix() {
        return null;
    }

    @Override
    public final String getLanguage() {
        return null;
    }

    @Override
    public final boolean hasChildren() {
        return false;
    }

    @Override
    public final String getNamespace() {
        return null;
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isEmptyTag() {
        return false;
    }

    @Override
    public final boolean isRoot() {
        return false;
    }

    @Override
    public final String getTagName() {
        return this.tagName;
    }

    @Override
    public final String getAttribute(String name, String defaultValue) {
        Attribute attribute = this.attributes.get(name);
        return attribute != null ? attribute.getValue() : defaultValue;
    }

    @Override
    public final String getAttributeValue(String name) {
        return getAttribute(name, null);
    }

    @Override
    public final String[] getClassNames() {
        String attribute = getAttribute("class", "");
        // The class attribute is returned whole, not split on spaces, so "a b" gives one name; a
        // missing or empty attribute gives the shared zero-length array.
        return common.StringUtil.equals(attribute, "") ? emptyClassNames : new String[]{attribute};
    }

    public final TreeNode copy() {
        SvgElement svgElement = new SvgElement(this.tagName, this.nodeType);
        // Only the tag, type, node index and attributes carry over, with attributes added one by
        // one to the copy's map; sortKey and children are not copied.
        svgElement.nodeIndex = this.nodeIndex;
        Iterator<Attribute> it = ((Iterable<Attribute>) (Iterable) this.attributes).iterator();
        while (it.hasNext()) {
            svgElement.attributes.add(it.next());
        }
        return svgElement;
    }

    @Override
    public void writeTo(NodeWriter writer) {
        writer.startElement(this.tagName, this.nodeType);
        // Attributes are written after the start tag and before any child, and the element is
        // closed after its last child.
        this.attributes.writeTo(writer);
        Iterator<TreeNode> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().writeTo(writer);
        }
        writer.endElement();
    }

    @Override
    public final XmlNode getOwnerNode() {
        return this.ownerNode;
    }
}
