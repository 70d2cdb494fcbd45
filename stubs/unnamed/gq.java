// Stand-in for the Compose foundation's BoxScopeInstance under its obfuscated name: what a box's
// content calls to place itself in the box.
package unnamed;

public final class gq {
    public static final gq a = new gq();

    private gq() {
    }

    /** Modifier.align(alignment) in a box. */
    public UiModifier a(Modifier modifier, Alignment alignment) {
        return modifier.then(new BoxChildElement(alignment, false));
    }
}
