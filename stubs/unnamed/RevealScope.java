// Stand-in for the Compose animation's AnimatedVisibilityScope: the receiver an AnimatedVisibility's
// content is composed with; the callers here only pass it on.
package unnamed;

public interface RevealScope {
}
