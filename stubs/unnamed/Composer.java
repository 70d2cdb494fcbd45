// Stand-in for the renamed composer of the Compose runtime: the one class behind tc1, ComposeContext,
// UiComposer and ComposerImpl. It wraps the real composer (androidx.compose.runtime.Composer) and hands each call
// on to it, under the names the callers use, so the real runtime keeps the slot table, remembers
// values and recomposes what read changed state.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Composer extends ComposerImpl {
    /** What rememberedValue gives for a slot that holds nothing yet. */
    public static final i15 Empty = vb0.a;

    // Kinds of the groups this wrapper opened, so that each close reaches the real composer in the
    // form its open took, whatever name the caller closes it under.
    static final int REPLACE = 0;
    static final int RESTART = 1;
    static final int NODE = 2;
    static final int DEFAULTS = 3;
    static final int REUSABLE = 4;
    static final int MOVABLE = 5;
    /** Opened by startGroup: a replace group that its function may close as a restart group. */
    static final int LOOSE = 6;

    /** The key ReusableContentHost gives its reusable group. */
    static final int REUSE_KEY = 207;

    private static final Map<androidx.compose.runtime.Composer, Composer> wrappers = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    /** The same key hash as T and compoundKeyHash, under the names other callers read. */
    public long compositeKey;
    public long compositeKeyHash;
    public long compositionKey;
    public long compoundKey;

    final IntStack kinds = new IntStack();
    /** startNode or startReusableNode was called and neither createNode nor useNode yet. */
    boolean nodePending;
    /** The scope last handed out by B(), whose used flag is passed on at the next call. */
    df3 readScope;

    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The wrapper for a real composer; one per real composer, so fields and scopes stay shared. */
    public static Composer of(androidx.compose.runtime.Composer real) {
        Composer composer;
        synchronized (wrappers) {
            composer = wrappers.get(real);
            if (composer == null) {
                composer = new Composer(real);
                wrappers.put(real, composer);
            }
        }
        composer.sync();
        return composer;
    }

    /**
     * Turns the project's composable block (called with this wrapper and the changed flags) into a
     * block the real runtime can call with its own composer.
     */
    public static Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content(Function2 block) {
        return (realComposer, changed) -> {
            of(realComposer).run(block, changed);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Runs block with this wrapper; the group stack is put back afterwards, even on a throw. */
    void run(Function2 block, int changed) {
        int depth = kinds.size;
        boolean pending = nodePending;
        try {
            block.invoke(this, changed);
        } finally {
            kinds.size = depth;
            nodePending = pending;
            sync();
        }
    }

    /** Brings the public fields in step with the real composer. */
    void sync() {
        boolean ins = real.getInserting();
        S = ins;
        inserting = ins;
        long key = real.getCompositeKeyHashCode();
        T = key;
        compoundKeyHash = key;
        compositeKey = key;
        compositeKeyHash = key;
        compositeKeyHashCode = key;
        compositionKey = key;
        compoundKey = key;
        df3 scope = readScope;
        if (scope != null) {
            // RestartableLambda marks the scope used through its flags field (bit 1).
            if ((scope.b & 1) != 0 && scope.real.getValid()) {
                real.recordUsed(scope.real);
            }
            readScope = null;
        }
    }

    private static Object fromSlot(Object value) {
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Empty : value;
    }

    private static Object toSlot(Object value) {
        return value == Empty ? androidx.compose.runtime.Composer.Companion.getEmpty() : value;
    }

    // ---- remembered values ----

    @Override
    public Object rememberedValue() {
        Object value = fromSlot(real.rememberedValue());
        sync();
        return value;
    }

    @Override
    public Object Q() {
        return rememberedValue();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData compositionData() {
        return real.getCompositionData();
    }

    /** The slot read under the runtime's inner name. */
    public Object nextSlot() {
        return rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(toSlot(value));
        sync();
    }

    @Override
    public void n0(Object value) {
        updateRememberedValue(value);
    }

    /** The slot write under the runtime's inner name. */
    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    // ---- change checks ----

    @Override
    public boolean changed(Object value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(boolean value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changed(float value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changed(int value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changed(long value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    public boolean changed(double value) {
        boolean result = real.changed(value);
        sync();
        return result;
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changedFloat(float value) {
        return changed(value);
    }

    @Override
    public boolean changedInt(int value) {
        return changed(value);
    }

    @Override
    public boolean changedLong(long value) {
        return changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean result = real.changedInstance(value);
        sync();
        return result;
    }

    @Override
    public boolean c(double value) {
        return changed(value);
    }

    @Override
    public boolean d(float value) {
        return changed(value);
    }

    @Override
    public boolean e(int value) {
        return changed(value);
    }

    @Override
    public boolean f(long value) {
        return changed(value);
    }

    @Override
    public boolean g(Object value) {
        return changed(value);
    }

    @Override
    public boolean h(boolean value) {
        return changed(value);
    }

    @Override
    public boolean i(Object value) {
        return changedInstance(value);
    }

    // ---- skipping ----

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        boolean result = real.shouldExecute(parametersChanged, flags);
        sync();
        return result;
    }

    @Override
    public boolean V(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    @Override
    public boolean changed(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void Y() {
        skipToGroupEnd();
    }

    /**
     * Callers give this name two uses: right after a node is started it takes the existing node
     * (useNode); anywhere else it skips the rest of the group its function opened.
     */
    @Override
    public void skipCurrentGroup() {
        if (nodePending) {
            useNode();
        } else {
            skipToGroupEnd();
        }
    }

    @Override
    public Composer startRestart(int key) {
        return startRestartGroup(key);
    }

    @Override
    public boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    @Override
    public df3 endRestart() {
        return endRestartGroup();
    }

    @Override
    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public ComposeState localMap() {
        return currentLocalMap();
    }

    @Override
    public void startReplace(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void skipGroup() {
        skipCurrentGroup();
    }

    // ---- groups ----

    @Override
    public Composer startRestartGroup(int key) {
        kinds.push(RESTART);
        real.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public tc1 f0(int key) {
        return startRestartGroup(key);
    }

    @Override
    public df3 endRestartGroup() {
        int kind = kinds.size > 0 ? kinds.pop() : RESTART;
        if (kind != RESTART) {
            // A group opened under startGroup (or another kind) closes as it was opened; its
            // state reads were recorded in the enclosing scope, which recomposes it.
            close(kind);
            return null;
        }
        df3 scope = restartScope(real.endRestartGroup());
        sync();
        return scope;
    }

    @Override
    public df3 v() {
        return endRestartGroup();
    }

    @Override
    public void startGroup(int key) {
        kinds.push(LOOSE);
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        kinds.push(REPLACE);
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void e0(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void startReplaceableGroup(int key) {
        kinds.push(REPLACE);
        real.startReplaceableGroup(key);
        sync();
    }

    /** A group keyed by an object as well, so that another key discards what it remembered. */
    public void startReplaceableGroupWith(int key, Object dataKey) {
        kinds.push(MOVABLE);
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        startReplaceableGroupWith(key, dataKey);
    }

    @Override
    public void c0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    @Override
    public void g0(Object dataKey) {
        kinds.push(REUSABLE);
        real.startReusableGroup(REUSE_KEY, dataKey);
        sync();
    }

    @Override
    public void startDefaults() {
        kinds.push(DEFAULTS);
        real.startDefaults();
        sync();
    }

    @Override
    public void a0() {
        startDefaults();
    }

    @Override
    public void endDefaults() {
        close(kinds.size > 0 ? kinds.pop() : DEFAULTS);
    }

    @Override
    public void s() {
        endDefaults();
    }

    @Override
    public boolean defaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public boolean C() {
        return real.getDefaultsInvalid();
    }

    /** Closes the group or node opened last, as it was opened. */
    public void end(boolean isNode) {
        close(kinds.size > 0 ? kinds.pop() : (isNode ? NODE : REPLACE));
    }

    @Override
    public void r(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endGroup() {
        end(false);
    }

    public void endBlock(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endReplaceGroup() {
        end(false);
    }

    @Override
    public void endNode(boolean isNode) {
        end(isNode);
    }

    @Override
    public void endNode() {
        end(true);
    }

    private void close(int kind) {
        switch (kind) {
            case NODE:
                real.endNode();
                break;
            case RESTART: {
                // Closed without a restart block: should the runtime restart it, the group is
                // kept as it is.
                ScopeUpdateScope scope = real.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((realComposer, changed) -> {
                        realComposer.skipCurrentGroup();
                        return kotlin.Unit.INSTANCE;
                    });
                }
                break;
            }
            case DEFAULTS:
                real.endDefaults();
                break;
            case REUSABLE:
                real.endReusableGroup();
                break;
            case MOVABLE:
                real.endMovableGroup();
                break;
            default:
                real.endReplaceGroup();
                break;
        }
        sync();
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        kinds.push(NODE);
        real.startNode();
        nodePending = true;
        sync();
    }

    @Override
    public void startReusableNode() {
        kinds.push(NODE);
        real.startReusableNode();
        nodePending = true;
        sync();
    }

    @Override
    public void h0() {
        startReusableNode();
    }

    /** startReusableNode under the name one caller gives it. */
    public void startReplaceableGroup() {
        startReusableNode();
    }

    @Override
    public void createNode(Function0 factory) {
        nodePending = false;
        real.createNode(factory);
        sync();
    }

    @Override
    public void l(Function0 factory) {
        createNode(factory);
    }

    @Override
    public void useNode() {
        nodePending = false;
        real.useNode();
        sync();
    }

    @Override
    public void q0() {
        useNode();
    }

    public void reuseNode() {
        useNode();
    }

    @Override
    public void b(xb1 setter, Object value) {
        real.apply(value, setter);
        sync();
    }

    @Override
    public boolean isInserting() {
        return real.getInserting();
    }

    // ---- composition locals ----

    private ComposeState locals() {
        ComposeState state = new ComposeState(real.getCurrentCompositionLocalMap());
        sync();
        return state;
    }

    @Override
    public ComposeState currentCompositionLocalMap() {
        return locals();
    }

    public ComposeState getCurrentCompositionLocalMap() {
        return locals();
    }

    @Override
    public ComposeState m() {
        return locals();
    }

    @Override
    public ComposeState currentLocalMap() {
        return locals();
    }

    @Override
    public ComposeState currentLocals() {
        return locals();
    }

    @Override
    public ComposeState currentLocalValues() {
        return locals();
    }

    @Override
    public ComposeState currentState() {
        return locals();
    }

    public ComposeState getCurrentState() {
        return locals();
    }

    public ComposeState getState() {
        return locals();
    }

    public ComposeState captureComposeState() {
        return locals();
    }

    /** The locals map under the name some node-emitting callers give it. */
    public ComposeState currentRecomposeScope() {
        return locals();
    }

    @Override
    public Object consume(CompositionLocalKey local) {
        Object value = real.consume(local.local);
        sync();
        return value;
    }

    @Override
    public Object k(CompositionLocalKey local) {
        return consume(local);
    }

    @Override
    public Object readLocal(CompositionLocalKey local) {
        return consume(local);
    }

    // ---- recompose scopes ----

    @Override
    public df3 B() {
        androidx.compose.runtime.RecomposeScope scope = real.getRecomposeScope();
        df3 result = scope instanceof RecomposeScopeImpl ? df3.of((RecomposeScopeImpl) scope) : null;
        readScope = result;
        return result;
    }

    /** The wrapper for the scope endRestartGroup gave, whose block the real runtime will call. */
    private static df3 restartScope(ScopeUpdateScope scope) {
        if (!(scope instanceof RecomposeScopeImpl)) {
            return null;
        }
        df3 result = df3.of((RecomposeScopeImpl) scope);
        // The block is read when the runtime restarts the scope, so callers may set it after this.
        scope.updateScope((realComposer, changed) -> {
            result.restart(of(realComposer), changed);
            return kotlin.Unit.INSTANCE;
        });
        return result;
    }
}
