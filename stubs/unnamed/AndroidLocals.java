// Stand-in for the Compose UI toolkit's Android composition locals under a readable renamed holder.
package unnamed;

public final class AndroidLocals {
    /** LocalContext: y7.b. */
    public static final StaticLocal localContext = y7.b;
    /** LocalView: the Android view the composition is shown in; the host must provide it. */
    public static final StaticLocal localView = new StaticLocal(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private AndroidLocals() {
    }
}
