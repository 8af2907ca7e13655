// Stand-in for the maker's framework (stark.common.basic, not served): new file paths under the
// app's files folder (utilcode PathUtils.getFilesPathExternalFirst(), the folder the clean-ups empty).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** A new path such as {@code <files>/MyTemporary/1700000000000.png}; the folder is created. */
    public static synchronized String generateFilePath(String subDir, String ext) {
        File dir = new File(PathUtils.getFilesPathExternalFirst() + (subDir.startsWith("/") ? "" : "/") + subDir);
        dir.mkdirs();
        long time = System.currentTimeMillis();
        File file = new File(dir, time + ext);
        while (file.exists()) {
            file = new File(dir, ++time + ext);
        }
        return file.getAbsolutePath();
    }
}
