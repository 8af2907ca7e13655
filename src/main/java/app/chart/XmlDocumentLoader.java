/*
 * Loads an external file into an include-text field. load resolves the file name, opens it
 * relative to the owner document's path and picks one of three routes. loadText extracts the text
 * of the nodes an XPath selects, loadConverted runs an XSL transform first, and loadByType reads
 * the file according to its detected format and a format hint. The last two build a TextDocument
 * for buildResult, which copies the whole body or a bookmarked range into the field under a
 * document lock, fixes paragraph formatting and can lock nested fields. Failures come back as
 * ErrorResult values.
 */
package app.chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import support.ValueUtil;
import util.HashTable;
import util.LockHandle;
import util.MemoryStream;
import util.Result;
import util.Stream;
import util.StreamReader;
import util.StreamWriter;
import util.StringChecks;
import util.StringUtils;
import util.ValueMap;
import util.XmlException;
import util.XmlUtils;

public final class XmlDocumentLoader
{
    /**
     * load passes the same field object as both context and source.
     */
    public IncludeTextField context;
    public IncludeTextSettings source;
    /**
     * Collects nodes of type 9 (bookmarks) and type 10 (links) by name as the copy it is passed to
     * reports each added node, so that after a bookmark-range copy the unpaired ones can be
     * removed.
     */
    public static final class FieldTracker implements CopyListener
    {
        public HashTable<DocNode> bookmarks = new HashTable<>(0);
        public HashTable<DocNode> hyperlinks = new HashTable<>(0);
        @Override
        public void onNodeAdded(DocNode parent, DocNode node)
        {
            if (node.getNodeType() == 9)
                bookmarks.put(((BookmarkNode)node).name, node, false);
            else if (node.getNodeType() == 10)
                hyperlinks.put(((LinkNode)node).name, node, false);
        }
        // Removes the nodes of either table that have no counterpart of the same name in the other one
        public void removeMarked()
        {
            // Removing a matched name from hyperlinks only drops the table entry, so that link
            // node stays in the document and escapes the removal loop below. A bookmark with no
            // link of the same name is removed from the document.
            for (String name : (Iterable<String>)(Iterable)(HashTable.KeySet)bookmarks.keys())
                if (hyperlinks.containsKey(name))
                    hyperlinks.remove(name);
                else
                    bookmarks.get(name).remove();
            for (DocNode hl : (Iterable<DocNode>)(Iterable)(HashTable.ValueSet)hyperlinks.values())
                hl.remove();
        }
    }
    /**
     * Reads pref.length() characters through a fresh StreamReader and compares each one exactly,
     * so case counts and an early end of stream, read as -1, fails the match. The finally block
     * seeks back to 0 whether the match succeeded, failed or threw, so the caller can read the
     * content from the start afterwards.
     */
    public static boolean matchesPrefix(Stream strReader, String pref)
    {
        try {
            StreamReader sr = new StreamReader(strReader);
            for (int i = 0; i < pref.length(); ++i)
            {
                char expected = pref.charAt(i);
                if (sr.stream == null)
                    throw new IllegalStateException("StreamReader Closed");
                int ch;
                // When the buffer is used up, fillBuffer is asked for more; a return of 0 means
                // the stream has ended.
                if (sr.position == sr.length && sr.fillBuffer() == 0)
                    ch = -1;
                else
                    ch = sr.buffer[sr.position++];
                if (ch != expected)
                    return false;
            }
            return true;
        } finally {
            strReader.seek(0L);
        }
    }
    /**
     * The message names the file only when an XPath is set; without one, the generic filename
     * message is used.
     */
    public Result errorResult(String name)
    {
        return new ErrorResult(
            this.context, 
            !StringUtils.isNullOrEmpty(source.getXPath()) ?
                StringUtils.format("Error! Word encountered an error while loading the XML file {0}.", name) :
                "Error! Not a valid filename.");
    }
    public Result buildResult(TextDocument doc, String name)
    {
        // loadByType and loadConverted leave doc null when detection reports code 255, so that
        // case ends here.
        if (doc == null)
            return new ErrorResult(this.context, "Cannot include document of this type at the moment.");

        // Format applied in the destination document
        int parFormI = ((PropertyHolder)context.getEnd().getProperties(2)).editProperties().getStyle();

        NodeRange docRange;
        DocNode lastNode = null;
        DocNode firstNode = null;

        FieldTracker fieldTracker = null;

        boolean endPar = false;
        {
            // All document changes happen while the lock is held; the finally block releases it on
            // every exit, including the early return for an undefined bookmark.
            LockHandle docLock = context.owner.acquireLock();
            try {
                // Without a bookmark, the range runs from the first body child of the first
                // section to the last body child of the last section. endPar records whether the
                // very last node has type 8, which later triggers the paragraph merge.
                if (!StringChecks.hasText(source.getBookmark()))
                {
                    lastNode = doc.getLastSection().getBody().lastChild;
                    firstNode = doc.getFirstSection().getBody().firstChild;
                    endPar = doc.getLastSection().getBody().getLastNode().getNodeType() == 8;
                    docRange = new NodeRange(firstNode, true, lastNode, true);
                    fieldTracker = null;
                }
                else
                {
                    // A bookmark limits the copy to its range, and a tracker is attached so
                    // unpaired bookmarks and links can be pruned after copying.
                    Bookmark bm = new BookmarkIndex(doc).getBookmarks().find(source.getBookmark());
                    if (bm == null)
                        return new ErrorResult(context, "Error! Bookmark not defined.");
                    docRange = bm.getRange();
                    fieldTracker = new FieldTracker();
                    endPar = false;
                }
                IncludeCache cache = context.getDocument().caches.includeCache;
                // Style maps are cached per file name in the document's include cache, so repeated
                // includes of the same name share and extend one map; the first include creates
                // and stores it.
                ValueMap cMap = (ValueMap)cache.styleMaps.get(name);
                if (cMap == null)
                {
                    cMap = new ValueMap();
                    ((HashTable)cache.styleMaps).put(name, cMap, false);
                }
                ContentImporter importer = new ContentImporter(doc, context.getStart().getFormatting(), cMap);
                // The copy is inserted at the field end, with the field start's formatting given
                // to the importer. removeMarked runs only after the copy so the tracker has seen
                // every added node.
                NodeCopier.copy(docRange, context.getEnd(), importer, fieldTracker, 1 | 4 | 8);
                if (fieldTracker != null)
                    fieldTracker.removeMarked();
            }
            finally
            {
                ((LockManager.DocumentLock)docLock).manager.release();
            }
        }
        // Move the content of the field's paragraph into the following paragraph
        if (endPar)
        {
            Paragraph par = context.getSeparator().getParagraph();
            DocNode following = par.getNextSibling();
            CompositeNode target = following instanceof Paragraph ? (Paragraph)following : null;
            if (target != null)
            {
                DocNode first = target.firstChild;
                DocNode nextStack;
                // next is saved before insertBefore moves search, because moving a node changes
                // its siblings. Each child lands before the old first child in turn, so the
                // original order is kept.
                for (DocNode search = par.firstChild; search != null; search = nextStack)
                {
                    nextStack = search.next;
                    target.insertBefore(search, first, false);
                }
                target.moveNodes(par.next, target, first, false);
                // The emptied paragraph is removed only when a following paragraph took its
                // content; otherwise it stays where it is.
                par.remove();
            }
        }
        // Climbs from the field start through transparent starts and inline first children.
        // Reaching a node of type 2 this way sets upperMerge; stopping at any other node clears
        // it.
        DocNode node = context.getStart();
        boolean upperMerge;
        while (true)
        {
            if (node.getNodeType() == 2)
            {
                upperMerge = true;
                break;
            }
            if (node.isTransparentStart() || node.isInline() && node.getPreviousSibling() == null)
                node = node.getParent();
            else
            {
                upperMerge = false;
                break;
            }
        }
        // The same climb from the field end, through transparent ends and inline last children,
        // decides lowerMerge.
        node = context.getEnd();
        boolean lowerMerge;
        while (true)
        {
            if (node.getNodeType() == 2)
            {
                lowerMerge = true;
                break;
            }
            if (node.isTransparentEnd() || node.isInline() && node.getNextSibling() == null)
                node = node.getParent();
            else
            {
                lowerMerge = false;
                break;
            }
        }
        // When both climbs succeed, the end paragraph gets a copy of the paragraph properties at
        // the start of the imported range. Otherwise only property 2030 is set back to the style
        // read before the copy.
        if (upperMerge && lowerMerge)
            ((PropertyHolder)context.getEnd().getProperties(2)).properties = (PropertySet)((PropertyHolder)docRange.start.node.getProperties(2)).properties.copy();
        else ((PropertyHolder)context.getEnd().getProperties(2)).editProperties().values.set(2030, parFormI);
        // With the lock setting on, every node of type 22 in the field's range 1 is flagged
        // locked.
        if (source.isLocked())
        {
            NodeRange nodes = context.getNodes(1);
            Objects.requireNonNull(nodes);
            NodeRangeIterator it = new NodeRangeIterator(nodes);
            while (it.hasNext())
            {
                DocNode nd = it.nextNode();
                if (nd.getNodeType() == 22)
                    ((FieldNode)nd).locked = true;
            }
        }

        return new ImportResult(context);
    }
    /**
     * Parses the whole stream, selects nodes with the XPath setting and joins the normalized text
     * of each selected node, skipping null texts.
     */
    public Result loadText(Stream strReader) throws ParserConfigurationException, XmlException
    {
        // Parse document
        Document doc = XmlUtils.parse(strReader, true);
        String rootElementPath = source.getXPath();
        String namespaces = source.getNamespaces();

        // Attributes read from a dummy root element
        HashMap<String, String> attr = null;
        // The namespaces setting is placed inside a dummy root element so the XML parser splits it
        // into attributes, and each attribute's local name and value become an entry in attr. Any
        // parse failure drops all namespaces, and selection goes on with attr null.
        if (!StringUtils.isNullOrEmpty(namespaces))
            try {
                Document attrDoc = XmlUtils.parseString(StringUtils.format("<root {0} />", namespaces), false);
                attrDoc.getDocumentElement();
                NamedNodeMap attrMap = attrDoc.getDocumentElement().getAttributes();
                if (attrMap.getLength() != 0)
                {
                    attr = new HashMap<>(attrMap.getLength());
                    for (int i = 0; i < attrMap.getLength(); ++i)
                        ValueUtil.putEntry(attr, 
                            attrMap.item(i).getLocalName(), 
                            attrMap.item(i).getNodeValue());
                }
            } catch (Exception e) {
                // Malformed attributes.
                attr = null;
            }

        ArrayList<Node> selectedElement;
        try {
            // A failing selection yields an empty TextResult instead of an error.
            selectedElement = XmlUtils.select(doc.getDocumentElement(), rootElementPath, attr);
        } catch (Exception e) {
            return new TextResult(context, "", true);
        }
        StringBuilder stext = new StringBuilder();
        for (Node n : selectedElement)
        {
            String nt = StringUtils.normalize(XmlNodes.getText(n));
            if (nt != null)
                stext.append(nt);
        }
        String result = stext.toString();
        return new TextResult(context, result, true);
    }
    /**
     * The hint is lowercased, so 'HTML' and 'html' select the same route.
     */
    public Result loadByType(Stream strReader, String name) throws ParserConfigurationException, XmlException
    {
        TextDocument doc = null;
        int format = FormatDetector.detect(strReader).format;
        if (format != 255)
        {
            String hint = source.getFormatHint();
            if (hint != null)
                hint = hint.toLowerCase();
            switch (format)
            {
                case 62: // PLAIN
                    if ("html".equals(hint)) // HTML code in Plain Text
                    {
                        // The text is wrapped in an XML declaration and html tags, written to a
                        // memory buffer, rewound and parsed as HTML. The buffer is closed even if
                        // parsing throws.
                        StreamReader sr = new StreamReader(strReader);
                        String s = sr.readToEnd();
                        MemoryStream buffer = new MemoryStream(0);
                        try {
                            StreamWriter w = new StreamWriter(buffer);
                            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><html>");
                            w.write(s);
                            w.write("</html>");
                            w.close(true, true);
                            buffer.seek(0L);
                            doc = createHtmlDocument(buffer);
                        } finally {
                            buffer.close();
                        }
                    }
                    else doc = createPlainDocument(strReader);
                    break;
                case 50:
                    // With an xml hint, content detected as HTML is read as XML unless it begins
                    // with exactly '<!doctype'. matchesPrefix rewinds the stream before the
                    // document is built.
                    if ("xml".equals(hint) && (!matchesPrefix(strReader, "<!doctype"))) // an XML code in HTML
                        doc = createXmlDocument(strReader);
                    else doc = createHtmlDocument(strReader);
                    break;
                case 65:
                    // Without a hint, only content starting with an XML declaration is read as markup
                    if (!StringUtils.isNullOrEmpty(hint) || matchesPrefix(strReader, "<?xml"))
                    {
                        // With a hint, only 'html' selects HTML; any other non-empty hint reads
                        // the content as XML.
                        if ("html".equals(hint))
                            doc = createHtmlDocument(strReader);
                        else doc = createXmlDocument(strReader);
                    }
                    else doc = createPlainDocument(strReader);
                    break;
                default:
                    // Any other detected format loads with null options.
                    doc = new TextDocument(strReader, null, false);
                    break;
            }
        }
        return buildResult(doc, name);
    }
    /**
     * Opens the transform file relative to the owner document's path; an exception or a null
     * stream gives the filename error. The transform writes into temp, and the detected format of
     * temp alone, with no hint, picks the loader. temp is closed only after buildResult has
     * finished with the document.
     */
    public Result loadConverted(Stream strReader, String name) throws ParserConfigurationException, TransformerException, XmlException
    {
        MemoryStream temp = new MemoryStream(0);
        try {
            Stream binReader = null;
            try {
                binReader = FileStreams.open(source.getTransformFile(), context.getStart().getOwnerDocument().path);
            } catch (Exception e) { return errorResult(name); }
            if (binReader == null)
                return errorResult(name);
            try {
                XmlUtils.transform(strReader, binReader, temp);
            } finally {
                binReader.close();
            }
            TextDocument doc = null;
            switch (FormatDetector.detect(temp).format)
            {
                case 62: // PLAIN
                    doc = createPlainDocument(temp);
                    break;
                case 50:
                    doc = createHtmlDocument(temp);
                    break;
                case 65:
                    doc = createXmlDocument(temp);
                    break;
                case 255:
                    break;
                default:
                    doc = new TextDocument(temp, null, false);
                    break;
            }
            return buildResult(doc, name);
        } finally {
            temp.close();
        }
    }
    /**
     * Writes an XML subtree as paragraphs indented 18 units per nesting level, so nestPar 2 gives
     * 36. A chain of single children of type 4 is followed down to its end. A node with any other
     * children gets an opening paragraph, then each child not of type 6 one level deeper, then a
     * closing paragraph at the original indent. A node without children writes its normalized
     * value at its own level.
     */
    public static void appendNodes(DocumentWriter writer, Node source, int nestPar)
    {
        while (source.hasChildNodes())
        {
            if (source.getChildNodes().getLength() == 1 && XmlUtils.isNodeType(source.getFirstChild(), 4))
                source = source.getFirstChild();
            else
            {
                ParagraphFormat tmpForm = writer.current().getFormat();
                double indent = nestPar * 18;
                tmpForm.setIndent(indent);
                writer.newParagraph();
                for (int i = 0; i < source.getChildNodes().getLength(); ++i)
                {
                    Node child = source.getChildNodes().item(i);
                    if (!XmlUtils.isNodeType(child, 6))
                        appendNodes(writer, child, nestPar + 1);
                }
                writer.current().getFormat().setIndent(indent);
                writer.newParagraph();
                return;
            }
        }
        writer.current().getFormat().setIndent(nestPar * 18);
        writer.write(StringUtils.normalize(source.getNodeValue()), true);
    }
    public static TextDocument createPlainDocument(Stream strReader)
    {
        TextLoadOptions options = new TextLoadOptions();
        options.textMode = 2;
        // 62 is the same code that detection reports for plain text.
        options.format = 62;
        return new TextDocument(strReader, options, false);
    }
    /**
     * Walks the parsed root element with appendNodes from level 0, so markup becomes indented
     * paragraphs of text.
     */
    public static TextDocument createXmlDocument(Stream strReader) throws ParserConfigurationException, XmlException
    {
        Document doc = XmlUtils.parse(strReader, false);
        TextDocument xmlDoc = new TextDocument(1);
        DocumentWriter writer = new DocumentWriter(xmlDoc);
        appendNodes(writer, doc.getDocumentElement(), 0);
        return writer.document;
    }
    public static TextDocument createHtmlDocument(Stream strReader)
    {
        LoadOptions html = new HtmlLoadOptions();
        html.format = 50;
        return new TextDocument(strReader, html, false);
    }
    public static Result load( 
        IncludeTextField newContext)
    {
        // The field itself serves as the settings source.
        XmlDocumentLoader loader = new XmlDocumentLoader(newContext, (IncludeTextSettings)newContext);
        // The argument's text is used as the file name when it contains a nested field
        String fileName;
        FieldArgument field = newContext.getArguments().get(loader.source.getFileNameKey());
        if (field != null)
        {
            NodeRange range = field.range;
            Objects.requireNonNull(range);
            NodeRangeIterator it = new NodeRangeIterator(range);
            boolean hasNestedField = false;
            while (it.hasNext())
                if (it.nextNode().getNodeType() == 22)
                {
                    hasNestedField = true;
                    break;
                }
            if (hasNestedField)
            {
                // The nested field is updated first so its text is current. Surrounding quotes are
                // then trimmed and each doubled backslash becomes one, so "dir\\a.xml" becomes
                // dir\a.xml.
                field.update();
                fileName = StringUtils.trim(field.text, '"').replace("\\\\", "\\");
            }
            else fileName = loader.source.getFileName();
        }
        else fileName = loader.source.getFileName();
        try {
            Stream strReader = FileStreams.open(fileName, loader.context.getStart().getOwnerDocument().path);
            // A null stream returns the error at once; otherwise the stream is closed after
            // whichever loader ran, and any exception from opening or loading becomes the filename
            // error.
            if (strReader == null)
                return loader.errorResult(fileName);
            try {
                if (StringUtils.isNullOrEmpty(loader.source.getXPath())) // Full document
                {
                    if (StringUtils.isNullOrEmpty(loader.source.getTransformFile())) 
                        return loader.loadByType(strReader, fileName); else
                        return loader.loadConverted(strReader, fileName);
                }
                else return loader.loadText(strReader); // Only a part of the document -> treated always as XML
            } finally {
                strReader.close();
            }
        } catch (Exception e) {
            return loader.errorResult(fileName);
        }
    }

    public XmlDocumentLoader(IncludeTextField context, 
        IncludeTextSettings desc)
    {
        this.context = context;
        source = desc;
    }
}
