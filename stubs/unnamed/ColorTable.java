// Stand-in for Media3's Cea608 style colours under their renamed name: the colours of style codes
// 0 to 6.
package unnamed;

public final class ColorTable {
    // White, green, blue, cyan, red, yellow, magenta.
    public static final int[] COLORS = {-1, -16711936, -16776961, -16711681, -65536, -256, -65281};

    private ColorTable() {
    }
}
