// Stand-in for the Compose foundation's FocusInteraction.Unfocus under its obfuscated name: focus
// left; a names the Focus it ends.
package unnamed;

public final class z71 implements et1 {
    public final y71 a;

    public z71(y71 focus) {
        this.a = focus;
    }
}
