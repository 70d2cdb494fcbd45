// Stand-in for Compose foundation's selection Direction: where a position lies relative to a
// selectable's bounds (before it, on it, after it).
package unnamed;

public enum BidiDirection {
    BEFORE,
    ON,
    AFTER
}
