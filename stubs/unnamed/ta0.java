// Stand-in for the Compose runtime's ComposableLambda under its obfuscated name: a composable block
// called as g(composer, changed).
package unnamed;

public interface ta0 extends xb1 {
}
