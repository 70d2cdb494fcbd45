package unnamed;

/**
 * One option of a pick list (a ban reason and the like): its label, an optional icon and what
 * picking it does. defaults is the Kotlin default mask; bit 2 means no icon was given.
 */
public final class OptionItem {
    public final String label;
    public final Object icon;
    public final ContentLambda2 onSelect;

    public OptionItem(String label, Object icon, ContentLambda2 onSelect, int defaults) {
        this.label = label;
        this.icon = (defaults & 2) != 0 ? null : icon;
        this.onSelect = onSelect;
    }
}
