// Stand-in for Media3's Metadata.Entry under its renamed name: one entry of a stream's metadata
// (a thumbnail time, a picture, an application table, ...).
package unnamed;

public interface BaseCallback {
    // Media3's populateMediaMetadata: an entry that has nothing to say of the item adds nothing.
    default void write(MetadataBuilder output) {
    }
}
