// Stand-in for the Kotlin runtime's String.toDoubleOrNull under a renamed name: hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    /** parseOrNull under the name the playlist parser calls. */
    public static Double parseNumber(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** The number the text spells, or null when it is no number. */
    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
