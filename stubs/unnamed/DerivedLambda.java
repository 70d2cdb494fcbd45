// Stand-in for the Compose foundation's rememberScrollableState lambda (kind 6): each delta goes to
// the newest consumer the remembered state holds.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DerivedLambda implements Function1 {
    public final Lazy latest;
    public final byte kind;

    public DerivedLambda(Lazy latest, byte kind) {
        this.latest = latest;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object delta) {
        return ((Function1) latest.getValue()).invoke(delta);
    }
}
