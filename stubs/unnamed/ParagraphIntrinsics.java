// Stand-in for the Compose text toolkit's MultiParagraphIntrinsics: the text a MultiParagraph lays
// out, as an AnnotatedString.
package unnamed;

public final class ParagraphIntrinsics {
    public final AnnotatedString annotatedString;

    public ParagraphIntrinsics(AnnotatedString annotatedString) {
        this.annotatedString = annotatedString;
    }
}
