// Stand-in for the Compose UI toolkit's SemanticsConfiguration under its obfuscated name;
// SemanticsProps is the one class behind it.
package unnamed;

public interface lr3 {
}
