/*
 * Field node that refers to a source node. Its kind comes from the nearest ContainerNode ancestor
 * and decides whether the reference text is taken from a linked field's target or from the first
 * character of the source text.
 */
package app.chart;

import java.util.Objects;

public class ReferenceText extends FieldNode implements ReferenceSource {
    public DocumentNode source;
    public int referenceKind;

    public ReferenceText(DocumentNode source) {
        super(9217);
        this.source = source;
        DocumentNode container = source.getAncestor(ContainerNode.class);
        // Type 19 gives kind 4 and type 20 gives 2 or 3 by numbering type, while other types, or
        // no container at all, leave the kind at 0.
        if (container != null) {
            switch (container.getNodeType()) {
                case 19:
                    this.referenceKind = 4;
                    return;
                case 20:
                    this.referenceKind = ((NumberedContainer) container).numberingType == 0 ? 2 : 3;
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public final String getReferenceText() {
        if ((this.referenceKind == 2 || this.referenceKind == 3) && getLinkedField() != null) {
            return ((TargetNode) getLinkedField().getTarget()).getReferenceNode().getReferenceText();
        }
        this.source.getText();
        // The first character must be char code 2 or 5; any other character throws, and empty
        // source text fails in charAt.
        switch (this.source.getText().charAt(0)) {
            case 2:
                return "1";
            case 5:
                return " ";
            default:
                throw new IllegalStateException("Unexpected reference char.");
        }
    }

    @Override
    public final int getReferenceKind() {
        return this.referenceKind;
    }

    @Override
    public final ContentNode copy() {
        ReferenceText referenceText = new ReferenceText(this.source);
        copyPropertiesTo(referenceText);
        return referenceText;
    }

    @Override
    public final String getFormattedValue() {
        // Throws NullPointerException when the node has no document; otherwise it yields no value.
        Objects.requireNonNull(getDocument());
        return null;
    }

    @Override
    public final String getDisplayText() {
        return null;
    }

    @Override
    public final String getFieldCode() {
        return null;
    }

    @Override
    public final int getFlags() {
        return 1024;
    }

    @Override
    public final int getSpan() {
        return 1;
    }
}
