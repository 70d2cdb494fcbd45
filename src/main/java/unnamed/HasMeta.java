package unnamed;

/**
 * A chat list payload that may carry extra metadata (info line, extra text, tags, badges).
 */
public interface HasMeta {
    MetaBlock meta();
}
