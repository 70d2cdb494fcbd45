// Stand-in for Media3's ExtractorOutput: hands out the output for one track (id, type).
package unnamed;

public interface TrackOutputFactory {
    LzOutput createTrackOutput(int id, int type);
}
