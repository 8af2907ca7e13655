/*
 * Splits text read through a cursor into tokens, one per call to scan. Plain text goes into token
 * and a backslash sequence into escapeToken. Quotes, field markers, breaks, spaces and dictionary
 * matches on short backslash sequences decide where a token ends, and getText and getRange report
 * whichever buffer activeBuffer picks. scan keeps state between calls (open quote, field, a
 * pending escape token, finished), so each call continues from where the last one left the cursor.
 * The language values of the first plain character are captured once for the scanner's lifetime.
 */
package app.chart;

import app.core.CharTypes;
import app.core.Disposable;
import app.util.Chars;

public final class TokenScanner implements Disposable {
    public ScanState state;
    public WordList dictionary;
    public boolean ignoreBackslash;

    /**
     * Buffer for a backslash sequence; while it has content, appendCurrent and commitToken use it
     * instead of token.
     */
    public TokenBuffer escapeToken = new TokenBuffer(6);
    public boolean tokenStarted;
    public boolean startCaptured;
    public int language;

    public TextCursor cursor;

    public TokenBuffer token = new TokenBuffer(6);

    /**
     * Position of the open quote; while it is set, a quote for which Offsets.lineOf gives another
     * value is passed over.
     */
    public TextPosition quoteStart;
    public boolean inQuote;
    public boolean inField;
    /**
     * When true, activeBuffer, and so getText and getRange, report escapeToken instead of token.
     */
    public boolean returnEscape;
    public boolean finished;
    public int farEastLanguage;
    public StyledElement startElement;
    public int bidiLanguage;
    public boolean rightToLeft;

    /**
     * Sets the language fields to 1024 instead of the -1 set by the main constructor. A block that
     * starts inside a field makes the scanner start in field mode with a token already begun.
     */
    public TokenScanner(TextBlock block) {
        this(new BlockCursor(block), null, null);
        this.language = 1024;
        this.farEastLanguage = 1024;
        this.bidiLanguage = 1024;
        if (block.startsInField()) {
            this.inField = true;
            this.tokenStarted = true;
        }
    }

    /**
     * True only when the parent has children and the block is found in its child group at the last
     * index of its child list; a block that is not found gives false.
     */
    public static boolean isLastChild(TextBlock block) {
        BlockContainer parent = block.parent;
        if (!parent.hasChildren())
            return false;
        int index = parent.childGroup().members.indexOf(block);
        if (index != -1)
            return index == ListUtils.lastIndex(parent.childList());
        return false;
    }

    public final TokenBuffer activeBuffer() {
        return !this.returnEscape ? this.token : this.escapeToken;
    }

    /**
     * Inside a quote or field, the character is added to token with the given attributes (or fresh
     * ones when null) and false is returned. Elsewhere the result is tokenStarted, which scan uses
     * to end the current token at that break.
     */
    public final boolean appendChar(char ch, TextAttributes attributes) {
        if (inSpecialContext()) {
            TokenBuffer buffer = this.token;
            buffer.text().append(ch);
            if (attributes == null)
                attributes = new TextAttributes();
            buffer.attributes().add(ch, attributes);
            return false;
        }
        return this.tokenStarted;
    }

