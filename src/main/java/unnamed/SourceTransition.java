package unnamed;

/**
 * Transition that keeps the presenter it starts from.
 */
public final class SourceTransition extends Transition {
    public final Presenter source;

    public SourceTransition(Presenter presenter) {
        this.source = presenter;
    }
}
