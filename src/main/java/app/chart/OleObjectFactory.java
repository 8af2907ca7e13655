/*
 * Builds a typed embedded object for a storage entry by looking up the entry's class id in a fixed
 * table. Entries whose flags cannot be read, or whose flags lack bit 0x1000, yield null. An id
 * with no matching case, or any exception while building a specific type, falls back to a plain
 * EmbeddedObject.
 */
package app.chart;

import app.core.StorageEntry;
import app.core.StorageStream;
import app.core.StreamReader;
import app.core.StringIndex;

/**
 * OLE factory class
 */
public final class OleObjectFactory {
    /**
     * Order matters: each id's position in this list is its case number in createObject, so
     * inserting or reordering entries changes which class is built.
     */
    public static final StringIndex KNOWN_CLASS_IDS = new StringIndex(
            "5512d118-5cc6-11cf-8d67-00aa00bdce1d",
            "5512d122-5cc6-11cf-8d67-00aa00bdce1d",
            "5512d110-5cc6-11cf-8d67-00aa00bdce1d",
            "5512d11c-5cc6-11cf-8d67-00aa00bdce1d",
            "5512d11a-5cc6-11cf-8d67-00aa00bdce1d",
            "8bd21d50-ec42-11ce-9e0d-00aa006002f3",
            "978c9e23-d4b0-11ce-bf2d-00aa003f40d0",
            "8bd21d10-ec42-11ce-9e0d-00aa006002f3",
            "8bd21d40-ec42-11ce-9e0d-00aa006002f3",
            "8bd21d60-ec42-11ce-9e0d-00aa006002f3",
            "79176fb0-b7f2-11ce-97ef-00aa006d2776",
            "8bd21d30-ec42-11ce-9e0d-00aa006002f3",
            "6e182020-f460-11ce-9bcd-00aa00608e01",
            "46e31370-3f7a-11ce-bed6-00aa00611080",
            "d7053240-ce69-11cd-a777-00dd01143c57",
            "4c599241-6926-101b-9992-00000b65c6f9",
            "dfd181e0-5e2f-11ce-a449-00aa004a803d",
            "eae50eb0-4a62-11ce-bed6-00aa00611080",
            "8bd21d20-ec42-11ce-9e0d-00aa006002f3");

    public static EmbeddedObject createObject(StorageEntry entry) {
        ObjectFlags flags = ObjectFlags.read(entry);
        // Null flags or a clear 0x1000 bit return null, which differs from the plain-object
        // fallback used below.
        if ((flags == null) || ((flags.flags & 0x1000) == 0)) {
            return null;
        }
        try {
            // Any index without a case leaves the switch and produces the plain object.
            int classIndex = KNOWN_CLASS_IDS.indexOf(entry.classId.toString());
            switch (classIndex) {
                case 0:
                    return new HtmlControlObject(entry);
                // Several ids share one class; the second constructor argument on image, selection
                // and button objects tells those ids apart.
                case 1:
                case 2:
                case 3:
                case 4:
                    return new HtmlInputObject(entry);
                case 5:
                    return new OptionButtonObject(entry);
                case 6:
                    return new ImageControlObject(entry, 0);
                case 7:
                    return new TextBoxObject(entry);
                case 8:
                    return new SelectionControlObject(entry, 1);
                case 9:
                    return new ToggleButtonObject(entry);
                case 10:
                    return new ButtonControlObject(entry, 1);
                case 11:
                    return new SelectionControlObject(entry, 0);
                case 12:
                    return new FrameObject(entry);
                case 13:
                    return new MultiPageObject(entry);
                case 14:
                    return new ButtonControlObject(entry, 0);
                case 15:
                    return new ImageControlObject(entry, 1);
                // These two types are built from a reader over the entry's "contents" stream
                // instead of from the entry itself, and a failure opening or reading it is caught
                // below.
                case 16:
                    StorageStream contents1 = entry.openStream("contents");
                    StreamReader reader1 = new StreamReader(contents1);
                    return new ScrollBarObject(reader1);
                case 17:
                    StorageStream contents2 = entry.openStream("contents");
                    StreamReader reader2 = new StreamReader(contents2);
                    return new TabStripObject(reader2);
                case 18:
                    return new ListBoxObject(entry);
            }
            return new EmbeddedObject(entry);
        } catch (Exception e) {
            return new EmbeddedObject(entry);
        }
    }
}
