/*
 * Packs three composable calls into one BiLambda. Each constructor fixes kind and stores one
 * payload plus a flag and a mode. invoke casts its arguments and forwards them to the composable
 * chosen by kind.
 */
package unnamed;

public final class DelegatedAction implements BiLambda {
    public final byte kind;
    public final Object payload;
    public final boolean flag;
    public final byte mode;

    public DelegatedAction(boolean flag, int mode, ScopeContent payload, int i) {
        this.kind = 1;
        this.flag = flag;
        // Narrowing keeps only the low eight bits; for example, mode 0x101 is stored as 1.
        this.mode = (byte) mode;
        this.payload = payload;
    }

    public DelegatedAction(boolean flag, ContentLambda2 payload, int mode) {
        this.kind = 0;
        this.flag = flag;
        this.payload = payload;
        this.mode = (byte) mode;
    }

    public DelegatedAction(int mode, String payload, boolean flag) {
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        byte kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        byte b = mode;
        boolean bl = flag;
        Object obj = payload;
        switch (kind) {
            case 0: {
                ContentLambda2 hb = (ContentLambda2) obj;
                ComposeContext tc = (ComposeContext) object;
                ((Integer) changed).getClass();
                // Forwards mode with bit 0 set; for example, mode 4 becomes update(5).
                ChatComposables.showBox(bl, hb, tc, ChangedFlags.update(b | 1));
                return unit;
            }
            case 1: {
                ScopeContent t = (ScopeContent) obj;
                ComposeContext composer = (ComposeContext) object;
                ((Integer) changed).getClass();
                // Unlike the other kinds, this branch passes mode as a separate argument and gives
                // ChangedFlags.update a fixed 433.
                ScopeComposables.invokeScope(bl, b, t, composer, ChangedFlags.update(433));
                return unit;
            }
            // Kind 2, set by the String constructor, lands here, as would any kind other than 0 or
            // 1.
            default: {
                String s = (String) obj;
                ComposeContext tc = (ComposeContext) object;
                ((Integer) changed).getClass();
                UserCardComposables.ActionButton(s, bl, tc, ChangedFlags.update(b | 1));
                return unit;
            }
        }
    }
}
