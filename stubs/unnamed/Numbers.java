// Stand-in for Media3's Util.constrainValue under its renamed name.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    // The value, raised to min or lowered to max.
    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
