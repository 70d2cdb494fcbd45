// Stand-in for Media3's SubtitleParser.OutputOptions under its renamed name: which output a parse
// gives; STANDARD is all of it.
package unnamed;

public final class DecodeMode {
    public static final DecodeMode STANDARD = new DecodeMode(-9223372036854775807L, false);

    // Output starting before this time (C.TIME_UNSET: none) is left out, unless kept whole.
    public final long startTimeUs;
    public final boolean outputAllCues;

    public DecodeMode(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
