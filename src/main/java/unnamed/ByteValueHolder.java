/*
 * A mutable box holding one byte, which callers read and write directly.
 */
package unnamed;

public final class ByteValueHolder {
    public byte value;
}
