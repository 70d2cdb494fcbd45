package unnamed;

/**
 * A spec made by SpecFactory; the shared default is built with kind 0.
 */
public final class Spec {
    public int kind;

    public Spec() {
    }

    public Spec(int kind) {
        this.kind = kind;
    }
}
