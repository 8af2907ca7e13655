package app.chart;

import app.core.ArrayStack;
import app.core.Callback;
import app.core.StringChecks;
import app.core.StringFormat;
import app.lang.CharUtils;
import app.lang.ObjectUtils;
import java.util.ArrayList;
import java.util.Stack;

public abstract class ExpressionParser extends ContainerNode {

    public ArrayList<String> lines;

    protected ExpressionParser() {
        lines = new ArrayList<String>();
    }

    public static String sliceBetween(String text, IntervalNode prev, IntervalNode next) {
        int start = prev == null ? 0 : prev.end + 1;
        int stop = next == null ? text.length() : next.start;
        int size = stop - start;

        if (size == 0) {
            return "";
        } else if (size == text.length()) {
            return text;
        } else {
            return text.substring(start, start + size);
        }
    }

    public static void relinkNodes(IntervalNode a, IntervalNode b, DelimiterList edits) {
        IntervalNode sub = b.link(a);
        if (sub != null) {
            if (sub.end < a.start) {
                edits.seek(a);
                edits.insertBefore(sub);
            } else {
                edits.seek(b);
                edits.insertAfter(sub);
            }
            edits.seek(b);
        }

        IntervalNode p = a.end < b.start ? a : b;
        IntervalNode q = a.end < b.start ? b : a;
        for (ListNode it = p.next; it != q; ) {
            IntervalNode node = (IntervalNode) it;
            if (node.hasTwin() && node.getGap() < a.getMaxSize()) {
                node.unlink();
            }
            it = node.next;
        }

        if (a.hasTwin()) {
            IntervalNode left = a.isLeftOf() ? a : a.twin;
            IntervalNode right = a.isLeftOf() ? a.twin : a;
            while (left.hasTwin() && left.length() > a.getMinSize()) {
                edits.seek(left);
                left = left.splitAt(a.getMinSize());
                edits.insertBefore(left);
                edits.seek(right);
                right = right.splitAt(a.getMinSize());
                edits.insertAfter(right);

                if (left.canLinkWith(right)) {
                    left.link(right);
                } else {
                    if (left.previous != null) {
                        left.mergeWith((IntervalNode) left.previous);
                    }
                    if (right.next != null) {
                        right.mergeWith((IntervalNode) right.next);
                    }
                }
                edits.seek(right);
            }
        }
    }

    public static void processNodes(OpenParenDelimiter def, DelimiterList edits) {
        IntervalNode a = def.getMatch();
        IntervalNode left = a.hasTwin()
                ? (a.twin.getScore() == 11
                ? ((CaretDelimiter) a.twin).getBracket()
                : a.twin) : a.findNearestLeft();
        relinkNodes(left, a, edits);

        IntervalNode c = (IntervalNode) left.next;
        if (left.getScore() == 10) {
            c = (IntervalNode) c.next;
        }
        IntervalNode b = null;
        for (IntervalNode it = c; it != a; it = c) {
            c = it;
            if (c.isCacheUnset()) {
                c = (IntervalNode) c.next;
                continue;
            }

            b = c.findNextLinked();
            if (b != null && b.end < a.start) {
                IntervalNode d = b.findNearestLeft();
                if (d != null) {
                    if (left.end < d.start) {
                        relinkNodes(d, b, edits);
                        if (d.getScore() == 8) {
                            processNodes((OpenParenDelimiter) d, edits);
                        }
                        c = (IntervalNode) b.next;
                        continue;
                    }
                }
            } else {
                break;
            }
            c = (IntervalNode) c.next;
        }
    }

