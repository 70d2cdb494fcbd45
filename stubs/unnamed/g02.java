// Stand-in for the Compose foundation's LazyListStateKt under its obfuscated name:
// rememberLazyListState, the same one list state per call site as ListStates.remember.
package unnamed;

public final class g02 {
    private g02() {
    }

    public static ListState a(tc1 composer) {
        Object remembered = composer.Q();
        if (remembered == vb0.a) {
            remembered = new ListState(0, 0);
            composer.n0(remembered);
        }
        return (ListState) remembered;
    }
}
