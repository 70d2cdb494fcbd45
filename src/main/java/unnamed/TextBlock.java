package unnamed;

import android.text.Layout;

/**
 * A chat line's text measured for drawing: an optional header layout (the name pill) above the
 * text layout, where the text starts and the block's size in pixels.
 */
public final class TextBlock {
    public final int width;
    public final Layout header;
    public final Layout layout;
    public final int textTop;
    public final int height;

    public TextBlock(int width, Layout header, Layout layout, int textTop, int height) {
        this.width = width;
        this.header = header;
        this.layout = layout;
        this.textTop = textTop;
        this.height = height;
    }
}
