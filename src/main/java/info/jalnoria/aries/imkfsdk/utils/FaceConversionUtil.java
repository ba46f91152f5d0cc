/*
 * Lazily creates one shared instance that holds a map from emoji text to image name. getFileText
 * fills the map from the emoji asset, one comma-separated pair per line, and a LinkedHashMap keeps
 * the file's order. If the asset cannot be read, the map keeps whatever it already held.
 */
package info.jalnoria.aries.imkfsdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 客服聊天表情表：从 assets/emoji 读入（每行“图片名,表情文字”）
 */
public class FaceConversionUtil {
    private static FaceConversionUtil mFaceConversionUtil;

    /**
     * 表情文字 -> 图片名
     */
    private final Map<String, String> emojiMap = new LinkedHashMap<>();

    private FaceConversionUtil() {
    }

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized FaceConversionUtil getInstace() {
        if (mFaceConversionUtil == null) {
            mFaceConversionUtil = new FaceConversionUtil();
        }
        return mFaceConversionUtil;
    }

    public void getFileText(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("emoji"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(",");
                // Lines with no comma or with more than one are skipped; for a line "img01, [x]"
                // the key is "[x]" and the value "img01", both trimmed. A repeated text keeps its
                // place, but the later line's image replaces the earlier one, and calling again
                // re-puts every line.
                if (parts.length == 2) {
                    emojiMap.put(parts[1].trim(), parts[0].trim());
                }
            }
        } catch (IOException e) {
            // 没有表情表时不显示表情
        }
    }
}
