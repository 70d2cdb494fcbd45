// Stand-in for Media3's TrackGroupArray under its renamed name: the track groups a period exposes.
package unnamed;

public final class TrackGroupArray {
}
