// Stand-in for androidx.navigationevent's NavigationEventInput: a source of back gestures added to
// a dispatcher, told when the dispatcher's handlers become active or inactive.
package unnamed;

public abstract class DispatchedInput {
    /** The dispatcher this input was added to; null before. */
    public BackDispatcher dispatcher;

    public abstract void onActiveChanged(boolean active);
}
