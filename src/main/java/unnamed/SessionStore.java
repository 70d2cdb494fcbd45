package unnamed;

import java.util.Map;

/**
 * Opens, looks up and lists entries that are keyed by path strings.
 */
public interface SessionStore {
    Session open(String path, ContentLambda2 producer);

    boolean contains(Object key);

    Map entries();

    Object lookup(String path);
}
