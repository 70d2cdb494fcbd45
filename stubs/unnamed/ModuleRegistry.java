// Stand-in for Media3's MediaLibraryInfo under its renamed name: the names of the library's modules
// in use, each registered once.
package unnamed;

import java.util.LinkedHashSet;

public final class ModuleRegistry {
    public static final LinkedHashSet<String> registeredModules = new LinkedHashSet<>();
    public static String registeredModulesString = "media3.common";

    private ModuleRegistry() {
    }

    public static synchronized void register(String name) {
        if (registeredModules.add(name)) {
            registeredModulesString = registeredModulesString + ", " + name;
        }
    }
}
