// Stand-in for the Compose UI toolkit's value that a binding modifier hands to its node: compared
// by reference, nothing of it is read here.
package unnamed;

public interface BindingMode {
}
