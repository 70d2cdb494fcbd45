// Stand-in for the renamed Metadata.Entry of Media3: a tag type for metadata entries (and the marker interfaces built on it).
package unnamed;

public interface BaseCallback {
}
