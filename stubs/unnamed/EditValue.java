// Stand-in for the Compose foundation's TextFieldValue: the text, the selection (start in the high
// 32 bits, end in the low) and the composition range (null when none).
package unnamed;

public final class EditValue {
    public final RichText annotated;
    public final long selection;
    public final Object composition;

    public EditValue(RichText annotated, long selection, Object composition) {
        this.annotated = annotated;
        this.selection = selection;
        this.composition = composition;
    }
}
