/*
 * Paints a text run with a fill taken from a message style. A BackgroundFill gives a linear or
 * radial gradient that may move over time, or an image. A GradientFill gives a linear gradient, a
 * radial gradient, or an image. Gradient paths turn color stops into a Shader, set it on the
 * caller's paint, draw the text once and then clear the shader. Image fills draw the text in its
 * base color and then, unless reduceMotion is set, clip a cached image to the glyphs with two
 * offscreen layers and SRC_IN. The static paint and xfermode are shared across every call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Draws text filled with gradient or image backgrounds.
 */
public abstract class TextGradientPainter {

    public static final Paint antiAliasPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * plainPaint is given srcInXfermode right before the image layer is saved in drawImageFill,
     * and it composites that layer when restored.
     */
    public static final Paint plainPaint = new Paint();
    /**
     * SRC_IN keeps source pixels only where the destination already has coverage. That is how the
     * image layer ends up showing only inside the text.
     */
    public static final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    /**
     * Draws the drawable scaled into target only when it is non-null and
     * EmoteAnimator.isAnimationEnabled() returns true; in every other case the bitmap is drawn instead.
     */
    public static final void drawImageOrDrawable(final Drawable drawable, final Canvas canvas, final Bitmap bitmap, final RectF target) {
        if (drawable != null) {
            final Map entries = EmoteAnimator.effectFlags;
            if (EmoteAnimator.isAnimationEnabled()) {
                AppUtils.drawScaledDrawable(drawable, canvas, target, 1f);
                return;
            }
        }
        // A null paint draws the bitmap with default settings, scaled from its full bounds into
        // target.
        canvas.drawBitmap(bitmap, null, target, null);
    }