    public String toText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (lines.get(i).length() > 0) {
                String line = lines.get(i);
                if (line != null) {
                    sb.append(line);
                }
                if (i < lines.size() - 1) {
                    sb.append('\u000B');
                }
            }
        }
        sb.append('\u000C');
        return sb.toString();
    }

    public void parseAndLink(Callback<LinkTarget> callback) {
        String text = toText();
        int n = 0;

        ArrayList<TextToken> tokens = new ArrayList<TextToken>();
        while (n < text.length()) {
            TextToken mt = new TextToken();
            if (mt.tryMatch(text, n)) {
                tokens.add(mt);
                tokens.size();
                n += mt.getLength();
            } else if (TextUtils.canContinue(mt.source, mt.position)) {
                n = mt.position + 1;
            } else {
                break;
            }
        }

        DelimiterList edits = new DelimiterList(2);
        for (TextToken mt : tokens) {
            if (mt.delimiters == null) {
                mt.delimiters = new ArrayList<IntervalNode>();

                int m = 0;
                while (m < mt.delimiterChars.length()) {
                    char symbol = mt.delimiterChars.charAt(m);
                    IntervalNode delimiter;
                    switch (symbol) {
                        case '(':
                            delimiter = new OpenParenDelimiter(mt, m);
                            break;
                        case ')':
                            delimiter = new CloseParenDelimiter(mt, m);
                            break;
                        case '*':
                            delimiter = new AsteriskDelimiter(mt, m);
                            break;
                        case '!':
                            delimiter = new ImageDelimiter(mt, m);
                            break;
                        case '<':
                            delimiter = new OpenAngleDelimiter(mt, m);
                            break;
                        case '>':
                            delimiter = new CloseAngleDelimiter(mt, m);
                            break;
                        case '[':
                            delimiter = new OpenBracketDelimiter(mt, m);
                            break;
                        case ']':
                            delimiter = new CloseBracketDelimiter(mt, m);
                            break;
                        case '^':
                            delimiter = new CaretDelimiter(mt, m);
                            break;
                        case '`':
                            delimiter = new BacktickDelimiter(mt, m);
                            break;
                        case '_':
                            delimiter = new UnderscoreDelimiter(mt, m);
                            break;
                        case '~':
                            delimiter = new TildeDelimiter(mt, m);
                            break;
                        default:
                            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: "
                                    + StringFormat.format("Unexpected delimiter character '{0}'.", symbol));
                    }

                    m += delimiter.length();
                    ObjectUtils.addTo(mt.delimiters, delimiter);
                }
            }

            for (IntervalNode it : mt.delimiters) {
                if (it.isEmpty()) {
                    edits.insertAfter(it);
                    edits.seek(it);
                }
            }
        }

        edits.reset();
        while (edits.moveNext()) {
            IntervalNode a = (IntervalNode) edits.getCurrent();
            IntervalNode b = a.findNextLinked();

            if (b != null) {
                edits.remove(b);
                IntervalNode left = b.findNearestLeft();
                if (left != null) {
                    relinkNodes(left, b, edits);
                    if (left.getScore() == 8) {
                        processNodes((OpenParenDelimiter) left, edits);
                    }
                }
            }
        }

        edits.reset();
        Stack<Node> openSpans = new ArrayStack<Node>();
        IntervalNode right = null;

        while (edits.moveNext()) {
            IntervalNode left = (IntervalNode) edits.getCurrent();

            if (left.hasTwin()) {
                if (right != null && right.getScore() == 10) {
                    right = ((ImageDelimiter) right).getBracket();
                }

                String part = sliceBetween(text, right,
                        left.getScore() == 11 ? ((CaretDelimiter) left).getBracket() : left);

                String piece = TextUtils.unescape(part).toString();
                appendText(piece, right == null);

                if (left.isLeftOf()) {
                    Node span = left.getSpan();
                    openSpans.push(span);
                    if (!acceptNode(span)) {
                        openNode(span);
                    }
                } else {
                    openSpans.size();

                    Node node = openSpans.pop();
                    node.open = false;
                    if (node.getNodeType() == 10) {
                        ((ReferenceNode) node).resolveReferences(callback);
                    }
                }

                right = left;
            }
        }

        {
            String part = sliceBetween(text, right, null);
            String piece = TextUtils.unescape(part).toString();
            appendText(piece, right == null);
        }

        lines.clear();
        pendingText = null;
        pendingTokens = null;
        this.pendingDelimiters = null;
        pendingRanges = null;
        pendingState = null;
    }

    public final void appendText(String text, boolean truncBefore) {
        if (text == null || text.length() == 0) {
            return;
        }

        Node ch = findNode((byte) 0);

        byte nodeType;
        if (ch == null) {
            nodeType = getNodeType();
        } else {
            nodeType = ch.getNodeType();
        }

        if (nodeType != 22 && nodeType != 23 && nodeType != 4) {
            // Keep a whitespace run only where it does not start a line; text after a form feed is dropped
            StringBuilder sb = new StringBuilder();
            char previous = '\0';
            boolean isWhitespace = false;
            int b = -1;
            int n = 0;

            for (n = 0; n < text.length(); n++) {
                previous = text.charAt(n);
                switch (previous) {

                    case '\u000B':
                        sb.append(previous);
                        isWhitespace = false;
                        continue;

                    case '\u000C':
                        isWhitespace = false;
                        n = text.length();
                        continue;
                }

                if (CharUtils.isWhitespace(previous)) {
                    if (!isWhitespace) {
                        isWhitespace = true;

                        b = n;
                    }
                } else {
                    if (isWhitespace && ((b == 0 && !truncBefore)
                            || (b > 0 && text.charAt(b - 1) != '\u000B'))) {
                        String piece = text.substring(b, n - b + b);
                        if (piece != null) {
                            sb.append(piece);
                        }
                    }
                    isWhitespace = false;

                    sb.append(previous);
                }
            }

            if (isWhitespace && ((b == 0 && !truncBefore)
                    || (b > 0 && text.charAt(b - 1) != '\u000B'))) {
                String piece = text.substring(b, text.length() - b + b);
                if (piece != null) {
                    sb.append(piece);
                }
            }

            text = sb.toString();
        }

        if (ch != null && (ch.getNodeType() == 8 || ch.getAncestor((byte) 8) != null)) {
            text = TextUtils.escape(text, TextUtils.codeChars);
        }

        if (text.length() > 0) {
            Node it = new TextNode(text);
            if (!acceptNode(it)) {
                ObjectUtils.addTo(children, it);
                it.parent = this;
            }
        }
    }

    @Override
    public boolean acceptNode(Node it) {
        switch (it.getNodeType()) {

            case 13:
            case 22:
                closePending();
                ObjectUtils.addTo(lines, it.text);
                return true;

            case 12:
                ObjectUtils.addTo(children, it);
                it.parent = this;
                return true;

            default:
                return super.acceptNode((it));
        }
    }
}
