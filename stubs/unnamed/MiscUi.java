// Stand-in for renamed helpers of kotlinx.coroutines (handing on to kotlinx.coroutines.JobKt) and
// the window insets holder, under a renamed holder; and the channel screen's report sheet, which
// sends the user to the site, where channels are reported.
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class MiscUi {
    private MiscUi() {
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** WindowInsets.Companion's holder of the window's inset kinds (WindowInsetsHolder.current()). */
    public static WindowInsetsHolder insets(UiComposer composer) {
        return WindowInsetsHolder.INSTANCE;
    }

    /** The report sheet: reporting happens on the site; a button opens the channel's page there. */
    public static void reportSheet(ChannelInfo channel, Action close, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1127460361);
        UiModifier panel = ModifierUtils.padding(Widgets.surface(SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F), ButtonStyle.plate, 0.0F, 14), 16.0F);
        Layouts.start(composer, panel, ColumnPolicies.columnPolicy(UiFactories.spacedBy(10.0F), Alignments.start, composer, 6));
        Widgets.button(() -> {
            new LinkAction(channel.login, (byte) 0).invoke();
            close.invoke();
            return Unit.INSTANCE;
        }, null, ButtonStyle.danger, true, true, null, new ButtonLabel("Пожаловаться в Twitch"), composer, 0, 32);
        Widgets.button(close, null, ButtonStyle.plate, true, true, null, new ButtonLabel("Закрыть"), composer, 0, 32);
        Layouts.end(composer);
        composer.endGroup(false);
    }
}
