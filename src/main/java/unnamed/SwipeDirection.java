package unnamed;

/** How far a swipe on a chat message reaches: the width of each action it reveals (28, 36, 46 dp). */
public enum SwipeDirection {
    SHORT,
    NORMAL,
    LONG
}
