// Stand-in for the Compose foundation's InsetsPaddingModifierElement: padding taken from the window
// insets of the given types (WindowInsetsCompat type bits: 1 status bars, 2 navigation bars).
package unnamed;

public final class InsetsPaddingElement extends DataElement {
    public final int types;

    public InsetsPaddingElement(int types) {
        this.types = types;
    }

    @Override
    public Object[] data() {
        return new Object[] {types};
    }
}
