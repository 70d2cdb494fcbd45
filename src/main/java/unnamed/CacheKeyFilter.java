package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the cosmetics some cached user still wears: mode 0 tests paint ids, any other mode badge
 * ids. Used to trim the paint and badge maps once they grow large. Made by kind (25), it tests
 * URLs instead: true for one on a host the mirror manages, whose reload throttle is then dropped.
 */
public final class CacheKeyFilter implements Function1<String, Boolean> {
    public final SevenTvCosmeticsCache cache;
    public final int mode;

    public CacheKeyFilter(SevenTvCosmeticsCache cache, int mode) {
        this.cache = cache;
        this.mode = mode;
    }

    public CacheKeyFilter(byte kind) {
        this.cache = null;
        this.mode = kind;
    }

    // NameMatcher does the test; this gives it the (String) -> Boolean type Kotlin's retainAll wants.
    @Override
    public Boolean invoke(String id) {
        if (this.cache == null) {
            android.net.Uri uri = android.net.Uri.parse(id);
            return uri.getHost() != null && MirrorController.DEFAULT_URLS.containsKey(uri.getHost());
        }
        return (Boolean) new NameMatcher(cache, (byte) mode).test(id);
    }
}
