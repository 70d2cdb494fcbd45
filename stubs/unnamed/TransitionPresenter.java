// Stand-in for the renamed presenter a screen transition starts from (first named Presenter, a name
// taken here by the pointer change); the transition keeps it and calls no member of it.
package unnamed;

public interface TransitionPresenter {
}
