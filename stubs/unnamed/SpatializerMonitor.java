// Stand-in for Media3's DefaultTrackSelector spatializer listener: the selector's parameters, the
// spatializer's state and the player (engine) told to select tracks again when it changes.
package unnamed;

public final class SpatializerMonitor {
    public final SpatializerParameters parameters;
    public SpatializerState state;
    public PlaybackEngine engine;

    public SpatializerMonitor(SpatializerParameters parameters) {
        this.parameters = parameters;
    }
}
