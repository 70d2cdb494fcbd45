// Stand-in for the renamed second value a layout modifier element keeps (compared by equals); the
// element calls no member of it.
package unnamed;

public interface Insets2 {
}
