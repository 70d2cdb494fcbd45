package unnamed;

/** How strict one limit of a saved range is; saved by name, so the names must not change. */
public enum Level {
    LOW,
    MEDIUM,
    HIGH
}
