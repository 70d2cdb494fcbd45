// Stand-in for the Compose text toolkit's TextInputService: the session now taking input (b).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputService {
    public final AtomicReference<w94> b = new AtomicReference<>();
}
