// Stand-in for the Compose UI toolkit's AndroidView.kt: finds the view holder of an interop node.
package unnamed;

public final class AndroidViewKt {
    private AndroidViewKt() {
    }

    /** The ViewFactoryHolder the layout node hosts; an interop node always has one. */
    public static ViewFactoryHolder requireViewFactoryHolder(LayoutNode node) {
        Object holder = node.interopViewFactoryHolder;
        if (!(holder instanceof ViewFactoryHolder)) {
            throw new IllegalStateException("Required value was null.");
        }
        return (ViewFactoryHolder) holder;
    }
}
