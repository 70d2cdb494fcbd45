package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import com.jalnonex.plus.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A room's chat as a pane: the message feed (MessageFeedView) over the chat input (EmoteEditText,
 * made by CallbackDispatcher kind 0) and its shadow-send toggle, the reply being written shown
 * above the input, the message menu a long-pressed line opens (its reply button) and the thread
 * sheet the header of a reply opens. While shown the pane is one of the room's viewers, so the
 * room loads and shows its lines, and one of its channel points' watchers; what is typed in the
 * input counts as typing in the room.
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

    /** The user whose card the room's stream panel shows (drawMainScreen's selectedUser), by room. */
    static final java.util.Map<ChatRoom, StateHolder> selectedUsers = new java.util.WeakHashMap<>();

    public static StateHolder selectedUser(ChatRoom room) {
        return selectedUsers.computeIfAbsent(room, key -> States.mutableState(null));
    }

    public ChatPane(ChatRoom room, MutableValue menu) {
        this.room = room;
        this.menu = menu != null ? menu : new MutableValue(null);
        // A tapped name opens its user's card: a line's sender, or the user a notice is about.
        this.slots.fifthSlot = message -> {
            ChatMessage line = (ChatMessage) message;
            selectedUser(room).setValue(line.login != null ? line.login : line.targetUser.login);
            return Unit.INSTANCE;
        };
        this.slots.seventhSlot = message -> {
            this.thread.setValue(((ChatMessage) message).threadId());
            return Unit.INSTANCE;
        };
        // A swipe on a line (SwipeMessageView): delete it, time out or ban its author, or lift what
        // they are held under.
        this.slots.ninthSlot = pair -> moderate((ChatMessage) ((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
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
            // One of the channel's points watchers too; leaving (DispatchTask6 kind 5) stops it.
            ChannelPointsManager points = this.room.pointsState();
            kotlinx.coroutines.BuildersKt.launch(App.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (s, completion) -> points.startListening((kotlin.coroutines.Continuation) completion));
            Task left = new DispatchTask6(this.room, (byte) 5);
            return (DisposableEffectResult) () -> {
                left.execute();
                // A card opened from the pane goes with it.
                selectedUser(this.room).setValue(null);
            };
        }, composer);
        Layouts.start(composer, modifier, ColumnMeasurePolicy.DEFAULT);
        // A moderator's chips over the lines: the chat modes, and the held messages' sheet.
        ComposeUtils2.StatusPanel(this.room, ModerationChannels.forChannel(this.room.getChannelId()), composer, 0);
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
        ShadowChatManager shadow = (ShadowChatManager) ShadowChatManager.lazyInstance.getValue();
        // With shadow send on, the input is striped as the thread's is.
        Modifier field = SizeModifiers.weight(ModifierCompanion.INSTANCE, 1.0F);
        Layouts.start(composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), RowMeasurePolicy.DEFAULT);
        ViewInterop.hostView(new CallbackDispatcher((EmoteLookup) word -> (Emote) this.room.messageBuilder.emotes.get(word),
                this.inserter, this.text, this.focused, (byte) 0), shadow.isShadowSendEnabled() ? Decorations.drawBehind(field, new ItemMapper((byte) 6)) : field, (Function1) view -> {
            this.input = (EmoteEditText) view;
            this.input.onSubmit = this::submit;
            this.input.onChange = value -> {
                this.text.setValue(value);
                // Typing in the room: the typing tracker's poll tells the app server.
                if (!((String) value).isEmpty() && this.room.getChannelId() != null) {
                    ((TypingTracker) TypingTracker.shared.getValue()).typed(this.room.getChannelId());
                }
                return Unit.INSTANCE;
            };
            if (focus) {
                this.focusRequest.setValue(Boolean.FALSE);
                this.input.requestFocus();
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // The shadow-send toggle (ToggleAndRun): the input keeps the focus.
        StringUtils.IconRow("message", 16.0F, shadow.isShadowSendEnabled() ? Theme.ACCENT : Theme.TEXT_MUTED,
                Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, new ToggleAndRun(shadow, () -> {
                    this.focusRequest.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, (byte) 0), 6), null, composer, 54, 16);
        Layouts.end(composer);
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
            // A moderator's buttons for the line: delete it, ban its author.
            ((Composer) c).startReplaceableGroup(-1707347305);
            if (this.room.canModerate(picked.message)) {
                Widgets.button(() -> {
                    this.menu.setValue(null);
                    return moderate(picked.message, ActionTrash.INSTANCE);
                }, null, Tone.field, true, false, null, new LambdaDispatcher((byte) 15), inner, 0, 56);
                Widgets.button(() -> {
                    this.menu.setValue(null);
                    return moderate(picked.message, ActionNone.INSTANCE);
                }, null, Tone.danger, true, false, null, new LambdaDispatcher((byte) 11), inner, 0, 56);
            }
            ((Composer) c).endGroup(false);
            Layouts.end(inner);
            return Unit.INSTANCE;
        };
        SheetHelper.sheetLocal(() -> {
            this.menu.setValue(null);
            return Unit.INSTANCE;
        }, 220.0F, NumberUtils.composableLambda(-1707347304, content, composer), composer, 0);
        composer.endGroup(false);
    }

    /** A moderator's action on a line, as a swipe item names it; a refusal is shown in the room. */
    Object moderate(ChatMessage line, Object action) {
        if (action instanceof ActionTrash) {
            this.room.deleteMessage(line);
            return Unit.INSTANCE;
        }
        ChatRoom room = this.room;
        kotlinx.coroutines.Deferred<Object> answer = kotlinx.coroutines.BuildersKt.async(com.jalnonex.plus.App.scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) ->
                        action instanceof ActionBan ? room.timeoutUser(line, ((ActionBan) action).durationSeconds, null, c)
                        : action instanceof ActionNone ? room.banUser(line, null, c)
                        : room.unbanUser(line, ((ActionMute) action).state == MuteState.mute, c));
        answer.invokeOnCompletion(cause -> {
            if (cause == null && answer.getCompleted() instanceof String) {
                room.sendModMessage((String) answer.getCompleted(), false, line);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The input's send key: its text goes to the room (as a reply while one is written); a refusal is shown in the room. */
    Object submit() {
        String error = ChatController.getInstance().sendMessage((String) this.text.getValue(), this.room.getChannelName(), (ReplyInfo) this.reply.getValue());
        if (error != null) {
            this.room.sendInfoMessage(error);
        } else {
            this.text.setValue("");
            this.input.setPlain("");
            this.reply.setValue(null);
            this.replyTarget.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
