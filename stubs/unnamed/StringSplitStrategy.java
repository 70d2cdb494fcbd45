// Stand-in for Guava's Splitter.on(String) strategy: parts between the occurrences of a separator
// string.
package unnamed;

import java.util.Iterator;

public final class StringSplitStrategy implements SplitStrategy {
    public final String separator;
    public final byte kind;

    public StringSplitStrategy(String separator, byte kind) {
        this.separator = separator;
        this.kind = kind;
    }

    @Override
    public Iterator iterate(DualHolder splitter, CharSequence toSplit) {
        // This stub drops the splitter argument, unlike Guava, whose iterator takes the splitter's
        // trimmer, omitEmptyStrings and limit.
        return new SplitIterator(toSplit) {
            @Override
            public int separatorStart(int start) {
                return toSplit.toString().indexOf(separator, start);
            }

            @Override
            public int separatorEnd(int separatorPosition) {
                return separatorPosition + separator.length();
            }
        };
    }
}
