// Stand-in for the renamed composer of the Compose runtime, under the name the UI composables
// give it. Composer is the one class behind it.
package unnamed;

public abstract class UiComposer extends ComposeContext {
    public abstract boolean isInserting();

    public abstract void end(boolean isNode);

    public abstract void endNode();

    public abstract void endReplaceGroup();

    /** A group keyed by an object as well, so that it moves with its key among its siblings. */
    public abstract void startMovableGroup(int key, Object dataKey);

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup(boolean isNode);

    public abstract void skipGroup();

    public abstract ComposeState currentLocals();

    public abstract ComposeState currentLocalValues();

    public abstract ComposeState currentState();

    public abstract Object readLocal(CompositionLocalKey local);

    // The names the report composables give the restart group, skip test, remembered slot, locals
    // and replace group.
    public abstract ComposeContext startRestart(int key);

    public abstract boolean shouldRun(int flags, boolean parametersChanged);

    public abstract df3 endRestart();

    public abstract void updateRemembered(Object value);

    public abstract ComposeState localMap();

    public abstract void startReplace(int key);
}
