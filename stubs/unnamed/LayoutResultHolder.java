// Stand-in for Compose foundation's text layout result proxy: the text field's latest layout,
// null before the first one.
package unnamed;

public final class LayoutResultHolder {
    public TextLayout layout;

    public TextLayout getLayout() {
        return this.layout;
    }
}
