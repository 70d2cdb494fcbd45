// Stand-in for the Compose UI toolkit's layout node as a hit test reaches it from a coordinator: its
// outer coordinator (e).
package unnamed;

public final class HitLayout {
    public final Playback e;

    public HitLayout(Playback outerCoordinator) {
        this.e = outerCoordinator;
    }
}