    /**
     * Draws {@code text[start,end)} filled with the gradient or image described by {@code spec}.
     * Gradients are set as the paint's {@link Shader} for a single {@code drawText}.
     */
    public static void drawGradientText(
            final Canvas canvas,
            final CharSequence text,
            final int start,
            final int end,
            final float x,
            final float baselineY,
            final Paint paint,
            final MessageRegistry spec,
            final RectF layout,
            final int baseColor,
            final double timeMs,
            final boolean reduceMotion) {
        // Image backgrounds hand off to drawImageFill with the preview URL as fallback and the
        // spec's fit mode. Every other kind builds a gradient whose phase may move with time.
        if (spec instanceof BackgroundFill) {
            final BackgroundSpec background = ((BackgroundFill) spec).spec;
            if (background.kind == BackgroundKind.image) {
                drawImageFill(
                        canvas,
                        text,
                        start,
                        end,
                        x,
                        baselineY,
                        paint,
                        layout,
                        baseColor,
                        background.imageUrl,
                        background.previewUrl,
                        background.fit,
                        reduceMotion);
                return;
            }

            // Phase stays 0 unless a transition is set and isAnimationEnabled() is true; it is then
            // the fractional part of timeMs / duration, in [0, 1). Example: 2500 ms over 1000
            // gives 0.5. Pulse then makes gScale range 0.75..1.25.
            float phase = 0f;
            if (background.animation != TransitionStyle.none) {
                    final Map entries = EmoteAnimator.effectFlags;
                if (EmoteAnimator.isAnimationEnabled()) {
                    double p = timeMs / (background.speed * 1000.0); // speed: seconds a cycle
                    phase = (float) (p - Math.floor(p));
                }
            }
            // Pulse scales the gradient size with the phase.
            final float gScale = (background.animation == TransitionStyle.pulse)
                    ? (1f + 0.25f * (float) Math.sin(6.2831855f * phase))
                    : 1f;

            final List gradientStops;
            // Stops are used as they are only for a single tile without slide. Tiled or sliding
            // fills need a pattern that wraps around seamlessly, which is built below.
            if (background.tiles <= 1 && background.animation != TransitionStyle.slide) {
                gradientStops = background.stops;
            } else {
                // Shift the stops by the phase, mirror them back, sort them and close the wrap at 0 and 1.
                final ArrayList shiftedStops = new ArrayList(CollectionUtils.sizeOrDefault(background.stops, 10));
                for (final Object item : background.stops) {
                    final HttpResponse stop = (HttpResponse) item;
                    // Each position is halved into 0..0.5, shifted by the phase and wrapped into
                    // [0, 1). For example, position 0.8 at phase 0.7 gives 0.4 + 0.7 = 1.1, which
                    // wraps to 0.1.
                    final float shifted = ((Number) stop.first).floatValue() / 2f + phase;
                    shiftedStops.add(new HttpResponse(shifted - (float) Math.floor(shifted), stop.second));
                }
                final ArrayList stopsList = new ArrayList(shiftedStops);
                gradientStops = stopsList;

                if (background.stops.size() >= 2) {
                    // The mirrored half walks from the second-last stop down to the first at 1 -
                    // pos/2, so colors run forward and then back within one cycle. A last stop at
                    // position 1 would mirror onto 0.5 again, so it is skipped.
                    for (int i = background.stops.size() - 2; i >= 0; i--) {
                        final HttpResponse mirrored = (HttpResponse) background.stops.get(i);
                        final float shifted = 1f - ((Number) mirrored.first).floatValue() / 2f + phase;
                        stopsList.add(new HttpResponse(shifted - (float) Math.floor(shifted), mirrored.second));
                    }
                }

                if (stopsList.size() > 1) {
                    // Sorted with StopComparator before the ends are read. The step below treats
                    // the last stop as the one nearest 1 and the first as the one nearest 0.
                    Lists.sortWith(
                            new StopComparator((byte)4),
                            gradientStops
                    );
                }
                final HttpResponse entryStop = (HttpResponse) ListUtils.lastOrNull(gradientStops);
                if (entryStop != null) {
                    final HttpResponse exitStop = (HttpResponse) ListUtils.first(gradientStops);

                    final float entryPosition = ((Number) entryStop.first).floatValue();
                    // wrapGap is the distance from the last stop across 1 to the first stop. The
                    // seam color is taken at the fraction of that gap lying before 1. For example,
                    // last 0.9 and first 0.1 give a gap of 0.2 and a fraction of 0.5. A gap at or
                    // below 0.00001 uses fraction 0.
                    final float wrapGap = (1f - entryPosition) + ((Number) exitStop.first).floatValue();
                    float openedErgivErb;
                    if (wrapGap > 0.00001f) {
                        openedErgivErb = (1f - entryPosition) / wrapGap;
                    } else {
                        openedErgivErb = 0f;
                    }

                    final int from = ((Number) entryStop.second).intValue();
                    final int to = ((Number) exitStop.second).intValue();
                    // The channels at shifts 24, 16, 8 and 0 are interpolated one at a time
                    // through ChatUtils and packed back into one ARGB int.
                    final int wrapColor =
                            (ChatUtils.interpolateChannel(openedErgivErb, from, to, 24) << 24)
                                    | (ChatUtils.interpolateChannel(openedErgivErb, from, to, 16) << 16)
                                    | (ChatUtils.interpolateChannel(openedErgivErb, from, to, 8) << 8)
                                    | ChatUtils.interpolateChannel(openedErgivErb, from, to, 0);
                    // The same color at 0 and at 1 makes the two ends of the gradient meet without
                    // a visible seam.
                    stopsList.add(0, new HttpResponse(0f, wrapColor));
                    stopsList.add(new HttpResponse(1f, wrapColor));
                }
            }

            final ArrayList repeatedStops;
            // A single tile only clamps positions into [0, 1], which drops nothing.
            if (background.tiles <= 1) {
                repeatedStops = new ArrayList(CollectionUtils.sizeOrDefault(gradientStops, 10));
                for (final Object item : gradientStops) {
                    final HttpResponse stop = (HttpResponse) item;
                    repeatedStops.add(new HttpResponse(
                            Preconditions2.clamp(((Number) stop.first).floatValue(), 0f, 1f),
                            stop.second));
                }
            } else {
                // Tile i maps stop p to (p + i) / tiles, and results outside [0, 1] are dropped.
                // For example, with 3 tiles a stop at 0.5 lands at 1/6, 1/2 and 5/6.
                repeatedStops = new ArrayList();
                final int count = background.tiles;
                for (int i = 0; i < count; i++) {
                    for (final Object item : gradientStops) {
                        final HttpResponse stop = (HttpResponse) item;
                        float p = (((Number) stop.first).floatValue() + i) / background.tiles;
                        if (0f <= p && p <= 1f) {
                            repeatedStops.add(new HttpResponse(p, stop.second));
                        }
                    }
                }
            }

            Shader shader = null;
            // With fewer than two stops the shader stays null, so the text below is drawn plain
            // white.
            if (repeatedStops.size() >= 2) {
                final ArrayList positionList = new ArrayList(CollectionUtils.sizeOrDefault(repeatedStops, 10));
                for (final Object item : repeatedStops) {
                    positionList.add(Float.valueOf(((Number) ((HttpResponse) item).first).floatValue()));
                }
                final float[] pos = ListUtils.toFloatArray(positionList);
                final ArrayList colorList = new ArrayList(CollectionUtils.sizeOrDefault(repeatedStops, 10));
                for (final Object item : repeatedStops) {
                    colorList.add(Integer.valueOf(((Number) ((HttpResponse) item).second).intValue()));
                }
                final int[] cols = ListUtils.toIntArray(colorList);

                final float cx = layout.centerX();
                final float cy = layout.centerY();

                if (background.kind == BackgroundKind.radial) {
                    // The radius is half the larger side times the pulse scale, floored at 0.5.
                    // For example, a 200×60 box at gScale 1.25 gives 125.
                    final float radius = Math.max(0.5f, Math.max(layout.width(), layout.height()) / 2f * gScale);
                    shader = new RadialGradient(cx, cy, radius, cols, pos, Shader.TileMode.CLAMP);
                } else {
                    // Spin adds 360 × phase to the base angle. For example, angle 300 at phase
                    // 0.25 gives 390 % 360 = 30.
                    final float angle = (background.animation == TransitionStyle.spin
                            ? (360f * phase + background.angle) % 360f
                            : background.angle);
                    // Turns the angle into a screen direction with 0 pointing up and angles
                    // increasing clockwise, since y grows downward. Angle 0 gives (0, -1) and
                    // angle 90 gives (1, 0).
                    final double rad = (90f - angle) * 3.1415927f / 180f;
                    final float cosA = (float) Math.cos(rad);
                    final float sinA = -(float) Math.sin(rad);
                    // The line length is the box projected onto that direction, so the stops reach
                    // across the whole box. On a 200×60 box, angle 90 gives 200 and angle 45 gives
                    // about 184. Pulse then stretches it by gScale.
                    final float rectW = Math.abs(layout.width() * cosA) + Math.abs(layout.height() * sinA);
                    final float rectH = rectW * gScale;
                    final float halfX = cosA * rectH / 2f;
                    final float halfY = sinA * rectH / 2f;
                    shader = new LinearGradient(
                            cx - halfX,
                            cy - halfY,
                            cx + halfX,
                            cy + halfY,
                            cols,
                            pos,
                            Shader.TileMode.CLAMP);
                }
            }

            // Paint alpha multiplies shader output, so white keeps the gradient fully opaque. The
            // shader is cleared afterwards because the paint belongs to the caller.
            paint.setShader(shader);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, start, end, x, baselineY, paint);
            paint.setShader(null);
            return;
        }

