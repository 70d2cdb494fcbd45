package unnamed;

import java.util.Map;

/** Remembered per-key state kept in a map the caller hands in. */
public final class MapBackedState {
    /** Saves the map's entries as a new map and restores a state around a saved one. */
    public static final gc3 SAVER = new gc3(
            value -> new java.util.LinkedHashMap(((MapBackedState) value).map),
            saved -> new MapBackedState((Map) saved));

    public final Map map;
    /** The registry of the composition around it, where what is not kept here is saved. */
    public Object chatMode;

    public MapBackedState(Map map) {
        this.map = map;
    }
}
