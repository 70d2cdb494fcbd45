// Stand-in for the renamed Lazy interface of the Kotlin runtime: hands on to kotlin.Lazy.
package unnamed;

import kotlin.Lazy;

public interface LazyRef<T> extends Lazy<T> {
}
