/*
 * Draws the stream chat's moderation menu for one user as a padded column on a field-toned
 * surface: the login in bold, a danger-toned timeout button that runs the caller's onTimeout, then
 * a button that hands the login to the ignore handler.
 */
package unnamed;

import kotlin.Unit;

/** The moderation menu over the stream's chat: a timeout of the given length, and hiding the user here. */
public final class ModerationMenu {
    private ModerationMenu() {
    }

    public static void render(StreamModerationMenuState menuState, IgnoreHandler ignoreHandler, Integer duration, hb1 onTimeout,
            tc1 composer, int changed) {
        composer.e0(-1395160211);
        Layouts.start(composer, Widgets.surface(Layouts.padding(ModifierCompanion.INSTANCE, 12.0F), Tone.field, 0.0F, 12), ColumnMeasurePolicy.DEFAULT);
        Widgets.text(menuState.login, Theme.textStyle(15.0F, 700), Theme.TEXT_PRIMARY, null, 0.0F, 1, composer, 0, 56);
        // The translated template's %@ placeholder is filled with the formatted duration.
        String timeout = Strings.translate("\u0422\u0430\u0439\u043c-\u0430\u0443\u0442 \u043d\u0430 %@", AppUtils2.formatDuration(duration));
        Widgets.button(onTimeout, null, Tone.danger, true, true, null, new ComposableContent(timeout), composer, 0, 38);
        // The login is read from menuState when the button is pressed, not when the menu is drawn.
        Widgets.button(() -> {
            ignoreHandler.invoke(menuState.login);
            return Unit.INSTANCE;
        }, null, Tone.field, true, true, null, new ComposableContent("\u0418\u0433\u043d\u043e\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c"), composer, 0, 38);
        Layouts.end(composer);
        composer.r(false);
    }
}
