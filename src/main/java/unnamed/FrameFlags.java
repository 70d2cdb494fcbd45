package unnamed;

/** The channel whose entry a track list marks as playing. */
public final class FrameFlags {
    public final String name;

    public FrameFlags(String name) {
        this.name = name;
    }
}
