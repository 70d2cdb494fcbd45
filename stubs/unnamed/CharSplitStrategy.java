// Stand-in for Guava's Splitter.on(CharMatcher) strategy: parts between the characters the
// matcher takes.
package unnamed;

import java.util.Iterator;

public final class CharSplitStrategy implements SplitStrategy {
    public final CharMatcher matcher;

    public CharSplitStrategy(CharMatcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public Iterator iterate(DualHolder splitter, CharSequence toSplit) {
        return new SplitIterator(toSplit) {
            @Override
            public int separatorStart(int start) {
                for (int i = start; i < toSplit.length(); i++) {
                    if (matcher.matches(toSplit.charAt(i))) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                return separatorPosition + 1;
            }
        };
    }
}
