// Stand-in for the Compose text toolkit's AnnotatedString.Range under its obfuscated name: a span
// style over the characters [start, end).
package unnamed;

public final class ud {
    public final int start;
    public final int end;
    public final t04 item;

    public ud(int start, int end, t04 item) {
        this.start = start;
        this.end = end;
        this.item = item;
    }
}
