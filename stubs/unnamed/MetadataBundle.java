// Stand-in for Media3's Metadata under its renamed name: the metadata entries found in a stream at
// one presentation time.
package unnamed;

import java.util.List;

public final class MetadataBundle {
    public final List entries;
    public final long presentationTimeUs;

    public MetadataBundle(long presentationTimeUs, List entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }
}
