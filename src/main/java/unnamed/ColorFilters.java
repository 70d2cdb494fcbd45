/*
 * Recolors bitmaps pixel by pixel through ordered filter chains. buildFilterList turns flag bits
 * into preset chains built from channel multipliers, midpoint contrast scales and 3x3 RGB
 * matrices, and the matrix helpers produce hue-rotation, saturation and sepia blends. applyFilters
 * then runs each visible pixel through the list in order and clamps after every step.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class ColorFilters {
    public static final HashSet registry = new HashSet<>();
    public static final BitmapCacheMap DEFAULT_OPTIONS =
            new BitmapCacheMap(0x7800000, (byte) 0);

    /**
     * Reads every pixel as ARGB and runs the RGB channels of each non-transparent pixel through
     * the filters in list order. It writes them back with the original alpha; pixels with alpha 0
     * are left as they were. The result is a new ARGB_8888 bitmap, and the source is only read.
     */
    public static Bitmap applyFilters(Bitmap source, ArrayList filters) {
        int width = source.getWidth();
        int height = source.getHeight();
        int i = width * height;

        int[] pixels = new int[i];
        source.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int i2 = 0; i2 < i; i2++) {
            int p = pixels[i2];
            int alpha = p >>> 24;
            if (alpha != 0) {
                // Channels are normalized to 0..1; for example, 128 becomes about 0.502.
                float r = ((p >>> 16) & 255) / 255.0f;
                float g = ((p >>> 8) & 255) / 255.0f;
                float b = (p & 255) / 255.0f;

                int size = filters.size();
                for (int i3 = 0; i3 < size; i3++) {
                    PixelFilter filter = (PixelFilter) filters.get(i3);

                    if (filter instanceof FloatWrapper) {
                        float strength = ((FloatWrapper) filter).value;
                        // Multiplies each channel and then clamps: strength 0.7 turns 0.5 into
                        // 0.35, and strength 2.2 turns 0.5 into 1.0 after clamping.
                        r = clamp01(r * strength);
                        g = clamp01(g * strength);
                        b = clamp01(b * strength);
                    } else if (filter instanceof ScaleFilter) {
                        float s = ((ScaleFilter) filter).value;
                        // Scales around the fixed midpoint 0.5. With s 2.5 the offset is -0.75, so
                        // 0.35 becomes 0.125 and 0.7 becomes exactly 1.0.
                        float offset = 0.5f - 0.5f * s;
                        r = clamp01(offset + r * s);
                        g = clamp01(offset + g * s);
                        b = clamp01(offset + b * s);
                    } else if (filter instanceof MatrixFilter) {
                        float[] m = ((MatrixFilter) filter).matrix;
                        // Row i of the row-major matrix, m[3i..3i+2], weights r, g and b to give
                        // output channel i; each result is clamped before the next filter sees it.
                        float nr = m[2] * b + (m[1] * g + m[0] * r);
                        float ng = m[5] * b + (m[4] * g + m[3] * r);
                        float nb = m[8] * b + (m[7] * g + m[6] * r);
                        r = clamp01(nr);
                        g = clamp01(ng);
                        b = clamp01(nb);
                    } else {
                        // A filter of any other type ends in ExceptionUtil.unreachable and a null
                        // return.
                        ExceptionUtil.unreachable();
                        return null;
                    }
                }

                int newA = alpha << 24;
                // Rounds to the nearest integer: 0.125 times 255 plus 0.5 is 32.375, which gives
                // 32.
                int newR = ((int) ((r * 255.0f) + 0.5f)) << 16;
                int newG = ((int) ((g * 255.0f) + 0.5f)) << 8;
                int newB = (int) ((b * 255.0f) + 0.5f);
                pixels[i2] = newA | newR | newG | newB;
            }
        }

        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        result.getClass();
        return result;
    }

    public static final float clamp01(float v) {
        return Math.min(1.0f, Math.max(0.0f, v));
    }

    /**
     * Appends the preset chains for set bits in the fixed order 4, 4096, 128, 2048, so the earlier
     * chains feed the later ones. Bit 128 rotates hue by hueSaturation degrees and bit 2048 by
     * hueRotation. Flags 0 gives an empty list, which leaves every pixel unchanged.
     */
    public static ArrayList buildFilterList(int flags, double hueSaturation, double hueRotation) {
        ArrayList list = new ArrayList();

        if ((flags & 4) != 0) {
            // Luminance grayscale with Rec. 709 weights, darkened to 70%, then contrast 2.5.
            ListUtils2.addAll(list, CollectionUtils2.toList(new PixelFilter[]{
                    new MatrixFilter(new float[]{
                            0.2126f, 0.7152f, 0.0722f,
                            0.2126f, 0.7152f, 0.0722f,
                            0.2126f, 0.7152f, 0.0722f
                    }),
                    new FloatWrapper(0.7f),
                    new ScaleFilter(2.5f)
            }));
        }

        if ((flags & 4096) != 0) {
            ListUtils2.addAll(list, CollectionUtils2.toList(new PixelFilter[]{
                    new FloatWrapper(0.2f),
                    grayscaleMatrix(1.0f),
                    new FloatWrapper(2.2f),
                    new ScaleFilter(3.0f),
                    saturationMatrix(8.0f)
            }));
        }

        if ((flags & 128) != 0) {
            ListUtils2.addAll(list, CollectionUtils2.toList(new PixelFilter[]{
                    grayscaleMatrix(0.5f),
                    hueRotationMatrix(hueSaturation),
                    saturationMatrix(2.5f)
            }));
        }

        if ((flags & 2048) != 0) {
            list.add(hueRotationMatrix(hueRotation));
        }

        return list;
    }

    public static MatrixFilter hueRotationMatrix(double degrees) {
        // At 0 degrees cos is 1 and sin is 0, so each diagonal entry becomes 1 and every other
        // entry 0, giving the identity matrix.
        double rad = (degrees * Math.PI) / 180.0d;
        float cosA = (float) Math.cos(rad);
        float sinA = (float) Math.sin(rad);

        float[] m = {
                0.213f + 0.787f * cosA - 0.213f * sinA,
                0.715f - 0.715f * cosA - 0.715f * sinA,
                0.072f - 0.072f * cosA + 0.928f * sinA,
                0.213f - 0.213f * cosA + 0.143f * sinA,
                0.715f + 0.285f * cosA + 0.140f * sinA,
                0.072f - 0.072f * cosA - 0.283f * sinA,
                0.213f - 0.213f * cosA - 0.787f * sinA,
                0.715f - 0.715f * cosA + 0.715f * sinA,
                0.072f + 0.928f * cosA + 0.072f * sinA
        };
        return new MatrixFilter(m);
    }

    /**
     * s 1 gives the identity. s 0 makes every row the luminance weights 0.213, 0.715, 0.072, which
     * is grayscale; values above 1 push colors away from gray.
     */
    public static MatrixFilter saturationMatrix(float s) {
        float[] m = {
                0.213f + 0.787f * s,
                0.715f - 0.715f * s,
                0.072f - 0.072f * s,
                0.213f - 0.213f * s,
                0.715f + 0.285f * s,
                0.072f - 0.072f * s,
                0.213f - 0.213f * s,
                0.715f - 0.715f * s,
                0.072f + 0.928f * s
        };
        return new MatrixFilter(m);
    }

    public static MatrixFilter grayscaleMatrix(float amount) {
        // amount 0 makes t 1 and yields the identity, amount 1 yields the plain sepia weights, and
        // amounts in between blend linearly.
        float t = 1.0f - amount;
        float[] m = {
                0.393f + 0.607f * t,
                0.769f - 0.769f * t,
                0.189f - 0.189f * t,
                0.349f - 0.349f * t,
                0.686f + 0.314f * t,
                0.168f - 0.168f * t,
                0.272f - 0.272f * t,
                0.534f - 0.534f * t,
                0.131f + 0.869f * t
        };
        return new MatrixFilter(m);
    }
}
