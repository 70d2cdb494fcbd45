// Stand-in for the renamed per-sample-description box a track keeps in an array (Media3's
// track encryption box).
package unnamed;

public final class MatchBlock {
}
