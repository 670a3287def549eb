/*
 * Treats null and zero-length text as empty; a lone space is not empty.
 */
package unnamed;

public class StringUtils5 {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
