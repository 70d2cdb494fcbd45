// Stand-in for the Kotlin runtime's CharSequence.trim() under a readable renamed holder: hands on to
// kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class CharSequences {
    private CharSequences() {
    }

    /** The text without leading and trailing whitespace (Char.isWhitespace). */
    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }
}
