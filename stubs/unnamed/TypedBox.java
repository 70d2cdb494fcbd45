// Stand-in for the renamed box of an MP4 stream as Media3's parser reads it: its four-letter type.
package unnamed;

public interface TypedBox {
    int getType();
}
