/*
 * Holds one shared static HashMap, created empty when the class loads.
 */
package unnamed;

import java.util.HashMap;

public abstract class MessageRegistry {
    public static final HashMap entries = new HashMap<>();
}
