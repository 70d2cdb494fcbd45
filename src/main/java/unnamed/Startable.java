/*
 * Contract for something that is started, possibly failing with IOException, and later stopped.
 */
package unnamed;

import java.io.IOException;

public interface Startable {
    void start() throws IOException;

    void stop();
}
