// Stand-in for the Compose foundation's PressInteraction.Cancel under its obfuscated name: the press
// a ended without a click.
package unnamed;

public final class da3 implements et1 {
    public final ea3 a;

    public da3(ea3 press) {
        this.a = press;
    }
}
