/*
 * Both constructors fill the same three untyped slots, in different parameter orders. invoke casts
 * the slots back according to kind, so the type of each slot depends on which constructor built
 * the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the channel links composables: kind 14 reruns SourceIcon, kind 13
 * DonationsSection, with the arguments of the first run.
 */
public final class RestartBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    /** Kind 14: SourceIcon(link, modifier, onClick). */
    public RestartBlock(SocialLink link, Modifier modifier, ContentLambda2 onClick, int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
        this.first = link;
        this.second = modifier;
        this.third = onClick;
    }

    /** Kind 13: DonationsSection(manager, links, onOpen). */
    public RestartBlock(byte kind, int changed, ChannelPointsManager manager, LinksData links, ChangeLambda onOpen) {
        this.kind = kind;
        this.changed = changed;
        this.first = manager;
        this.second = links;
        this.third = onOpen;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first run's flags with bit 1 ORed in are passed through updateChangedFlags before
        // the composable gets them.
        int flags = Ints.updateChangedFlags(this.changed | 1);
        // Only 14 selects SourceIcon; 13 and any other byte take the DonationsSection branch.
        if (this.kind == 14) {
            UiUtilsKt.SourceIcon((SocialLink) this.first, (Modifier) this.second, (ContentLambda2) this.third, (Composer) composer, flags);
        } else {
            UiUtilsKt.DonationsSection((ChannelPointsManager) this.first, (LinksData) this.second, (ChangeLambda) this.third,
                    (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
