package unnamed;

/** The optional click handler a clickable hands on to (ClickableAction kind 12). */
public final class ClickHolder {
    public final ContentLambda2 onClick;

    public ClickHolder(ContentLambda2 onClick) {
        this.onClick = onClick;
    }
}
