// Stand-in for the renamed composer of the Compose runtime, under the name some composables give
// it. Composer is the one class behind it; the fields are kept in step with the real composer.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ComposeContext extends tc1 {
    /** The same as S: the composer is adding new groups. */
    public boolean inserting;
    /** The same as T: the composite key hash of the groups open here. */
    public long compoundKeyHash;

    /** The composition's groups and slots as a failure trace reads them. */
    public final SlotStore slotTable = new SlotStore(this);
    /** Where this composition was called from, when its host tells; else null. */
    public Object callerInfo;

    /** The real composer's tooling view of its slot table, or null when there is none. */
    public abstract androidx.compose.runtime.tooling.CompositionData compositionData();

    /** The trace of the composition this one is part of: compositions here are not nested, so none. */
    public java.util.List parentTrace() {
        return new java.util.ArrayList();
    }

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changed(boolean value);

    public abstract boolean changed(float value);

    /** shouldExecute under another name, as one caller gives it. */
    public abstract boolean changed(int flags, boolean parametersChanged);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedFloat(float value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract void skipCurrentGroup();

    public abstract ComposeContext startRestartGroup(int key);

    public abstract df3 endRestartGroup();

    /** Opens a group that its function closes either as a replace group or as a restart group. */
    public abstract void startGroup(int key);

    public abstract void endGroup();

    public abstract void endGroup(boolean isNode);

    public abstract void startReplaceGroup(int key);

    /** A group keyed by an object as well, so that it moves with its key among its siblings. */
    public abstract void startMovableGroup(int key, Object dataKey);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean defaultsInvalid();

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(Function0 factory);

    public abstract void useNode();

    public abstract void endNode(boolean isNode);

    public abstract ComposeState currentCompositionLocalMap();

    public abstract ComposeState currentLocalMap();

    public abstract Object consume(CompositionLocalKey local);

    /** consume under the name some composables give it. */
    public Object read(CompositionLocalKey local) {
        return consume(local);
    }
}
