/*
 * Input stream that copies every byte it reads from the source to the sink, so the sink gets
 * exactly the bytes that were consumed; closing it closes both streams.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends InputStream {

    public final InputStream source;

    public final OutputStream sink;

    public TeeInputStream(InputStream inputStream, OutputStream outputStream) {
        this.source = inputStream;
        this.sink = outputStream;
    }

    @Override
    public void close() throws IOException {
        this.source.close();
        // If closing the source throws, the sink is left open.
        this.sink.close();
    }

    @Override
    public int read() throws IOException {
        int b = this.source.read();
        // End of stream returns -1 without writing anything to the sink.
        if (b >= 0) {
            this.sink.write(b);
        }
        return b;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        int bytesRead = this.source.read(buffer, 0, buffer.length);
        // Reads of zero bytes or -1 write nothing, and only the bytes actually read are copied,
        // not the whole buffer.
        if (bytesRead > 0) {
            this.sink.write(buffer, 0, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int bytesRead = this.source.read(buffer, byteOffset, byteCount);
        if (bytesRead > 0) {
            // The bytes are copied from the same offset they were read into.
            this.sink.write(buffer, byteOffset, bytesRead);
        }
        return bytesRead;
    }
}
