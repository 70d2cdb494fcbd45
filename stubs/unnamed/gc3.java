// Stand-in for the Compose runtime's Saver under its obfuscated name (save n, restore o); the same
// obfuscated name also reaches the callers as the saved-state registry of a view model, whose O asks
// it to rebuild the model's saved state after the next recreation.
package unnamed;

public final class gc3 {
    /** save(value): what goes into the bundle. */
    public final jb1 n;
    /** restore(saved): the value back. */
    public final Object o;
    /** Set by O: a recreation is to restore the saved state. */
    public boolean recreatorRequested;

    public gc3(jb1 save, jb1 restore) {
        n = save;
        o = restore;
    }

    /** The converters to and from an animation vector: the same pair of functions; kind only told
     *  the merged classes apart. */
    public gc3(jb1 save, jb1 restore, int kind) {
        this(save, restore);
    }

    /** runOnNextRecreation: the registry rebuilds the saved state after the next recreation. */
    public void O() {
        recreatorRequested = true;
    }
}