        // A url gradient draws an image stretched to the layout, with no fallback. Other types
        // first blend each stop's color with baseColor, using the stop's alpha as the weight.
        if (spec instanceof GradientFill) {
            final GradientSpec gradientSpec = ((GradientFill) spec).gradient;
            final GradientType type = gradientSpec.type;
            if (type == GradientType.url) {
                drawImageFill(
                        canvas,
                        text,
                        start,
                        end,
                        x,
                        baselineY,
                        paint,
                        layout,
                        baseColor,
                        gradientSpec.url,
                        null,
                        FitMode.stretch,
                        reduceMotion);
                return;
            }

            final ArrayList gradientStops = gradientSpec.stops;
            final boolean repeating = gradientSpec.repeating;
            final ArrayList colorBlendedStops = new ArrayList(CollectionUtils.sizeOrDefault(gradientStops, 10));
            for (final Object item : gradientStops) {
                final HttpResponse stop = (HttpResponse) item;
                int stopColor = ((Number) stop.second).intValue();
                // The alpha byte becomes the blend weight, and the result is forced opaque. For
                // example, alpha 0x80 gives a weight of 128/255 between baseColor and the stop
                // color.
                float opacity = (stopColor >>> 24 & 255) / 255f;
                final int outColor =
                        UiUtilsKt.interpolateChannel(opacity, baseColor, stopColor, 16) << 16
                                | 0xff000000
                                | UiUtilsKt.interpolateChannel(opacity, baseColor, stopColor, 8) << 8
                                | UiUtilsKt.interpolateChannel(opacity, baseColor, stopColor, 0);
                colorBlendedStops.add(new HttpResponse(stop.first, outColor));
            }

            Shader drawn = null;
            if (colorBlendedStops.size() >= 2) {
                final float ox = layout.centerX();
                final float unopenedErgivErb = layout.centerY();
                final float entryColorStop = ((Number) ((HttpResponse) ListUtils.first(colorBlendedStops)).first).floatValue();
                final float exitColorStop = ((Number) ((HttpResponse) ListUtils.last(colorBlendedStops)).first).floatValue();
                // colorSpan is the distance from the first stop to the last. Repeating is applied
                // only when it exceeds 0.0001, so there is a range to repeat.
                final float colorSpan = exitColorStop - entryColorStop;

                // Ordinal 0 builds a LinearGradient and 1 a RadialGradient. Ordinal 2 leaves the
                // shader null, so that type draws plain white text.
                switch (type.ordinal()) {
                    case 0: {
                        final double rad = (90f - gradientSpec.angle) * 3.1415927f / 180f;
                        final float cosA = (float) Math.cos(rad);
                        final float sinA = -(float) Math.sin(rad);
                        final float rectW = Math.abs(layout.width() * cosA) + Math.abs(layout.height() * sinA);
                        // Same direction math as the BackgroundFill path, but without any pulse
                        // factor.
                        final float halfX = cosA * rectW / 2f;
                        final float halfY = sinA * rectW / 2f;
                        final HttpResponse positioned;
                        // Without repeating, or with a near-zero span, positions are only clamped
                        // into [0, 1]. Otherwise UiUtilsKt.expandRepeatingStops receives the
                        // stops, the first position and the span. It returns a pair whose first is
                        // the position list and whose second is the color list.
                        if (!repeating || !(colorSpan > 0.0001f)) {
                            final ArrayList positionList = new ArrayList(CollectionUtils.sizeOrDefault(colorBlendedStops, 10));
                            for (final Object item : colorBlendedStops) {
                                positionList.add(Float.valueOf(Preconditions2.clamp(((Number) ((HttpResponse) item).first).floatValue(), 0f, 1f)));
                            }
                            final ArrayList colorList = new ArrayList(CollectionUtils.sizeOrDefault(colorBlendedStops, 10));
                            for (final Object item : colorBlendedStops) {
                                colorList.add(Integer.valueOf(((Number) ((HttpResponse) item).second).intValue()));
                            }
                            positioned = new HttpResponse(positionList, colorList);
                        } else {
                            positioned = UiUtilsKt.expandRepeatingStops(colorBlendedStops, entryColorStop, colorSpan);
                        }
                        drawn = new LinearGradient(
                                ox - halfX,
                                unopenedErgivErb - halfY,
                                ox + halfX,
                                unopenedErgivErb + halfY,
                                ListUtils.toIntArray((List) positioned.second),
                                ListUtils.toFloatArray((List) positioned.first),
                                Shader.TileMode.CLAMP);
                        break;
                    }
                    case 1: {
                        final float radius = Math.max(0.5f, Math.max(layout.width(), layout.height()) / 2f);
                        // The repeating pattern ends at exitColorStop × radius, but the shader
                        // radius grows to at least half the diagonal so that the corners are
                        // covered. Positions are rescaled into that larger radius. For example, a
                        // 200×60 box gives radius 100 and totalSpan about 104.4, and stops 0 and
                        // 0.5 give outerStop 50 and positions 0 and 0.479.
                        if (repeating && colorSpan > 0.0001f) {
                            final float outerStop = exitColorStop * radius;
                            final float totalSpan = Math.max(radius, (float) Math.hypot(layout.width(), layout.height()) / 2f);
                            final ArrayList stretchedStops = new ArrayList(CollectionUtils.sizeOrDefault(colorBlendedStops, 10));
                            for (final Object item : colorBlendedStops) {
                                final HttpResponse stop = (HttpResponse) item;
                                stretchedStops.add(new HttpResponse(
                                        ((((Number) stop.first).floatValue() - entryColorStop) / colorSpan * outerStop) / totalSpan,
                                        stop.second));
                            }
                            // The rescaled stops are expanded from 0 with a period of outerStop /
                            // totalSpan, in the same pair layout as the linear case.
                            final HttpResponse stretched = UiUtilsKt.expandRepeatingStops(stretchedStops, 0f, outerStop / totalSpan);
                            drawn = new RadialGradient(
                                    ox,
                                    unopenedErgivErb,
                                    totalSpan,
                                    ListUtils.toIntArray((List) stretched.second),
                                    ListUtils.toFloatArray((List) stretched.first),
                                    Shader.TileMode.CLAMP);
                        } else {
                            final ArrayList colorList = new ArrayList(CollectionUtils.sizeOrDefault(colorBlendedStops, 10));
                            for (final Object item : colorBlendedStops) {
                                colorList.add(Integer.valueOf(((Number) ((HttpResponse) item).second).intValue()));
                            }
                            final int[] colors = ListUtils.toIntArray(colorList);
                            final ArrayList positionList = new ArrayList(CollectionUtils.sizeOrDefault(colorBlendedStops, 10));
                            for (final Object item : colorBlendedStops) {
                                positionList.add(Float.valueOf(Preconditions2.clamp(((Number) ((HttpResponse) item).first).floatValue(), 0f, 1f)));
                            }
                            final float[] positions = ListUtils.toFloatArray(positionList);
                            // Without repeating, the positions are clamped into [0, 1] over a
                            // radius of half the larger side.
                            drawn = new RadialGradient(ox, unopenedErgivErb, radius, colors, positions, Shader.TileMode.CLAMP);
                        }
                        break;
                    }
                    case 2:
                        break;
                    default:
                        ExceptionUtil.unreachable();
                        return;
                }
            }
            paint.setShader(drawn);
            paint.setColor(Color.WHITE);
            canvas.drawText(text, start, end, x, baselineY, paint);
            paint.setShader(null);
            return;
        }

