package unnamed;

/** The apk is in the installer, which waits for the user to confirm in Android's window. */
public final class UpdateReadyState extends UpdateStateInstalling {
    public static final UpdateReadyState INSTANCE = new UpdateReadyState();

    private UpdateReadyState() {
    }
}
