// Stand-in for the Compose UI toolkit's SemanticsPropertyKey: the name of one semantics property.
package unnamed;

public class PropKey {
    public final String name;

    public PropKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
