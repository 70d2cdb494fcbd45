// Stand-in for Media3's MediaControllerImplBase under its renamed name: a controller connected to a
// session, holding the binder the session calls it back on.
package unnamed;

public final class ControllerImpl {
    public final ControllerStub stub;

    public ControllerImpl(ControllerStub stub) {
        this.stub = stub;
    }
}
