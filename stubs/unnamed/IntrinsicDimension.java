// Stand-in for the Compose UI toolkit's IntrinsicWidthHeight: which side an intrinsic measurement
// asks for (IntrinsicSize names the min/max choice here).
package unnamed;

public enum IntrinsicDimension {
    Width,
    Height
}
