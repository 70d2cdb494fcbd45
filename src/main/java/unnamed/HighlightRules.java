package unnamed;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The user's own highlight words: a message holding any of them is highlighted like a mention of
 * the user. A word counts only whole, in any case.
 */
public final class HighlightRules {
    public static final DeferredValue LAZY = new DeferredValue(HighlightRules::new);
    // Kept as a list setting, in the order the words were added
    static final String KEY = "highlightWords";

    /** Matches any of the words; null while there are none. */
    public PatternMatcher pattern;

    public HighlightRules() {
        this.pattern = compile(AppSettings.getList(KEY));
    }

    static PatternMatcher compile(List<String> words) {
        StringBuilder alternatives = new StringBuilder();
        for (String word : words) {
            String trimmed = word.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            if (alternatives.length() > 0) {
                alternatives.append('|');
            }
            alternatives.append(Pattern.quote(trimmed));
        }
        if (alternatives.length() == 0) {
            return null;
        }
        // Letters, digits or _ on either side would make it part of a longer word
        return new PatternMatcher("(?iu)(?<![\\p{L}\\p{N}_])(?:" + alternatives + ")(?![\\p{L}\\p{N}_])");
    }
}
