// Stand-in for the Compose foundation's HoverInteraction.Exit under its obfuscated name: the pointer
// left; a names the Enter it ends.
package unnamed;

public final class kl1 implements et1 {
    public final jl1 a;

    public kl1(jl1 enter) {
        this.a = enter;
    }
}
