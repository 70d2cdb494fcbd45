package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The chat text styles, user colours, reply icon and emote-range shifting the message builder
 * and the room use (in the first commit these lived in AppUtils, which is still left out; its
 * lines can point here).
 */
public final class ChatStyles {
    // Names without a colour of their own get one of these, the same one each time.
    public static final int[] DEFAULT_COLORS = {
            0xFFFF0000, 0xFF0000FF, 0xFF008000, 0xFFB22222, 0xFFFF7F50, 0xFF9ACD32, 0xFFFF4500, 0xFF2E8B57,
            0xFFDAA520, 0xFFD2691E, 0xFF5F9EA0, 0xFF1E90FF, 0xFFFF69B4, 0xFF8A2BE2, 0xFF00FF7F,
    };

    private ChatStyles() {
    }

    // At the chat size chosen in the settings.
    public static ChatTextStyle style(float size, int weight) {
        return new ChatTextStyle(size * ChatSizes.scale(), (short) weight);
    }

    // The body text of chat messages: regular, the size of the sender's name before it.
    public static ChatTextStyle defaultStyle() {
        return style(14.5F, 400);
    }

    // "#RRGGBB" as given; otherwise a colour picked from the login, so a name keeps its colour.
    public static int resolveColor(String colorTag, String login) {
        if (colorTag != null && colorTag.length() == 7 && colorTag.charAt(0) == '#') {
            try {
                return 0xFF000000 | Integer.parseInt(colorTag.substring(1), 16);
            } catch (NumberFormatException ignored) {
                // falls back to the login's colour
            }
        }
        int hash = login == null ? 0 : login.hashCode();
        return DEFAULT_COLORS[Math.floorMod(hash, DEFAULT_COLORS.length)];
    }

    // A grey curved arrow, size pixels square, shown before the quoted reply.
    public static Bitmap replyIcon(int size) {
        int side = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0xAD, 0xAD, 0xB8));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(side / 10.0F + 1.0F);
        paint.setStrokeCap(Paint.Cap.ROUND);
        float s = side;
        Path path = new Path();
        path.moveTo(s * 0.85F, s * 0.85F);
        path.quadTo(s * 0.85F, s * 0.4F, s * 0.25F, s * 0.4F);
        path.moveTo(s * 0.45F, s * 0.2F);
        path.lineTo(s * 0.25F, s * 0.4F);
        path.lineTo(s * 0.45F, s * 0.6F);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Moves the positions of an IRC "emotes" tag ("id:start-end,start-end/id:...") back by the
     * number of code points cut from the front of the text; ranges inside the cut are dropped.
     */
    public static String shiftEmoteRanges(String tag, int removed) {
        if (removed == 0 || tag.length() == 0) {
            return tag;
        }
        StringBuilder out = new StringBuilder();
        for (String entry : tag.split("/")) {
            int colon = entry.indexOf(':');
            if (colon < 0) {
                continue;
            }
            StringBuilder ranges = new StringBuilder();
            for (String range : entry.substring(colon + 1).split(",")) {
                int dash = range.indexOf('-');
                if (dash < 0) {
                    continue;
                }
                try {
                    int start = Integer.parseInt(range.substring(0, dash)) - removed;
                    int end = Integer.parseInt(range.substring(dash + 1)) - removed;
                    if (start >= 0 && end >= start) {
                        if (ranges.length() > 0) {
                            ranges.append(',');
                        }
                        ranges.append(start).append('-').append(end);
                    }
                } catch (NumberFormatException ignored) {
                    // a malformed range is left out
                }
            }
            if (ranges.length() > 0) {
                if (out.length() > 0) {
                    out.append('/');
                }
                out.append(entry, 0, colon + 1).append(ranges);
            }
        }
        return out.toString();
    }
}
