// Stand-in for the renamed argument that Media3's video graph factory is built with (the frame
// processor factory); the effect module that would take it is not served.
package unnamed;

public final class VideoGraphArgs {
}
