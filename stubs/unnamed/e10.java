// Stand-in for a Compose foundation lambda under an obfuscated name, chosen by kind. Kind 12 is the
// animation step of a scroll by a distance: each animated value moves the scroll scope by what is
// left since the last step, and ref keeps the distance consumed so far.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class e10 implements Function2 {
    public final wg3 ref;
    public final ro3 logic;
    public final po3 scope;
    public final int kind;

    public e10(wg3 ref, ro3 logic, po3 scope, int kind) {
        this.ref = ref;
        this.logic = logic;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object velocity) {
        switch (this.kind) {
            case 12: {
                float delta = ((Float) value).floatValue() - this.ref.m;
                this.ref.m += this.logic.scrollBy(this.scope, delta);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no block of kind " + this.kind);
        }
    }
}
