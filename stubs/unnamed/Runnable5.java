// Stand-in for small bundled library runnables under one renamed name, chosen by kind: kind 4 is
// the callback Media3's PlayerView hands to SurfaceSyncGroup.add, which Media3 leaves without work.
package unnamed;

public final class Runnable5 implements Runnable {
    public final byte kind;

    public Runnable5(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // The group only needs to know when the root surface was added; the update itself
                // runs right after add returns, so nothing is left to do here.
                return;
            default:
                // The other kinds' bodies belong to callers not in the build yet.
                throw new IllegalStateException("Runnable5 kind " + this.kind + " has no body yet");
        }
    }
}
