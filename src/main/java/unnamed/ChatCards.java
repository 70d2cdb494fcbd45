/*
 * Two composables drawn inside the caller's composition. bindChatClient renders the tail of a
 * room's messages as tappable text lines, and whiteLStar shows an invite link in a padded surface
 * with a copy button. Each opens its own group and closes it after ending its layout.
 */
package unnamed;

import java.util.List;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

/** Cards of the chat screen: the room's latest lines, and the shared-ban invite. */
public final class ChatCards {
    /**
     * Upper bound on the rows drawn; older messages stay in the room but get no row.
     */
    static final int SHOWN_LINES = 50;

    private ChatCards() {
    }

    /** The room's latest lines, oldest first, with their time when the settings say so; a tap on one hands it to onSelect. */
    public static void bindChatClient(ChatRoom room, SharedSettings settings, tq2 state, jb1 onSelect, tc1 composer, int changed) {
        composer.e0(-1049520115);
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        List<ChatMessage> messages = room.messages;
        // Starts at size minus 50, or at 0 for a shorter list. With 120 messages, rows go from
        // index 70 to 119.
        for (int i = Math.max(0, messages.size() - SHOWN_LINES); i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            // Keying each row's group by the message id lets the composer match rows to messages
            // by identity rather than position when the list shifts.
            composer.c0(-1049520116, message.id);
            Modifier line = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> onSelect.b(message), 0);
            // With timestamps on, the message's epoch milliseconds become an "HH:mm " prefix in
            // the device's default locale and time zone. Otherwise the prefix is empty.
            String time = (Boolean) settings.showTimestamps.getValue()
                    ? new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(message.timestamp)) + " "
                    : "";
            Widgets.text(time + message.displayName() + ": " + message.text, Theme.textStyle(14.0F, 400), Theme.TEXT_BODY, line, 0.0F, 0, composer, 0, 48);
            // Ends the keyed group opened for this row.
            composer.r(false);
        }
        Layouts.end(composer);
        composer.r(false);
    }

    /** The shared-ban invite of a channel: its link, and a button that copies it. */
    public static void whiteLStar(SharedBanManager bans, String input, String channelId, String inviteLink, tc1 composer, int changed) {
        composer.e0(-1049520117);
        Layouts.start(composer, Widgets.surface(Layouts.padding(ModifierCompanion.INSTANCE, 12.0F), Tone.field, 0.0F, 12), ColumnMeasurePolicy.DEFAULT);
        // A null link shows as an empty line rather than failing.
        Widgets.text(inviteLink == null ? "" : inviteLink, Theme.textStyle(13.0F, 400), Theme.TEXT_PRIMARY, null, 0.0F, 0, composer, 0, 56);
        Widgets.button(() -> {
            Context context = AppContextProvider.getAppContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The link goes to the system clipboard of the application context under the clip
            // label "invite".
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", inviteLink));
            return Unit.INSTANCE;
        }, null, Tone.primary, inviteLink != null, true, null, new ComposableContent("\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c"), composer, 0, 38);
        Layouts.end(composer);
        composer.r(false);
    }
}
