// Stand-in for the maker's framework (stark.common.basic, not served): stream helpers.
package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtil {

    public static void close(Closeable closeable) {
        CloseUtils.closeIO(closeable);
    }

    /** Copies the input to the end into the output; false if either is null or the copy fails. */
    public static boolean write(InputStream is, OutputStream os) {
        if (is == null || os == null) return false;
        byte[] buf = new byte[8192];
        int n;
        try {
            while ((n = is.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
