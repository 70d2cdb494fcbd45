// Stand-in for the renamed file helpers of the Kotlin runtime: hands on to kotlin.io.
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class ChatUiUtils {
    // Kotlin's File.writeText: the whole text in UTF-8, replacing what the file held.
    public static void writeFileText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    // Kotlin's File.readBytes: the whole file; throws when it cannot be read.
    public static byte[] readFileBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
