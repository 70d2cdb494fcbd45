/*
 * A header holding enabled and loaded flags and an int index. SAMPLE_RATES is a fixed table of
 * four values.
 */
package unnamed;

public final class SampleRateHeader extends BaseHeader {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean isEnabled;
    public boolean isLoaded;
    public int sampleRateIndex;

    public SampleRateHeader(final Object source) {
        super(source);
    }
}
