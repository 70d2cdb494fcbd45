// Stand-in for Material's surface modifier chain: the surface's pointer-input blocker, so taps on
// a surface do not reach what lies under it.
package unnamed;

public final class SurfaceModifiers {
    private SurfaceModifiers() {
    }

    public static UiModifier surface(UiModifier modifier) {
        return modifier.then(new SurfaceElement());
    }
}
