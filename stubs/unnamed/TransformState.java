// Stand-in for the Compose text toolkit's transformed text state: the transformations (each a Callback given the text builder) and the text they last produced.
package unnamed;

public final class TransformState {
    public final ObservableList transforms = new ObservableList();
    public StyledText value;

    public TransformState(StyledText value) {
        this.value = value;
    }
}
