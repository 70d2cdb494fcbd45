package unnamed;

import java.util.List;

import kotlin.Unit;

/** The controls over the video: the title bar's buttons, the collapsed bar and a chat line over the picture. */
public final class PlayerOverlayKt {
    /** The overlay's texts get a soft dark shadow so they stay readable on a bright picture. */
    public static final pv3 textOption = new pv3(Colors.fromArgb(0x99000000L), 0L, 4.0F);

    private PlayerOverlayKt() {
    }

    /** A round icon button of the overlay; tint 0 takes the overlay's white. */
    public static void OverlayIconButton(String icon, long tint, hb1 onClick, tc1 composer, int changed) {
        composer.e0(-1160473069);
        Modifier area = Clickables.clickable(SizeModifiers.size(ModifierCompanion.INSTANCE, 36.0F), true, null, null, onClick, 0);
        Layouts.start(composer, area, RowMeasurePolicy.DEFAULT);
        st1.h(icon, 18.0F, tint != 0L ? tint : PlayerOverlayState.Companion.buttonTint, null, null, composer, 54, 24);
        Layouts.end(composer);
        composer.r(false);
    }

    /** Before the title: the button that stops the stream and leaves the player. */
    public static void LeadingControl(PlayerOverlayState state, hb1 onStateAction, tc1 composer, int changed) {
        hb1 stop = () -> {
            state.status.setValue(PlaybackStatus.IDLE);
            onStateAction.a();
            return Unit.INSTANCE;
        };
        OverlayIconButton("close", 0L, stop, composer, 0);
    }

    /** After play/pause: the button that reloads the stream from the live edge. */
    public static void TrailingControl(PlayerOverlayState state, hb1 onStateAction, tc1 composer, int changed) {
        hb1 reload = () -> {
            state.status.setValue(PlaybackStatus.LOADING);
            state.paused.setValue(Boolean.FALSE);
            onStateAction.a();
            return Unit.INSTANCE;
        };
        OverlayIconButton("refresh", 0L, reload, composer, 0);
    }

    /** The bar of a collapsed player: the channel's name, the expand and full-screen buttons. */
    public static void PlayerOverlayCollapsedControls(PlayerOverlayState state, hb1 onToggle, hb1 onToggleFullscreen, hm2 modifier,
            tc1 composer, int changed) {
        composer.e0(-1160473070);
        Layouts.start(composer, (Modifier) modifier, RowMeasurePolicy.DEFAULT);
        String name = state.getDisplayName();
        cn2.f(name == null ? "" : name, ra4.a(h82.a(13.5F, 600), 0L, 0L, 0L, null, textOption, 0, 0L, 16769023), j80.c,
                new by1(1.0F, true), 0.0F, 1, composer, 0, 48);
        OverlayIconButton("chevronUp", 0L, onToggle, composer, 0);
        OverlayIconButton("fullscreen", 0L, onToggleFullscreen, composer, 0);
        Layouts.end(composer);
        composer.r(false);
    }

    /** A chat line over the picture: the sender and the text; a tap runs onClick (the chat opens). */
    public static void RenderChatItem(ChatItemState item, ChatRoom room, SettingsNotifier settings, hb1 onClick, tc1 composer, int changed) {
        composer.e0(-1160473071);
        ChatMessage message = item.message;
        Modifier line = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 0);
        float size = (Float) settings.textSize.getValue();
        cn2.f(message.displayName() + ": " + message.text, ra4.a(h82.a(size, 400), 0L, 0L, 0L, null, textOption, 0, 0L, 16769023), j80.c,
                line, 0.0F, 3, composer, 0, 48);
        composer.r(false);
    }
}
