/*
 * Blocking read helpers: readAll drains a stream to its end into a byte array, and readFully keeps
 * reading until it has the requested count or the stream ends.
 */
package stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {

    public static byte[] readAll(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (true) {
            int len = inputStream.read(buf, 0, 4096);
            // Only a negative count means end of stream; a read of zero bytes just loops again.
            if (len < 0) {
                return out.toByteArray();
            }
            out.write(buf, 0, len);
        }
    }

    public static int readFully(InputStream inputStream, byte[] b, int off, int len) throws IOException {
        int totalSize = 0;
        while (totalSize < len) {
            // Each call writes after the bytes already read; for example, when 10 are requested
            // and 4 have arrived, the next read asks for 6 at off + 4.
            int read = inputStream.read(b, off + totalSize, len - totalSize);
            if (read < 0) {
                // An early end returns a partial total; for example, asking for 10 bytes when only
                // 6 remain returns 6.
                break;
            }
            totalSize += read;
        }
        return totalSize;
    }
}
