// Stand-in for the maker's framework (stark.common.basic, not served): paths of the files the
// app makes.
package stark.common.basic.utils;

public class WorkPathUtil {

    public static String generatePdfFilePath() {
        return FileUtil.generateFilePath("/work", ".pdf");
    }
}
