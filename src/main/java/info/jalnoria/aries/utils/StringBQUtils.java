/*
 * Turns full-width characters into their ASCII counterparts, one char at a time.
 */
package info.jalnoria.aries.utils;

/**
 * Full-width (全角) to half-width (半角) characters.
 */
public class StringBQUtils {

    public static String qj2bj(String src) {
        if (src == null) {
            return null;
        }
        char[] chars = src.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // The ideographic space becomes a plain space.
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                // The full-width block sits 0xFEE0 above ASCII: 'Ａ' U+FF21 − 0xFEE0 = U+0041 'A'.
                // Chars outside the block stay as they are.
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }
}
