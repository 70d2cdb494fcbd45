// Stand-in for the Kotlin runtime's Charsets under an obfuscated name: UTF-8 (a).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class vy {
    public static final Charset a = StandardCharsets.UTF_8;

    private vy() {
    }
}
