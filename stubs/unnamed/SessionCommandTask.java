// Stand-in for Media3's MediaSessionStub.SessionTask under its renamed name: what a session does
// for one controller's command; the answer is a future or a plain value.
package unnamed;

public interface SessionCommandTask {
    Object handleCommand(SessionImpl session, ControllerInfo controller, int sequenceNumber);
}
