package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

/**
 * A chat row's text: draws its measured block (the name pill above the text when there is one)
 * and answers which link or mention lies under a point of it.
 */
public final class NameLabel extends View {
    /** The paint a row's text is laid out with: 14 dp, light, made on first use. */
    public static final LazyValue textPaint = new LazyValue(() -> {
        android.text.TextPaint paint = new android.text.TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14f * Dimens.density());
        paint.setColor(0xFFEFEFF1);
        return paint;
    });
    /** The layout helper the name pill above a row's text is built with (the shared first one). */
    public static final DummyHelper helper = DummyHelper.Companion.getZERO();
    /** The same helper as the one other views measure a message's text block with. */
    public static final DummyHelper measurer = helper;
    public TextBlock block;

    public NameLabel(Context context) {
        super(context);
    }

    /** The middle of the name's line in this view, or null before a block is set. */
    public Float getNameMidY() {
        TextBlock b = this.block;
        if (b == null) {
            return null;
        }
        if (b.header != null) {
            return b.textTop / 2f;
        }
        Layout layout = b.layout;
        if (layout.getLineCount() == 0) {
            return null;
        }
        return b.textTop + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
    }

    /** The span of the given type under the point (view coordinates), or null. */
    private <T> T spanAt(float x, float y, Class<T> type) {
        TextBlock b = this.block;
        if (b == null || !(b.layout.getText() instanceof Spanned)) {
            return null;
        }
        Layout layout = b.layout;
        float textY = y - b.textTop;
        if (textY < 0 || textY > layout.getHeight()) {
            return null;
        }
        int line = layout.getLineForVertical((int) textY);
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        T[] spans = ((Spanned) layout.getText()).getSpans(offset, offset, type);
        return spans.length == 0 ? null : spans[0];
    }

    /** The address of the link under the point, or null. */
    public String linkAt(float x, float y) {
        URLSpan span = spanAt(x, y, URLSpan.class);
        return span == null ? null : span.getURL();
    }

    /** The user's name (UserSpan) under the point, or null: a tap on it opens the user's card. */
    public Object mentionAt(float x, float y) {
        return spanAt(x, y, UserSpan.class);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextBlock b = this.block;
        if (b == null) {
            return;
        }
        if (b.header != null) {
            b.header.draw(canvas);
        }
        canvas.save();
        canvas.translate(0f, b.textTop);
        b.layout.draw(canvas);
        canvas.restore();
    }

    /** The address of the link under the point, or null: what a tap on the row opens. */
    public String resolveHit(float x, float y) {
        return linkAt(x, y);
    }

    /** The address a marked web address under the point stands for, or null. */
    public String resolveClickHit(float x, float y) {
        MentionSpan span = spanAt(x, y, MentionSpan.class);
        return span == null ? null : span.url;
    }
}
