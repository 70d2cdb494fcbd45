// Stand-in for androidx.core's FontsContractCompat.FontInfo: one font a font provider returned, its
// file's uri and the provider's result code (0 ok), handed to TypefaceCompat.
package unnamed;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
