/*
 * Matches an element only when the named attribute exists and its value contains the candidate
 * string, using the comparison rule that AttributeNames gives for that attribute name.
 */
package app.chart;

public final class AttributeContainsCondition extends AttributeCondition {
    public AttributeContainsCondition(Selector owner, String attrName, String candidateString) {
        super(owner, attrName, "*=", candidateString);
    }

    @Override
    public final boolean matches(ElementNode element, int pseudoElement) {
        if (owner.hasPseudo() && !owner.acceptsPseudo()) {
            return false;
        }
        // An empty candidate never matches, even when the attribute is present.
        if (value.length() == 0) {
            return false;
        }
        String attrValue = element.getAttribute(attributeName);
        return attrValue != null && core.StringChecks.contains(attrValue, value, AttributeNames.comparisonFor(attributeName));
    }
}
