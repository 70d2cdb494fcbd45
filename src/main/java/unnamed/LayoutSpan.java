package unnamed;

/**
 * Immutable range from start to end that carries a TextSpanStyle and flags. The getters expose the
 * bounds and the style; flags is only kept as a field.
 */
public final class LayoutSpan implements SpanRange
{
    public final int start;
    public final int end;
    public final int flags;
    public final TextSpanStyle spanStyle;
    
    /**
     * Start and end are stored without any check that start does not lie past end.
     */
    public LayoutSpan(final int start, final int end, final int flags, final TextSpanStyle spanStyle) {
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.spanStyle = spanStyle;
    }

    // The span style is the range's item.
    @Override
    public Object getSpan() {
        return spanStyle;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int getEnd() {
        return end;
    }
}
