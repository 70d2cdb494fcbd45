// Stand-in for the lookahead delegate of a layout modifier's coordinator (Compose UI toolkit), under
// its obfuscated name.
package unnamed;

public final class ex1 extends t72 {
    public final ot2 coordinator;

    public ex1(ot2 coordinator) {
        this.coordinator = coordinator;
    }
}
