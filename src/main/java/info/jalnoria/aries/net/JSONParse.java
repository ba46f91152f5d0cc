package info.jalnoria.aries.net;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's answers: a JSON object with SUCCESS, ERROR and the named result fields.
 */
public class JSONParse {

    private JSONParse() {
    }

    /**
     * The whole answer as an object; an empty object when the text is not a JSON object.
     */
    public static JSONObject GetResultMap(String response) {
        JSONObject result = null;
        if (!TextUtils.isEmpty(response)) {
            try {
                result = JSON.parseObject(response);
            } catch (Exception e) {
                result = null;
            }
        }
        return result == null ? new JSONObject() : result;
    }

    /**
     * The objects listed under key in the answer; a single object gives a list of one. When the
     * server answers SUCCESS false, its ERROR text is shown and the list is empty.
     */
    public static List<JSONObject> GetInfoArray(Context context, String response, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject root = GetResultMap(response);
        if (Boolean.FALSE.equals(root.getBoolean("SUCCESS"))) {
            String error = root.getString("ERROR");
            if (context != null && !TextUtils.isEmpty(error)) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
            return list;
        }
        Object value = root.get(key);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.size(); i++) {
                Object item = array.get(i);
                if (item instanceof JSONObject) {
                    list.add((JSONObject) item);
                }
            }
        } else if (value instanceof JSONObject) {
            list.add((JSONObject) value);
        }
        return list;
    }
}
