/*
 * Draws the stream's uptime inside a composable. On each composition it reads the clock state and
 * shows the time since the start as white 11 sp text at weight 600.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The uptime pill's content (kind 1): how long the stream has run, as h:mm:ss, by the ticking clock now. */
public final class UptimeLambda implements Function2 {
    public final byte kind;
    public final long startedAtMillis;
    public final LongState now;

    public UptimeLambda(byte kind, long startedAtMillis, LongState now) {
        this.kind = kind;
        this.startedAtMillis = startedAtMillis;
        this.now = now;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When this returns false, the group is skipped and the text already shown stays.
        if (!composer.V(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Whole seconds, clamped at zero when the clock reads earlier than the start. For example,
        // 3,725,400 ms after the start gives 3725 s.
        long seconds = Math.max(0L, (this.now.getLongValue() - this.startedAtMillis) / 1000L);
        Widgets.text(TimeFormat.formatSeconds((int) seconds), AppTheme.textStyle(11.0F, 600), Colors.fromArgb(0xFFFFFFFFL), null, 0.0F, 1,
                composer, 0, 24);
        return kotlin.Unit.INSTANCE;
    }
}
