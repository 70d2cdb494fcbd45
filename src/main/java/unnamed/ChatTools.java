package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.jalnonex.plus.App;

import java.io.File;
import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * What the chat input offers over it: its buttons (emotes, GIFs, uploads), the open panel (the emote
 * picker, ScreenContentLambda2 kind 0; the GIF panel, a search field over ChatSettingsContent's GIF
 * grid), the upload bar (the uploader's status and its action), the upload sheet (ComposableBlock
 * kind 1) with its three pickers, and the card (StreamCardRenderer kind 0, SessionLoader.EmoteCard)
 * of an emote tapped in a line. The uploads' links for the room join the input as they come, and
 * leave it when their post is deleted.
 */
public final class ChatTools {
    final ChatPane pane;
    final MutableValue emotes = new MutableValue(Boolean.FALSE);
    final MutableValue gifs = new MutableValue(Boolean.FALSE);
    final MutableValue upload = new MutableValue(Boolean.FALSE);
    /** The emote whose card is open while cardOpen holds. */
    final MutableValue card = new MutableValue(null);
    final MutableValue cardOpen = new MutableValue(Boolean.FALSE);
    /** The picker's view model, made anew each time it opens; its search text and its message. */
    EmotePickerViewModel picker;
    final MutableValue query = new MutableValue("");
    final StateHolder message = StateFactory.mutableStateOf("");
    final GifSearchController gifSearch = new GifSearchController();
    final MutableValue sending = new MutableValue(Collections.emptySet());
    final MutableValue gifStatus = new MutableValue("");
    final MutableValue gifAlert = new MutableValue(Boolean.FALSE);
    /** The sheet's pickers: the gallery, the file picker and the camera, with the files it writes. */
    final LauncherHolder media = new LauncherHolder();
    final LauncherHolder files = new LauncherHolder();
    final LauncherHolder camera = new LauncherHolder();
    final File[] captures = new File[2];

    public ChatTools(ChatPane pane) {
        this.pane = pane;
    }

