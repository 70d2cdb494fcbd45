/*
 * Loads a badge cache file into a map for a coroutine. create copies the task onto a new
 * continuation, invoke creates one and starts it, and invokeSuspend reads the file without
 * suspending. The file comes from BadgeRepository by name. Its top-level JSON object maps each key
 * to an entry holding imageURL and an optional title, and each usable entry becomes a BadgeSet
 * under the same key.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Reads one badge cache file (what SuspendAction kind 4 writes): the badges by "setID/version",
 * or null when the file is missing or unreadable.
 */
public final class CacheReadTask extends SuspendLambda implements Function2 {
    public final String name;
    public final int kind;

    public CacheReadTask(String name, Continuation completion, int kind) {
        super(2, completion);
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation<Object> completion, Object value) {
        return new CacheReadTask(this.name, completion, this.kind);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((CacheReadTask) create((Continuation) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        File file = BadgeRepository.INSTANCE.getCacheFile(this.name);
        // A missing file, a parse that throws and a parse that yields null all return null, so
        // callers see no cache rather than an error.
        if (!file.isFile()) {
            return null;
        }
        JSONObject root;
        try {
            root = JsonUtils.parseObject(State2.readFileBytes(file));
        } catch (Exception e) {
            return null;
        }
        if (root == null) {
            return null;
        }
        HashMap badges = new HashMap();
        Iterator keys = root.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            JSONObject entry = JsonUtils.getObject(key, root);
            String url = JsonUtils.getString("imageURL", entry);
            // An entry without its image is of no use; the rest of the file still loads.
            if (url == null) {
                continue;
            }
            // A missing title falls back to the key, so key "sub/3" without a title gives
            // BadgeSet(url, "sub/3").
            String title = JsonUtils.getString("title", entry);
            badges.put(key, new BadgeSet(url, title == null ? key : title));
        }
        return badges;
    }
}
