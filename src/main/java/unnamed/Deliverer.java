package unnamed;

/** Takes a value for whoever waits on it; null tells the waiter nothing comes (DispatchTask6 kind 6). */
public interface Deliverer {
    void deliver(Object value);
}
