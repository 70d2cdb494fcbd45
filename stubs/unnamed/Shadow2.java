// Stand-in for the Compose foundation's LayoutWeightElement under another renamed name (the
// chat-settings rows' labels take the row's free space); by1 is the one class behind it.
package unnamed;

public final class Shadow2 extends by1 {
    public Shadow2(float weight, boolean fill) {
        super(weight, fill);
    }
}
