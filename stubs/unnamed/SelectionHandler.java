// Stand-in for the Compose foundation's cursor drawing (kind 7, drawWithContent): reads the
// cursor's alpha and colour each frame; the stand-in draws no pixels.
package unnamed;

public final class SelectionHandler implements Callback {
    public final FocusHolder holder;
    public final LayoutHolder layout;
    public final EditorValue value;
    public final SelectionState selection;
    public final ColorValue color;
    public final byte kind;

    public SelectionHandler(FocusHolder holder, LayoutHolder layout, EditorValue value, SelectionState selection, ColorValue color, byte kind) {
        this.holder = holder;
        this.layout = layout;
        this.value = value;
        this.selection = selection;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        // The cursor would be drawn in color at alpha; reading alpha subscribes the draw to the blink.
        float alpha = (Float) this.holder.alpha.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
