// Stand-in for Media3's AudioAttributes under its renamed name: what kind of sound is played.
package unnamed;

public final class AudioSettings {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    // The app's form also names two switches Media3 keeps beside the attributes: whether the content
    // is spatialized and whether haptic channels play; a player that outputs no sound keeps both.
    public boolean isContentSpatialized;
    public boolean hapticChannelsEnabled = true;

    public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy,
            int spatializationBehavior, boolean isContentSpatialized, boolean hapticChannelsEnabled) {
        this(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
        this.isContentSpatialized = isContentSpatialized;
        this.hapticChannelsEnabled = hapticChannelsEnabled;
    }

    public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
