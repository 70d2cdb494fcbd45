// Stand-in for the renamed task a Media3 controller runs on its implementation when the session
// sends a change.
package unnamed;

public interface ControllerTask {
    void onSessionChanged(ControllerImpl controller);
}
