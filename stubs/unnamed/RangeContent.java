// Stand-in for the Compose text toolkit's selectable content: the text a selection is taken from.
package unnamed;

public final class RangeContent {
    public final CharSequence text;

    public RangeContent(CharSequence text) {
        this.text = text;
    }
}
