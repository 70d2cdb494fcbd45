/*
 * Draws a chat name as a replacement span with its own text size and weight. getSize and draw both
 * build the same styled paint from the line's paint, so the width reserved for the name matches
 * the width drawn. Each draw looks up the user's name paint again through paintOf; without one the
 * name is drawn plainly in its colour. With one, the text and its bounds go to the gradient
 * painter along with the current uptime and a flag that freezes the effect while emote animation
 * is off.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import org.json.JSONObject;

/**
 * A user's name in a chat line: drawn in their colour and weight, or filled with their name paint
 * (the plus roster's, else 7TV's) once it is fetched; tapping it opens their card.
 */
public final class UserSpan extends ReplacementSpan {
    public final String login;
    public final int color;
    public final float size;
    public final short weight;

    public UserSpan(String login, int color, float size, short weight) {
        this.login = login;
        this.color = color;
        this.size = size;
        this.weight = weight;
    }

    /** The user's name paint as it stands now, or null without one. */
    public static MessageRegistry paintOf(String login) {
        SubscriptionBadgeManager plus = (SubscriptionBadgeManager) SubscriptionBadgeManager.lazyInstance.getValue();
        RosterEntry entry = plus.getRoster().get(login);
        // The roster paint is used only when the login has a roster entry with a paint id that
        // resolves; any missing link falls through to 7TV.
        PaintEntry paint = entry != null && entry.paintId != null ? plus.paintsById.get(entry.paintId) : null;
        if (paint != null) {
            return new BackgroundFill(paint.background);
        }
        SevenTvCosmeticsCache cosmetics = SevenTvCosmeticsCache.getInstance();
        String id = cosmetics.getUserIdByLogin().get(login);
        NamePair user = id != null ? cosmetics.userCache.get(id) : null;
        // The 7TV paint is reached through login to user id, then the cached user, then its paint
        // id; a gap anywhere gives null.
        kotlin.Pair<SevenTvPaint, JSONObject> sevenTv = user != null && user.paintId != null ? cosmetics.getPaints().get(user.paintId) : null;
        // A null gradient from the paint's JSON leaves the name without a fill.
        GradientSpec gradient = sevenTv != null ? UiUtilsKt.parseGradient(sevenTv.getSecond()) : null;
        return gradient != null ? new GradientFill(gradient) : null;
    }

    private TextPaint styled(Paint paint) {
        TextPaint out = new TextPaint(paint);
        // size is multiplied by the density factor; with a factor of 2, size 13 becomes 26.
        out.setTextSize(size * ScreenDensity.value());
        out.setTypeface(Typeface.create(out.getTypeface(), weight, false));
        return out;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        TextPaint name = styled(paint);
        if (metrics != null) {
            name.getFontMetricsInt(metrics);
        }
        // Rounding up keeps the reserved width at least the drawn width; a width of 40.2 reserves
        // 41.
        return (int) Math.ceil(name.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint name = styled(paint);
        name.setColor(color);
        MessageRegistry fill = paintOf(login);
        if (fill == null) {
            canvas.drawText(text, start, end, x, y, name);
            return;
        }
        // The bounds run from the name's start to its measured end and over the line's full
        // height, so the fill covers the whole name.
        RectF bounds = new RectF(x, top, x + name.measureText(text, start, end), bottom);
        TextGradientPainter.drawGradientText(canvas, text, start, end, x, y, name, fill, bounds, color, SystemClock.uptimeMillis(),
                !EmoteAnimator.isAnimationEnabled());
    }
}
