// Stand-in for the Compose runtime's State under another obfuscated name (what derivedStateOf
// gives).
package unnamed;

public interface dy1<T> extends f24<T> {
}
