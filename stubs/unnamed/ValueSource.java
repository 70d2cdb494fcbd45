// Stand-in for a span collector of a text layer: takes spans over a text and hands the styled text back.
package unnamed;

public interface ValueSource {
    /** The styled text built so far; null before the first span. */
    Object getSpannable();

    /** Puts the span spec over start..end of text; true when handled. */
    boolean applySpan(CharSequence text, int start, int end, SpanSpec spec);
}
