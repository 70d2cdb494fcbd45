package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A room's chat as a pane: the message feed (MessageFeedView) over the chat input (EmoteEditText,
 * made by CallbackDispatcher kind 0), the reply being written shown above the input, the message
 * menu a long-pressed line opens (its reply button) and the thread sheet the header of a reply
 * opens. While shown the pane is one of the room's viewers, so the room loads and shows its lines.
 * The feed's other row handlers (a name, an emote, a link card, a swipe) are slots of its config.
 */
public final class ChatPane {
    public final ChatRoom room;
    public final ChannelSlots slots = new ChannelSlots();
    /** The long-pressed line (a MessageSnapshot), for the message menu; null while it is closed. */
    public final MutableValue menu;
    /** The reply being written (ReplyInfo) and the line it answers. */
    public final MutableValue reply = new MutableValue(null);
    public final MutableValue replyTarget = new MutableValue(null);
    /** The thread whose sheet is open (its first message's id), or null. */
    public final MutableValue thread = new MutableValue(null);
    /** The input's text, whether it has the focus, and a wish to give it the focus. */
    public final MutableValue text = new MutableValue("");
    public final MutableValue focused = new MutableValue(Boolean.FALSE);
    public final MutableValue focusRequest = new MutableValue(Boolean.FALSE);
    /** Lets a picker put a word into the input (CallbackDispatcher kind 1). */
    public final WeakEditInserter inserter = new WeakEditInserter();
    public MessageFeedView feed;
    public EmoteEditText input;
    /** The input's emote, GIF and upload panels, and the card of an emote tapped in a line. */
    public final ChatTools tools = new ChatTools(this);

    public ChatPane(ChatRoom room, MutableValue menu) {
        this.room = room;
        this.menu = menu != null ? menu : new MutableValue(null);
        this.slots.seventhSlot = message -> {
            this.thread.setValue(((ChatMessage) message).threadId());
            return Unit.INSTANCE;
        };
        // A line's link card opens what it links to over the app (ComposeLambda2 kind 7).
        ComposeLambda2 open = new ComposeLambda2(room, Registry.instance().viewer, (byte) 7);
        this.slots.eighthSlot = pair -> open.invoke(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
        this.slots.tenthSlot = this.tools::card;
    }

    /** The room's pane, made once for this place in the composition; menu is the caller's menu state or null. */
    public static void show(ChatRoom room, MutableValue menu, Modifier modifier, Composer composer) {
        composer.startReplaceableGroupWith(-1707347300, room);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ChatPane(room, menu);
            composer.updateRememberedValue(remembered);
        }
        ((ChatPane) remembered).compose(modifier, composer);
        composer.endGroup(false);
    }

    void compose(Modifier modifier, Composer composer) {
        Commons.disposableEffect(this.room, scope -> {
            this.room.changeViewerCount(this.room.viewerCount + 1);
            Task left = new DispatchTask6(this.room, (byte) 5);
            return (DisposableEffectResult) left::execute;
        }, composer);
        Layouts.start(composer, modifier, ColumnMeasurePolicy.DEFAULT);
        ViewInterop.hostView(context -> {
            this.feed = new MessageFeedView((Context) context, this.room, new Counter(0), this.slots, new ReasonLambda(this.menu, (byte) 0));
            return this.feed.recyclerView;
        }, SizeModifiers.weight(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1.0F), view -> {
            this.feed.refreshItems();
            return Unit.INSTANCE;
        }, composer, 0, 0);
        Commons.disposableEffect(this.feed, scope -> {
            Task gone = new DispatchTask6(this.feed, (byte) 4);
            return (DisposableEffectResult) gone::execute;
        }, composer);
        ReplyInfo replying = (ReplyInfo) this.reply.getValue();
        if (replying != null) {
            composer.startReplaceableGroup(-1707347301);
            Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), RowMeasurePolicy.DEFAULT);
            // As the sent reply starts: "@name ", here before the line answered.
            Widgets.text("@" + replying.displayName + " " + replying.body, Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY,
                    SizeModifiers.weight(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 1, composer, 0, 48);
            StringUtils.IconRow("close", 13.0F, Theme.TEXT_SECONDARY, Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                this.reply.setValue(null);
                this.replyTarget.setValue(null);
                return Unit.INSTANCE;
            }, 6), null, composer, 54, 16);
            Layouts.end(composer);
            composer.endGroup(false);
        }
        this.tools.compose(composer);
        // A wish for the focus is read here, so that it reaches the input's update at once.
        boolean focus = (Boolean) this.focusRequest.getValue();
        ViewInterop.hostView(new CallbackDispatcher((EmoteLookup) word -> (Emote) this.room.messageBuilder.emotes.get(word),
                this.inserter, this.text, this.focused, (byte) 0), SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), (Function1) view -> {
            this.input = (EmoteEditText) view;
            this.input.onSubmit = this::submit;
            this.input.onChange = value -> {
                this.text.setValue(value);
                return Unit.INSTANCE;
            };
            if (focus) {
                this.focusRequest.setValue(Boolean.FALSE);
                this.input.requestFocus();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        Layouts.end(composer);
        menu(composer);
        String threadId = (String) this.thread.getValue();
        if (threadId != null) {
            composer.startReplaceableGroupWith(-1707347302, threadId);
            // A name tapped in the thread goes where a name tapped in the feed goes.
            CommonUtilsKt.SettingsPopup(this.room, threadId, message -> {
                if (this.slots.fifthSlot != null) {
                    this.slots.fifthSlot.invoke(message);
                }
                return Unit.INSTANCE;
            }, () -> {
                this.thread.setValue(null);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endGroup(false);
        }
    }

    /** The message menu over the long-pressed line: the line as it looked, and its reply button. */
    void menu(Composer composer) {
        MessageSnapshot picked = (MessageSnapshot) this.menu.getValue();
        if (picked == null) {
            return;
        }
        composer.startReplaceableGroupWith(-1707347303, picked);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = x7.F(composer);
            composer.updateRememberedValue(remembered);
        }
        ig0 scope = (ig0) remembered;
        yb1 content = (sheet, c, changed) -> {
            tc1 inner = (tc1) c;
            Layouts.start(inner, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
            TaskLogger.image(new ImageBitmapRef(picked.bitmap), null, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null, (UiComposer) inner, 0, 0);
            Widgets.button(() -> {
                new DispatchLambda2(this.room, scope, this.reply, this.replyTarget, this.focused, this.focusRequest, (byte) 1).invoke(picked.message);
                this.menu.setValue(null);
                return Unit.INSTANCE;
            }, null, Tone.field, true, false, null, new LambdaDispatcher((byte) 13), inner, 0, 56);
            Layouts.end(inner);
            return Unit.INSTANCE;
        };
        SheetHelper.sheetLocal(() -> {
            this.menu.setValue(null);
            return Unit.INSTANCE;
        }, 220.0F, NumberUtils.composableLambda(-1707347304, content, composer), composer, 0);
        composer.endGroup(false);
    }

    /** The input's send key: its text goes to the room (as a reply while one is written); a refusal is shown in the room. */
    Object submit() {
        String error = ChatController.getInstance().sendMessage((String) this.text.getValue(), this.room.getChannelName(), (ReplyInfo) this.reply.getValue());
        if (error != null) {
            this.room.sendInfoMessage(error);
        } else {
            this.input.setPlain("");
            this.reply.setValue(null);
            this.replyTarget.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