    /** The feed's emote slot: the tapped emote's card opens. */
    public Object card(Object tapped) {
        this.card.setValue(((EmoteSpan) ((Pair) tapped).getSecond()).emote);
        this.cardOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** A pick of a panel or the card: the code into the input, the panel closed, the focus wished to the input. */
    private CallbackDispatcher into(MutableValue shown) {
        return new CallbackDispatcher(this.pane.inserter, new MutableValue(null), shown, this.pane.focusRequest);
    }

    private static Object launch(kotlin.jvm.functions.Function2 block) {
        return BuildersKt.launch(App.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public void compose(Composer composer) {
        ChatRoom room = this.pane.room;
        FileUploader uploader = FileUploader.Companion.getShared();
        composer.startReplaceableGroup(-1707347310);
        TaskScope scope = CollectionUtils2.rememberCoroutineScope((UiComposer) composer);
        ResultLauncher registry = ((BackTarget) AppContextProvider.currentActivity()).activityResultRegistry;
        register(this.media, registry, "media", null, composer);
        register(this.files, registry, "files", null, composer);
        register(this.camera, registry, "camera", this.captures, composer);
        // The room's upload links join the input's text, a deleted post's link leaves it, and the input shows it.
        FlowLambda links = new FlowLambda(room, uploader, this.pane.text, (byte) 1);
        FlowCollector collector = (value, continuation) -> {
            if (!(value instanceof PostDeleted)) {
                links.emit(value, continuation);
            } else if (((PostDeleted) value).channel.equals(room.channelName)) {
                String url = ((PostDeleted) value).url;
                this.pane.text.setValue(((String) this.pane.text.getValue()).replace(" " + url, "").replace(url, ""));
            }
            if (this.pane.input != null) {
                this.pane.input.setPlain((String) this.pane.text.getValue());
            }
            return Unit.INSTANCE;
        };
        Commons.launchedEffect((s, continuation) -> FlowKt.merge(uploader.getResultEvents(), uploader.getEvents()).collect(collector, (Continuation) continuation),
                (UiComposer) composer, room);

        Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), RowMeasurePolicy.DEFAULT);
        UploadStatus status = uploader.getStatusState().getValue();
        composer.startReplaceableGroup(status != null ? -1707347317 : -1707347318);
        if (status != null) {
            Widgets.text(status.text, Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, ModifierCompanion.INSTANCE, 0.0F, 2, composer, 0, 48);
        }
        if (status != null && status.action != null) {
            String[] labels = {"Отмена", "Вернуть", "Повторить", "Подключить"};
            Widgets.text(Strings.localize(labels[status.action.ordinal()]), Theme.textStyle(13.0F, 700), Theme.ACCENT,
                    Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> new DispatchTask4(status.action, uploader, scope, (byte) 3).invoke(), 6),
                    0.0F, 1, composer, 0, 48);
        }
        composer.endGroup(false);
        Layouts.start(composer, SizeModifiers.weight(ModifierCompanion.INSTANCE, 1.0F), RowMeasurePolicy.DEFAULT);
        Layouts.end(composer);
        button("smile", () -> {
            if (!(Boolean) this.emotes.getValue()) {
                EmotePickerViewModel opened = this.picker = new EmotePickerViewModel();
                launch((s, continuation) -> opened.loadEmotes(room, (Continuation) continuation));
            }
            this.gifs.setValue(Boolean.FALSE);
            this.emotes.setValue(!(Boolean) this.emotes.getValue());
            return Unit.INSTANCE;
        }, composer);
        button("gif", () -> {
            if (!(Boolean) this.gifs.getValue()) {
                // Opening the panel checks the channel's GIF access and loads the trending ones.
                new DispatchTask4(scope, this.gifSearch, room, (byte) 13).invoke();
            }
            this.emotes.setValue(Boolean.FALSE);
            this.gifs.setValue(!(Boolean) this.gifs.getValue());
            return Unit.INSTANCE;
        }, composer);
        button("upload", () -> {
            this.upload.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, composer);
        Layouts.end(composer);

        if ((Boolean) this.emotes.getValue()) {
            composer.startReplaceableGroup(-1707347311);
            Surfaces.container(ModifierCompanion.INSTANCE, null, new ScreenContentLambda2(this.picker, this.query, scope, into(this.emotes), this.message),
                    (UiComposer) composer, 0, 0);
            composer.endGroup(false);
        } else if ((Boolean) this.gifs.getValue()) {
            composer.startReplaceableGroup(-1707347312);
            // The search field's words; its search key searches anew.
            ColorMath.textField(this.gifSearch.getSearchQuery(), new TaggedLambda(this.gifSearch, (byte) 0), "",
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), new FieldOptions(3, false), true, false, () -> {
                        launch((s, continuation) -> new RefreshContinuation(this.gifSearch, (byte) 0).run((Continuation) continuation));
                        return Unit.INSTANCE;
                    }, (UiComposer) composer, 48, 96);
            String said = (String) this.gifStatus.getValue();
            composer.startReplaceableGroup(said.isEmpty() ? -1707347319 : -1707347320);
            if (!said.isEmpty()) {
                Widgets.text(said, Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, ModifierCompanion.INSTANCE, 0.0F, 2, composer, 0, 48);
            }
            composer.endGroup(false);
            Surfaces.container(ModifierCompanion.INSTANCE, null, new ChatSettingsContent(this.gifSearch, (GifFavoritesStore) GifFavoritesStore.cache.getValue(),
                    scope, () -> {
                        this.gifs.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, this.sending, this.gifStatus, this.gifAlert), (UiComposer) composer, 0, 0);
            composer.endGroup(false);
        }
        if ((Boolean) this.upload.getValue()) {
            composer.startReplaceableGroup(-1707347313);
            Callback pick = new CallbackDispatcher(this.media, this.files, this.captures, this.camera, (byte) 3);
            yb1 content = (sheet, c, changed) -> new ComposableBlock((byte) 1, pick, true).invoke(v80.a, c, changed);
            SheetHelper.sheetLocal(() -> {
                this.upload.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, 260.0F, NumberUtils.composableLambda(-1707347314, content, composer), composer, 0);
            composer.endGroup(false);
        }
        Emote emote = (Emote) this.card.getValue();
        if ((Boolean) this.cardOpen.getValue() && emote != null) {
            composer.startReplaceableGroupWith(-1707347315, emote);
            yb1 content = (sheet, c, changed) -> {
                SessionLoader.EmoteCard(room, emote, "", into(this.cardOpen), (tc1) c, 0);
                return Unit.INSTANCE;
            };
            SheetHelper.sheetLocal(() -> {
                this.cardOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, 320.0F, NumberUtils.composableLambda(-1707347316, content, composer), composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    private static void button(String icon, ContentLambda2 onClick, Composer composer) {
        StringUtils.IconRow(icon, 18.0F, Theme.TEXT_SECONDARY, Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 6),
                null, composer, 54, 16);
    }

    /** rememberLauncherForActivityResult: the launcher registered with the activity while shown; its result is queued for upload. */
    private void register(LauncherHolder holder, ResultLauncher registry, String key, File[] captured, Composer composer) {
        MutableValue onResult = new MutableValue((Function1) result -> {
            UploadLinks.queuePicked(result, captured, this.pane.room.channelName);
            return Unit.INSTANCE;
        });
        Commons.disposableEffect(holder, scope -> {
            Task gone = (Task) new TaskRunner(holder, registry, key, new CollectionUtils2(), onResult, (byte) 0).invoke(scope);
            return (DisposableEffectResult) gone::execute;
        }, (UiComposer) composer);
    }
}
