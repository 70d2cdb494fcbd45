package unnamed;

/** One action a rightward swipe on a chat message can pick: delete, mute for a time, or ban. */
public abstract class SwipeActionItem {
}
