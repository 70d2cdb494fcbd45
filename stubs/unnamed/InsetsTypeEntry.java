// Stand-in for the Compose UI window-insets type entry (status bars, ime, ...): one named insets type.
package unnamed;

public final class InsetsTypeEntry extends InsetsTypeBase {
    public InsetsTypeEntry(String name) {
        super(name);
    }
}
