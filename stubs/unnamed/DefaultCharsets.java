// Stand-in for Kotlin's Charsets under a renamed name: the UTF-8 charset bodies default to.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultCharsets {
    public static final Charset utf8 = StandardCharsets.UTF_8;

    private DefaultCharsets() {
    }
}
