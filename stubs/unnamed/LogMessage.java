// Stand-in for protobuf-lite's message as the billing log builders copy it before a change.
package unnamed;

public interface LogMessage {
    LogMessage copy();
}
