/*
 * A three-argument body called with a scope, a composer and a changed value; it emits a heading
 * line, then each entry of channels in list order, all through ListTexts with that composer.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;

/** The live list's preview layout: the best channel first, then the other channels, each with its category. */
public final class PreviewGridLambda implements Function3 {
    public final ChannelItem bestChannel;
    public final ArrayList channels;
    public final ListMode mode;
    public final String displayName;

    public PreviewGridLambda(ChannelItem bestChannel, ArrayList channels, ListMode mode, String displayName) {
        this.bestChannel = bestChannel;
        this.channels = channels;
        this.mode = mode;
        this.displayName = displayName;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null displayName falls back to the best channel's name; an empty one is still shown as
        // it is.
        ListTexts.line(displayName != null ? displayName : bestChannel.name, 17f, 600, composer);
        for (Object channel : channels) {
            ListTexts.channel((ChannelItem) channel, true, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
