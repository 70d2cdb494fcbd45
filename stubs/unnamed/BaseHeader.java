// Stand-in for Media3's FLV TagPayloadReader under its renamed name: a reader of one kind of tag
// that writes what it reads to its output.
package unnamed;

public abstract class BaseHeader {
    public final Object output;

    public BaseHeader(Object output) {
        this.output = output;
    }
}
