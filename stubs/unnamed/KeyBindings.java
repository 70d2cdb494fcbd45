// Stand-in for the renamed ConsumerAdapter of androidx.window: bridges vendor callbacks through the class loader that holds them. Under the same name androidx.lifecycle keeps an activity's lifecycle-bound scope in it (ref), and Media3's audio sink listener reports sink errors to its owner (the renderer).
package unnamed;

public class KeyBindings {
    public final ClassLoader loader;

    /** As a lifecycle's scope holder: the scope, set once (an AtomicReference). */
    public final Object ref;

    /** As a mapping's holder: the ValueMapper that MappedFunction applies. */
    public Object function;

    public KeyBindings(ClassLoader loader) {
        this.loader = loader;
        this.ref = new java.util.concurrent.atomic.AtomicReference();
    }

    public KeyBindings() {
        this(null);
    }

    /** As an audio sink's listener: the renderer that owns the sink. */
    public Object owner;

    /** onAudioSinkError: the renderer logs the error; playback goes on. */
    public void onError(Exception error) {
        android.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error);
    }

    /** As a media browser service's binder: the service it serves. */
    public Object service;
}
