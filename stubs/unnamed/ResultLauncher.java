// Stand-in for AndroidX Activity's ActivityResultRegistry under its renamed name: keys with their
// request codes, the callbacks registered for them, results that came before their callback, and the
// launches, as the intents the activity starts.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class ResultLauncher {
    public final Map<Integer, String> keysByCode = new LinkedHashMap<>();
    public final Map<String, Integer> codesByKey = new LinkedHashMap<>();
    public final Map<String, CallbackEntry> callbacks = new LinkedHashMap<>();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    public final Random random = new Random();

    /** Gives the key a request code (random, in the upper 16 bits' range) once. */
    public final void registerKey(String key) {
        if (this.codesByKey.get(key) != null) {
            return;
        }
        int code = this.random.nextInt(2147418112) + 65536;
        while (this.keysByCode.containsKey(code)) {
            code = this.random.nextInt(2147418112) + 65536;
        }
        this.keysByCode.put(code, key);
        this.codesByKey.put(key, code);
    }

    /**
     * A result for the request code: parsed and handed to the key's callback when one is there,
     * kept raw in pendingResults otherwise. False when the code is not one of ours.
     */
    public final boolean dispatch(int requestCode, int resultCode, Intent data) {
        String key = this.keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = this.callbacks.get(key);
        if (entry != null && entry.callback != null) {
            entry.callback.onResult(entry.contract.parseResult(data, resultCode));
        } else {
            this.parsedPendingResults.remove(key);
            this.pendingResults.putParcelable(key, new LaunchResult(resultCode, data));
        }
        return true;
    }

    /** Forgets the key, its callback and any result still waiting for it. */
    public final void unregister(String key) {
        Integer code = this.codesByKey.remove(key);
        if (code != null) {
            this.keysByCode.remove(code);
        }
        this.callbacks.remove(key);
        this.parsedPendingResults.remove(key);
        this.pendingResults.remove(key);
    }

    /** The activity whose registry this is; it starts the launches and hands their results to dispatch. */
    public android.app.Activity host;

    /**
     * Starts the launch's intent for a result under its request code: an intent as it is, types
     * (String[]) as the documents picker for them, a MediaPickRequest as the photo picker.
     */
    public final void onLaunch(int requestCode, Object input) {
        Intent intent;
        if (input instanceof String[]) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        } else if (input instanceof MediaPickRequest) {
            intent = new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES);
            int max = ((MediaPickRequest) input).maxItems;
            if (max > 1 && max <= android.provider.MediaStore.getPickImagesMaxLimit()) {
                intent.putExtra(android.provider.MediaStore.EXTRA_PICK_IMAGES_MAX, max);
            }
        } else {
            intent = (Intent) input;
        }
        this.host.startActivityForResult(intent, requestCode);
    }
}
