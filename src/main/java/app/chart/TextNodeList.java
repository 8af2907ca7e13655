/*
 * Holds one untyped list that serves as styled character text, a name table, a paragraph list, DOM
 * nodes from an OpenDocument paragraph, or raw byte chunks, depending on the constructor used and
 * the mode field. Accessors cast elements to the type they expect, so a caller must only use the
 * accessors that match what it stored. The core.EditableText methods route to the styled-character
 * helpers, which take their style from a sample StyledChar through styleOf.
 */
package app.chart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import core.BinaryReader;
import core.BinaryWriter;
import core.ByteStream;
import core.CharItem;
import core.ErrorReporter;
import core.OutputBuffer;
import core.RegexPattern;
import core.RuntimeFlags;
import core.StreamAdapter;
import core.StringUtil;
import core.TextEncoding;
import core.XmlUtil;
import util.ConstructorTag;
import util.ListUtils;

public class TextNodeList implements core.EditableText {

    // Selects which of the list behaviours below this instance uses
    public int mode;
    /**
     * The element type depends on use: StyledChar, String, Paragraph, org.w3c.dom.Node or byte[].
     * Modes 10 and 16 leave this field null.
     */
    public ArrayList<Object> nodes;

    public TextNodeList(int capacity) {
        this.mode = 6;
        nodes = new ArrayList<>(capacity);
    }

    public TextNodeList(int mode, ConstructorTag tag) {
        this.mode = mode;
        switch (mode) {
            case 6:
                nodes = new ArrayList<>(0);
                return;
            case 7:
                nodes = new ArrayList<>();
                nodes.add("Unknown");
                nodes.size();
                return;
            case 10:
            case 16:
                // these modes start without a list
                return;
            default:
                nodes = new ArrayList<>();
                return;
        }
    }

    public TextNodeList(SourceDocument document, BinaryReader reader) {
        this.mode = 7;
        this.nodes = new ArrayList<>();
        StringListCodec.read(reader, document.info.value, this.nodes);
    }

    public TextNodeList(boolean addUnknown) {
        this.mode = 4;
        this.nodes = new ArrayList<>();
        if (addUnknown) {
            this.indexOfOrAdd("Unknown");
        }
    }

    public TextNodeList(TextNodeList source) {
        this(8, null);
        ListUtils.addAll(nodes, source.nodes);
    }

    public TextNodeList(Paragraph paragraph) {
        this(8, null);
        ListUtils.add(nodes, paragraph);
    }

    public TextNodeList(CharList chars) {
        this(6, null);
        this.addAll(chars);
    }

    public TextNodeList(Paragraph first, Paragraph second) {
        this(8, null);
        ListUtils.add(nodes, first);
        ListUtils.add(nodes, second);
    }

    /**
     * Returns the position of name and appends the name when it is absent. Mode 4 rejects only
     * null; other modes also reject names that StringChecks does not treat as present, and for a
     * new entry they return whatever ListUtils.add returns.
     */
    public int indexOfOrAdd(String name) {
        switch (mode) {
            case 4: {
                Objects.requireNonNull(name, "author");
                int index = nodes.indexOf(name);
                if (index == -1) {
                    ListUtils.add(nodes, name);
                    // The appended name is last, so its index is size - 1; adding to a three-entry
                    // table gives 3.
                    index = nodes.size() - 1;
                }
                return index;
            }
            default: {
                if (!core.StringChecks.isPresent(name)) {
                    throw new NullPointerException("editor");
                }
                int index = nodes.indexOf(name);
                return index == -1 ? ListUtils.add(nodes, name) : index;
            }
        }
    }

    @Override
    public void setLength(int length) {
        if (nodes.size() == length) {
            return;
        }
        if (nodes.size() > length) {
            ListUtils.removeRange(nodes, length, nodes.size() - length);
            return;
        }
        // pad with the shared default character
        while (nodes.size() != length) {
            StyledChar filler = StyledChar.DEFAULT;
            ListUtils.add(nodes, filler);
        }
    }

    /**
     * Unlike getChar or getNode, this rejects an out-of-range index with IllegalArgumentException
     * before the cast.
     */
    public Paragraph getParagraph(int index) {
        if (index >= 0 && index < nodes.size()) {
            return (Paragraph) nodes.get(index);
        } else {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: " + "index");
        }
    }

    public StyledChar getChar(int index) {
        return (StyledChar) nodes.get(index);
    }

    public String getStringAt(int index) {
        if (index >= 0 && index < nodes.size()) {
            return (String) nodes.get(index);
        } else {
            return "Unknown";
        }
    }

