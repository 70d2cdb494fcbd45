// Stand-in for the Compose graphics toolkit's Shape under another obfuscated name; yv3 is the type
// behind it.
package unnamed;

public interface dm4 extends yv3 {
}
