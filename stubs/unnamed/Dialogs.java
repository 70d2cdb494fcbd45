// Stand-in for the Compose UI toolkit's Dialog: its content composed in a box of its own over the screen; the stand-in opens no window.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    /** Dialog(content): the content decides itself when the dialog closes. */
    public static void dialog(RememberedLambda content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-2032877254);
        Layouts.start(composer, ModifierCompanion.INSTANCE, BoxLayouts.measurePolicy(BiasAlignment.CENTER, false));
        content.g(composer, Integer.valueOf(changed & 14));
        Layouts.end(composer);
        composer.endGroup(false);
    }
}
