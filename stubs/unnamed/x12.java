// Stand-in for the Compose foundation's LimitInsets (WindowInsets.only(sides)) under its obfuscated name: the insets and the sides kept (WindowInsetsSides bits).
package unnamed;

public final class x12 {
    public final lc insets;
    public final int sides;

    public x12(lc insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }
}
