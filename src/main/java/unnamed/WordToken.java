/*
 * A word token with value equality on its text, so two tokens of the same word compare equal and
 * hash alike.
 */
package unnamed;

/** A plain word, shown as text. */
public final class WordToken implements Token {
    public final String text;

    public WordToken(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WordToken && text.equals(((WordToken) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return "Word(" + text + ")";
    }
}
