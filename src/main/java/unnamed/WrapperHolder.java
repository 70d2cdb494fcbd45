/*
 * Holds one WrappedSource, fixed at construction, with no other behavior.
 */
package unnamed;

public final class WrapperHolder {
    public final WrappedSource source;

    public WrapperHolder(WrappedSource source) {
        this.source = source;
    }
}
