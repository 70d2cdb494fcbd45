// Stand-in for the Compose text toolkit's TextLayoutResult as word selection reads it: the
// laid-out text's paragraphs (MultiParagraph, lines split at '\n'; nothing is measured here).
package unnamed;

public final class TextLayoutData {
    public final MultiParagraph multiParagraph;

    public TextLayoutData(MultiParagraph multiParagraph) {
        this.multiParagraph = multiParagraph;
    }
}
