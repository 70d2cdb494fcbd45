package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens what a link handed to the app names (an ACTION_VIEW intent), as TwitchUrlParser reads it:
 * a channel or its chat opens the chat, its about page the channel page, a clip the clip viewer.
 * Videos and the site's other pages go to the browser; links of other sites open nothing.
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
            registry.media.setValue(new DirectSource(((ClipResult) link).slug));
        } else if (link instanceof ChannelPageResult) {
            // The selector picks a browser, so that the link does not come back to this app.
            Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(((ChannelPageResult) link).url))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            page.setSelector(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER));
            Context context = AppContextProvider.getAppContext();
            try {
                context.startActivity(page);
            } catch (RuntimeException e) {
                // A device without a browser leaves the page unopened
                e.getMessage();
            }
        }
    }
}
