// Stand-in for the Kotlin runtime's EmptyList under its obfuscated name: m is the shared empty list
// (kotlin.collections.CollectionsKt.emptyList()).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class rz0 {
    public static final List m = CollectionsKt.emptyList();

    private rz0() {
    }
}
