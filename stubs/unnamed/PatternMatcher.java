// Stand-in for the renamed kotlin.text.Regex of the Kotlin runtime: a compiled java.util.regex pattern.
package unnamed;

import java.util.regex.Pattern;

public final class PatternMatcher {
    public final Pattern pattern;

    public PatternMatcher(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** Whether the whole input matches, as Regex.matches does. */
    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
