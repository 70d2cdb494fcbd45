// Stand-in for two char matchers of Guava-like collections: any char of a string, or the negation of another matcher.
package unnamed;

import java.util.Arrays;

public final class GeneralCharMatcher extends CharMatcher {
    /** Sorted chars to match, or null when this negates original. */
    public final char[] chars;
    public final CharMatcher original;

    public GeneralCharMatcher(CharSequence chars) {
        char[] sorted = chars.toString().toCharArray();
        Arrays.sort(sorted);
        this.chars = sorted;
        this.original = null;
    }

    public GeneralCharMatcher(CharMatcher original) {
        this.chars = null;
        this.original = original;
    }

    @Override
    public final boolean matches(char c) {
        if (this.original != null) {
            return !this.original.matches(c);
        }
        return Arrays.binarySearch(this.chars, c) >= 0;
    }
}
