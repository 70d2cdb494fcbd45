// Stand-in for the Compose layout toolkit's IntrinsicSize.
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
