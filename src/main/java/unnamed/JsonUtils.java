package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Null-safe reads over org.json. Every getter takes the key first and the object second, and
 * answers null for a missing object, a missing key, JSON null or a value of another type, so
 * callers can chain them with ?: and ?.let. Json, JsonHelper, JsonHelpers, JsonFields and
 * JsonValues are the same helpers under the names other files use.
 */
public class JsonUtils {

    //region Plain values
    /** The raw value under key, with JSON null read as null. */
    public static Object get(String key, Object obj) {
        if (!(obj instanceof JSONObject)) {
            return null;
        }
        Object value = ((JSONObject) obj).opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public static Object getField(String key, Object obj) {
        return get(key, obj);
    }

    public static Object getValue(String key, Object obj) {
        return get(key, obj);
    }

    public static Object field(String key, Object obj) {
        return get(key, obj);
    }

    public static Object opt(String key, Object obj) {
        return get(key, obj);
    }
    //endregion

    //region Strings
    /** The value itself when it is a string; numbers and booleans are not turned into text. */
    public static String asString(Object value) {
        return value instanceof String ? (String) value : null;
    }

    public static String getString(String key, Object obj) {
        return asString(get(key, obj));
    }

    public static String optString(String key, Object obj) {
        return getString(key, obj);
    }

    public static String stringOrNull(String key, Object obj) {
        return getString(key, obj);
    }

    public static String getStringOrNull(String key, Object obj) {
        return getString(key, obj);
    }

    public static String string(String key, Object obj) {
        return getString(key, obj);
    }

    public static String optStringOrNull(String key, Object obj) {
        return getString(key, obj);
    }
    //endregion

    //region Numbers
    public static Number getNumber(String key, Object obj) {
        Object value = get(key, obj);
        return value instanceof Number ? (Number) value : null;
    }

    /** Any number narrowed to int, so 12.0 and 12 both read as 12. */
    public static Integer getInt(String key, Object obj) {
        Number number = getNumber(key, obj);
        return number == null ? null : Integer.valueOf(number.intValue());
    }

    public static Integer getInteger(String key, Object obj) {
        return getInt(key, obj);
    }

    public static Integer getIntOrNull(String key, Object obj) {
        return getInt(key, obj);
    }

    public static Integer intOrNull(String key, Object obj) {
        return getInt(key, obj);
    }

    public static Integer optIntOrNull(String key, Object obj) {
        return getInt(key, obj);
    }

    public static Long getLong(String key, Object obj) {
        Number number = getNumber(key, obj);
        return number == null ? null : Long.valueOf(number.longValue());
    }

    public static Long getLongOrNull(String key, Object obj) {
        return getLong(key, obj);
    }

    public static Double getDouble(String key, Object obj) {
        Number number = getNumber(key, obj);
        return number == null ? null : Double.valueOf(number.doubleValue());
    }

    public static Double doubleOrNull(String key, Object obj) {
        return getDouble(key, obj);
    }

    public static Double optDouble(String key, Object obj) {
        return getDouble(key, obj);
    }

    public static Double optDoubleOrNull(String key, Object obj) {
        return getDouble(key, obj);
    }
    //endregion

    //region Booleans
    public static Boolean getBoolean(String key, Object obj) {
        Object value = get(key, obj);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public static Boolean booleanOrNull(String key, Object obj) {
        return getBoolean(key, obj);
    }

    public static Boolean optBoolean(String key, Object obj) {
        return getBoolean(key, obj);
    }

    public static Boolean optBooleanOrNull(String key, Object obj) {
        return getBoolean(key, obj);
    }
    //endregion

    //region Objects and arrays
    public static JSONObject getObject(String key, Object obj) {
        Object value = get(key, obj);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONObject getJsonObject(String key, Object obj) {
        return getObject(key, obj);
    }

    public static JSONObject optObject(String key, Object obj) {
        return getObject(key, obj);
    }

    public static JSONObject optObjectOrNull(String key, Object obj) {
        return getObject(key, obj);
    }

    public static JSONObject getObjectOrNull(String key, Object obj) {
        return getObject(key, obj);
    }

    public static JSONArray getArray(String key, Object obj) {
        Object value = get(key, obj);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public static JSONArray getJsonArray(String key, Object obj) {
        return getArray(key, obj);
    }

    public static JSONArray optArray(String key, Object obj) {
        return getArray(key, obj);
    }

    public static JSONArray optArrayOrNull(String key, Object obj) {
        return getArray(key, obj);
    }

    public static JSONArray getArrayOrNull(String key, Object obj) {
        return getArray(key, obj);
    }

    public static JSONArray arrayOrNull(String key, Object obj) {
        return getArray(key, obj);
    }
    //endregion

    //region Lists
    /**
     * The objects of an array, in order; elements that are not objects are skipped, and anything
     * that is not an array gives an empty list, so callers can loop without a null check.
     */
    public static List<JSONObject> toObjectList(Object array) {
        if (!(array instanceof JSONArray)) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = (JSONArray) array;
        ArrayList<JSONObject> result = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            Object item = jsonArray.opt(i);
            if (item instanceof JSONObject) {
                result.add((JSONObject) item);
            }
        }
        return result;
    }

    public static List<JSONObject> getArray(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> objects(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> objectList(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> objectsOf(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> asObjectList(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> toJsonList(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> toIterable(Object array) {
        return toObjectList(array);
    }

    public static List<JSONObject> toList(Object array) {
        return toObjectList(array);
    }

    /** The strings of an array, in order; other elements are skipped. */
    public static List<String> toStringList(Object array) {
        if (!(array instanceof JSONArray)) {
            return Collections.emptyList();
        }
        JSONArray jsonArray = (JSONArray) array;
        ArrayList<String> result = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            Object item = jsonArray.opt(i);
            if (item instanceof String) {
                result.add((String) item);
            }
        }
        return result;
    }

    public static List<String> stringList(Object array) {
        return toStringList(array);
    }

    /** Role ids are plain strings in an array. */
    public static List<String> toRoles(Object array) {
        return toStringList(array);
    }
    //endregion

    //region Parsing
    /** The text of a string, a char sequence or UTF-8 bytes; null for anything else. */
    private static String textOf(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        if (source instanceof byte[]) {
            return new String((byte[]) source, StandardCharsets.UTF_8);
        }
        if (source instanceof CharSequence) {
            return source.toString();
        }
        return null;
    }

    /** Parses one JSON value; null for no input or text that is not JSON. */
    private static Object parseValue(Object source) {
        String text = textOf(source);
        if (text == null) {
            return null;
        }
        try {
            return new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }

    /** A JSON object parsed from text or UTF-8 bytes, or null when it is not an object. */
    public static JSONObject parseObject(Object source) {
        Object value = parseValue(source);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONObject parse(Object source) {
        return parseObject(source);
    }

    public static JSONObject parseBytes(Object source) {
        return parseObject(source);
    }

    public static JSONObject parseJson(Object source) {
        return parseObject(source);
    }

    public static JSONObject tryParse(Object source) {
        return parseObject(source);
    }

    public static JSONObject asJsonObjectOrNull(Object source) {
        return parseObject(source);
    }

    public static JSONObject toJsonObject(Object source) {
        return parseObject(source);
    }

    /** A JSON array parsed from text or UTF-8 bytes, or null when it is not an array. */
    public static JSONArray parseArray(Object source) {
        Object value = parseValue(source);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }
    //endregion

    /** An object of the given key and value pairs, in order; a null value leaves its key out. */
    public static JSONObject toJson(HttpResponse... entries) {
        JSONObject result = new JSONObject();
        for (HttpResponse entry : entries) {
            try {
                result.put((String) entry.first, entry.second);
            } catch (JSONException e) {
                // Only a non-finite number is refused; it is left out like a null.
            }
        }
        return result;
    }

    /**
     * Packs a value and its unit (the unit bits already shifted into bits 32 to 39) into one
     * long, as TextUnit keeps them: the float's raw bits in the low 32 bits.
     */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
