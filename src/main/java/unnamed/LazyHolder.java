/*
 * Exposes one shared LocalValueHolder created from DefaultStateFactory(0).
 */
package unnamed;

public abstract class LazyHolder implements HolderBase {
    public static final LocalValueHolder instance = new LocalValueHolder(new DefaultStateFactory(0));
}
