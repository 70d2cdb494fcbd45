// Stand-in for a renamed idle signal: the block run each time what it watches becomes idle.
package unnamed;

public final class IdleSignal {
    public final ContentLambda2 onIdle;

    public IdleSignal(ContentLambda2 onIdle) {
        this.onIdle = onIdle;
    }

    public void fire() {
        this.onIdle.invoke();
    }
}