        // A spec that is neither BackgroundFill nor GradientFill ends in
        // ExceptionUtil.unreachable.
        ExceptionUtil.unreachable();
    }

    /**
     * First draws the text in baseColor, so it stays visible when no image is cached or
     * reduceMotion is set. Then it looks up url, or else fallbackUrl, in ImageCache. It lays the
     * image over bounds by fitMode and keeps it only inside the glyphs.
     */
    public static void drawImageFill(
            final Canvas canvas,
            final CharSequence text,
            final int start,
            final int end,
            final float x,
            final float baselineY,
            final Paint paint,
            final RectF bounds,
            final int baseColor,
            final String url,
            final String fallbackUrl,
            final FitMode fitMode,
            final boolean reduceMotion) {
        // Clears any shader the caller left on the paint so that baseColor shows.
        paint.setShader(null);
        paint.setColor(baseColor);
        canvas.drawText(text, start, end, x, baselineY, paint);
        // A null url goes straight to the fallback. With neither one cached, the call ends after
        // the plain text.
        CachedImage cached = url == null ? null : ImageCache.getCached(url);
        if (cached == null && fallbackUrl != null) {
            cached = ImageCache.getCached(fallbackUrl);
        }
        if (cached == null) {
            return;
        }

        if (!reduceMotion) {
            // The text drawn in black masks the image layer drawn over it with SRC_IN.
            final RectF maskBounds = new RectF(bounds.left - 2f, bounds.top - 2f, bounds.right + 2f, bounds.bottom + 2f);
            final int count = canvas.saveLayer(maskBounds, null);
            // The copy keeps the caller's font, size and style without changing the caller's
            // paint.
            final Paint maskPaint = new Paint(paint);
            maskPaint.setColor(Color.BLACK);
            maskPaint.setShader(null);
            canvas.drawText(text, start, end, x, baselineY, maskPaint);

            plainPaint.setXfermode(srcInXfermode);
            // When restored, this layer is composited onto the mask layer through plainPaint's
            // SRC_IN. Only image pixels under the black text survive.
            final int restore = canvas.saveLayer(maskBounds, plainPaint);
            final Drawable drawable = cached.drawable;
            final Bitmap bitmap = cached.bitmap;
            // Sizes are floored at 1 so that the divisions below never divide by zero.
            final float bmpW = Math.max(1, bitmap.getWidth());
            final float bmpH = Math.max(1, bitmap.getHeight());
            final float layoutW = Math.max(1f, bounds.width());
            final float layoutH = Math.max(1f, bounds.height());

            // Ordinal 0 covers the box while keeping the aspect ratio, 1 tiles across at the box
            // height, and 2 stretches to the box.
            switch (fitMode.ordinal()) {
                case 0: {
                    // The larger ratio makes the image cover both sides, centered, with the
                    // overflow cropped by the layer. For example, a 100×100 image over a 200×50
                    // box scales by 2 to 200×200, with its top at bounds.top - 75.
                    final float scale = Math.max(layoutW / bmpW, layoutH / bmpH);
                    final float drawW = bmpW * scale;
                    final float drawH = bmpH * scale;
                    final float left = bounds.left + (layoutW - drawW) / 2f;
                    final float top = bounds.top + (layoutH - drawH) / 2f;
                    drawImageOrDrawable(drawable, canvas, bitmap, new RectF(left, top, left + drawW, top + drawH));
                }
                    break;
                case 1: {
                    // Tile width keeps the image's aspect ratio at the box height, but is at least
                    // 2. For example, a 100×50 image in a box of height 25 gives 50-wide tiles,
                    // repeated until bounds.right is reached.
                    final float tileW = Math.max(2f, bmpW * layoutH / bmpH);
                    float x0 = bounds.left;
                    while (x0 < bounds.right) {
                        final RectF tileRect = new RectF(x0, bounds.top, x0 + tileW, bounds.top + layoutH);
                        drawImageOrDrawable(drawable, canvas, bitmap, tileRect);
                        x0 += tileW;
                    }
                }
                    break;
                case 2: {
                    drawImageOrDrawable(drawable, canvas, bitmap, bounds);
                }
                    break;
                default: {
                    ExceptionUtil.unreachable();
                }
                    return;
            }
            // Restoring the image layer first composites it through SRC_IN onto the mask.
            // Restoring to count then merges that result onto the canvas.
            canvas.restoreToCount(restore);
            canvas.restoreToCount(count);
            return;
        }
    }
}
