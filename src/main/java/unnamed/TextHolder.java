package unnamed;

/** A mutable text slot; the service factory's kind 19 hands one out starting empty. */
public final class TextHolder {
    public String text;
}
