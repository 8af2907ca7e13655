// Stand-in for the maker's framework (stark.common.basic, not served): an int as 4 bytes,
// big-endian, and back.
package stark.common.basic.utils;

public class DataUtil {

    public static byte[] int2Bytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    public static int bytes2Int(byte[] bytes) {
        return (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff);
    }
}
