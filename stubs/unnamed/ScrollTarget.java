// Stand-in for the Compose foundation's text field scrollable state: a scrollable state (delegate)
// that can scroll forward while the field's offset is under its maximum and back while above 0.
package unnamed;

public final class ScrollTarget implements ConditionalTask {
    public final ConditionalTask delegate;
    public final ClampedFloat position;

    public ScrollTarget(ConditionalTask delegate, ClampedFloat position) {
        this.delegate = delegate;
        this.position = position;
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public Object run(TaskScope priority, SuspendFunction block, ContinuationImpl continuation) {
        return delegate.run(priority, block, continuation);
    }

    @Override
    public float scale(float delta) {
        return delegate.scale(delta);
    }

    /** canScrollForward. */
    @Override
    public boolean isActive() {
        return position.offset.value() < position.b.value();
    }

    /** canScrollBackward. */
    @Override
    public boolean isEnabled() {
        return position.offset.value() > 0.0f;
    }
}
