// Stand-in for the Compose runtime's composable-lambda holder as a keyed content reads it: holder is the content it keeps (a SlotHolder).
package unnamed;

public final class Composable2 {
    public Object holder;

    public Composable2(Object holder) {
        this.holder = holder;
    }
}
