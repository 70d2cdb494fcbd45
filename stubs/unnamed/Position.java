// Stand-in for the Compose UI toolkit's LayoutCoordinates under a renamed name: where a laid-out
// node sits, as position callbacks receive it; the stand-in lays nothing out, so none is made.
package unnamed;

public interface Position {
}
