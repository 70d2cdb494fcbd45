// Stand-in for a renamed view's touch forwarder: the gesture handler its touches go to.
package unnamed;

public final class TouchForwarder {
    public final GestureHandler handler;

    public TouchForwarder(GestureHandler handler) {
        this.handler = handler;
    }

    public Object getHandler() {
        return this.handler;
    }
}
