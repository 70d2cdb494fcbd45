// Stand-in for the Compose foundation's Arrangement.Horizontal under another renamed name (see
// HorizontalArrangement).
package unnamed;

public interface HorizontalSpacing extends HorizontalArrangement {
}
