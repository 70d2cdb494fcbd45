// Stand-in for the Compose text toolkit's MultiParagraphIntrinsics: the annotated text a
// MultiParagraph was made from.
package unnamed;

public final class MultiParagraphIntrinsics {
    public final AnnotatedString annotated;

    public MultiParagraphIntrinsics(AnnotatedString annotated) {
        this.annotated = annotated;
    }
}
