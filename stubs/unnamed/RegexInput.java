// Stand-in for the delimited ranges sequence of the Kotlin runtime's split: the ranges of text between delimiters.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class RegexInput implements Sequence {
    public final CharSequence text;
    /** Most ranges to yield; 0 for no limit. */
    public final int limit;
    public final Finder finder;

    public RegexInput(CharSequence text, int limit, Finder finder) {
        this.text = text;
        this.limit = limit;
        this.finder = finder;
    }

    @Override
    public final Iterator iterator() {
        return new RegexMatchIterator(this);
    }
}
