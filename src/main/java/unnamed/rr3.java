/*
 * Keeps qr's unmergedConfig as a and fills b, sized to the full list, with the f values of
 * qr3.j(4, qr) entries that ss.a accepts.
 */
package unnamed;

import java.util.List;

public final class rr3 {
    public final lr3 a;
    public final wp2 b;

    public rr3(qr3 qr, ss1 ss) {
        this.a = qr.unmergedConfig;
        List list = qr3.j(4, qr);
        b = new wp2(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            qr3 child = (qr3) list.get(i);
            if (ss.a(child.f)) {
                b.a(child.f);
            }
        }
    }
}
