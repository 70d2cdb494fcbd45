// Stand-in for a renamed marker interface of the Compose runtime that ComposeContentWrapper carries;
// no caller asks it for a member, so it only marks the wrapper's kind.
package unnamed;

public interface BufferSink {
}
