package unnamed;

/** The chat column's graphics layer (kind 4): clipped to its bounds while the clip state says so. */
public final class ClipModifierLambda implements jb1 {
    public final hb1 clip;
    public final byte kind;

    public ClipModifierLambda(hb1 clip, byte kind) {
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public Object b(Object layer) {
        ((ViewTransform) layer).clip = Boolean.TRUE.equals(clip.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
