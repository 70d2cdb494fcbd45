// Stand-in for the renamed API 30 helper of androidx.core's BuildCompat: hands on to SdkExtensions.
package unnamed;

import android.os.ext.SdkExtensions;

public final class x2 {
    public static int b(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
