// Stand-in for the platform Spatializer's state as Media3's track selector reads it: whether
// spatial audio is available now.
package unnamed;

public final class SpatializerState {
    public boolean available;
}
