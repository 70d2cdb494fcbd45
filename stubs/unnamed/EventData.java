// Stand-in for the renamed LifecycleOwner that sources a lifecycle event for ObserverRegistry.
package unnamed;

public class EventData {
}