    public NodeRecord getNode(int index) {
        return (NodeRecord) nodes.get(index);
    }

    public RecordEntry get(int index) {
        return (RecordEntry) nodes.get(index);
    }

    public CopyableItem getItem(int index) {
        return (CopyableItem) nodes.get(index);
    }

    /**
     * Mode 4 checks only the upper bound and answers Unknown past the end. Other modes answer the
     * empty string for any index outside 0 to size - 1.
     */
    public String getAt(int index) {
        switch (mode) {
            case 4:
                if (index >= nodes.size()) {
                    return "Unknown";
                } else {
                    return (String) nodes.get(index);
                }
            default:
                if (index < nodes.size() && index >= 0) {
                    return (String) nodes.get(index);
                } else {
                    return "";
                }
        }
    }

    public void clearAll() {
        switch (this.mode) {
            case 1:
                nodes.clear();
                return;
            case 6:
                nodes.clear();
                return;
            case 11:
                nodes.clear();
                return;
            default:
                nodes.clear();
        }
    }

    public TextNodeList addChar(char ch, CharStyle style) {
        StyledChar styled = new StyledChar(ch, style);
        ListUtils.add(nodes, styled);
        return this;
    }

    /**
     * Folds paragraph into the list by walking a snapshot of the entries and combining a running
     * paragraph with each one. Whenever a combination yields exactly one paragraph, both inputs
     * are removed, and the result is appended and becomes the running paragraph.
     */
    public void mergeAdjacent(Paragraph paragraph) {
        ArrayList<Object> sourceNodes = nodes;
        ArrayList<Object> copy = new ArrayList<>(sourceNodes);
        Paragraph working = paragraph;
        boolean nested = false;

        for (int index = 0; index < copy.size(); index++) {
            Paragraph current = (Paragraph) copy.get(index);
            TextNodeList mergedList = new TextNodeList(8, null);

            // If the running paragraph is null or empty, the entry alone becomes the one-element
            // result; if the entry is null or empty, the running paragraph does. With both null,
            // the result stays empty and nothing is replaced.
            if (current != null || working != null) {
                if (working != null && working.getCount() != 0) {
                    if (current != null && current.getCount() != 0) {
                        current.normalize();
                        working.normalize();
                        // Non-overlapping paragraphs are joined by concat. The list only changes
                        // below if that result holds exactly one paragraph.
                        if (!ParagraphMerger.overlaps(current, working)) {
                            mergedList = ParagraphMerger.concat(current, working);
                        } else {
                            boolean swap = false;
                            int start = current.getStartIndex();
                            int end = working.getStartIndex();
                            // swap decides which start index becomes the pivot. It is set when
                            // working is collapsed and current is not, or when neither is
                            // collapsed and current's start key sorts lower.
                            if (!current.isCollapsed()) {
                                if (!working.isCollapsed()) {
                                    long startPos = current.getEntry(start).key;
                                    long endPos = working.getEntry(end).key;
                                    // The low 32 bits of each key are read as a float and
                                    // compared. Equal floats fall back to comparing
                                    // ValueUtils.secondary of the whole keys.
                                    if (Float.intBitsToFloat((int) startPos) < Float.intBitsToFloat((int) endPos)) {
                                        swap = true;
                                    } else if (Float.intBitsToFloat((int) startPos) == Float.intBitsToFloat((int) endPos)) {
                                        swap = util.ValueUtils.secondary(startPos) < util.ValueUtils.secondary(endPos);
                                    }
                                } else {
                                    swap = true;
                                }
                            }

                            int pivot;
                            if (swap) {
                                pivot = start;
                            } else {
                                pivot = end;
                            }

                            Paragraph newParagraph = ParagraphMerger.merge(current, working, pivot, swap, false);
                            // Both inputs are invalidated only after merge has built the new
                            // paragraph, which then forms the one-element result.
                            current.invalidate();
                            working.invalidate();
                            mergedList = new TextNodeList(newParagraph);
                        }
                    } else {
                        mergedList = new TextNodeList(working);
                    }
                } else {
                    mergedList = new TextNodeList(current);
                }
            }

            // Only a single-paragraph result replaces current and working; nested records that at
            // least one replacement happened.
            if (mergedList.nodes.size() == 1) {
                nested = true;
                nodes.remove(current);
                nodes.remove(working);
                working = mergedList.getParagraph(0);
                ListUtils.add(nodes, working);
            }
        }

        // If no entry ever combined, the original paragraph is appended here. Otherwise the last
        // running paragraph was already appended inside the loop.
        if (!nested) {
            ListUtils.add(nodes, working);
        }
    }

