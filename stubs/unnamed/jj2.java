// Stand-in for Media3's Metadata.Entry under another renamed name: one entry of a stream's
// metadata, a BaseCallback.
package unnamed;

public interface jj2 extends BaseCallback {
}
