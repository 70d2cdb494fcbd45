// Stand-in for the renamed composer of the Compose runtime under its obfuscated name, as the
// compose-compiler-generated code calls it. Composer is the one class behind it; the members are
// named as R8 named them and are listed with the Compose name they stand for.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class tc1 {
    /** inserting: the composer is adding new groups rather than reading old ones. */
    public boolean S;
    /** compositeKeyHashCode: the hash of the keys of the groups open here. */
    public long T;

    /** currentRecomposeScope */
    public abstract df3 B();

    /** defaultsInvalid */
    public abstract boolean C();

    /** rememberedValue */
    public abstract Object Q();

    /** shouldExecute(parametersChanged, flags), with its arguments the other way round. */
    public abstract boolean V(int flags, boolean parametersChanged);

    /** skipToGroupEnd */
    public abstract void Y();

    /** startDefaults */
    public abstract void a0();

    /** apply: runs setter on the current node with value when the changes are applied. */
    public abstract void b(xb1 setter, Object value);

    /** changed(Double) */
    public abstract boolean c(double value);

    /** changed(Float) */
    public abstract boolean d(float value);

    /** changed(Int) */
    public abstract boolean e(int value);

    /** startReplaceGroup */
    public abstract void e0(int key);

    /** startMovableGroup(key, dataKey): a group keyed by dataKey too (the mute sheet's example row). */
    public abstract void c0(int key, Object dataKey);

    /** changed(Long) */
    public abstract boolean f(long value);

    /** startRestartGroup */
    public abstract tc1 f0(int key);

    /** changed(Any?) */
    public abstract boolean g(Object value);

    /** startReusableGroup(reuseKey, dataKey), as ReusableContentHost opens it. */
    public abstract void g0(Object dataKey);

    /** changed(Boolean) */
    public abstract boolean h(boolean value);

    /** startReusableNode */
    public abstract void h0();

    /** changedInstance */
    public abstract boolean i(Object value);

    /** consume */
    public abstract Object k(CompositionLocalKey local);

    /** createNode */
    public abstract void l(Function0 factory);

    /** currentCompositionLocalMap */
    public abstract r23 m();

    /** updateRememberedValue */
    public abstract void n0(Object value);

    /** useNode */
    public abstract void q0();

    /** end(isNode): closes the group or node opened last. */
    public abstract void r(boolean isNode);

    /** endDefaults */
    public abstract void s();

    /** endRestartGroup: the scope to give the restart block, or null when none is needed. */
    public abstract df3 v();
}
