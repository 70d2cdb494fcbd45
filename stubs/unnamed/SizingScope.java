// Stand-in for the Compose UI toolkit's IntrinsicMeasureScope under a renamed name: the receiver of
// a measure policy's intrinsic size queries.
package unnamed;

public interface SizingScope {
}
