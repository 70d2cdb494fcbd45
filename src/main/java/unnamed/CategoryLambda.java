/*
 * A restart block for a category: invoked with a composer, it composes the category's card (kind
 * 0) or its section (kind 1) again with the same search state and category. Any other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart blocks of a category by kind: 0 its card, 1 its section. */
public final class CategoryLambda implements Function2 {
    public final SearchState search;
    public final Game category;
    public final int changed;
    public final byte kind;

    public CategoryLambda(SearchState search, Game category, int changed, byte kind) {
        this.search = search;
        this.category = category;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is set on the stored changed flags before eo1.T gets them, as in
        // ChannelItemRowLambda.
        int flags = eo1.T(this.changed | 1);
        switch (this.kind) {
            case 0:
                ChannelFollowKt.CategoryCard(this.search, this.category, composer, flags);
                break;
            case 1:
                ChannelFollowKt.CategorySection(this.search, this.category, composer, flags);
                break;
            default:
                // Only kinds 0 and 1 are handled; any other byte fails here with an
                // IllegalStateException that names the kind.
                throw new IllegalStateException("kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
