package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

public final class ApiFactory {
    /** The icon contents of small buttons: a cross (remove) and a circular arrow (check again). */
    public static final ComposableFunction3 iconCancel = new IconContent("close");
    public static final ComposableFunction3 iconRefresh = new IconContent("refresh");
    /** The configuration applied last, null until one is. */
    public static volatile Object config;

    public static void configure(Object config) {
        ApiFactory.config = config;
    }

    /**
     * kotlinx's threadContextElements: the context's thread-context elements counted once (0, the
     * one element, or their number), so a collector restores them on each emit without a search.
     */
    public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /** The moderation values the chat syncs per channel. */
    public static ModerationApi instance() {
        return (ModerationApi) ModerationApi.store.getValue();
    }

    /** Shows a page (terms, guidelines, the app's site) in the device's browser. */
    public static void openUrl(String url) {
        Context context = AppContextProvider.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Started from the application context, which needs a task of its own
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // A device without a browser leaves the page unopened
            e.getMessage();
        }
    }

    /**
     * Adds an uploaded file's link to the chat input's text, after a space unless the text is
     * empty or already ends in one.
     */
    public static void appendLink(tq2 input, String url) {
        String text = (String) input.getValue();
        if (text == null || text.isEmpty()) {
            input.setValue(url);
        } else if (text.endsWith(" ")) {
            input.setValue(text + url);
        } else {
            input.setValue(text + " " + url);
        }
    }

    /** Runs the callback the state holds (a function of no argument); nothing while it is unset. */
    public static void update(tq2 callback) {
        Object fn = callback.getValue();
        if (fn instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) fn).invoke();
        }
    }

    /**
     * On each emission: the first state takes what the third state's function gives for the
     * second state's value (a function of one argument; nothing happens while it is unset).
     */
    public static void refresh(tq2 target, tq2 source, tq2 producer) {
        Object fn = producer.getValue();
        if (fn instanceof kotlin.jvm.functions.Function1) {
            target.setValue(((kotlin.jvm.functions.Function1) fn).invoke(source.getValue()));
        }
    }

    /**
     * One GIF from either shape it comes in: a GIPHY API item (its renditions under "images", sizes
     * as strings) or a saved favorite as GiphyGif.toJson writes it (url, preview, still, w, h).
     * Null when the id or the playable url is missing.
     */
    public static GiphyGif parseGif(JSONObject json) {
        String id = JsonUtils.getString("id", json);
        if (id == null || id.isEmpty()) {
            return null;
        }
        String title = JsonUtils.getString("title", json);
        if (title == null) {
            title = "";
        }
        JSONObject images = JsonUtils.getObject("images", json);
        String original;
        String preview;
        String still;
        float width;
        float height;
        if (images != null) {
            JSONObject full = JsonUtils.getObject("original", images);
            JSONObject small = JsonUtils.getObject("fixed_width", images);
            JSONObject frame = JsonUtils.getObject("original_still", images);
            original = JsonUtils.getString("url", full);
            preview = small != null ? JsonUtils.getString("url", small) : null;
            still = frame != null ? JsonUtils.getString("url", frame) : null;
            width = size("width", full);
            height = size("height", full);
        } else {
            original = JsonUtils.getString("url", json);
            preview = JsonUtils.getString("preview", json);
            still = JsonUtils.getString("still", json);
            width = size("w", json);
            height = size("h", json);
        }
        if (original == null || original.isEmpty()) {
            return null;
        }
        // Without a smaller rendition the picker shows the original; an empty still means none.
        if (preview == null || preview.isEmpty()) {
            preview = original;
        }
        if (still != null && still.isEmpty()) {
            still = null;
        }
        return new GiphyGif(id, title, original, preview, still, width, height);
    }

    // GIPHY sends sizes as strings ("480"), the favorites file as numbers; 0 when neither.
    private static float size(String key, JSONObject json) {
        Object value = JsonUtils.get(key, json);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        if (value instanceof String) {
            try {
                return Float.parseFloat((String) value);
            } catch (NumberFormatException e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }
    /** The add button's content, in the button's row: a plus icon. */
    public static final ComposableLambdaImpl addButtonContent = new ComposableLambdaImpl(-1, false, (ThreeArgFunction) (row, composer, changed) -> {
        CoreUtils.icon("plus", 14.0F, 0L, null, null, (UiComposer) composer, 54, 28);
        return kotlin.Unit.INSTANCE;
    });

    /** A feed row: the entry's title and line; a tap hands the entry to the feed's open action. */
    public static void F(FeedModel model, FeedActions actions, Composer composer, int changed) {
        CardViews.titledRow(model.title, model.subtitle, ModifierCompanion.INSTANCE, () -> actions.open.invoke(model), composer);
    }

    /** A grid tile: its picture over its title; a tap runs onClick. */
    public static void E(TileModel model, ContentLambda2 onClick, Composer composer, int changed) {
        Layouts.start(composer, BufferUtil.onClick(ModifierCompanion.INSTANCE, true, model.title, null, onClick, 14), ColumnMeasurePolicy.DEFAULT);
        if (model.imageUrl != null) {
            ImageLoader.load(model.imageUrl, SizeModifiers.size(ModifierCompanion.INSTANCE, 96.0F), composer, 0);
        }
        ComposablesKt.BasicText(model.title, AppTheme.textStyle(13.0F, 600), AppTheme.contentColor, null, 0.0F, 2, composer, 0, 24);
        Layouts.end(composer);
    }

    /** A back row: a tap runs navigateAction (onNavigate is the screen's own hook, not used here). */
    public static void y(Callback onNavigate, ContentLambda2 navigateAction, Composer composer, int changed) {
        UiModifier row = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, null, null, () -> {
            navigateAction.invoke();
            return kotlin.Unit.INSTANCE;
        }, 14);
        ComposablesKt.BasicText("\u2039", AppTheme.textStyle(20.0F, 500), AppTheme.contentColor, row, 0.0F, 1, composer, 0, 16);
    }

    /**
     * A line of text about a chat room (ScreenLambda's composable): text in modifier, bold when
     * primaryFlag; with secondaryFlag the room's channel name follows under it.
     */
    public static void content(ChatRoom room, Modifier modifier, String text, boolean primaryFlag, boolean secondaryFlag,
            Composer composer, int changed, int defaults) {
        Layouts.start(composer, modifier, ColumnMeasurePolicy.DEFAULT);
        ComposablesKt.BasicText(text, AppTheme.textStyle(14.0F, primaryFlag ? 600 : 400), AppTheme.contentColor, null,
                0.0F, 1, composer, 0, 24);
        if (secondaryFlag) {
            ComposablesKt.BasicText(room.channelName, AppTheme.textStyle(12.0F, 400), AppTheme.contentColor, null, 0.0F,
                    1, composer, 0, 24);
        }
        Layouts.end(composer);
    }

    /**
     * One message of a room's list: the sender and the text in the style's size and weight (faded
     * messages dimmed); a tap runs onClick.
     */
    public static void messageItem(ChatRoom room, MessageStyle style, ChatMessage message, Action onClick, Composer composer, int changed) {
        composer.e0(-1360512847);
        Modifier row = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 0);
        if (message.faded) {
            row = Effects.alpha(row, 0.5f);
        }
        String line = message.login == null || message.login.isEmpty() ? String.valueOf(message.text) : message.login + ": " + message.text;
        Widgets.text(line, Theme.textStyle(style.textStyle.size, style.textStyle.weight), Theme.TEXT_PRIMARY, row, 0.0f, 0, composer, 0, 48);
        composer.r(false);
    }

    /** A chat input's pending target (the message replied to, the picked item) cleared. */
    public static void resetState(MutableState target) {
        target.setValue(null);
    }

    /** Puts text into the chat input's editor at the word being typed, and keeps it as the last inserted. */
    public static void insertText(WeakEditInserter inserter, MutableState lastInserted, String text) {
        inserter.appendWord(text);
        lastInserted.setValue(text);
    }

    /** A content uri for a file of the app's cache, under the app's file-provider authority. */
    public static android.net.Uri fileUri(java.io.File file) {
        android.content.Context context = ChatComposeUtilsKt.getAppContext();
        return androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
    }

    /**
     * One option of a picker sheet: its icon and label in a row that runs onClick when tapped; a
     * line under it unless it is the last.
     */
    public static void optionRow(String icon, String label, boolean last, ContentLambda2 onClick, Composer composer, int changed) {
        Modifier row = Layouts.paddingSymmetric(Clickables.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), true, null, null, onClick, 14), 4.0f, 12.0f);
        Layouts.start(composer, row, RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, new SpacingAlignment((byte) 5)), Alignments.CENTER_VERTICAL, composer, 54));
        StringUtils.IconRow(icon, 18.0f, Theme.iconColor, null, null, composer, 54, 24);
        AppTextKt.AppText(label, Theme.textStyle(15.0f, 400), Theme.textColor, null, 0.0f, 1, composer, 0, 16);
        Layouts.end(composer);
        if (!last) {
            Layouts.start(composer, Backgrounds.background(Sizes.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 1.0f), Theme.DIVIDER), BoxLayouts.measurePolicy(Alignments.TOP_START, false));
            Layouts.end(composer);
        }
    }
}
