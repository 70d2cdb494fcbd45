package unnamed;

public final class LayoutSpan
{
    public final int start;
    public final int end;
    public final int flags;
    public final TextSpanStyle spanStyle;
    
    public LayoutSpan(final int start, final int end, final int flags, final TextSpanStyle spanStyle) {
        this.start = start;
        this.end = end;
        this.flags = flags;
        this.spanStyle = spanStyle;
    }
}
