/*
 * Turns a LoadRequest into a LoadedResource; may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceLoader {
    LoadedResource load(LoadRequest request) throws IOException;
}
