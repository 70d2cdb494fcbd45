// Stand-in for Media3's UnsupportedBrandsSniffFailure under its obfuscated name: the file type box
// named no brand the extractor reads.
package unnamed;

public final class ea0 implements b04 {
    public final int majorBrand;
    /** The compatible brands read, or null when none were. */
    public final int[] compatibleBrands;

    public ea0(int majorBrand, int[] compatibleBrands) {
        this.majorBrand = majorBrand;
        this.compatibleBrands = compatibleBrands;
    }
}
