package unnamed;

/** Keeps a screen's state on the chat room it shows. */
public final class ChatComposables {
    /** state gets room unless it already holds it. */
    public static void updateState(ChatRoom room, MutableValue state) {
        if (state.getValue() != room) {
            state.setValue(room);
        }
    }

    /** A check box: its toggle shows checked, and a tap on it runs onToggle. */
    public static void showBox(boolean checked, ContentLambda2 onToggle, ComposeContext composer, int changed) {
        composer.e0(-1402853917);
        Modifier box = Clickables.clickable(ModifierCompanion.INSTANCE, true, null, null, onToggle, 0);
        Layouts.start(composer, box, Layouts.boxPolicy(Alignment.TopStart, false));
        Switches.toggle(checked, composer, 0);
        Layouts.end(composer);
        composer.r(false);
    }
}
