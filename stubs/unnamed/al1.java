// Stand-in for the Compose UI toolkit's AlignmentLine under its obfuscated name: a line a child
// reports to its parent (a first baseline, say), told apart by identity.
package unnamed;

public final class al1 {
    public final String name;

    public al1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlignmentLine(" + name + ")";
    }
}
