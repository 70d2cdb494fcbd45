/*
 * Lifecycle hook that releases its owner on both stop and destroy and does nothing on clear, so
 * release can run twice for one owner.
 */
package unnamed;

public final class ResourceReleaser implements sh3 {
    public final rc1 owner;

    public ResourceReleaser(rc1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onDestroy() {
        this.owner.release();
    }

    @Override
    public final void onStop() {
        this.owner.release();
    }
}
