package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

/** Maps a regex match of one word to its WordSpan (text, start, end exclusive) for the send path. */
public final class RangeMapper implements Function1 {
    // Which mapping of the merged lambda class; callers make kind 2, the word span.
    public final int kind;

    public RangeMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        MatchResult result = (MatchResult) match;
        IntRange range = result.getRange();
        return new WordSpan(result.getValue(), range.getFirst(), range.getLast() + 1);
    }
}
