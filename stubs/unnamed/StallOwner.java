// Stand-in for Media3's player side of a stall check: the player whose state the check changes.
package unnamed;

public final class StallOwner {
    public final ExoPlayerImpl controller;

    public StallOwner(ExoPlayerImpl controller) {
        this.controller = controller;
    }
}
