package unnamed;

/**
 * The shared-bans card's footer while editing is allowed: the comment left on the user, and the
 * invite link (a tap opens it), when there is one.
 */
public final class SharedBanFooter {
    private SharedBanFooter() {
    }

    public static void render(SharedBanManager bans, String comment, String userId, String inviteLink, Composer composer, int changed) {
        composer.e0(-1943300811);
        Layouts.start(composer, ModifierCompanion.INSTANCE, ColumnMeasurePolicy.DEFAULT);
        Widgets.text(Strings.format("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439: %@", comment), AppTheme.textStyle(13.0f, 400),
                AppTheme.secondaryTextColor, null, 0.0f, 0, composer, 0, 48);
        if (inviteLink != null && !inviteLink.isEmpty()) {
            Modifier link = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, () -> {
                ApiFactory.openUrl(inviteLink);
                return kotlin.Unit.INSTANCE;
            }, 0);
            Widgets.text(inviteLink, AppTheme.textStyle(13.0f, 600), AppTheme.accentColor, link, 0.0f, 1, composer, 0, 48);
        }
        Layouts.end(composer);
        composer.r(false);
    }
}
