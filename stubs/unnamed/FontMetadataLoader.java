// Stand-in for emoji2's FontRequestMetadataLoader: fetches the emoji font from its provider and
// reports the loaded metadata to its callback, which cleanUp lets go.
package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public LoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The provider's first font; a failed fetch throws with the provider's status. */
    public FontInfo retrieveFontInfo() throws Exception {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(this.context, null, this.request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
    }

    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
