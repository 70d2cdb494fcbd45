// Stand-in for the Compose text toolkit's SelectionAdjustment under its obfuscated name: how a raw
// selection is widened (kind 0: none).
package unnamed;

public final class aq3 {
    /** SelectionAdjustment.None: the selection is taken as the pointer gives it. */
    public static final aq3 NONE = new aq3((byte) 0);

    public final byte kind;

    private aq3(byte kind) {
        this.kind = kind;
    }
}
