package unnamed;

/** One option of a choice dialog: whether it is the selected one, and what choosing it does. */
public final class ChoiceItem {
    public final boolean selected;
    public final ContentLambda2 onClick;

    public ChoiceItem(boolean selected, ContentLambda2 onClick) {
        this.selected = selected;
        this.onClick = onClick;
    }
}
