// Stand-in for the Compose foundation's KeyboardOptions: the keyboard's action key and whether it
// starts words with capitals; the stand-in's fields show no keyboard, so the options are only kept.
package unnamed;

public final class FieldOptions {
    public final int imeAction;
    public final boolean capitalize;

    public FieldOptions(int imeAction, boolean capitalize) {
        this.imeAction = imeAction;
        this.capitalize = capitalize;
    }
}
