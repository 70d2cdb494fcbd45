// Stand-in for the Compose foundation's Arrangement.Vertical under another renamed name (see
// VerticalArrangement).
package unnamed;

public interface VerticalSpacing extends VerticalArrangement {
}
