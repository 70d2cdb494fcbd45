package unnamed;

/**
 * The cached layout of a chat line; a dirty one is laid out again before it is next shown.
 */
public final class LineLayout {
    public boolean dirty = true;
}
