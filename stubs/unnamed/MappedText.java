// Stand-in for the Compose toolkit's TransformedText: the text shown and its offset mapping.
package unnamed;

public final class MappedText {
    public final String text;
    public final OffsetMapping mapping;

    public MappedText(String text, OffsetMapping mapping) {
        this.text = text;
        this.mapping = mapping;
    }
}
