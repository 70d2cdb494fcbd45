// Stand-in for the Compose runtime's ComposableLambda under its obfuscated name: a composable block
// called as g(composer, changed), or with a receiver scope as d(scope, composer, changed).
package unnamed;

public interface ta0 extends xb1, yb1 {
}
