// Stand-in for the Compose text toolkit's TextFieldValue under the name an editor's sync gives it: the text, its selection and the composing range (TextRanges packed start high, end low; null when nothing is being composed).
package unnamed;

public final class EditingValue {
    public final String text;
    public final long selection;
    public final Long composition;

    public EditingValue(String text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
