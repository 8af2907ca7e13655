// Stand-in for the maker's framework (stark.common.basic, not served). The Wi-Fi hotspot is a
// device and is not rebuilt: the transfer runs over the current network, and no hotspot is opened.
package stark.common.basic.utils;

public class WiFiUtil {

    /** Closes the hotspot that the transfer opened; none is opened here, so nothing is left open. */
    public static void closeHotSpot() {
    }
}
