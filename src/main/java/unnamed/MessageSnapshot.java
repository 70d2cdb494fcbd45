package unnamed;

import android.graphics.Bitmap;

/**
 * A chat line as it looked when it was picked: the message, a picture of its row and where that
 * row sat in the window (x, y in px), so the row can be shown again above the chat.
 */
public final class MessageSnapshot {
    public final ChatMessage message;
    public final Bitmap bitmap;
    public final int x;
    public final int y;

    public MessageSnapshot(ChatMessage message, Bitmap bitmap, int x, int y) {
        this.message = message;
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }
}
