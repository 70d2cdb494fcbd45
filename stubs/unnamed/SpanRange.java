// Stand-in for the Compose text toolkit's AnnotatedString.Range as the text helpers read it: an item
// (a span style, an image placeholder) with the start and end of the text it covers.
package unnamed;

public interface SpanRange {
    Object getSpan();

    int getStart();

    int getEnd();
}
