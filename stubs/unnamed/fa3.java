// Stand-in for the Compose foundation's PressInteraction.Release under its obfuscated name: the press
// a ended in a click.
package unnamed;

public final class fa3 implements et1 {
    public final ea3 a;

    public fa3(ea3 press) {
        this.a = press;
    }
}
