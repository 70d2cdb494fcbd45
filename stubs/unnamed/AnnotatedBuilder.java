// Stand-in for the Compose text toolkit's AnnotatedString.Builder as callers with whole text styles
// use it: each pushed style's character part covers the text appended until it is popped.
package unnamed;

public final class AnnotatedBuilder {
    public final TextBuilder builder = new TextBuilder();

    public void append(String s) {
        builder.append(s);
    }

    /** Pushes the style's span part; returns its index on the stack, which pop takes. */
    public int pushStyle(TextStyle style) {
        return builder.pushStyle(style.spanStyle);
    }

    public void pop(int index) {
        builder.pop(index);
    }

    public AnnotatedString toAnnotatedString() {
        return builder.build();
    }
}
