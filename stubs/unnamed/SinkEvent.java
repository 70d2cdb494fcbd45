// Stand-in for a renamed event an event sink takes.
package unnamed;

public interface SinkEvent {
}
