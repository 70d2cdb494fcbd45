// Stand-in for androidx.navigationevent's NavigationEventInput as a back gesture source sees it:
// an input added to a dispatcher, which knows whether its gesture was registered (started) there.
package unnamed;

public abstract class BackInput extends DispatchedInput {
    /** True from the gesture's start being dispatched until it ends or is cancelled. */
    public boolean registered;
}
