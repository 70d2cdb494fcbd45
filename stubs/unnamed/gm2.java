// Stand-in for the Compose UI toolkit's Modifier.Node under its obfuscated name: the same chain
// link as Node.
package unnamed;

public abstract class gm2 extends Node {
}
