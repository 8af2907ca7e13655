/*
 * A block token for numbered list labels such as "12." or "3)". matches validates the token's
 * content and then records the list type, the delimiter and the number. getLength adds the indent
 * to the marker width, using a minimum of 3.
 */
package app.chart;

import app.common.NumberParser;
import app.common.StringUtils;
import app.common.TextUtils;
import app.util.Chars;

public final class ListLabelToken extends BlockToken {
    @Override
    public final byte getType() {
        return 25;
    }

    @Override
    public final int getLength() {
        int indent = getIndent();
        int length = Math.max(3, getMarkerWidth()) + indent;
        // For example, with indent 2 and marker width 2 the length is 3 + 2 = 5, plus the first
        // child's width unless the token is empty or that child has type 22.
        return !isEmpty() && getChild(0).getType() != 22 ? length + getChild(0).getWidth() : length;
    }

    @Override
    public final boolean matches(String text, int startIndex) {
        if (!super.matchesStart(text, startIndex)) {
            return false;
        } else if (this.content.length() < 2) {
            return false;
        } else if (super.getIndent() > 3) {
            return false;
        } else if (!TextUtils.isDigit(this.content.charAt(0))) {
            return false;
        } else {
            // Trace for content "12. ": the last index is 3, which becomes 2 after the trailing
            // space is dropped. That index is the delimiter position and the count of label
            // digits.
            int labelLength = this.content.length() - 1;
            boolean hasTrailingSpace = Chars.isSpace(this.content.charAt(labelLength));
            if (hasTrailingSpace) {
                --labelLength;
            }

            // Labels with more than 9 characters before the delimiter are rejected.
            if (labelLength > 9) {
                return false;
            } else if (StringUtils.indexOfAny(this.content, new char[]{'.', ')'}) != labelLength) {
                return false;
            } else if (this.content.length() + startIndex < text.length() && !Chars.isSpace(this.content.charAt(this.content.length() - 1))) {
                return false;
            } else {
                this.listType = 3;
                this.delimiter = Delimiters.fromChar(this.content.charAt(labelLength));
                // In the trace, "12" parses to 12 and '.' sets the delimiter.
                this.number = NumberParser.parseInt(this.content.substring(0, labelLength));
                return true;
            }
        }
    }

    @Override
    public final boolean isLabelChar(char ch) {
        return TextUtils.isDigit(ch) || ch == '.' || ch == ')';
    }
}
