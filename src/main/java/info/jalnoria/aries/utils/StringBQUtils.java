package info.jalnoria.aries.utils;

/**
 * 全角半角转换
 */
public class StringBQUtils {

    /**
     * 全角转半角：全角空格转为半角空格，其他全角字符（！到～）转为对应的半角字符
     */
    public static String qj2bj(String src) {
        if (src == null) {
            return null;
        }
        char[] c = src.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
                c[i] = (char) (c[i] - 0xFEE0);
            }
        }
        return new String(c);
    }
}
