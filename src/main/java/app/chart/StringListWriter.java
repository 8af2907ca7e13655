/*
 * Holds a list of strings that are read from or written to binary sized records through the
 * StyleConverter base, with kind choosing the record layout. Kind 2 is the plain string layout
 * used by the static helpers. The default kind keeps StringEntry records with an id, flags and a
 * reserved byte. Kinds 0 and 1 can only be read, and counting or writing them throws.
 */
package app.chart;

import java.util.ArrayList;
import java.util.Iterator;

public final class StringListWriter extends doc.word.style.StyleConverter {
    public final int kind;
    public ArrayList<String> entries;

    public String getString(int index) {
        String str;
        switch (this.kind) {
            case 0:
                // Only kind 0 returns an empty string past the end; the other kinds throw
                // IndexOutOfBoundsException.
                if (index < this.entries.size()) {
                    str = this.entries.get(index);
                    break;
                } else {
                    str = "";
                    break;
                }
            default:
                str = this.entries.get(index);
                break;
        }
        return str;
    }

    public StringListWriter(int kind) {
        super(3);
        this.kind = kind;
        this.entries = new ArrayList<>();
    }

    public static int writeStrings(common.BinaryWriter writer, ArrayList<String> strings) {
        // Returns whatever writeSizedRecord returns for the list written in the plain string
        // layout.
        return new StringListWriter(strings).writeSizedRecord(writer, false);
    }

    public StringListWriter(ArrayList<String> strings) {
        super(3);
        this.kind = 2;
        this.entries = strings;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            default:
                return this.entries.size();
        }
    }

    @Override
    public final int getItemSize() {
        switch (this.kind) {
            case 0:
                return 1;
            case 1:
                return 4;
            case 2:
                return 0;
            default:
                return 8;
        }
    }

    @Override
    public final void addString(String text, common.BinaryReader reader) {
        switch (this.kind) {
            case 0:
                // The count byte is read unsigned, so 0xFF adds the text 255 times and 0 adds it
                // not at all.
                int count = reader.readByte() & 255;
                for (int i = 0; i < count; i++) {
                    util.CommonUtil.add(this.entries, text);
                }
                return;
            case 1:
                util.CommonUtil.add(this.entries, text);
                // The 4 bytes that follow the text are skipped and not kept.
                reader.skip(4);
                return;
            case 2:
                util.CommonUtil.add(this.entries, text);
                return;
            default:
                StringEntry entry = new StringEntry(text, reader);
                util.CommonUtil.add(this.entries, entry);
                return;
        }
    }

    @Override
    public final void write(common.BinaryWriter writer) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                Iterator<String> it = this.entries.iterator();
                while (it.hasNext()) {
                    StringRecords.writeString(it.next(), Integer.MAX_VALUE, writer, true, false);
                }
                return;
            default:
                // In this mode the list holds StringEntry items.
                Iterator<StringEntry> it2 = ((ArrayList<StringEntry>) (ArrayList) this.entries).iterator();
                while (it2.hasNext()) {
                    StringEntry next = it2.next();
                    StringRecords.writeString(next.text, Integer.MAX_VALUE, writer, true, false);
                    // Only the low 16 bits of the id are written, so list positions from 4096 up
                    // lose their high bits.
                    writer.writeShort((short) next.id);
                    writer.writeByte((byte) next.flags);
                    writer.writeByte((byte) next.reserved);
                    writer.writeInt(0);
                }
                return;
        }
    }

    public int addEntry(int id, String text) {
        StringEntry entry = new StringEntry();
        // The list position is shifted past the low 4 bits and ORed with id, e.g. id 3 with two
        // entries already present gives 3 | 32 = 35; any bits of id above the low four mix with
        // the position.
        entry.id = id | (this.entries.size() << 4);
        entry.flags = 255;
        entry.text = text;
        util.CommonUtil.add(this.entries, entry);
        return entry.id;
    }

    public String findString(int id) {
        Iterator<StringEntry> it = ((ArrayList<StringEntry>) (ArrayList) this.entries).iterator();
        while (it.hasNext()) {
            StringEntry next = it.next();
            // Linear search in which the first match wins; an unknown id yields an empty string.
            if (next.id == id) {
                return next.text;
            }
        }
        return "";
    }

    public static void readStrings(common.BinaryReader reader, RecordRange range, ArrayList<String> strings) {
        // Reads the records at the range's offset and length into the given list, using the plain
        // string layout.
        new StringListWriter(strings).readRecordRange(reader, range.offset, range.length);
    }
}
