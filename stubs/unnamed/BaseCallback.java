// Stand-in for Media3's Metadata.Entry under its renamed name: one entry of a stream's metadata
// (a thumbnail time, a picture, an application table, ...).
package unnamed;

public interface BaseCallback {
}
