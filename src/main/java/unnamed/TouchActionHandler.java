/*
 * Contract for applying a touch action and testing two objects for a match.
 */
package unnamed;

public interface TouchActionHandler {
    void handle(TouchAction arg1);

    boolean matches(Object arg1, Object arg2);
}
