// Stand-in for the Compose graphics toolkit's draw defaults: the density a draw scope has before a
// real draw gives it one (1 px a dp, font scale 1).
package unnamed;

public final class DrawDefaults {
    private DrawDefaults() {
    }

    public static final Density density = new Density() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };
}
