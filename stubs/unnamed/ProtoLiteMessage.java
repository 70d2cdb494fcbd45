// Stand-in for the renamed MessageLite interface of protobuf-lite: what every lite message is.
package unnamed;

public interface ProtoLiteMessage {
}
