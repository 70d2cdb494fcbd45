// Stand-in for the Kotlin function type of the Compose UI toolkit's node setters
// ((LayoutNode, value) -> Unit) under its obfuscated name.
package unnamed;

/** A setter a composer applies to the current node with a value: g(node, value). */
public interface ya0 extends xb1 {
}
