// Stand-in for the Compose text toolkit's SelectionRegistrar.hasSelection extension under its
// obfuscated name.
package unnamed;

public final class ir3 {
    private ir3() {
    }

    /** True when registrar holds a sub-selection for the selectable; false without a registrar. */
    public static boolean a(hr3 registrar, long selectableId) {
        return registrar != null && registrar.subselections.containsKey(selectableId);
    }
}
