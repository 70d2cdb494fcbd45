package unnamed;

import android.content.Intent;

/**
 * Opens what a link handed to the app names (an ACTION_VIEW intent), as TwitchUrlParser reads it:
 * a channel or its chat opens the chat, its about page the channel page, a clip the clip viewer.
 * Videos, the site's reserved pages and links of other sites open nothing.
 */
public final class DeepLinkHandler {
    public static final LazyValue lazyInstance = new LazyValue(DeepLinkHandler::new);

    public static void handle(Intent intent) {
        if (intent == null || !Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        CommonUtilsKt link = TwitchUrlParser.parse(intent.getData().toString());
        Registry registry = DrawableUtils.getDefaultRegistry();
        if (link instanceof ChannelHomeResult) {
            registry.selectChat(((ChannelHomeResult) link).channel, true);
        } else if (link instanceof ChatResult) {
            // The parser reads moderator and popout links as the chat too.
            registry.selectChat(((ChatResult) link).channel, true);
        } else if (link instanceof AboutResult) {
            registry.selectChat(((AboutResult) link).channel, true);
            registry.selectPage(Registry.CHANNEL_PAGE);
        } else if (link instanceof ClipResult) {
            registry.viewer.setValue(new DirectSource(((ClipResult) link).slug));
        }
    }
}
