// Stand-in for the Compose UI toolkit's SemanticsPropertyKey under a second renamed name (the key
// a selection handle's info is set under): a PropKey.
package unnamed;

public final class Sink2 extends PropKey {
    public Sink2(String name) {
        super(name);
    }
}
