package unnamed;

import kotlin.Unit;

/**
 * The dotted loading indicator's draw block: one square dot per step of size, lit by the given
 * progress or, without one, by the ticker's frame sweeping over the dots.
 */
public final class n52 implements jb1 {
    public final q52 size;
    public final Float progress;
    public final byte dotCount;
    public final long baseColor;
    public final long dimColor;
    public final long faintColor;
    public final boolean animationsDisabled;
    public final long midColor;
    public final c13 frame;

    public n52(q52 size, Float progress, byte dotCount, long baseColor, long dimColor, long faintColor,
            boolean animationsDisabled, long midColor, c13 frame) {
        this.size = size;
        this.progress = progress;
        this.dotCount = dotCount;
        this.baseColor = baseColor;
        this.dimColor = dimColor;
        this.faintColor = faintColor;
        this.animationsDisabled = animationsDisabled;
        this.midColor = midColor;
        this.frame = frame;
    }

    @Override
    public Object b(Object value) {
        DrawScope scope = (DrawScope) value;
        float dot = scope.toPx(size.m);
        float gap = scope.toPx(size.n);
        long dotSize = pack(dot, dot);
        for (int i = 0; i < dotCount; i++) {
            scope.drawRect(colorOf(i), pack(i * (dot + gap), 0f), dotSize);
        }
        return Unit.INSTANCE;
    }

    private long colorOf(int index) {
        if (progress != null) {
            // The first round(progress × count) dots are lit, the rest faint.
            int lit = Math.round(Math.max(0f, Math.min(1f, progress)) * dotCount);
            return index < lit ? baseColor : faintColor;
        }
        if (animationsDisabled) {
            return midColor;
        }
        // One sweep takes m52.e frames: the lit dot, the one it left shaded mid, the rest dim.
        int step = Math.floorMod(frame.getIntValue(), m52.e);
        if (index == step) {
            return baseColor;
        }
        return index == step - 1 ? midColor : dimColor;
    }

    /** Two floats packed x high, y low, as offsets and sizes are. */
    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
