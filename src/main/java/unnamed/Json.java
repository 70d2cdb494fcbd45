package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Typed reads of org.json values, key first. A missing key, JSON null or a value of another type
 * all read as null, so callers chain defaults with ?: instead of catching exceptions.
 */
public final class Json {
    private Json() {
    }

    public static String getString(String key, JSONObject obj) {
        Object value = obj.opt(key);
        return value instanceof String ? (String) value : null;
    }

    public static JSONObject getObject(String key, JSONObject obj) {
        Object value = obj.opt(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONArray getArray(String key, JSONObject obj) {
        Object value = obj.opt(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public static Integer getInt(String key, JSONObject obj) {
        Object value = obj.opt(key);
        return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    public static Double getDouble(String key, JSONObject obj) {
        Object value = obj.opt(key);
        return value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null;
    }

    public static Boolean getBoolean(String key, JSONObject obj) {
        Object value = obj.opt(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    /** The array's objects in order; other elements are skipped and a null array gives none. */
    public static List<JSONObject> objectList(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.opt(i);
                if (value instanceof JSONObject) {
                    list.add((JSONObject) value);
                }
            }
        }
        return list;
    }

    /** The array's strings in order; other elements are skipped and a null array gives none. */
    public static List<String> stringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.opt(i);
                if (value instanceof String) {
                    list.add((String) value);
                }
            }
        }
        return list;
    }

    /** Parses UTF-8 bytes as a JSON object; null when they are none. */
    public static JSONObject parseObject(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** Parses UTF-8 bytes as a JSON array; null when they are none. */
    public static JSONArray parseArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new JSONArray(new String(bytes, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
