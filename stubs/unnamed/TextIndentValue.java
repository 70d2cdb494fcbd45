// Stand-in for the Compose text toolkit's TextIndent: the first line's and the other lines' indent
// (TextUnits; DEFAULT none).
package unnamed;

public final class TextIndentValue {
    public static final TextIndentValue DEFAULT = new TextIndentValue(TextUnitMath.pack(0.0f, 4294967296L),
            TextUnitMath.pack(0.0f, 4294967296L));

    public final long firstLine;
    public final long restLine;

    public TextIndentValue(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
