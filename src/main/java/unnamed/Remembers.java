package unnamed;

/** Remembered handlers of the panels. */
public final class Remembers {
    private Remembers() {
    }

    /** One handler per call site that runs the newest callback given to it. */
    public static ChangeHolder rememberHandler(Callback callback, UiComposer composer) {
        StateHolder latest = States.updatedState(callback, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ChangeHolder(latest);
            composer.updateRememberedValue(remembered);
        }
        return (ChangeHolder) remembered;
    }
}
