package unnamed;

import java.util.Locale;

/**
 * A stream panel's link to the channel by name: the avatar (kind 1), the preview (2), the watch
 * button (3) and the offline row's button (4) all open the channel's screen over its chat.
 */
public final class StreamNameCallback implements ContentLambda2 {
    public final String name;
    public final byte kind;

    public StreamNameCallback(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Registry registry = Registry.instance();
        registry.selectChat(this.name.toLowerCase(Locale.ROOT), false);
        registry.selectPage(MainScreenKt.CHANNEL);
        return kotlin.Unit.INSTANCE;
    }
}
