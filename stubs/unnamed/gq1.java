// Stand-in for Media3's IncorrectFragmentationSniffFailure under its obfuscated name: the input is
// (o) or is not (p) fragmented, against what the extractor wanted.
package unnamed;

public final class gq1 implements b04 {
    public static final gq1 o = new gq1(true);
    public static final gq1 p = new gq1(false);

    public final boolean fileIsFragmented;

    private gq1(boolean fileIsFragmented) {
        this.fileIsFragmented = fileIsFragmented;
    }
}
