// Stand-in for Media3's track selection parameters as the spatializer listener reads them: whether
// spatialization may be used.
package unnamed;

public final class SpatializerParameters {
    public final boolean spatializationEnabled;

    public SpatializerParameters(boolean spatializationEnabled) {
        this.spatializationEnabled = spatializationEnabled;
    }
}
