/*
 * A Transition that keeps the TransitionPresenter it was created with.
 */
package unnamed;

public final class SourceTransition extends Transition {
    public final TransitionPresenter source;

    public SourceTransition(TransitionPresenter presenter) {
        this.source = presenter;
    }
}
