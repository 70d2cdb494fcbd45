/*
 * Wraps a ta0 content object as an xb1 two-argument function whose branch is picked by the kind
 * byte set at construction. Every branch casts v1 to tc1 and returns vi4.a. Kinds 0, 1, 5 and the
 * default branch call the content only when r.V accepts the mask and call r.Y() otherwise. Kinds 2
 * to 4 hand the content to a fixed renderer with eo1.T(7).
 */
package unnamed;

public final class ActionFunction implements xb1 {
    public final byte kind;
    public final ta0  source;

    /**
     * The int argument is ignored, so both constructors produce the same state.
     */
    public ActionFunction(ta0 source, int unused, byte kind) { this.kind = kind; this.source = source; }
    public ActionFunction(ta0 source, byte kind)             { this.kind = kind; this.source = source; }

    @Override
    public final Object g(Object v1, Object v2) {
        // Any kind other than 0 to 5 falls to the default branch, which calls content.d with
        // v80.a.
        switch (kind) {
            case 0: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                int s = (Integer) v2;
                // r.V gets the low bit of s and whether its low two bits differ from 2. For s = 2
                // that is V(0, false), and for s = 3 it is V(1, true).
                if (r.V(s & 1, (s & 3) != 2)) {
                    content.g(r, 6);
                } else {
                    r.Y();
                }
                return vi4.a;
            }
            case 1: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                int s = (Integer) v2;
                if (r.V(s & 1, (s & 3) != 2)) {
                    content.d(o71.a, r, 6);
                } else {
                    r.Y();
                }
                return vi4.a;
            }
            case 2: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                ((Integer) v2).getClass();
                ChannelFollowKt.ContentCard(content, r, eo1.T(7));
                return vi4.a;
            }
            case 3: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                ((Integer) v2).getClass();
                ComposeUtils2.ThemedSection(content, (Composer) r, eo1.T(7));
                return vi4.a;
            }
            case 4: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                ((Integer) v2).getClass();
                ty2.d(content, r, eo1.T(7));
                return vi4.a;
            }
            case 5: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                int iState = (Integer) v2;
                if (r.V(iState & 1, (iState & 3) != 2)) {
                    // Kind 5 differs from kind 0 only in passing 0 instead of 6 to content.g.
                    content.g(r, 0);
                } else {
                    r.Y();
                }
                return vi4.a;
            }
            default: {
                ta0 content = ActionFunction.this.source;
                tc1 r = (tc1) v1;
                int s = (Integer) v2;
                if (r.V(s & 1, (s & 3) != 2)) {
                    Integer integer1 = 0;
                    // Here content.d gets v80.a and a boxed 0, where kind 1 passes o71.a and 6.
                    content.d(v80.a, r, integer1);
                } else {
                    r.Y();
                }
                return vi4.a;
            }
        }
    }
}
