// Stand-in for the Compose animation toolkit's FiniteAnimationSpec under a renamed name: a spec
// that reaches its target in a finite time.
package unnamed;

public interface Limit extends n61 {
}
