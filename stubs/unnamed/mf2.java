// Stand-in for Media3's MediaSession.ControllerCb under its renamed name: how a session calls back a
// connected controller.
package unnamed;

public interface mf2 {
}
