/*
 * Holds three fixed button contents for the mute settings sheet, made once when the class loads so
 * every render reuses the same objects.
 */
package unnamed;

/** The mute settings sheet's fixed button labels. */
public final class MuteSettingsSingletons {
    public static final ComposableContent applyButtonContent = new ComposableContent("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c");
    public static final ComposableContent resetButtonContent = new ComposableContent("\u041f\u043e \u0443\u043c\u043e\u043b\u0447\u0430\u043d\u0438\u044e");
    public static final ComposableContent restoreButtonContent = new ComposableContent("\u0412\u0435\u0440\u043d\u0443\u0442\u044c");

    private MuteSettingsSingletons() {
    }
}
