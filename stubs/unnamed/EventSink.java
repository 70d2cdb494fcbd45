// Stand-in for a renamed event sink: takes each event handed to it.
package unnamed;

public interface EventSink {
    void accept(SinkEvent event);
}
