// Stand-in for compiled Compose layout steps under the holder some composables name: the node's
// key hash update, the closing of nested groups and a remembered int state.
package unnamed;

public final class ComposeOps {
    private ComposeOps() {
    }

    /** Updater.set(hash, SetCompositeKeyHash): the hash goes to the node when it is new or changed. */
    public static void applyKeyHash(int hash, tc1 composer, ya0 setter, tc1 sameComposer) {
        as1.I(setter, composer, Integer.valueOf(hash));
    }

    /** Ends three groups in turn; a true flag ends a node's group. */
    public static void endGroups(ComposeContext composer, boolean first, boolean second, boolean third) {
        composer.endGroup(first);
        composer.endGroup(second);
        composer.endGroup(third);
    }

    /** remember { mutableIntStateOf(value) } on a first pass: a new int state kept in the composer's slot. */
    public static IntState rememberIntState(int value, ComposeContext composer) {
        IntState state = new IntState(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
