// Stand-in for the Kotlin runtime's MatcherMatchResult: a regex match, kept as the matcher positioned
// on it and the text it searched.
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