    /**
     * Turns carriage returns, newlines and tabs into spaces and collapses runs of two or more
     * spaces into one, so "a\r\n\tb" becomes "a b". It then wraps the text in a p element that
     * declares the text, draw, xlink and svg namespaces.
     */
    public static String wrapInParagraph(String content) {
        String noReturns = content.replace('\r', ' ');
        String noNewlines = noReturns.replace('\n', ' ');
        String flattened = noNewlines.replace('\t', ' ');
        if (flattened.contains(" ")) {
            RegexPattern spaces = new RegexPattern(" {2,}", 0);
            flattened = spaces.replaceAll(flattened, " ");
        }

        StringBuilder builder = new StringBuilder();
        builder.append("<p ");
        builder.append("xmlns:text=\"");
        builder.append("urn:oasis:names:tc:opendocument:xmlns:text:1.0");
        builder.append("\" ");
        builder.append("xmlns:draw=\"");
        builder.append("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0");
        builder.append("\" ");
        builder.append("xmlns:xlink=\"");
        builder.append("http://www.w3.org/1999/xlink");
        builder.append("\" ");
        builder.append("xmlns:svg=\"");
        builder.append("urn:oasis:names:tc:opendocument:xmlns:svg-compatible:1.0");
        builder.append("\" ");
        builder.append(">");
        if (flattened != null) {
            builder.append(flattened);
        }
        builder.append("</p>");

        return builder.toString();
    }

    /**
     * Replaces the list with nodes collected from the parsed wrapper and strips type-6 nodes in
     * the DOM. It then serializes the whole document, wrapper included, with a default JAXP
     * Transformer and decodes the bytes with the default encoding.
     */
    public String convertToString(String text) {
        // A fresh list is needed because processNodes only appends.
        nodes = new ArrayList<>();
        String wrapped = wrapInParagraph(text);
        Document doc = XmlUtil.parse(wrapped, true);
        Node paragraph = doc.getFirstChild();
        NodeList children = paragraph.getChildNodes();
        processNodes(children);
        removeDuplicateBreaks();
        ByteStream output = new ByteStream(0);
        boolean savedFlag = RuntimeFlags.enabled;

        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer transformer = factory.newTransformer();
            DOMSource source = new DOMSource(doc);
            StreamResult result = new StreamResult(new StreamAdapter(output));
            transformer.transform(source, result);
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }

