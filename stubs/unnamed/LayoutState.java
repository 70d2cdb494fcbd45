// Stand-in for the Compose foundation's LegacyTextFieldState as selection reads it: the field's
// current text layout and whether selection handles are shown (snapshot state).
package unnamed;

public final class LayoutState {
    public TextLayoutHolder layout;
    public final MutableState showHandles = new MutableValue(Boolean.TRUE);

    public TextLayoutHolder getLayout() {
        return layout;
    }
}
