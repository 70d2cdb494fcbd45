/*
 * Owns a gesture handler and a config-built helper, both given this controller, plus an assignable
 * onChange callback.
 */
package unnamed;

public final class GestureController {
    public ContentLambda2 onChange;
    public final GestureHandler gesture;
    public final GestureHelper helper;

    public GestureController(GestureConfig config) {
        this.gesture = new GestureHandler(this);
        this.helper = new GestureHelper(this, config);
    }
}
