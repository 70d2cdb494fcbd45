package unnamed;

/** Text typed into the reward field goes into its state. */
public final class b93 implements jb1 {
    public final d81 focusManager;
    public final tq2 inputText;
    public final byte kind;

    public b93(d81 focusManager, tq2 inputText, byte kind) {
        this.focusManager = focusManager;
        this.inputText = inputText;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        inputText.setValue((String) value);
        return vi4.a;
    }
}
