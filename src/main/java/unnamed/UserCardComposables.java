package unnamed;

/** Pieces of the user card: its badge strip's badges. */
public final class UserCardComposables {
    private UserCardComposables() {
    }

    /** One badge as its 20-unit image; a tap hands the badge to onTap (the card shows its title). */
    public static void BadgeLabel(ChatBadge badge, Callback onTap, Composer composer, int changed) {
        composer.e0(-1190523347);
        boolean changedArgs = composer.g(badge) | composer.g(onTap);
        Object onClick = composer.Q();
        // The tap action is kept across recompositions while badge and handler stay the same.
        if (changedArgs || onClick == Composer.Empty) {
            onClick = new BadgeTapAction(onTap, badge);
            composer.n0(onClick);
        }
        Modifier modifier = Clickables.clickable(iy3.j(EmptyModifier.INSTANCE, 20.0f), true, badge.title, null,
                (ContentLambda2) onClick, 0);
        ls1.h(badge.imageUrl, modifier, composer, 0);
        composer.r(false);
    }

    /** A user-card action's label: its text, dimmed while the action is not enabled. */
    public static void ActionButton(String label, boolean enabled, ComposeContext composer, int changed) {
        composer.e0(-1190523348);
        Modifier modifier = enabled ? ModifierCompanion.INSTANCE : Effects.alpha(ModifierCompanion.INSTANCE, 0.4f);
        Widgets.text(label, Theme.textStyle(13.0f, 500), Theme.TEXT_PRIMARY, modifier, 0.0f, 1, composer, 0, 48);
        composer.r(false);
    }
}
