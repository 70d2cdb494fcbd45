// Stand-in for the Compose UI root layout node as a ruler scope sees it: its coordinates and the host
// view that owns it.
package unnamed;

public final class Root {
    public final Position coordinates;
    public final InsetsHostView owner;

    public Root(Position coordinates, InsetsHostView owner) {
        this.coordinates = coordinates;
        this.owner = owner;
    }

    public Position coordinates() {
        return coordinates;
    }

    public InsetsHostView owner() {
        return owner;
    }
}
