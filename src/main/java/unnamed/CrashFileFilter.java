package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class CrashFileFilter implements FileFilter {
    public final byte kind;

    public CrashFileFilter(byte kind) {
        this.kind = kind;
    }

    /** Crash reports are the plain files ending in .txt. */
    @Override
    public final boolean accept(File file) {
        return file.isFile() && file.getName().endsWith(".txt");
    }
}
