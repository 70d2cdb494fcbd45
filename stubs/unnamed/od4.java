// Stand-in for the Compose text toolkit's TransformedText under its obfuscated name: the text as
// shown and the mapping between its offsets and the stored text's (forward: shown to stored).
package unnamed;

public final class od4 {
    public final String text;
    public final IndexMapper offsetMapping;

    public od4(String text, IndexMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
