// Stand-in for protobuf-lite's Internal.ProtobufList: a message's repeated field, which can be
// copied into a larger mutable list.
package unnamed;

import java.util.List;

public interface CopyableList extends List {
    /** A mutable copy with room for capacity elements; capacity may not be below size. */
    CopyableList immutableCopy(int capacity);
}
