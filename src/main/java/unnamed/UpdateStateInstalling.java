package unnamed;

/** The apk has been handed to Android's installer, which is working on it. */
public class UpdateStateInstalling implements UpdateState {
    protected UpdateStateInstalling() {
    }
}
