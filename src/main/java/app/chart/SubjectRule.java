/*
 * Produces the subject text for a field. The factory path wraps it in a TextFieldValue, and
 * createResult wraps it in a TextFieldResult; both build it through buildSubject.
 */
package app.chart;

public class SubjectRule extends FieldNode {
    public static FieldFactory factory = new SubjectFactory((byte) 0);
    public static final class SubjectFactory implements FieldFactory {
        public SubjectFactory(byte unused) {}

        @Override
        public final FieldValue create(FieldContext context, FieldArguments contentNode) {
            String text = buildSubject(context, contentNode);
            return new TextFieldValue(text);
        }
    }
    @Override
    public final core.FieldResult createResult() {
        String text = buildSubject(getOwner().getFieldContext(), getArguments());
        return new TextFieldResult(this, text, true);
    }

    /**
     * Writes the first argument under the key Subject into the context's property builder when it
     * is non-null, then returns the built text. With no argument, the builder is built unchanged.
     */
    public static String buildSubject(FieldContext context, FieldArguments contentNode) {
        PropertyBuilder builder = context.properties;
        String token = contentNode.get(0);
        if (token != null) {
            builder.key("Subject").value(token);
        }
        return builder.build();
    }
}
