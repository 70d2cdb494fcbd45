package unnamed;

/** The kind of class that keeps one shared, lazily made value (LazyHolder). */
public interface HolderBase {
}
