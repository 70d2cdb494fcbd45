// Stand-in for the renamed consumer a Media3 parser writes its output to.
package unnamed;

public interface DecodeCallback {
    void accept(byte[] data, int offset, int length);
}
