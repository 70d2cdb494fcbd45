// Stand-in for Media3's Format under its renamed name: what a track carries (the track state and
// selections name it).
package unnamed;

public final class qa1 {
}
