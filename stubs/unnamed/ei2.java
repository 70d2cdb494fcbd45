// Stand-in for Media3's MediaSessionStub under its renamed name: the binder side of a session, holding
// its connected controllers.
package unnamed;

public final class ei2 {
    public final se c = new se();
}
