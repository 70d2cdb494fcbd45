// Stand-in for the Compose foundation's ScrollScope under an obfuscated name: what a scroll runs
// in. Its owner (ro3) moves it.
package unnamed;

public interface po3 {
}
