// Stand-in for the Compose runtime's State as the type an animatable's asState() is held under by
// the timer status; MutableValue is the one class behind it.
package unnamed;

public interface ClickKey extends androidx.compose.runtime.State {
}
