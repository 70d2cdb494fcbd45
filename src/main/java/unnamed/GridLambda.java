/*
 * Composes the live list's empty message and a refresh icon that runs the action handler when
 * clicked, so the user can retry.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The live list's empty state: its message and a retry row; offline (the fallback list) says so as well. */
public final class GridLambda implements Function3 {
    public final boolean isOffline;
    public final boolean showCount;
    public final String emptyMsg;
    public final ChatterActionLambda actionHandler;

    public GridLambda(boolean isOffline, boolean showCount, String emptyMsg, ChatterActionLambda actionHandler) {
        this.isOffline = isOffline;
        this.showCount = showCount;
        this.emptyMsg = emptyMsg;
        this.actionHandler = actionHandler;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ListTexts.line(emptyMsg, 15f, 400, composer);
        // The click modifier is enabled and labelled "retry"; its callback returns Unit as a
        // Kotlin function type requires.
        UiModifier retry = BufferUtil.onClick(ModifierCompanion.INSTANCE, true, "retry", null, () -> {
            actionHandler.invoke();
            return kotlin.Unit.INSTANCE;
        }, 14);
        // The retry modifier goes on the icon itself, so the icon is the tap target.
        CoreUtils.icon("refresh", 18.0F, AppTheme.contentColor, retry, null, (UiComposer) composer, 54, 16);
        return kotlin.Unit.INSTANCE;
    }
}
