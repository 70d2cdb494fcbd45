package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Renders one filtered frame of an emote off the draw path (EmoteSpan.drawEmote launches it once per
 * key): the still image through the colour filters of flags at frameTime, stored in the frame cache
 * under key. The key leaves the pending set either way, so a failed frame can be tried again.
 */
public final class EmoteLoadTask extends SuspendLambdaBase implements BinaryFunction {
    public final String id;
    public final CachedImage image;
    public final int flags;
    public final double frameTime;
    public final String key;

    public EmoteLoadTask(String id, CachedImage image, int flags, double frameTime, String key, Continuation completion) {
        super(2, completion);
        this.id = id;
        this.image = image;
        this.flags = flags;
        this.frameTime = frameTime;
        this.key = key;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new EmoteLoadTask(this.id, this.image, this.flags, this.frameTime, this.key, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((EmoteLoadTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            Bitmap source = this.image.image;
            if (source != null) {
                // The same angles drawEmote uses for an animated frame at this time.
                double angle = 360.0 * this.frameTime;
                Bitmap filtered = ColorFilters.applyFilters(source, ColorFilters.buildFilterList(this.flags, angle / 1500.0, angle / 2000.0));
                ColorFilters.DEFAULT_OPTIONS.put(this.key, filtered);
            }
        } finally {
            synchronized (ColorFilters.registry) {
                ColorFilters.registry.remove(this.key);
            }
        }
        return Unit.INSTANCE;
    }
}
