package unnamed;

import com.jalnonex.plus.App;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The moderator's sheet of messages AutoMod holds in a channel: each with its author, text and
 * reason, to be allowed into the chat or denied; a failed answer's message shows at the top. The
 * channel's unban requests follow, each to be accepted or rejected with a reply; a request's
 * "Shared bans" link opens the user's shared-bans card.
 */
public final class HeldMessages {
    /** The bans behind the requests, by user id: none is looked up, so a card shows no ban notice. */
    static final yz3 NO_BANS = new BanNotices();
    static final UserProfileCache PROFILES = new UserProfileCache();

    private HeldMessages() {
    }

    public static void dialog(ChatRoom room, ModerationChannel channel, Callback2 onDismiss, Composer composer, int changed) {
        composer.e0(-2116042412);
        Object slot = composer.Q();
        if (slot == ComposerSentinels.EMPTY) {
            slot = new MutableValue(null);
            composer.n0(slot);
        }
        MutableValue error = (MutableValue) slot;
        Object shown = composer.Q();
        if (shown == ComposerSentinels.EMPTY) {
            shown = new MutableValue(null);
            composer.n0(shown);
        }
        // The user whose shared bans a request's link opened (PendingError: id, name, login), or null.
        MutableValue sharedBans = (MutableValue) shown;
        Function2 content = (inner, innerChanged) -> {
            Composer c = (Composer) inner;
            Layouts.start(c, Layouts.padding(ModifierCompanion.INSTANCE, 16.0f), ColumnMeasurePolicy.DEFAULT);
            Widgets.text(Strings.localize("Задержанные сообщения"), Theme.textStyle(17.0f, 700), Theme.TEXT_PRIMARY, null, 0.0f, 0, c, 0, 56);
            String message = (String) error.getValue();
            if (message != null) {
                Widgets.text(message, Theme.textStyle(12.5f, 600), Theme.ACCENT, null, 0.0f, 0, c, 0, 56);
            }
            List held = (List) channel.heldMessages.getValue();
            for (Object item : held) {
                AutomodHeldMessage msg = (AutomodHeldMessage) item;
                c.c0(-1, msg.a);
                Widgets.text(msg.displayName + ": " + msg.text, Theme.textStyle(14.0f, 400), Theme.TEXT_PRIMARY, null, 0.0f, 0, c, 0, 56);
                Widgets.label(msg.reason, c, 0);
                Layouts.start(c, ModifierCompanion.INSTANCE, new RowMeasurePolicy(EdgeArrangement.START, VerticalBias.CENTER));
                Widgets.button(() -> resolve(channel, msg, true, error), null, Tone.primary, true, false, null,
                        label(Strings.localize("Разрешить")), c, 0, 32);
                Widgets.button(() -> resolve(channel, msg, false, error), null, Tone.field, true, false, null,
                        label(Strings.localize("Отклонить")), c, 0, 32);
                Layouts.end(c);
                c.r(false);
            }
            // The unban requests wait in the same queue: each its card (ProfileScreen), with its reply.
            d81 focus = (d81) c.consume(pc0.i);
            for (UnbanRequest request : channel.getSuspiciousUsers()) {
                c.c0(-2, request.a);
                Object states = c.Q();
                if (states == ComposerSentinels.EMPTY) {
                    // Its reply, whether a decision is on the way, a refusal, whether the user is still banned.
                    states = new MutableValue[] {new MutableValue(""), new MutableValue(Boolean.FALSE), new MutableValue(null), new MutableValue(Boolean.TRUE)};
                    c.n0(states);
                }
                MutableValue[] state = (MutableValue[]) states;
                new ProfileScreen(request, NO_BANS, SharedBanManager.getDefaultHolder(), PROFILES, room, channel, focus, sharedBans,
                        state[0], App.scope, state[1], state[2], state[3], new MutableValue(null)).invoke(c, 0);
                c.r(false);
            }
            Layouts.end(c);
            return Unit.INSTANCE;
        };
        Sheets.sheet(onDismiss, 520.0f, content, composer, changed);
        PendingError user = (PendingError) sharedBans.getValue();
        composer.e0(-2116042413);
        if (user != null) {
            // The user's bans across channels (BanStatusCard), looked up as the card opens.
            String userId = (String) user.first;
            SharedBanManager bans = SharedBanManager.getDefaultHolder();
            Commons.launchedEffect((Function2) (scope, completion) -> {
                bans.markBanSeen(userId);
                return Unit.INSTANCE;
            }, composer, userId);
            Sheets.sheet(() -> {
                sharedBans.setValue(null);
                return Unit.INSTANCE;
            }, 420.0f, (inner, innerChanged) -> new BanStatusCard((ResultBase) bans.getBanMap().get(userId), bans, room.getChannelId(), false,
                    null, null, null, (String) user.second, null, java.util.Collections.emptySet(), null).invoke(v80.a, inner, 0), composer, 0);
        }
        composer.r(false);
        composer.r(false);
    }

    private static Function3 label(String text) {
        return (scope, inner, flags) -> {
            Widgets.text(text, Theme.textStyle(14.0f, 600), Theme.TEXT_PRIMARY, null, 0.0f, 1, (Composer) inner, 0, 24);
            return Unit.INSTANCE;
        };
    }

    private static Object resolve(ModerationChannel channel, AutomodHeldMessage message, boolean allow, MutableValue error) {
        error.setValue(null);
        CoroutineLauncher.launch(App.scope, null, new HeldMessageTask(channel, message, allow, error, null), 3);
        return Unit.INSTANCE;
    }
}
