package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A GIF of a chat line: its still image at the row's GIF height, loaded through the image cache. */
public final class GifView extends View {
    public GifItem gif;
    public String caption;
    private final Rect dest = new Rect();

    public GifView(Context context) {
        super(context);
    }

    public GifItem getGif() {
        return this.gif;
    }

    /** Shows the GIF; onLoaded runs once its image is in, as its size may change the row. */
    public void bind(GifItem item, String text, Function0 onLoaded) {
        this.gif = item;
        this.caption = text;
        setContentDescription(text.length() == 0 ? "GIF" : text);
        String url = item.previewUrl;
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

    /** The width at the row's GIF height (140dp) that keeps the GIF's aspect, at most maxWidth. */
    public float widthFor(float maxWidth) {
        GifItem item = this.gif;
        float height = Dimens.density() * 140f;
        if (item == null || item.width <= 0 || item.height <= 0) {
            return Math.min(maxWidth, height);
        }
        return Math.min(maxWidth, height * item.width / item.height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        GifItem item = this.gif;
        if (item == null || item.previewUrl == null) {
            return;
        }
        CachedImage image = (CachedImage) ImageCache.imageCache.get(item.previewUrl);
        if (image != null) {
            this.dest.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(image.bitmap, null, this.dest, null);
        }
    }
}
