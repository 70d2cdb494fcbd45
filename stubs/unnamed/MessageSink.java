// Stand-in for Media3's MediaController.Listener under its renamed name: told when the session's
// buttons change.
package unnamed;

public interface MessageSink {
    void notifyChanged();
}
