// Stand-in for Media3's LoadingInfo under its renamed name: the player's state a loader is asked to
// load for.
package unnamed;

public final class LoadingInfo {
}
