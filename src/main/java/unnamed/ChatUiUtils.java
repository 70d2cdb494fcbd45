package unnamed;

import java.io.File;

/** The file helpers under the name some callers use; State2 holds the bodies. */
public final class ChatUiUtils {
    public static void writeFileText(File file, String text) {
        State2.writeFileText(file, text);
    }

    public static byte[] readFileBytes(File file) {
        return State2.readFileBytes(file);
    }
}
