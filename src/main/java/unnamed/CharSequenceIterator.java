/*
 * Walks the characters of a CharSequence from index 0 up to, but not including, endIndex, as a
 * java.text.CharacterIterator. Every movement method reads and writes the single mutable index i,
 * which may equal endIndex; at that position current() reports DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;
    public int i;
    public final int endIndex;

    /**
     * Constructs an iterator with initial index set to begin.
     *
     * @param text The text to iterate over.
     * @param endIndex The index one past the last character to iterate over.
     */
    public CharSequenceIterator(final CharSequence text, final int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.i = 0;
    }

    /**
     * {@inheritDoc}
     *
     * @return A clone of this iterator.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (final CloneNotSupportedException e) {
            // CharacterIterator extends Cloneable, so super.clone() should not fail; the clone is
            // shallow and shares the same text.
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return i == endIndex ? DONE : text.charAt(i);
    }

    @Override
    public final char first() {
        i = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return i;
    }

    @Override
    public final char last() {
        i = endIndex;
        // An empty range leaves i at 0 and returns DONE; otherwise i moves to the last character,
        // e.g. endIndex 5 leaves i at 4.
        if (i == 0)
            return DONE;
        return text.charAt(--i);
    }

    @Override
    public final char next() {
        i++;
        // Clamping keeps repeated next() calls at the end pinned to endIndex instead of running
        // past it.
        if (i >= endIndex) {
            i = endIndex;
            return DONE;
        }

        return text.charAt(i);
    }

    @Override
    public final char previous() {
        // At the start, previous() returns DONE and leaves the index at 0.
        if (i <= 0)
            return DONE;
        i--;

        return text.charAt(i);
    }

    @Override
    public final char setIndex(final int position) {
        // endIndex itself is a valid position, but anything outside 0..endIndex is reported
        // through Log2.fail and returns 0 without moving.
        if (position > endIndex || position < 0) {
            Log2.fail("invalid position");
            return 0;
        }
        i = position;
        return current();
    }
}
