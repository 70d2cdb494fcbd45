/*
 * Callback whose action depends on kind. Kinds 0 and 1 both insert the payload Node into the Tree
 * argument over start..end. Any other kind appends the text selection between start and end of the
 * LineBox argument to the payload canvas's path.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Matrix;
import android.graphics.Path;

public final class KindedCallback implements Callback {

    public final byte kind;
    public final Object payload;
    public final int start;
    public final int end;

    public KindedCallback(Object payload, int start, int end, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object t) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int endValue = this.end;
        int startValue = this.start;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Node node = (Node) payload;
                Tree.insert((Tree) t, node, startValue, endValue);
                return unit;
            case 1:
                Node node2 = (Node) payload;
                Tree.insert((Tree) t, node2, startValue, endValue);
                return unit;
            default:
                Canvas2 canvas = (Canvas2) payload;
                LineBox lineBox = (LineBox) t;
                Text text = lineBox.text;
                int startIdx = lineBox.toLocalIndex(startValue);
                int endIdx = lineBox.toLocalIndex(endValue);
                CharSequence chars = text.chars;
                // Local indices must satisfy 0 <= start <= end <= text length; start equal to end
                // passes, while e.g. start 5 with end 3 throws.
                if (startIdx < 0 || startIdx > endIdx || endIdx > chars.length()) {
                    int length = chars.length();
                    Guards.throwIllegalArgument(
                            Builder.start("start(", startIdx, ") or end(", endIdx, ") is out of range [0..").append(length)
                                    .append("], or start > end!").toString()
                    );
                }
                Path path = new Path();
                Layout2 layout = text.layout;
                layout.textLayout.getSelectionPath(startIdx, endIdx, path);
                // The selection path is shifted down by the layout's top padding, a step skipped
                // when the padding is zero or the path is empty.
                int offset = layout.topPadding;
                if (offset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, (float) offset);
                }
                // Only the vertical offset is set; the packed x half is zero
                long bits = (long) Float.floatToRawIntBits(lineBox.top) & 4294967295L;
                Matrix matrix = new Matrix();
                // E.g. lineBox.top 40f leaves 40f's raw bits in the low half, so the translation
                // is (0, 40).
                matrix.setTranslate(Float.intBitsToFloat((int) (bits >> 32)), Float.intBitsToFloat((int) (bits & 4294967295L)));
                path.transform(matrix);
                // Each call appends to the canvas path, so several ranges accumulate there.
                canvas.path.addPath(path, 0.0f, 0.0f);
                return unit;
        }
    }
}
