// Stand-in for Guava's Splitter.SplittingIterator: gives the parts of a text between the
// separators its strategy finds (separatorStart/separatorEnd from an offset; -1 when none is left).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIterator implements Iterator<String> {
    public final CharSequence toSplit;
    public int offset;
    public boolean done;

    protected SplitIterator(CharSequence toSplit) {
        this.toSplit = toSplit;
    }

    /** Where the next separator from start begins, or -1 when there is none. */
    public abstract int separatorStart(int start);

    /** Where the separator that begins at separatorPosition ends. */
    public abstract int separatorEnd(int separatorPosition);

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int start = offset;
        int separator = separatorStart(start);
        int end;
        if (separator == -1) {
            end = toSplit.length();
            done = true;
        } else {
            end = separator;
            offset = separatorEnd(separator);
        }
        return toSplit.subSequence(start, end).toString();
    }
}
