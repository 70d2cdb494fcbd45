// Stand-in for the Compose foundation's rememberLazyListState: one list state per call site, at the top.
package unnamed;

public final class ListStates {
    public static ListState remember(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.EMPTY) {
            remembered = new ListState(0, 0);
            composer.updateRememberedValue(remembered);
        }
        return (ListState) remembered;
    }
}
