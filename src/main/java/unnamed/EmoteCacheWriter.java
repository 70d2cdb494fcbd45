/*
 * Coroutine body that saves three emote maps and optional emote-set details as one JSON cache
 * file, then trims the cache directory. The JSON goes to a .tmp file beside the target first and
 * is renamed over it, so the target is replaced only after the full text is written. Failures are
 * not reported. An error while building the arrays skips the write entirely, and an error later
 * stops the remaining steps silently.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EmoteCacheWriter extends SuspendLambda implements SuspendFunction {
    public final Map bttvEmotes;
    public final EmoteSetInfo emoteSet;
    public final String fileName;
    public final Map ffzEmotes;
    public Object scope;
    public final Map sevenEmotes;

    public EmoteCacheWriter(Map sevenEmotes, Map bttvEmotes, Map ffzEmotes, EmoteSetInfo emoteSetInfo, String fileName, Continuation continuation) {
        super(2, continuation);
        this.sevenEmotes = sevenEmotes;
        this.bttvEmotes = bttvEmotes;
        this.ffzEmotes = ffzEmotes;
        this.emoteSet = emoteSetInfo;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call runs a fresh copy bound to the given scope through the whole body at once,
        // discards its result and returns Unit.
        EmoteCacheWriter emoteCacheWriter = (EmoteCacheWriter) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        emoteCacheWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies the inputs into a new instance and stores the scope, so each run has its own
        // state.
        EmoteCacheWriter emoteCacheWriter = new EmoteCacheWriter(this.sevenEmotes, this.bttvEmotes, this.ffzEmotes, this.emoteSet, this.fileName, continuation);
        emoteCacheWriter.scope = obj;
        return emoteCacheWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        IrcMessageParser.throwOnFailure(result);
        Map sevenEmotes = this.sevenEmotes;
        Map bttvEmotes = this.bttvEmotes;
        Map ffzEmotes = this.ffzEmotes;
        String fileName = this.fileName;
        JSONObject root;
        try {
            // Version 1 format. Each source's array is added under its key only when toJsonArray
            // returns non-null; otherwise the key is left out.
            root = new JSONObject().put("v", 1);
            JSONArray sevenArray = EmoteCacheStore.toJsonArray(sevenEmotes);
            if (sevenArray != null) {
                root.put("seven", sevenArray);
            }
            JSONArray bttvArray = EmoteCacheStore.toJsonArray(bttvEmotes);
            if (bttvArray != null) {
                root.put("bttv", bttvArray);
            }
            JSONArray ffzArray = EmoteCacheStore.toJsonArray(ffzEmotes);
            if (ffzArray != null) {
                root.put("ffz", ffzArray);
            }
        } catch (Throwable th) {
            return Unit.INSTANCE;
        }
        EmoteSetInfo emoteSetInfo = this.emoteSet;
        try {
            if (emoteSetInfo != null) {
                JSONObject meta = new JSONObject().put("set", emoteSetInfo.setId);
                String owner = emoteSetInfo.owner;
                // meta holds the set id, the owner (an empty string when null) and the name.
                root.put("meta", meta.put("owner", owner == null ? "" : owner).put("name", emoteSetInfo.name));
            }
            File targetFile = EmoteCacheStore.fileFor(fileName);
            LazyValue cacheDirectory;
            File tempFile = new File((File) (cacheDirectory = EmoteCacheStore.cacheDirectory).getValue(), targetFile.getName() + ".tmp");
            String json = root.toString();
            json.getClass();
            ChatUiUtils.writeFileText(tempFile, json);
            // Write to a temp file first, then move it over the cache file
            if (!tempFile.renameTo(targetFile)) {
                // If the first rename fails, the existing target is deleted and the rename is
                // tried once more.
                targetFile.delete();
                tempFile.renameTo(targetFile);
            }
            // Lists the files accepted by the cache filter and sorts them with the comparator,
            // using an empty list when listFiles returns null.
            File[] cachedFiles = ((File) cacheDirectory.getValue()).listFiles(new CacheFileFilter((byte) 1));
            List sortedFiles = cachedFiles != null ? ArrayUtils.sortedWith(cachedFiles, new EntryComparator((byte) 22)) : ColorDefaults.EMPTY;
            // Everything past the first 80 sorted cache files is removed
            for (File staleFile : (List<File>) ListUtils.drop(sortedFiles, 80)) {
                staleFile.delete();
            }
        } catch (Throwable th) {
            // Cache write failures are ignored
        }
        return Unit.INSTANCE;
    }
}
