package unnamed;

import java.util.ArrayList;

/** Modifier tokens and spaces held back until it is known which emote they belong to. */
public final class TokenBuffer {
    // Replaced as a whole when the buffer is flushed.
    public ArrayList<Token> items = new ArrayList<>();
}
