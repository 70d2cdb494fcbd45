package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

public final class State2 {
    /** The edge-to-edge helper for this SDK level, chosen by MainActivity on its first create. */
    public static WindowHelper windowHelper;

    /** Replaces the file's content with the text in UTF-8. */
    public static void writeFileText(File file, String text) {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }
}