    /**
     * Disposes the cursor only when it is Disposable, and rethrows any exception wrapped in a
     * RuntimeException.
     */
    @Override
    public final void dispose() {
        try {
            Disposable disposable = Disposable.class.isInstance(this.cursor) ? (Disposable) this.cursor : null;
            if (disposable != null)
                disposable.dispose();
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public final TextRange getRange() {
        TokenBuffer buffer = activeBuffer();
        return new TextRange((TextPosition) buffer.start, (TextPosition) buffer.end, null);
    }

    public final String getText() {
        return activeBuffer().asString();
    }

    /**
     * Reads the next token and returns true when one is ready. It returns false once finished is
     * set, or when the input runs out with token empty. wholeRun collects everything up to the end
     * of input or a dictionary match as one token; the other mode also stops at spaces, quotes,
     * breaks and field ends.
     */
    public final boolean scan(boolean wholeRun, boolean ignoreBackslash) {
        this.ignoreBackslash = ignoreBackslash;
        if (this.finished)
            return false;
        // A matched escape held back while token was returned is handed out now, without moving
        // the cursor.
        if ((!this.returnEscape) && (this.escapeToken.hasContent())) {
            this.returnEscape = true;
            return true;
        }
        // Clearing here drops the previous result, so getText and getRange must be read before the
        // next scan.
        this.token.clear();
        this.escapeToken.clear();
        this.tokenStarted = false;
        this.returnEscape = false;
        // When a quote is still open on entry, the character under the cursor goes into the token
        // first.
        if (this.inQuote)
            appendCurrent();
        if (wholeRun) {
            // spaces are collected and only kept when more text follows them
            TokenBuffer spaces = new TokenBuffer(6);
            boolean first = true;
            boolean started = false;
            boolean matched = false;
            while (true) {
                if (this.cursor.isDone()) {
                    commitToken();
                    break;
                }
                if (!atSeparator()) {
                    boolean space = (this.cursor.getKind() == 0) && Chars.isSpace(this.cursor.getChar());
                    if (space) {
                        if (started)
                            spaces.append(this.cursor);
                    } else {
                        // In this mode only the first non-space character can open an escape;
                        // later backslashes go through matchDictionaryWord like any other text.
                        if (first && (this.cursor.getKind() == 0) && (this.cursor.getChar() == '\\')) {
                            this.escapeToken.clear();
                            this.escapeToken.append(this.cursor);
                            this.tokenStarted = true;
                        } else {
                            // Spaces are added only when later text arrives, so leading and
                            // trailing spaces are dropped.
                            if (spaces.hasContent())
                                (this.escapeToken.hasContent() ? this.escapeToken : this.token).appendBuffer(spaces);
                            if (matchDictionaryWord()) {
                                matched = true;
                                break;
                            }
                        }
                        first = false;
                        started = true;
                    }
                }
                this.cursor.next();
            }
            // A dictionary match returns before finished is set, so the next call continues the
            // run.
            if (matched)
                return true;
            this.finished = true;
            mergeAltInto();
        } else {
            // afterBackslash is true for the character right after an unescaped backslash outside
            // a field, so a quote or backslash there is taken literally.
            boolean afterBackslash = false;
            while (!this.cursor.isDone()) {
                if (!atSeparator()) {
                    boolean split;
                    // Decides only whether a non-text kind ends the token: kinds 2 and 3 end it
                    // outside a quote or field once a token has begun, kind 4 once a token has
                    // begun outside a quote, and kind 6 when not in a quote. Kind 5 only enters a
                    // field, and unknown kinds throw.
                    switch (this.cursor.getKind()) {
                        case 0:
                            split = false;
                            break;
                        case 1:
                            appendCurrent();
                            split = false;
                            break;
                        case 2:
                            split = false;
                            if (!this.cursor.isHidden()) {
                                TextAttributes attributes = null;
                                Element element = this.cursor.getElement();
                                if (element != null) {
                                    Element parent = element.parent;
                                    AttributedElement attributed = AttributedElement.class.isInstance(parent) ? (AttributedElement) parent : null;
                                    if (attributed != null)
                                        attributes = attributed.attributes;
                                }
                                split = appendChar('\r', attributes);
                            }
                            break;
                        case 3:
                            split = false;
                            if (!this.cursor.isHidden())
                                split = appendChar('\f', null);
                            break;
                        case 4:
                            split = (this.tokenStarted) && (!this.inQuote);
                            break;
                        case 5:
                            this.inField = true;
                            split = false;
                            break;
                        case 6:
                            this.inField = false;
                            split = !this.inQuote;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    // A split moves the cursor past the item before returning, unlike the space
                    // case below, which leaves the next scan starting at the space.
                    if (split) {
                        mergeAltInto();
                        commitToken();
                        this.cursor.next();
                        return true;
                    }
                    if (this.cursor.getKind() == 0) {
                        // The language and element details come from the first plain character the
                        // scanner ever sees, because startCaptured is never reset.
                        if (!this.startCaptured) {
                            this.language = this.cursor.getLanguage();
                            this.farEastLanguage = this.cursor.getFarEastLanguage();
                            this.bidiLanguage = this.cursor.getBidiLanguage();
                            this.rightToLeft = this.cursor.isRightToLeft();

                            Element element = this.cursor.getElement();
                            this.startElement = StyledElement.class.isInstance(element) ? (StyledElement) element : null;
                            this.startCaptured = true;
                        }
                        char ch = this.cursor.getChar();
                        boolean done;
                        if (Chars.isSpace(ch)) {
                            if (inSpecialContext()) {
                                appendCurrent();
                                done = false;
                            } else if (this.tokenStarted) {
                                mergeAltInto();
                                commitToken();
                                done = true;
                            } else {
                                done = false;
                            }
                        } else if (CharTypes.isQuote(ch)) {
                            if ((this.quoteStart == null) || (Offsets.lineOf(this.quoteStart.offset) == Offsets.lineOf(this.cursor.getPosition().offset))) {
                                mergeAltInto();
                                // With no token begun, the quote opens a quoted token. After text,
                                // an unescaped quote outside a field either closes the open quote,
                                // consuming it so commitToken ends past it, or ends the token
                                // before it so that the next scan reopens from it.
                                if (!this.tokenStarted) {
                                    appendCurrent();
                                    this.inQuote = true;
                                    if (this.state != null)
                                        this.state.quoted = true;
                                    this.quoteStart = this.cursor.getPosition();
                                    done = false;
                                } else {
                                    if ((!afterBackslash) && (!this.inField)) {
                                        if (this.inQuote) {
                                            appendCurrent();
                                            this.inQuote = false;
                                            if (this.state != null)
                                                this.state.quoted = false;
                                            this.quoteStart = null;
                                            this.cursor.next();
                                            commitToken();
                                        } else {
                                            commitToken();
                                        }
                                        done = true;
                                    } else {
                                        appendCurrent();
                                        done = false;
                                    }
                                }
                            } else {
                                done = false;
                            }
                        } else {
                            if (ch == '\\') {
                                mergeAltInto();
                                // An unescaped backslash outside quotes and fields ends any plain
                                // token and starts escapeToken at the backslash.
                                if ((!afterBackslash) && (!inSpecialContext()) && (!this.ignoreBackslash)) {
                                    if (this.token.hasContent())
                                        commitToken();
                                    this.escapeToken.clear();
                                    this.escapeToken.append(this.cursor);
                                    this.tokenStarted = true;
                                } else {
                                    appendCurrent();
                                }
                                done = false;
                            } else {
                                done = matchDictionaryWord();
                            }
                        }
                        if (done)
                            return true;
                        // After two backslashes in a row, afterBackslash is false, so the pair
                        // does not escape a third character.
                        if ((!this.inField) && (!afterBackslash) && (this.cursor.getChar() == '\\'))
                            afterBackslash = true;
                        else
                            afterBackslash = false;
                    } else {
                        mergeAltInto();
                        switch (this.cursor.getKind()) {
                            case 4:
                                // At kind 4, the active buffer records a field start from the
                                // element if it has no start position yet.
                                TokenBuffer buffer = this.escapeToken.hasContent() ? this.escapeToken : this.token;
                                TextCursor current = this.cursor;
                                if (((TextPosition) buffer.start).isEmpty())
                                    buffer.fieldStart = TextPosition.startOf(current.getElement());
                                break;
                            case 5:
                            case 6:
                                appendCurrent();
                                break;
                        }
                    }
                }
                this.cursor.next();
            }
            commitToken();
            this.finished = true;
            mergeAltInto();
        }
        return this.token.hasContent();
    }

    /**
     * Appends the current character, then, while escapeToken holds at most three characters
     * including the backslash, looks up its lowercase text; a nonzero result from find ends the
     * token after that character. Example: after a backslash, lookups happen at "\x" and "\xy",
     * while "\xyz" is merged into token instead of being looked up. If token already has text, it
     * is returned first and the escape is returned on the next call.
     */
    public final boolean matchDictionaryWord() {
        appendCurrent();
        if (!this.escapeToken.hasContent())
            return false;
        StringBuilder text = (StringBuilder) this.escapeToken.textBuilder;
        if ((text != null ? text.length() : 0) <= 3) {
            if ((this.dictionary != null) && (this.dictionary.find(this.escapeToken.asString().toLowerCase()) != 0)) {
                this.returnEscape = (!this.token.hasContent());
                this.cursor.next();
                commitToken();
                return true;
            }
        } else {
            mergeAltInto();
        }
        return false;
    }

    /**
     * Sets the active buffer's end to the cursor position when its start is set, and closes its
     * field range at a kind 6 item; nothing is cleared here.
     */
    public final void commitToken() {
        TokenBuffer buffer = this.escapeToken.hasContent() ? this.escapeToken : this.token;
        TextCursor current = this.cursor;
        if (!((TextPosition) buffer.start).isEmpty())
            buffer.end = current.getPosition();
        if ((!((TextPosition) buffer.fieldStart).isEmpty()) && (current.getKind() == 6))
            buffer.fieldEnd = TextPosition.endOf(current.getElement());
    }

    public final void appendCurrent() {
        ((this.escapeToken.hasContent()) ? this.escapeToken : this.token).append(this.cursor);
        this.tokenStarted = true;
    }

    /**
     * Folds escapeToken into token; scan calls this before ending a token so that escape text
     * without a dictionary match ends up in the returned token.
     */
    public final void mergeAltInto() {
        this.token.appendBuffer(this.escapeToken);
    }

    /**
     * Hidden plain characters are passed over by scan without affecting the token.
     */
    public final boolean atSeparator() {
        return (this.cursor.getKind() == 0) && (this.cursor.isHidden());
    }

    public final boolean inSpecialContext() {
        return (this.inQuote) || (this.inField);
    }

    /**
     * The language fields start at -1 until scan captures them from the first plain character.
     */
    public TokenScanner(TextCursor cursor, ScanState state, WordList dictionary) {
        this.bidiLanguage = -1;
        this.farEastLanguage = -1;
        this.language = -1;
        this.cursor = cursor;
        this.state = state;
        this.dictionary = dictionary;
    }
}
