package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the cosmetics cache's paints and badges to the files it reads them from at start
 * (7tv_paints.json, 7tv_badges.json in files/c7), as arrays of the raw JSON. It waits a little
 * first, so that the batches loaded meanwhile are written together; the cache's
 * assetFlushQueued flag stays set until then. kind is the launcher's lambda kind (5: this write).
 */
public final class CacheTask extends SuspendLambda implements Function2 {
    static final long WRITE_DELAY_MS = 5_000L;

    public final SevenTvCosmeticsCache cache;
    public final int kind;
    public int label;

    public CacheTask(SevenTvCosmeticsCache cache, Continuation completion, int kind) {
        super(2, completion);
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new CacheTask(this.cache, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CacheTask) create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                label = 1;
                Object delayed = DelayKt.delay(WRITE_DELAY_MS, this);
                if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return delayed;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Cleared before the copy, so a batch that lands after it schedules its own write.
        cache.setAssetFlushQueued(false);
        JSONArray paints = rawArray(cache.getPaints());
        JSONArray badges = rawArray(cache.getBadges());
        File dir = new File(AppContextProvider.getAppContext().getFilesDir(), "c7");
        dir.mkdirs();
        try {
            State2.writeFileText(new File(dir, "7tv_paints.json"), paints.toString());
            State2.writeFileText(new File(dir, "7tv_badges.json"), badges.toString());
        } catch (Exception e) {
            // A failed write only costs a reload from the network at the next start.
        }
        return Unit.INSTANCE;
    }

    private static JSONArray rawArray(Map<String, ? extends Pair<?, JSONObject>> entries) {
        JSONArray array = new JSONArray();
        for (Pair<?, JSONObject> entry : new ArrayList<>(entries.values())) {
            array.put(entry.getSecond());
        }
        return array;
    }
}
