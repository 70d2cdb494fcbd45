// Stand-in for AndroidX Activity's ActivityResultRegistry under its renamed name: keys with their
// request codes, the callbacks registered for them, and results that came before their callback.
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

    // The launches asked for, by request code; the hosting activity starts them and answers
    // through dispatch.
    public final LinkedHashMap<Integer, Object> launchedInputs = new LinkedHashMap<>();

    /** Records a launch of the input under its request code. */
    public final void onLaunch(int requestCode, Object input) {
        this.launchedInputs.put(requestCode, input);
    }
}
