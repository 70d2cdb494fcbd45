/*
 * Splits text into lines lazily, treating "\n", "\r" and "\r\n" each as one separator. hasNext
 * finds the end of the next line and the separator length and caches them through state. next
 * returns the substring and moves nextStart past the separator, so hasNext can be called any
 * number of times between calls to next.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, ReadOnlyMarker
{
    public int lineEnd;
    public int nextStart;
    // Length of the separator after the current line; -1 once the last line was found
    public int nextSeparatorEnd;
    // 0: not computed yet, 1: next line ready, 2: exhausted
    public byte state;
    public final CharSequence text;
    
    public LineIterator(final CharSequence text) {
        this.text = text;
    }
    
    @Override
    public final boolean hasNext() {
        final byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        final int separatorLength = this.nextSeparatorEnd;
        // 2 covers a "\r\n" pair. It drops to 1 for a lone "\n" or "\r", and to -1 when the text
        // ends without a separator.
        int nextSeparatorLength = 2;
        if (separatorLength < 0) {
            this.state = 2;
            return false;
        }
        final CharSequence text = this.text;
        int end = text.length();
        int index = this.nextStart;
        final int length = text.length();
        while (true) {
            // At the end of the text the line runs to the text's length. For "a\r\nb" this gives
            // "a" with separator 2, then "b" with -1, and the -1 ends iteration on the following
            // call.
            if (index >= length) {
                nextSeparatorLength = -1;
                break;
            }
            final char c = text.charAt(index);
            if (c != '\n' && c != '\r') {
                ++index;
                continue;
            }
            int following;
            if (c != '\r' || (following = index + 1) >= text.length() || text.charAt(following) != '\n') {
                nextSeparatorLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextSeparatorEnd = nextSeparatorLength;
        this.lineEnd = end;
        return true;
    }
    
    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 0;
            final int lineEnd = this.lineEnd;
            final int nextStart = this.nextStart;
            // Empty text yields one empty line, and "a\n" yields "a" then "". After the last line,
            // separator -1 moves nextStart back by one, but hasNext stops on the negative
            // separator before that value is read.
            this.nextStart = this.nextSeparatorEnd + lineEnd;
            return this.text.subSequence(nextStart, lineEnd).toString();
        }
        // Reached only when hasNext reports no further line.
        Http2Errors.noSuchElement();
        return null;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
