package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel grid's items: the captured channel first, then the list's channels, each a tile of
 * the given height with the channel's name; the tile of channelName is shown bold.
 */
public final class QueueCallback implements Callback {
    public final ChannelInfo channel;
    public final ArrayList list;
    public final float height;
    public final String channelName;

    public QueueCallback(ChannelInfo channel, ArrayList list, float height, String channelName) {
        this.channel = channel;
        this.list = list;
        this.height = height;
        this.channelName = channelName;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope items = (LazyListScope) scope;
        List<ChannelInfo> channels = new ArrayList<>();
        channels.add(this.channel);
        channels.addAll(this.list);
        for (ChannelInfo info : channels) {
            items.item(info.login, (yb1) (itemScope, composer, changed) -> {
                boolean current = info.login.equals(this.channelName);
                Layouts.start((UiComposer) composer, SizeModifiers.height(ModifierCompanion.INSTANCE, this.height), ColumnMeasurePolicy.DEFAULT);
                ComposablesKt.BasicText(info.displayName, AppTheme.textStyle(13.0F, current ? 700 : 500), AppTheme.contentColor, null, 0.0F, 1,
                        (ComposeContext) composer, 0, 24);
                Layouts.end((UiComposer) composer);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
