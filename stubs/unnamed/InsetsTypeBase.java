// Stand-in for the Compose UI window-insets ruler type: a named insets type with its four side rulers.
package unnamed;

public abstract class InsetsTypeBase {
    public static final Companion Companion = new Companion();

    public final String name;
    public final InsetSides sides;
    /** The rulers of the current insets (the same as sides) and of the insets ignoring visibility. */
    public final InsetSides first;
    public final InsetSides second;

    protected InsetsTypeBase(String name) {
        this.name = name;
        this.sides = new InsetSides(name);
        this.first = this.sides;
        this.second = new InsetSides(name + ".maximum");
    }

    @Override
    public String toString() {
        return name;
    }

    /** Holds nothing; touching it makes sure the types are set up, as the callers expect. */
    public static final class Companion {
    }
}
