/*
 * Keeps the user's favorite GIFs in an observable state and stores them as a JSON array in a file
 * under the app's files directory. The constructor reads and parses that file once and publishes
 * at most 300 entries. saveFavorites serializes the current list through GiphyGif.toJson and
 * overwrites the file, swallowing any error.
 */
package unnamed;

import android.content.Context;

import com.jalnonex.plus.App;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GifFavoritesStore {
    public static final DeferredValue cache =
            new DeferredValue(new ClickAction((byte) 16));

    public final MutableState favorites =
            Lazies.mutableStateOf(ColorDefaults.EMPTY);

    public GifFavoritesStore() {
        Object result;
        try {
            App app = App.instance;
            Context context = ChatComposeUtilsKt.getAppContext();
            File filesDir = context.getFilesDir();
            File gifDir = new File(filesDir, "c7");
            // The directory is created before the file is addressed, so loading and saving work
            // when it does not yet exist.
            gifDir.mkdirs();
            File storeFile = new File(gifDir, "gif_favorites.json");
            result = JsonUtils.parseArray(ChatUiUtils.readFileBytes(storeFile));
        } catch (Throwable t) {
            // Any read or parse failure, such as a missing file, is kept as a Failure, and null is
            // then passed on below in place of the array.
            result = new Failure(t);
        }

        Iterable stags = JsonUtils.objects(
                result instanceof Failure ? null : (JSONArray) result);

        ArrayList favorites = new ArrayList();
        for (Object tag : stags) {
            GiphyGif gifMessage =
                    ApiFactory.parseGif((JSONObject) tag);
            // Entries that parseGif turns down with null are dropped one by one instead of failing
            // the whole load.
            if (gifMessage != null) {
                favorites.add(gifMessage);
            }
        }
        // Limits the loaded list to 300 through ListUtils.take before it is published to the
        // state.
        List trimmed = ListUtils.take(favorites, 300);
        this.favorites.setValue(trimmed);
    }

    public final List getFavorites() {
        return (List) favorites.getValue();
    }

    public final void saveFavorites() {
        try {
            App app = App.instance;
            Context context = ChatComposeUtilsKt.getAppContext();
            File filesDir = context.getFilesDir();
            File gifDir = new File(filesDir, "c7");
            gifDir.mkdirs();
            File storeFile = new File(gifDir, "gif_favorites.json");

            Iterable stags = getFavorites();
            // The current list's size presizes the output array, with 10 given to the helper as
            // its default.
            int size = CollectionUtils.sizeOrDefault(stags, 10);
            ArrayList arr = new ArrayList(size);
            for (GiphyGif stag : (Iterable<GiphyGif>) stags) {
                JSONObject json = stag.toJson();
                arr.add(json);
            }

            String s = new JSONArray(arr).toString();
            // Replaces the file's whole contents. Any exception in this block is caught and
            // dropped, so a caller gets no sign that a save failed.
            ChatUiUtils.writeFileText(storeFile, s);
        } catch (Throwable ignored) {
        }
    }
}
