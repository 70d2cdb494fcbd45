/*
 * Composes the channel menu as a 280 dp wide plate with 16 dp padding, holding a column spaced 10
 * dp apart. Each button writes the shared MutableValue flags that the screen reads to decide which
 * dialog or sheet shows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The channel screen's menu dialog: the channel's name, then share and report (each closes the
 * menu and opens its sheet) and close.
 */
public final class DialogLambda implements Function2 {
    /**
     * Every button clears this, so each press closes the menu.
     */
    public final MutableValue menuOpen;
    public final ChannelInfo channel;
    public final MutableValue shareOpen;
    public final MutableValue reportOpen;

    public DialogLambda(MutableValue menuOpen, ChannelInfo channel, MutableValue shareOpen, MutableValue reportOpen) {
        this.menuOpen = menuOpen;
        this.channel = channel;
        this.shareOpen = shareOpen;
        this.reportOpen = reportOpen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        UiModifier panel = ModifierUtils.padding(Widgets.surface(SizeModifiers.width(EmptyModifier.INSTANCE, 280.0F), ButtonStyle.plate, 0.0F, 14), 16.0F);
        // Layouts.start opens the column that Layouts.end closes below, and the items composed
        // between them go into it.
        Layouts.start(composer, panel, ColumnPolicies.columnPolicy(UiFactories.spacedBy(10.0F), Alignments.start, composer, 6));
        // When there is no display name, the login is the title.
        String title = this.channel.displayName != null ? this.channel.displayName : this.channel.login;
        Widgets.text(title, AppTheme.textStyle(15.5F, 700), AppTheme.textPrimary, null, 0.0F, 1, composer, 0, 24);
        Widgets.button(() -> {
            // Closing the menu in the same press hands over from the menu to the share sheet.
            this.menuOpen.setValue(Boolean.FALSE);
            this.shareOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, ButtonStyle.button, true, true, null, ButtonLabels.share, composer, 0, 32);
        Widgets.button(() -> {
            this.menuOpen.setValue(Boolean.FALSE);
            this.reportOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, ButtonStyle.danger, true, true, null, new ButtonLabel("Пожаловаться"), composer, 0, 32);
        // Close only clears menuOpen and opens nothing.
        Widgets.button(() -> {
            this.menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }, null, ButtonStyle.plate, true, true, null, new ButtonLabel("Закрыть"), composer, 0, 32);
        Layouts.end(composer);
        return Unit.INSTANCE;
    }
}
