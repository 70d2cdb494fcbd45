// Stand-in for the renamed okio ByteString (a WebSocket's binary message, a trie key): hands on to
// okio.ByteString.
package unnamed;

import java.io.Serializable;

import okio.ByteString;

// Serializable as okio's ByteString is, so tasks can carry it as their payload.
public class EventPayload implements Serializable {
    public final ByteString bytes;

    public EventPayload(ByteString bytes) {
        this.bytes = bytes;
    }

    public final int size() {
        return this.bytes.size();
    }

    public final byte byteAt(int index) {
        return this.bytes.getByte(index);
    }

    /** The bytes decoded as UTF-8. */
    public final String text() {
        return this.bytes.utf8();
    }

    public final String getText() {
        return this.bytes.utf8();
    }

    public final byte[] toByteArray() {
        return this.bytes.toByteArray();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EventPayload && ((EventPayload) other).bytes.equals(this.bytes);
    }

    @Override
    public final int hashCode() {
        return this.bytes.hashCode();
    }

    @Override
    public final String toString() {
        return this.bytes.toString();
    }
}
