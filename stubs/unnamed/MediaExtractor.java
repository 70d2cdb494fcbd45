// Stand-in for Media3's Extractor: reads a stream's duration and is released when done.
package unnamed;

public interface MediaExtractor {
    long getDurationUs(DefaultExtractorInput input);

    void release();
}
