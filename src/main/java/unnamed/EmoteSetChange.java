package unnamed;

/**
 * A change to a channel's 7TV emote set that the room announces with a message (added, removed,
 * renamed or replaced emotes, or another set chosen).
 */
public abstract class EmoteSetChange {
}