        byte[] received = output.toByteArray();
        int size = (int) output.getLength();
        return TextEncoding.getDefault().decode(received, 0, size);
    }

    /**
     * Strips type-6 nodes from both ends of the list first, then detaches from the DOM any type-6
     * node that directly follows another. That inner pass does not remove entries from the list
     * itself.
     */
    public void removeDuplicateBreaks() {
        this.trimEdges(true);
        this.trimEdges(false);

        for (int idx = 1; idx < nodes.size(); idx++) {
            Node current = (Node) nodes.get(idx);
            Node previous = (Node) nodes.get(idx - 1);
            if (XmlUtil.isNodeType(current, 6) && XmlUtil.isNodeType(previous, 6)) {
                current.getParentNode().removeChild(current);
            }
        }
    }

    /**
     * Builds the character with the style of source, or a fresh CharStyle when source is null, and
     * inserts it at index, shifting later entries right.
     */
    public TextNodeList insertChar(int index, char ch, StyledChar source) {
        CharStyle styleCtx = styleOf(source);
        StyledChar styled = new StyledChar(ch, styleCtx);
        nodes.add(index, styled);
        return this;
    }

    public TextNodeList setChar(int index, char ch, StyledChar source) {
        CharStyle styleCtx = styleOf(source);
        StyledChar styled = new StyledChar(ch, styleCtx);
        nodes.set(index, styled);
        return this;
    }

    /**
     * Inserts the characters in order at index, index + 1 and so on, so inserting "ab" at 2 places
     * a at 2 and b at 3. All the characters share one style object.
     */
    public TextNodeList insertString(int index, String text, StyledChar source) {
        CharStyle styleCtx = styleOf(source);

        // The loop header advances index while the body advances pos, which keeps each insert just
        // after the previous one.
        for (int pos = 0; pos < text.length(); index++) {
            char ch = text.charAt(pos);
            StyledChar styled = new StyledChar(ch, styleCtx);
            nodes.add(index, styled);
            ++pos;
        }

        return this;
    }

    /**
     * Appends count copies of the character '0' (code 48) at the end rather than at a position,
     * all with the style from source. A count of 0 or less adds nothing.
     */
    public TextNodeList insertRepeated(int count, StyledChar source) {
        CharStyle styleCtx = styleOf(source);

        for (int i = 0; i < count; i++) {
            char zeroChar = 48;
            this.addChar(zeroChar, styleCtx);
        }

        return this;
    }

    public TextNodeList appendChar(char ch, StyledChar source) {
        CharStyle styleCtx = styleOf(source);
        this.addChar(ch, styleCtx);
        return this;
    }

    public TextNodeList appendString(String text, StyledChar source) {
        CharStyle styleCtx = styleOf(source);
        this.appendText(text, styleCtx);
        return this;
    }

    /**
     * Inserts text repeatCount times starting at index. Each repetition takes its style from the
     * styles entry at the same position when one exists, and otherwise from a fresh CharStyle. For
     * index 0, text "ab" and repeatCount 2, the list then begins a b a b.
     */
    public TextNodeList insertRepeatedString(int index, String text, int repeatCount, ArrayList<CharItem> styles) {
        int repeat = 0;

        while (true) {
            label35:
            while (repeat < repeatCount) {
                StyledChar source = null;
                if (styles != null && repeat < styles.size()) {
                    source = (StyledChar) styles.get(repeat);
                }

                CharStyle styleCtx = styleOf(source);
                int charIndex = 0;

                while (true) {
                    if (charIndex >= text.length()) {
                        ++repeat;
                        // Finishing one copy moves on to the next repetition. index keeps
                        // advancing, so the copies follow one another.
                        continue label35;
                    }

                    char ch = text.charAt(charIndex);
                    StyledChar styled = new StyledChar(ch, styleCtx);
                    nodes.add(index, styled);
                    charIndex++;
                    ++index;
                }
            }

            return this;
        }
    }

    public int count() {
        switch (mode) {
            case 1:
                return nodes.size();
            case 3:
                return nodes.size();
            case 4:
                return nodes.size();
            case 5:
                return nodes.size();
            case 9:
                return nodes.size();
            case 11:
                return nodes.size();
            case 14:
                return nodes.size();
            default:
                return nodes.size();
        }
    }

    public TextNodeList appendText(String text, CharStyle style) {
        int pos = 0;

        for (int sz = text.length(); pos < sz; ++pos) {
            char ch = text.charAt(pos);
            this.addChar(ch, style);
        }

        return this;
    }

    /**
     * Unlike indexOfOrAdd, this makes no null or presence check, and a new word always gets size -
     * 1 through addWord.
     */
    public int indexOrAdd(String word) {
        int idx = nodes.indexOf(word);
        if (idx < 0) {
            return addWord(word);
        }
        return idx;
    }

    public int addWord(String word) {
        ListUtils.add(nodes, word);
        return nodes.size() - 1;
    }

    /**
     * Searches the current text from searchStart, removes each match and inserts the replacement,
     * styled like the first character of the match. The search resumes after the inserted text, so
     * replacing "a" with "aa" in "ab" gives "aab" and does not loop.
     */
    public TextNodeList replaceText(String target, String replacement) {
        if (!StringUtil.isNullOrEmpty(target)) {
            int searchStart = 0;

            int foundIndex;
            while ((foundIndex = StringUtil.indexOf(this.asNodes().getText(), target, searchStart, 5)) != -1) {
                StyledChar posStyle = this.getChar(foundIndex);
                int targetLen = target.length();
                ListUtils.removeRange(nodes, foundIndex, targetLen);
                this.insertString(foundIndex, replacement, posStyle);
                searchStart = foundIndex + replacement.length();
            }
        }
        return this;
    }

    /**
     * Mode 15 tests for zero entries. Every other mode only tests whether the list was never
     * created, as in modes 10 and 16, so a created but empty list counts as non-empty there.
     */
    public boolean isEmpty() {
        switch (mode) {
            case 15:
                return nodes.size() == 0;
            default:
                return nodes == null;
        }
    }

    public void removeAt(int index) {
        nodes.remove(index);
    }

    /**
     * Calls normalize on every entry, so the list must hold only Paragraphs.
     */
    public void releaseAll() {
        for (int idx = 0; idx < nodes.size(); idx++) {
            ((Paragraph) nodes.get(idx)).normalize();
        }
    }

    public void truncate(int length) {
        nodes.size();
        int removeCount = nodes.size() - length;
        ListUtils.removeRange(nodes, length, removeCount);
    }

    /**
     * Removes type-6 nodes from one end of the list, detaching each from its DOM parent as well,
     * until the end entry has another type or the list is empty. From the start the index stays 0
     * as entries shift down; from the end it steps back once per removal.
     */
    public void trimEdges(boolean fromStart) {
        int edgeIndex;
        if (fromStart) {
            edgeIndex = 0;
        } else {
            edgeIndex = nodes.size() - 1;
        }

        while (nodes.size() > 0 && XmlUtil.isNodeType((Node) nodes.get(edgeIndex), 6)) {
            ((Node) nodes.get(edgeIndex)).getParentNode().removeChild((Node) nodes.get(edgeIndex));
            nodes.remove(edgeIndex);
            if (!fromStart) {
                --edgeIndex;
            }
        }
    }

    @Override
    public core.CharCollection asCollection() {
        return this.asNodes();
    }

    /**
     * Hands the node list to a new CharList, and replaceText reads the text it searches through
     * this view.
     */
    public CharList asNodes() {
        return new CharList((ArrayList) nodes);
    }

    /**
     * Does nothing when isEmpty is true. Otherwise every entry must be Renderable, and each is
     * rendered in list order with the same flags.
     */
    public void renderAll(RenderTarget target, int flags) {
        if (this.isEmpty()) return;
        for (Renderable item : (ArrayList<Renderable>) (ArrayList) nodes) {
            item.render(target, flags);
        }
    }

    /**
     * The EditableText overrides below cast each CharItem argument to StyledChar, delegate to the
     * matching helper above, and return this list.
     */
    @Override
    public core.EditableText append(CharItem item) {
        StyledChar element = (StyledChar) item;
        ListUtils.add(nodes, element);
        return this;
    }

    @Override
    public core.EditableText setCharAt(int i, char c, CharItem item) {
        StyledChar extra = (StyledChar) item;
        return setChar(i, c, extra);
    }

    @Override
    public core.EditableText insertCharAt(int i, char ch, CharItem item) {
        StyledChar extra = (StyledChar) item;
        return insertChar(i, ch, extra);
    }

    @Override
    public core.EditableText replace(String s, String s1) {
        replaceText(s, s1);
        return this;
    }

    @Override
    public core.EditableText appendFill(int i, CharItem item) {
        StyledChar extra = (StyledChar) item;
        return insertRepeated(i, extra);
    }

    @Override
    public core.EditableText appendWithStyle(String s, CharItem item) {
        StyledChar extra = (StyledChar) item;
        return appendString(s, extra);
    }

    @Override
    public core.EditableText appendStyledChar(char c, CharItem item) {
        StyledChar extra = (StyledChar) item;
        return appendChar(c, extra);
    }

    @Override
    public core.EditableText prependRepeated(String s, int i, ArrayList<CharItem> styles) {
        // Inserting at position 0 puts the repeated text before any existing content.
        return insertRepeatedString(0, s, i, styles);
    }

    @Override
    public core.EditableText removeRange(int i, int i1) {
        // setLength, truncate and replaceText pass ListUtils.removeRange a start and a number of
        // entries; i1 goes in that second place.
        ListUtils.removeRange(nodes, i, i1);
        return this;
    }

    @Override
    public CharItem itemAt(int i) {
        return (StyledChar) nodes.get(i);
    }

    @Override
    public int getLength() {
        return nodes.size();
    }

    public int length() {
        return nodes.size();
    }

    public void appendCopies(CopyableItem source, int repeatCount) {
        for (int idx = 0; idx < repeatCount; idx++) {
            CopyableItem clone = source.copy();
            ListUtils.add(nodes, clone);
        }
    }

    public TextNodeList addAll(CharList source) {
        Iterator<CharItem> iterator = source.iterator();

        while (iterator.hasNext()) {
            CharItem elem = iterator.next();
            StyledChar element = (StyledChar) elem;
            ListUtils.add(nodes, element);
        }

        return this;
    }

    public RecordEntry last() {
        nodes.size();
        return (RecordEntry) androidx.lifecycle.m_2.a(nodes, -1);
    }

    public void removeLast() {
        int idx = nodes.size() - 1;
        this.removeAt(idx);
    }

    public void removeLastNode() {
        nodes.size();
        int removeAt = nodes.size() - 1;
        nodes.remove(removeAt);
    }

    /**
     * Mode 3 writes its byte[] entries itself and returns how far it advanced the stream. Every
     * other mode passes the list to StringListCodec.write and returns that result.
     */
    public int writeTo(BinaryWriter output) {
        switch (this.mode) {
            default:
                return StringListCodec.write(output, (ArrayList) this.nodes);
            case 3:
                // header (-1, count, 2), then per entry: char count, raw bytes, 1
                int count = nodes.size();
                int written = 0;
                if (count == 0)
                    return written;
                long beforePos = output.getStream().getPosition();
                short marker = -1;
                output.writeShort(marker);
                output.writeShort((short) count);
                short entryKind = 2;
                output.writeShort(entryKind);

                for (int idx = 0; idx < count; ++idx) {
                    byte[] chunk = (byte[]) this.nodes.get(idx);
                    // charCount is half the chunk length, so a 10-byte chunk records 5, which
                    // treats two bytes as one character.
                    short charCount = (short) (chunk.length / 2);
                    output.writeShort(charCount);
                    OutputBuffer backing = (OutputBuffer) output.buffer;
                    int chunkLength = chunk.length;
                    backing.write(chunk, 0, chunkLength);
                    short trailer = 1;
                    output.writeShort(trailer);
                }

                long afterPos = output.getStream().getPosition();
                // The result is measured from the stream position, so it covers the header, every
                // count and trailer short, and the chunk bytes.
                written = (int) (afterPos - beforePos);
                return written;
        }
    }

    /**
     * Returns the sample's own style object, so characters built from one sample share that
     * CharStyle instance. A null sample gets a new default CharStyle on each call.
     */
    public static CharStyle styleOf(StyledChar nodeChar) {
        CharStyle styleCtx;
        if (nodeChar != null) {
            styleCtx = nodeChar.style;
        } else {
            styleCtx = new CharStyle();
        }

        return styleCtx;
    }

    /**
     * Collects, in document order, nodes of XmlUtil type 4 and 6 and type-1 nodes named
     * text:line-break, text:s or text:tab. It recurses into children of other type-1 nodes as
     * well.
     */
    public void processNodes(NodeList children) {
        int index = 0;

        while (index < children.getLength()) {
            Node child = children.item(index);
            if (XmlUtil.isNodeType(child, 4)) {
                String text = child.getTextContent();
                // A leading space is split into its own node, inserted before the child and listed
                // first, and a trailing space is split the same way. So " a " becomes the entries
                // " ", "a", " ".
                if (StringUtil.startsWith(text, " ", 5)) {
                    Text spaceNode = child.getOwnerDocument().createTextNode(" ");
                    text = child.getTextContent();
                    String trimmed = StringUtil.trimStart(text, ' ');
                    child.setTextContent(trimmed);
                    Node parent = child.getParentNode();
                    parent.insertBefore(spaceNode, child);
                    // index moves past the inserted node because insertBefore shifted the live
                    // child list by one.
                    ++index;
                    ListUtils.add(nodes, spaceNode);
                }

                ListUtils.add(nodes, child);
                text = child.getTextContent();
                if (StringUtil.endsWith(text, " ", 5)) {
                    Text spaceNode = child.getOwnerDocument().createTextNode(" ");
                    text = child.getTextContent();
                    String trimmed = StringUtil.trimEnd(text, ' ');
                    child.setTextContent(trimmed);
                    Node parent = child.getParentNode();
                    Node next = child.getNextSibling();
                    parent.insertBefore(spaceNode, next);
                    ++index;
                    ListUtils.add(nodes, spaceNode);
                }
            }

            if (XmlUtil.isNodeType(child, 1)) {
                String nodeName = child.getNodeName();
                boolean isBreak;
                if (!"text:line-break".equals(nodeName) && !"text:s".equals(nodeName) && !"text:tab".equals(nodeName)) {
                    isBreak = false;
                } else {
                    isBreak = true;
                }

                if (isBreak) {
                    ListUtils.add(nodes, child);
                }

                // drawings, shapes and annotations are not descended into
                if (child.hasChildNodes() && !StringUtil.startsWith(nodeName, "draw", 5) && !StringUtil.startsWith(nodeName, "dr3d", 5) && !StringUtil.startsWith(nodeName, "svg", 5) && !StringUtil.startsWith(nodeName, "office:annotation", 5)) {
                    NodeList grandChildren = child.getChildNodes();
                    this.processNodes(grandChildren);
                }
            }

            if (XmlUtil.isNodeType(child, 6)) {
                ListUtils.add(nodes, child);
            }

            ++index;
        }
    }

}
