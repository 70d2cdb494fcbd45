// Stand-in for a renamed transport-runtime critical section: kind 4 schedules the next upload attempt
// of a context while offline.
package unnamed;

import java.util.concurrent.Callable;

public final class jc2 implements Callable<Object> {
    public final sj4 uploader;
    public final zj context;
    public final int attempt;
    public final byte kind;

    public jc2(sj4 uploader, zj context, int attempt, byte kind) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Kind 4, the only one posted: try again later, one attempt further on.
        uploader.d.P(context, attempt + 1, false);
        return null;
    }
}
