// Stand-in for the placeholder package `paths` (R8 outlined a string concatenation into it).
package paths;

public class PathJoiner {

    public static String join(String a, String b) {
        return a + b;
    }
}
