package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

public final class State2 {
    /** Replaces the file's content with the text in UTF-8. */
    public static void writeFileText(File file, String text) {
        FilesKt.writeText(file, text, StandardCharsets.UTF_8);
    }
}
