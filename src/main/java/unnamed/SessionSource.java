package unnamed;

import java.util.Map;

/**
 * Only items, refresh, count and version must be implemented; the rest default to null.
 */
public interface SessionSource {

    Map getItems();

    void refresh();

    default UndefinedInternalKt getHeader() {
        return null;
    }

    int getCount();

    default Callback getPrimaryCallback() {
        return null;
    }

    default Callback getSecondaryCallback() {
        return null;
    }

    int getVersion();

    // A measure result's width and height, which its implementations give as count and version.
    default int getWidth() {
        return getCount();
    }

    default int getHeight() {
        return getVersion();
    }
}
