package unnamed;

/** A chat option switched from the settings' dispatcher (DispatchCoroutine's last kind). */
public final class ChatOptions {
    public static boolean enabled;

    private ChatOptions() {
    }
}
