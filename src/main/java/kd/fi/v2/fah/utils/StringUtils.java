/*
 * String checks shared by the VLA services.
 */
package kd.fi.v2.fah.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null, for the empty string and for a string of whitespace only, such as " ".
     */
    public static boolean isBlank(String str) {
        if (str != null) {
            for (int i = 0; i < str.length(); i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
