// Stand-in for Media3's Metadata.Entry under its renamed name: one entry of a stream's metadata.
package unnamed;

public interface jj2 {
}
