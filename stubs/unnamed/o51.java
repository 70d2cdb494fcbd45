// Stand-in for the Compose UI toolkit's inlined setting of a layout node's composite key hash,
// under its obfuscated name.
package unnamed;

public final class o51 {
    private o51() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void p(int hash, tc1 composer, ya0 setter, tc1 sameComposer) {
        as1.I(setter, composer, Integer.valueOf(hash));
    }

    /** remember { mutableIntStateOf(value) }: stored in the slot the caller has just read empty. */
    public static c13 h(int value, tc1 composer) {
        c13 state = new c13(value);
        composer.n0(state);
        return state;
    }

    /** Three group ends in a row, as the compiled code closes nested layouts: r(first), r(second), r(third). */
    public static void s(tc1 composer, boolean first, boolean second, boolean third) {
        composer.r(first);
        composer.r(second);
        composer.r(third);
    }
}
