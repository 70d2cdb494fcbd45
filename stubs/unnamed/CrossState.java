// Stand-in for the Compose text toolkit's CrossStatus: whether a selection's start handle lies
// after its end handle (crossed), before it, or on it (collapsed).
package unnamed;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
