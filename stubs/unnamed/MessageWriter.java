// Stand-in for the renamed Writer of protobuf-lite's schema layer, the sink a message is written to.
package unnamed;

public interface MessageWriter {
}
