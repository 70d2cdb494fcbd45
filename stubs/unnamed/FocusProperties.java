// Stand-in for the Compose UI toolkit's FocusProperties: whether a focus target can take focus.
package unnamed;

public final class FocusProperties {
    public boolean canFocus = true;

    public boolean canFocus() {
        return canFocus;
    }
}
