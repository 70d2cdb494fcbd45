// Stand-in for the Compose UI toolkit's SemanticsProperties under a renamed holder: DEFAULT_KIND is the Heading property, which a semantics block sets to Unit.
package unnamed;

public final class EventKind {
    public static final PropKey DEFAULT_KIND = new PropKey("Heading");

    private EventKind() {
    }
}
