// Stand-in for the placeholder package `fileutil`: the root under which the pdf module keeps its
// work files (<base>/work/pdf). It is the app's base folder that the other screens use too.
package fileutil;

import com.blankj.utilcode.util.PathUtils;

public class PathUtil {

    public static String getBaseDir() {
        return PathUtils.getFilesPathExternalFirst();
    }
}
