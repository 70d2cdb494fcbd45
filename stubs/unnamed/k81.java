// Stand-in for the Compose toolkit's FocusRequester under its obfuscated name: the token a
// focusRequester modifier (l81) ties to its node.
package unnamed;

public final class k81 {
}
