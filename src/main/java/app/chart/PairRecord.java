/*
 * A two-int binary record whose record type depends on kind.
 */
package app.chart;

import app.common.BinaryReader;

public final class PairRecord extends BinaryRecord {
    public final int kind;
    public int first;
    public int second;

    public PairRecord(int kind) {
        // Kind 1 gives record type 61460; any other kind gives 61463.
        super(kind != 1 ? 61463 : 61460, 0);
        this.kind = kind;
    }

    @Override
    public final void readData(BinaryReader in) {
        switch(this.kind) {
            case 0:
                // Both branches read the same two ints in the same order, and writeData writes
                // them back in that same order, so reads and writes stay symmetric.
                this.first = in.readInt();
                this.second = in.readInt();
                break;
            default:
                this.first = in.readInt();
                this.second = in.readInt();
        }

    }

    @Override
    public final void writeData(RecordWriter out) {
        switch(this.kind) {
            case 0:
                out.writeInt(this.first);
                out.writeInt(this.second);
                break;
            default:
                out.writeInt(this.first);
                out.writeInt(this.second);
        }

    }
}
