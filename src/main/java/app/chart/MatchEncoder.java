/*
 * Writes encodable items into a 512-byte buffer from the top down. Each match length and distance
 * is recorded in a RecordTable with an entry that subclasses build from the item's index. Items
 * whose hash code is already in hashTable reuse the stored index instead of being written again.
 */
package app.chart;

import util.BinaryWriter;
import util.Encodings;
import util.IntMap;
import util.MathUtils;
import util.MemoryStream;

public abstract class MatchEncoder
{
    public RecordTable window;
    public BinaryWriter coder;
    public MemoryStream outStream;
    public IntMap hashTable = new IntMap();
    public int position;
    public abstract Object makeEntry(int pos);
    public final boolean hasRoom(int bytes)
    {
        int available = position - window.getUsed();
        RecordTable table = window;
        // The room needed is the table's reserved bytes, plus 8 in mode 0 or 4 otherwise, plus the
        // new bytes.
        return available >= table.reserved + (table.getMode() == 0 ? 8 : 4) + bytes;
    }
    public final boolean encodeMatch(int len, int dist, Encodable pe)
    {
        int hashCode = pe.hashCode();
        int substringIndex = hashTable.get(hashCode);
        if (!IntMap.isMissing(substringIndex))
        {
            if (!hasRoom(0))
                return false;
        }
        else
        {
            int expectedBytes = pe.getSize();
            // Sizes round up to even and the index is position / 2: at position 510, a 5-byte item
            // takes 6 bytes, moves position to 504 and gets index 252. A zero-size item writes
            // nothing, is not cached and gets index 0.
            if (MathUtils.isOdd(expectedBytes))
                ++expectedBytes;
            if (!hasRoom(expectedBytes))
                return false;
            if (expectedBytes > 0)
            {
                position -= expectedBytes;
                outStream.setPosition(position, 0);
                pe.writeTo(coder, true);
                substringIndex = position / 2;
                hashTable.put(hashCode, substringIndex, false);
            }
            else
                substringIndex = 0;
        }
        window.setEntry(len, dist, makeEntry(substringIndex));
        return true;
    }
    public MatchEncoder(int crcPrime)
    {
        window = new RecordTable(crcPrime, 0);
        outStream = new MemoryStream(512);
        coder = new BinaryWriter(outStream, Encodings.getDefault());
        position = 510;
    }
}
