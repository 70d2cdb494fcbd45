// Stand-in for the renamed slot writer of the Compose runtime under its obfuscated name. ValueStack
// is the one class behind it.
package unnamed;

public abstract class sy3 {
}
