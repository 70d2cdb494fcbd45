// Stand-in for the renamed Metadata.Entry interface of Media3: one entry of a stream's metadata.
package unnamed;

public interface BaseCallback {
}
