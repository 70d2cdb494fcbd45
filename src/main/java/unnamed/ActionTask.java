/*
 * Runs one of three callbacks, chosen by the id set at construction, on the object passed to b. Id
 * 0 scans a hash table of recorded instances and handles every entry whose stored token differs
 * from the current one. Id 1 places an item at a negative offset clamped by value. Any other id,
 * including the 2 set by the first constructor, computes a cursor rectangle, feeds it to a
 * scroller and places the item at the scroller's rounded position.
 */
package unnamed;

public final class ActionTask implements jb1 {
    /**
     * owner and subject are cast to different types in each branch, so the objects given to a
     * constructor must match the id it sets.
     */
    public final Object owner;
    public final Object subject;
    public final byte id;
    public final int value;

    public ActionTask(cn4 modifier, n33 item, int offset) {
        this.id = (byte) 2;
        this.owner = modifier;
        this.subject = item;
        this.value = offset;
    }

    /**
     * Any id other than 0 or 1 runs the default branch.
     */
    public ActionTask(Object owner, int value, Object subject, byte id) {
        this.id = id;
        this.owner = owner;
        this.value = value;
        this.subject = subject;
    }

    @Override
    public final Object b(Object what) {
        switch (this.id) {
            case 0: {
                kotlin.Unit unit = vi4.a;
                df3 scope = (df3) this.owner;
                dq2 instances = (dq2) this.subject;
                ec0 composition = (ec0) what;
                int token = this.value;
                // The scan runs only when scope.e equals value, the st1.n check on instances and
                // scope.f passes, and the argument is a kc0; otherwise the unit result is
                // returned.
                if (scope.e == token && st1.n(instances, scope.f) && composition instanceof kc0) {
                    long[] metadata = instances.a;
                    // lastIndex is the length minus 2, so an array of one element or none ends the
                    // scan at once.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex < 0) {
                        return unit;
                    }
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Skip groups whose slots are all empty or deleted.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for the group at
                            // lastIndex: with lastIndex 1, group 0 gives ~(-1)>>>31 = 0 and group
                            // 1 gives ~0>>>31 = 1.
                            int count = 8 - (~(group - lastIndex) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Only control bytes below 128 are visited; the low byte is tested
                                // and the word is shifted right by 8 after each slot.
                                if ((0xffL & slots) < 128L) {
                                    // Each group covers 8 slots, so slot 3 of group 2 is index 19.
                                    int index = (group << 3) + slot;
                                    Object instance = instances.b[index];
                                    // An entry is stale when its int in c_2 differs from the
                                    // current token.
                                    boolean stale = instances.c_2[index] != token;
                                    if (stale) {
                                        kc0 impl = (kc0) composition;
                                        nq2 observations = impl.s;
                                        mn1.W(observations, instance, scope);
                                        // For an xn0 entry, mn1.X is called with impl.v only when
                                        // observations.c returns false, and scope.g.k is called
                                        // only when g is non-null.
                                        if (instance instanceof xn0) {
                                            xn0 derived = (xn0) instance;
                                            if (!observations.c(derived)) {
                                                mn1.X(impl.v, derived);
                                            }
                                            nq2 dependencies = scope.g;
                                            if (dependencies != null) {
                                                dependencies.k(instance);
                                            }
                                        }
                                    }
                                    // instances.f(index) is called only after the entry at index
                                    // has been read and handled.
                                    if (stale) {
                                        instances.f(index);
                                    }
                                }
                                slots >>= 8;
                            }
                            // A short group ends the scan, since only the group at lastIndex has
                            // fewer than 8 slots.
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (group == lastIndex) {
                            return unit;
                        }
                        group++;
                    }
                }
                return unit;
            }
            case 1: {
                tn3 node = (tn3) this.owner;
                n33 item = (n33) this.subject;
                m33 placementScope = (m33) what;
                int scrolled = node.A.a.h();
                if (scrolled < 0) {
                    scrolled = 0;
                }
                // The clamped reading is capped by value and negated: 50 with value 30 gives -30,
                // 10 gives -10, and a negative reading counts as 0.
                int offset = -(scrolled <= this.value ? scrolled : this.value);
                int x;
                // When node.B is true the offset goes to the second coordinate and the first is 0;
                // otherwise the offset goes to the first and the second is 0.
                if (node.B) {
                    x = 0;
                } else {
                    x = offset;
                    offset = 0;
                }
                // m is set only for the duration of the m33.k call and is reset after it.
                placementScope.m = true;
                m33.k(placementScope, item, x, offset);
                placementScope.m = false;
                return vi4.a;
            }
            default: {
                cn4 modifier = (cn4) this.owner;
                n33 item = (n33) this.subject;
                m33 placementScope = (m33) what;
                int cursorOffset = modifier.b;
                x84 scrollerPosition = modifier.a;
                od4 text = modifier.c;
                aa4 layoutResult = (aa4) modifier.d.a();
                // A null layout result passes null in place of its a field.
                qf3 cursorRect = rs1.o(placementScope, cursorOffset, text, layoutResult != null ? layoutResult.a : null, false, item.m);
                scrollerPosition.a(Axis.Vertical, cursorRect, this.value, item.n);
                // The scroller's position is negated and rounded: a reading of 12.6 places the
                // item at -13.
                m33.j(placementScope, item, 0, Math.round(-scrollerPosition.a.h()));
                return vi4.a;
            }
        }
    }
}
