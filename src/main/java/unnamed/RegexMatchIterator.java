/*
 * Iterates over the ranges of text that lie between matches found by the input's Finder, as a
 * split does. computeNext computes each range lazily and next hands it out once, while state
 * tracks whether a range is ready. searchStart marks where the next range begins and nextIndex
 * where the next search starts; -1 means the final range has already been produced. A positive
 * limit caps how many ranges come out, and the last one covers the rest of the text.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Pair;

public final class RegexMatchIterator implements Iterator, Marker {
    public IntRange current;
    public final RegexInput input;
    public int matchCount;
    public int nextIndex;
    public int searchStart;
    // -1: not computed yet, 0: no more matches, 1: current holds the next range
    public int state;

    public RegexMatchIterator(RegexInput regexInput) {
        this.input = regexInput;
        this.state = -1;
        int iCheckRange = Preconditions2.checkRange(0, 0, regexInput.text.length());
        this.searchStart = iCheckRange;
        this.nextIndex = iCheckRange;
    }

    public final void computeNext() {
        CharSequence charSequence = this.input.text;
        int i = this.nextIndex;
        int length = 0;
        if (i < 0) {
            this.state = 0;
            this.current = null;
            return;
        }
        RegexInput regexInput = this.input;
        int limit2 = regexInput.limit;
        if (limit2 > 0) {
            // With limit 2, the first call proceeds normally and the second produces the final
            // range, so at most limit ranges come out.
            int i2 = this.matchCount + 1;
            this.matchCount = i2;
            if (i2 >= limit2) {
                this.current = new IntRange(this.searchStart, charSequence.length() - 1, 1);
                this.nextIndex = -1;
                this.state = 1;
                return;
            }
        }
        // A start past the end, as after a zero-length match at the end, yields the final range
        // without searching.
        if (i > charSequence.length()) {
            this.current = new IntRange(this.searchStart, charSequence.length() - 1, 1);
            this.nextIndex = -1;
        } else {
            Finder finder = regexInput.finder;
            Pair match = finder.find(charSequence, this.nextIndex);
            if (match == null) {
                // The final range runs from searchStart to the last index; for empty text that is
                // 0 to -1.
                this.current = new IntRange(this.searchStart, charSequence.length() - 1, 1);
                this.nextIndex = -1;
            } else {
                int iIntValue = ((Number) match.getFirst()).intValue();
                int iIntValue2 = ((Number) match.getSecond()).intValue();
                // Example: in "a,b" with a match at 1 of length 1, rangeOf builds the range from 0
                // to 1, and searchStart and nextIndex both become 2.
                this.current = Preconditions2.rangeOf(this.searchStart, iIntValue);
                this.searchStart = iIntValue + iIntValue2;
                // A zero-length match would be found again at the same place, so the next search
                // starts one character later.
                if (iIntValue2 == 0) {
                    length = 1;
                }
                this.nextIndex = length + (iIntValue + iIntValue2);
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        IntRange intRange;
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            intRange = this.current;
            this.current = null;
            // Resetting to -1 makes the next hasNext or next compute a fresh range.
            this.state = -1;
        } else {
            ExceptionUtil.noSuchElement();
            intRange = null;
        }
        return intRange;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
