package unnamed;

/** How the player is laid out: inline on its screen, or filling it. */
public enum PlayerLayout {
    INLINE,
    FULLSCREEN
}
