// Stand-in for the Compose foundation's PressInteraction.Press under its obfuscated name: a press
// began at a position (a packed offset).
package unnamed;

public final class ea3 implements et1 {
    public final long a;

    public ea3(long pressPosition) {
        this.a = pressPosition;
    }
}
