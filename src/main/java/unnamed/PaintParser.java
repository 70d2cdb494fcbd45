package unnamed;

import java.util.List;
import org.json.JSONObject;

/** Reads a 7TV paint from the JSON of the cosmetics query (and of the saved paints file). */
public final class PaintParser {
    /** 7TV sends colours as signed 32-bit RGBA; Android draws ARGB. */
    public static int rgbaToArgb(long rgba) {
        int value = (int) rgba;
        return (value >>> 8) | (value << 24);
    }

    /**
     * Null when the function is unknown, a gradient has no stops or an image paint has no
     * image, so such paints are never drawn half-made.
     */
    public static SevenTvPaint parsePaint(JSONObject json) {
        String function = JsonUtils.getString("function", json);
        if (function == null) {
            return null;
        }
        Long rawColor = JsonUtils.getLong("color", json);
        Integer color = rawColor != null ? rgbaToArgb(rawColor) : null;
        Integer angle = JsonUtils.getInt("angle", json);
        Boolean repeat = JsonUtils.getBoolean("repeat", json);
        String shape = JsonUtils.getString("shape", json);
        String name = JsonUtils.getString("name", json);
        switch (function) {
            case SevenTvPaint.LINEAR_GRADIENT:
            case SevenTvPaint.RADIAL_GRADIENT: {
                List<JSONObject> stops = JsonUtils.toList(JsonUtils.getArray("stops", json));
                float[] positions = new float[stops.size()];
                int[] colors = new int[stops.size()];
                int count = 0;
                for (JSONObject stop : stops) {
                    Double at = JsonUtils.getDouble("at", stop);
                    Long stopColor = JsonUtils.getLong("color", stop);
                    // A stop without a position or colour cannot be placed; it is left out.
                    if (at == null || stopColor == null) {
                        continue;
                    }
                    positions[count] = at.floatValue();
                    colors[count] = rgbaToArgb(stopColor);
                    count++;
                }
                if (count == 0) {
                    return null;
                }
                return new SevenTvPaint(function, name, color, angle != null ? angle : 0,
                        repeat != null && repeat, shape,
                        java.util.Arrays.copyOf(positions, count), java.util.Arrays.copyOf(colors, count), null);
            }
            case SevenTvPaint.URL: {
                String imageUrl = JsonUtils.getString("image_url", json);
                if (imageUrl == null || imageUrl.isEmpty()) {
                    return null;
                }
                if (imageUrl.startsWith("//")) {
                    imageUrl = "https:" + imageUrl;
                }
                return new SevenTvPaint(function, name, color, angle != null ? angle : 0,
                        repeat != null && repeat, shape, new float[0], new int[0], imageUrl);
            }
            default:
                return null;
        }
    }
}
