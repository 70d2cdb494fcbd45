// Stand-in for Media3's stalled-playback check: run when its timeout has passed; while the watch is still active the owner's player is left ready and paused.
package unnamed;

public final class StallWatcher {
    // Its active flag says whether the watch still stands when the check runs.
    public final ConfigHolder config;
    public final StallOwner owner;

    public StallWatcher(ConfigHolder config, StallOwner owner) {
        this.config = config;
        this.owner = owner;
    }
}
