package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

/** A row of the list under the hero (scope, index, composer, changed): the channel's name, and its category unless all share the hero's. */
public final class HeroLambda implements Function4 {
    public final ArrayList channels;
    public final boolean sameCategory;
    public final ArrayList items;

    public HeroLambda(ArrayList channels, boolean sameCategory, ArrayList items) {
        this.channels = channels;
        this.sameCategory = sameCategory;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        ListTexts.channel((ChannelItem) items.get(((Number) index).intValue()), !sameCategory, composer);
        return kotlin.Unit.INSTANCE;
    }
}
