// Stand-in for androidx.lifecycle's ViewModelImpl under its obfuscated name: the lock a and the
// closeables tagged on the view model by key (b).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class xo4 {
    public final Object a = new Object();
    public final Map<String, AutoCloseable> b = new LinkedHashMap<>();
}
