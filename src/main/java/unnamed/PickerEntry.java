package unnamed;

/** An entry offered for picking: value is what is handed on when it is picked. */
public class PickerEntry {
    public final Object value;

    public PickerEntry(Object value) {
        this.value = value;
    }
}
