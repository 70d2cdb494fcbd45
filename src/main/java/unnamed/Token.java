package unnamed;

/** One piece of a chat line while it is being split into words, spaces, emotes and links. */
public interface Token {
}
