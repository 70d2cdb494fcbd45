package unnamed;

/**
 * The emotes the chat input can show as images: the one a typed word names, or null. The input
 * field asks it for every whole word it lays out.
 */
public interface EmoteLookup {
    Emote find(String name);
}
