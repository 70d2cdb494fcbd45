/*
 * Builds, when the class loads, a MeasureCache holding three mappings keyed by pairs of ids: an
 * identity mapping from primary to primary, and a pd0 mapping in each direction between primary
 * and secondary.
 */
package unnamed;

public abstract class PaletteRegistry {
    public static final MeasureCache palette;

    static {
        n80 primary = p80.e;
        int primaryId = primary.c_2;
        IdentityDurationMapper identity = new IdentityDurationMapper(primary, primary, 1);
        int sourceId = primary.c_2;
        n80 secondary = p80.x;
        // Keys pack two 6-bit ids into one int.
        int forwardKey = secondary.c_2 << 6 | sourceId;
        pd0 forward = new pd0(primary, secondary, 0);
        // Direction is encoded by which id sits in the high bits: with primary id 1 and secondary
        // id 2, the forward key is 2 << 6 | 1 = 129 and the backward key is 2 | 1 << 6 = 66.
        int backwardKey = secondary.c_2 | sourceId << 6;
        pd0 backward = new pd0(secondary, primary, 0);
        MeasureCache sharedCache = ts1.a;
        MeasureCache cache = new MeasureCache();
        // The identity entry puts the primary id in both halves of its key.
        cache.i(primaryId | primaryId << 6, identity);
        cache.i(forwardKey, forward);
        cache.i(backwardKey, backward);
        palette = cache;
    }
}
