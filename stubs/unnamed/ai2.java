// Stand-in for Media3's MediaSessionStub.ControllerPlayerTask under its renamed name: a job run for a
// controller with its sequence number.
package unnamed;

public interface ai2 {
    void a(SessionController controller, int sequenceNumber);
}
