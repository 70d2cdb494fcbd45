// Stand-in for the Compose UI graphics toolkit's ColorSpaces under its obfuscated name: the
// colour spaces the connector table names, sRGB (e, id 0) and Oklab (x, id 17).
package unnamed;

public final class p80 {
    /** ColorModel.Rgb and ColorModel.Lab: three components, model ids 0 and 2. */
    private static final long RGB = 3L << 32;
    private static final long LAB = 3L << 32 | 2L;

    public static final n80 e = new n80("sRGB IEC61966-2.1", RGB, 0, 0);
    public static final n80 x = new n80("Oklab", LAB, 17, 1);

    private p80() {
    }
}
