package unnamed;

/**
 * The content block an overlay host remembers (rememberLambdaHolder): the host composes it after
 * its own content, handing it the action the overlay calls.
 */
public final class cn {
    public final ta0 content;
    /** Set while the host that remembered this holder is in the composition. */
    public boolean attached;

    public cn(ta0 content) {
        this.content = content;
    }

    /** Composes the held block with the overlay's action as its receiver. */
    public void b(hb1 action, tc1 composer, int changed) {
        content.d(action, composer, changed);
    }
}
