// Stand-in for the Compose UI toolkit's Alignment.Vertical under the name a row's cross-axis
// alignment is read by: where a child of a given height goes across the row.
package unnamed;

public interface CrossAlignment extends VerticalAlign {
}
