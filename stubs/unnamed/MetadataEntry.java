// Stand-in for Media3's Metadata.Entry under its renamed name: the marker of one piece of a
// stream's metadata (its members have defaults that no caller here uses).
package unnamed;

public interface MetadataEntry {
}
