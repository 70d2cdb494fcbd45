package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

public final class State2 {
    /** The edge-to-edge helper for this SDK level, chosen by MainActivity on its first create. */
    public static WindowHelper windowHelper;
    /** The app's root content, which MainActivity composes. */
    public static final ContentLambda content = new ContentLambda((byte) 21);

    /** The whole file; throws when it is missing or unreadable. */
    public static byte[] readFileBytes(File file) {
        return FilesKt.readBytes(file);
    }

    /** The whole file as UTF-8 text; throws when it is missing or unreadable. */
    public static String readFileText(File file) {
        return FilesKt.readText(file, StandardCharsets.UTF_8);
    }

    /** Replaces the file's content with the text in UTF-8. */
    public static void writeFileText(File file, String text) {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }

    /**
     * Maps value through a table of sorted points (from[i] to to[i]): linear between points and
     * from 0 to the first, and past the last point along the line through it from 0. The sign
     * carries over, so negative sizes map like positive ones.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(from, magnitude);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        float startX;
        float startY;
        float endX;
        float endY;
        if (lower >= from.length - 1) {
            float lastFrom = from[from.length - 1];
            if (lastFrom == 0.0f) {
                return 0.0f;
            }
            return value * (to[from.length - 1] / lastFrom);
        } else if (lower == -1) {
            startX = 0.0f;
            startY = 0.0f;
            endX = from[0];
            endY = to[0];
        } else {
            startX = from[lower];
            endX = from[lower + 1];
            startY = to[lower];
            endY = to[lower + 1];
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, (magnitude - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * fraction);
    }

    /**
     * Adds the composition trace that trace builds to failure as a suppressed exception, once: a
     * failure that already carries a trace keeps it.
     */
    public static void attachSuppressedFailures(Throwable failure, ContentLambda2 trace) {
        for (Throwable suppressed : failure.getSuppressed()) {
            if (suppressed instanceof CompositionTrace) {
                return;
            }
        }
        Object built = trace.invoke();
        if (built instanceof Throwable) {
            failure.addSuppressed((Throwable) built);
        }
    }

    /** Composes a scaffold's main slot block with the caller's changed bits. */
    public static void render(kotlin.jvm.functions.Function2 content, UiComposer composer, int changed) {
        NumberUtils.render(content, composer, changed);
    }

    /** setFrom(values): the Android matrix of a 4x4 Compose matrix (column by column), x/y and perspective kept. */
    public static void applyTransposedMatrix(android.graphics.Matrix matrix, float[] values) {
        matrix.setValues(new float[]{values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]});
    }
}
