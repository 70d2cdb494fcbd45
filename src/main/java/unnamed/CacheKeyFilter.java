package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the cosmetics some cached user still wears: mode 0 tests paint ids, any other mode badge
 * ids. Used to trim the paint and badge maps once they grow large.
 */
public final class CacheKeyFilter implements Function1<String, Boolean> {
    public final SevenTvCosmeticsCache cache;
    public final int mode;

    public CacheKeyFilter(SevenTvCosmeticsCache cache, int mode) {
        this.cache = cache;
        this.mode = mode;
    }

    // NameMatcher does the test; this gives it the (String) -> Boolean type Kotlin's retainAll wants.
    @Override
    public Boolean invoke(String id) {
        return (Boolean) new NameMatcher(cache, (byte) mode).test(id);
    }
}
