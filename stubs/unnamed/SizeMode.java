// Stand-in for the renamed mode value a layout modifier element keeps and compares by identity
// (first named Sizing, a name taken here by the size-modifier helpers).
package unnamed;

public interface SizeMode {
}
