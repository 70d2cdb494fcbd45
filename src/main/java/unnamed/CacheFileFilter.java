package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    public final byte kind;

    public CacheFileFilter(byte kind) {
        this.kind = kind;
    }

    /** Emote cache files are the plain files EmoteCacheStore.fileFor names, ending in .json. */
    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".json");
    }
}
