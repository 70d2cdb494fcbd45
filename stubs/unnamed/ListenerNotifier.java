// Stand-in for Media3's ListenerSet.Event under its renamed name: one event handed to each
// listener of a set.
package unnamed;

public interface ListenerNotifier {
    void deliver(Object listener);
}
