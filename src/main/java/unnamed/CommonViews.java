package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The stream panels' spacer, and their user card. */
public final class CommonViews {
    private CommonViews() {
    }

    /** Spacer(modifier). */
    public static void spacer(tc1 composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The value remembered in the composition's next slot, made anew when renew says so. */
    private static Object remember(UiComposer composer, boolean renew, java.util.function.Supplier<Object> make) {
        Object value = composer.rememberedValue();
        if (renew || value == ComposerEmpty.EMPTY) {
            value = make.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * A chatter's card over the chat (a tap on a name): the profile (userProfileLoader into a
     * ProfileHolder), the user's past messages in the room (ModLogSource: a moderator's mod log,
     * else the log archives), block or unblock (BlockActionCoroutine.runBlockUpdate, by user id,
     * with its answer), the report sheet and the user's own chat (onOpen, which closes the card).
     */
    public static void userDialog(ChatRoom room, String login, Callback onOpen, ContentLambda2 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-1318474735);
        boolean keyChanged = composer.changed(login);
        // The user's newest line in the room when the card opens: it stays the card's even when a
        // block drops the user's lines.
        MutableValue messageState = (MutableValue) remember(composer, keyChanged, () -> {
            ChatMessage last = null;
            for (ChatMessage line : room.messages) {
                if (login.equals(line.login) && line.userId != null) {
                    last = line;
                }
            }
            return new MutableValue(last);
        });
        ChatMessage message = (ChatMessage) messageState.getValue();
        String userId = message == null ? null : message.userId;
        String name = message == null ? login : MessageUtils.senderName(message);
        ProfileHolder holder = (ProfileHolder) remember(composer, keyChanged, ProfileHolder::new);
        ModLogSource log = (ModLogSource) remember(composer, keyChanged,
                () -> userId == null ? null : new ModLogSource(room, login, userId, room.isModerator()));
        MutableValue notice = (MutableValue) remember(composer, keyChanged, () -> new MutableValue(null));
        MutableValue reportOpen = (MutableValue) remember(composer, keyChanged, () -> new MutableValue(Boolean.FALSE));
        TaskScope scope = (TaskScope) remember(composer, false, () -> SharedViews.rememberScope(composer));
        if (message != null) {
            // The profile's load (SuspendTask kind 9), and the first page of the user's messages.
            Commons.launchedEffect(new SuspendTask(holder, message, room, null, (byte) 9), composer, login);
            Commons.launchedEffect((Function2) (effectScope, completion) -> {
                log.ensureFetching();
                return Unit.INSTANCE;
            }, composer, log);
        } else {
            // A user with no line in the room (an unban request's): the profile by login alone.
            Commons.launchedEffect(UserProfileLoaderKt.userProfileLoader(null, login, holder, room.getRoomJoined(), room.getChannelId()), composer, login);
        }

        Layouts.start(composer, Widgets.surface(Layouts.padding(ModifierCompanion.INSTANCE, 16.0F), Tone.field, 0.0F, 14), ColumnMeasurePolicy.DEFAULT);
        Widgets.text(name, Theme.textStyle(16.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 56);
        Pair age = (Pair) holder.getAgeState().getValue();
        if (age != null) {
            Widgets.text((String) age.getFirst(), Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, null, 0.0F, 1, composer, 0, 56);
        }
        if (log != null) {
            Widgets.text(Strings.localize("Сообщения %@", name), Theme.textStyle(14.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 56);
            for (ModLogEntry entry : log.getMessages()) {
                ChatMessage line = log.resolveMessage(entry);
                if (line != null) {
                    Widgets.text(line.text.toString(), Theme.textStyle(13.5F, 400), entry.isDeleted ? Theme.TEXT_SECONDARY : Theme.TEXT_PRIMARY,
                            null, 0.0F, 0, composer, 0, 56);
                }
            }
        }
        String said = (String) notice.getValue();
        if (said != null) {
            // The answer marks the name with ** as the chat's system lines do: drawn bold, as there.
            TextBuilder marked = new TextBuilder();
            int part = 0;
            for (Object piece : StringRanges.splitByDelimiters(said, new String[]{"**"})) {
                int style = marked.pushStyle(AppUtils2.withColor(Theme.textStyle(13.0F, part++ % 2 == 1 ? 700 : 400), Theme.TEXT_SECONDARY));
                marked.append((String) piece);
                marked.pop(style);
            }
            Widgets.styledText(marked.build(), Theme.textStyle(13.0F, 400), Theme.TEXT_SECONDARY, null, 0, composer, 0, 4);
        }
        if (message != null) {
            // Block, or unblock a blocked user: the list keeps user ids, as chat lines are matched.
            Widgets.button(() -> {
                boolean block = !BlockListManager.Companion.getInstance().isBlocked(userId);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, completion) ->
                        new BlockActionCoroutine().runBlockUpdate(BlockListManager.Companion.getInstance(), userId, message, block, answer -> {
                            notice.setValue(answer.first);
                            return Unit.INSTANCE;
                        }, name, () -> Unit.INSTANCE, completion));
                return Unit.INSTANCE;
            }, null, Tone.danger, true, true, null, new ComposableContent(Strings.localize("Заблокировать %@", name)), composer, 0, 38);
            Widgets.button(() -> {
                reportOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, Tone.field, true, true, null, new ComposableContent(Strings.localize("Пожаловаться на %@", name)), composer, 0, 38);
        }
        Widgets.button(() -> {
            onOpen.invoke(login);
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, null, Tone.primary, true, true, null, new ComposableContent(Strings.localize("Чат")), composer, 0, 38);
        Layouts.end(composer);
        if (message != null && Boolean.TRUE.equals(reportOpen.getValue())) {
            // A shadow-chat line is reported to the app server with its text and id.
            String ghostText = message.isGhost && message.ircMessage != null ? message.ircMessage.text() : null;
            MiscUtils.ReportChatSheet(userId, login, name, room.getChannelId(), room.channelName, ghostText,
                    message.isGhost ? message.id : null, message.isGhost, () -> {
                        reportOpen.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, composer, 0);
        }
        df3 restart = composer.endRestartGroup();
        if (restart != null) {
            // Composed again with the same arguments when a state it read changes.
            restart.d = (again, flags) -> {
                userDialog(room, login, onOpen, onDismiss, (UiComposer) again, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
