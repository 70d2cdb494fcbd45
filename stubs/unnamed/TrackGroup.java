// Stand-in for Media3's TrackGroup under its renamed name: the tracks that carry one content.
package unnamed;

public final class TrackGroup {
}
