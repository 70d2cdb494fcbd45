package unnamed;

/**
 * The chat panel's "+" button: leaves the list editor without saving and opens the add-chat
 * dialog.
 */
public final class PlusButtonAction implements hb1 {
    public final tq2 editing;
    public final ChatListStore store;
    public final tq2 editItems;
    public final tq2 showAddDialog;

    public PlusButtonAction(tq2 editing, ChatListStore store, tq2 editItems, tq2 showAddDialog) {
        this.editing = editing;
        this.store = store;
        this.editItems = editItems;
        this.showAddDialog = showAddDialog;
    }

    @Override
    public final Object a() {
        this.editing.setValue(Boolean.FALSE);
        this.showAddDialog.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
