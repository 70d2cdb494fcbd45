package unnamed;

/**
 * Kind 8: draws the drag handle of a row in the chat list editor, three short bars one above the
 * other in the middle of the handle's area, in the theme's hint grey.
 */
public final class u00 implements jb1 {
    private final int kind;

    public u00(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        DrawScope draw = (DrawScope) scope;
        long size = draw.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // Bars half the width wide and a sixteenth of the height thick, at 35 %, 50 % and 65 %.
        float barWidth = width / 2.0f;
        float barHeight = height / 16.0f;
        float left = (width - barWidth) / 2.0f;
        long barSize = pack(barWidth, barHeight);
        for (float at : new float[] {0.35f, 0.5f, 0.65f}) {
            draw.drawRect(AppTheme.g, pack(left, height * at - barHeight / 2.0f), barSize);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Two floats in one long as the toolkit packs an Offset or a Size: x (width) in the high bits.
    private static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
