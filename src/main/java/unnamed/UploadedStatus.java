package unnamed;

import android.graphics.Bitmap;

/** An image the user picked for upload, once it is decoded: the picture its preview shows. */
public final class UploadedStatus {
    public final Bitmap bitmap;

    public UploadedStatus(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
