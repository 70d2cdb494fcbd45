// Stand-in for the renamed settings object a gesture controller is built with; its callers here
// only hand it on, so it holds nothing of its own.
package unnamed;

public final class GestureConfig {
}
