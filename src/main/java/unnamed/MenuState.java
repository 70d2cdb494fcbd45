package unnamed;

/**
 * The drop-down menu shown now: the scope it runs in, its anchor, its content and the flag its
 * button toggles; nothing while no menu is shown.
 */
public final class MenuState {
    public TaskScope scope;
    public MutableValue anchor;
    public MutableValue content;
    public MutableValue openFlag;

    public boolean isShowing() {
        return this.openFlag != null;
    }

    public void open(TaskScope scope, MutableValue anchor, MutableValue content, MutableValue openFlag) {
        this.scope = scope;
        this.anchor = anchor;
        this.content = content;
        this.openFlag = openFlag;
    }

    /** Closes the menu; its button's flag is left as it is (its button toggles it). */
    public void close() {
        this.scope = null;
        this.anchor = null;
        this.content = null;
        this.openFlag = null;
    }
}
