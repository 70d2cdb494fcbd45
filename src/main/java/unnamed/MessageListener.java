/*
 * Callback that receives a single event as an untyped Object.
 */
package unnamed;

public interface MessageListener {
    void onEvent(Object event);
}
