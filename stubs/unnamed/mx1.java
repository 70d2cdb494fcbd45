// Stand-in for the Compose UI toolkit's layout node type under its obfuscated name, as a
// measurable node hands it out.
package unnamed;

public interface mx1 {
}
