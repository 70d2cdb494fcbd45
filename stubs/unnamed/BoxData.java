// Stand-in for the renamed data of an MP4 box that a typed box is read from.
package unnamed;

public final class BoxData {
}
