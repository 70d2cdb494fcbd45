// Stand-in for Media3's Allocator under a renamed name: where a media period takes the memory for
// the media it loads; a source only hands it on to the periods it creates.
package unnamed;

public interface BufferAllocator {
}
