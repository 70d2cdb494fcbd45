package unnamed;

import android.content.res.AssetManager;

/** The assets of the current activity, kept for code that opens bundled files by name. */
public final class AssetHolder {
    public static AssetManager assets;
}
