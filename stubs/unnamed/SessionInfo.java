// Stand-in for Media3's MediaLibraryService.LibraryParams under a renamed name: the extras and the
// recent, offline and suggested flags a library call carries, read back from a bundle.
package unnamed;

import android.os.Bundle;

public final class SessionInfo {
    public static final String KEY_EXTRAS = "0";
    public static final String KEY_RECENT = "1";
    public static final String KEY_OFFLINE = "2";
    public static final String KEY_SUGGESTED = "3";

    public final Bundle extras;
    public final boolean isRecent;
    public final boolean isOffline;
    public final boolean isSuggested;

    public SessionInfo(Bundle extras, boolean isRecent, boolean isOffline, boolean isSuggested) {
        this.extras = extras;
        this.isRecent = isRecent;
        this.isOffline = isOffline;
        this.isSuggested = isSuggested;
    }

    /** Missing extras read as an empty bundle, missing flags as false. */
    public static SessionInfo fromBundle(Bundle bundle) {
        Bundle extras = pl4.m(bundle.getBundle(KEY_EXTRAS));
        return new SessionInfo(extras == null ? Bundle.EMPTY : extras,
                bundle.getBoolean(KEY_RECENT, false),
                bundle.getBoolean(KEY_OFFLINE, false),
                bundle.getBoolean(KEY_SUGGESTED, false));
    }
}
