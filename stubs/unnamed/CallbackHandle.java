// Stand-in for Media3's MediaSessionLegacyStub.SessionTask under its renamed name: one session action
// run for the controller that asked for it.
package unnamed;

public interface CallbackHandle {
    void invoke(ControllerInfo controller);
}
