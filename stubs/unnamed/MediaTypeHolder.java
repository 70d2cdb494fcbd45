// Stand-in for kotlin.text.Regex under a renamed name (kotlin.text.Regex is final, so it cannot
// carry this one): hands on to kotlin.text.Regex.
package unnamed;

import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class MediaTypeHolder {
    public final Regex regex;

    public MediaTypeHolder(String pattern) {
        this.regex = new Regex(pattern);
    }

    public final Pattern getNativePattern() {
        return this.regex.toPattern();
    }

    /** True when the whole input matches. */
    public final boolean matches(CharSequence input) {
        return this.regex.matches(input);
    }

    /** Every non-overlapping match in input, from the start, found lazily. */
    public static Sequence<MatchResult> findAll(MediaTypeHolder holder, CharSequence input) {
        return holder.regex.findAll(input, 0);
    }

    @Override
    public final String toString() {
        return this.regex.toString();
    }
}
