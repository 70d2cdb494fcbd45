package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A GIF of a chat line: its still image at the row's GIF height, loaded through the image cache. */
public final class GifView extends View {
    public GifRef gif;
    public String caption;
    private final Rect dest = new Rect();

    public GifView(Context context) {
        super(context);
    }

    public GifRef getGif() {
        return this.gif;
    }

    /** Shows the GIF; onLoaded runs once its image is in, as its size may change the row. */
    public void bind(GifRef item, String text, Function0 onLoaded) {
        this.gif = item;
        this.caption = text;
        setContentDescription(text.length() == 0 ? "GIF" : text);
        String url = item.url;
        if (url != null && ImageCache.imageCache.get(url) == null) {
            ImageCache.load(url, loaded -> {
                if (this.gif == item) {
                    onLoaded.invoke();
                    invalidate();
                }
                return null;
            });
        }
        invalidate();
    }

    /** The width at the row's GIF height (140dp), at most maxWidth. */
    public float widthFor(float maxWidth) {
        float height = Dimens.density() * 140f;
        // The tag gives no size: the GIF is shown square.
        return Math.min(maxWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        GifRef item = this.gif;
        if (item == null || item.url == null) {
            return;
        }
        CachedImage image = (CachedImage) ImageCache.imageCache.get(item.url);
        if (image != null) {
            this.dest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(image.bitmap, null, this.dest, null);
        }
    }
}
