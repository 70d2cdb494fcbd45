// Stand-in for the Compose UI toolkit's Android composition locals under a readable renamed holder.
package unnamed;

public final class AndroidLocals {
    /** LocalContext: y7.b. */
    public static final StaticLocal localContext = y7.b;

    private AndroidLocals() {
    }
}
