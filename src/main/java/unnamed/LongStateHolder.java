/*
 * RenderFlags subclass adding a single mutable long timestamp field, accessed directly.
 */
package unnamed;

public final class LongStateHolder extends RenderFlags {
    public long timestamp;
}
