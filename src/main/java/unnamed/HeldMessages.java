package unnamed;

import com.jalnonex.plus.App;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/**
 * The moderator's sheet of messages AutoMod holds in a channel: each with its author, text and
 * reason, to be allowed into the chat or denied; a failed answer's message shows at the top. The
 * channel's unban requests follow, each to be accepted or rejected with a reply; a request's
 * "Shared bans" link opens the user's shared-bans card, whose ban button opens the mass-ban sheet.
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
        Object massSlot = composer.Q();
        if (massSlot == ComposerSentinels.EMPTY) {
            // The mass-ban sheet's: open, the reason picker's presets, the reason, the picker open,
            // the channels loaded (until then an empty list shows the loading text), the search, the
            // channels left out, a status by channel.
            massSlot = new MutableValue[] {new MutableValue(Boolean.FALSE), new MutableValue(Collections.emptyList()), new MutableValue(""),
                    new MutableValue(Boolean.FALSE), new MutableValue(Boolean.FALSE), new MutableValue(""),
                    new MutableValue(Collections.emptySet()), new MutableValue(Collections.emptyMap())};
            composer.n0(massSlot);
        }
        MutableValue[] mass = (MutableValue[]) massSlot;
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
            // The unban requests wait in the same queue: each its card (ProfileScreen), with its reply;
            // its Card link sets the room's selected user, whose card drawMainScreen shows.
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
                        state[0], App.scope, state[1], state[2], state[3], ChatPane.selectedUser(room)).invoke(c, 0);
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
            ModeratorCache cache = (ModeratorCache) ModeratorCache.deferred.getValue();
            Commons.launchedEffect((Function2) (scope, completion) -> {
                bans.markBanSeen(userId);
                // The moderated channels the card's ban button offers.
                return cache.refreshModeratorsLocked(false, (Continuation) completion);
            }, composer, userId);
            Sheets.sheet(() -> {
                sharedBans.setValue(null);
                return Unit.INSTANCE;
            }, 420.0f, (inner, innerChanged) -> new BanStatusCard((ResultBase) bans.getBanMap().get(userId), bans, room.getChannelId(), false,
                    null, (List) cache.getModeratorsState().getValue(), null, (String) user.second, cache, bannedIn(bans, userId), mass[0])
                    .invoke(v80.a, inner, 0), composer, 0);
            composer.e0(-2116042414);
            if ((Boolean) mass[0].getValue()) {
                // The card's ban button: the user's ban in the chosen moderated channels.
                yb1 sheet = (scope, c, flags) -> massBan(cache, room.getChannelId(), bannedIn(bans, userId),
                        new RequestData(userId, (String) user.third, (String) user.second), mass).invoke(v80.a, c, flags);
                SheetHelper.sheetLocal(() -> {
                    mass[0].setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, 480.0F, NumberUtils.composableLambda(-2116042415, sheet, composer), composer, 0);
            }
            composer.r(false);
        }
        composer.r(false);
        composer.r(false);
    }

    /** The channels the card lists the user banned in (the app server's rooms). */
    private static Set<String> bannedIn(SharedBanManager bans, String userId) {
        Set<String> ids = new LinkedHashSet<>();
        Object status = bans.getBanMap().get(userId);
        if (status instanceof OkResult) {
            for (Object item : ((OkResult) status).items) {
                ids.add(((JSONObject) item).optString("room"));
            }
        }
        return ids;
    }

    /** The mass-ban sheet: the moderated channels but this one and those banning the user, all chosen but those left out. */
    private static ChannelSelectionContent massBan(ModeratorCache cache, String channelId, Set<String> banned, RequestData user, MutableValue[] mass) {
        LinkedHashSet moderated = new LinkedHashSet();
        for (ModeratedChannelEntry entry : cache.filterModeratorsExcluding(channelId, Collections.emptySet())) {
            moderated.add(entry.id);
        }
        String query = (String) mass[5].getValue();
        Set leftOut = (Set) mass[6].getValue();
        List channels = new ArrayList();
        List found = new ArrayList();
        ArrayList chosen = new ArrayList();
        for (ModeratedChannelEntry entry : cache.filterModeratorsExcluding(channelId, banned)) {
            ChannelOption channel = new ChannelOption(entry.id, entry.displayName);
            channels.add(channel);
            if (channel.b.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                found.add(channel);
            }
            if (!leftOut.contains(channel.a)) {
                chosen.add(channel);
            }
        }
        return new ChannelSelectionContent(cache, channels, moderated, selection -> Unit.INSTANCE, chosen, user, false,
                new ArrayList(MiscUtils.reportReasons()), mass[1], mass[2], mass[3], mass[4], mass[5], found, query, mass[6], mass[7]);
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
