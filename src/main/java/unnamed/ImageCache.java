/*
 * Keeps decoded images in a shared in-memory cache keyed by URL, with a separate "#c7still" key
 * for still-only versions. A lookup that misses hands the key to enqueue. enqueue collects
 * callbacks per key in pendingCallbacks and launches one EmoteImageLoader coroutine for the first
 * request; later requests for the same key only add their callback. lastLoadTimes maps keys to a
 * millisecond time. Within 60 seconds of that time, getCached starts no load and getStillOrLoad
 * only schedules its callback. decode turns raw bytes into a CachedImage and adds an animated
 * drawable when one is present.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.jalnonex.plus.App;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.text.Charsets;
import java.util.List;

public abstract class ImageCache {
    public static int counter;
    public static final EventChannel pool = ComposeUtils.createChannel(256, 5, null);
    /**
     * The cap is 400 * 1024 * 1024 = 419430400 or a third of the heap limit, whichever is smaller;
     * with a 512 MiB heap the third, 178956970, wins.
     */
    public static final int maxCacheSize = Math.min(419430400, (int) (Runtime.getRuntime().maxMemory() / 3));
    public static final BitmapCacheMap imageCache = new BitmapCacheMap(ImageCache.maxCacheSize, (byte) 1);
    /**
     * While a key is present, enqueue launches no new load for it; the list holds the callbacks
     * waiting on that key, possibly none.
     */
    public static final HashMap pendingCallbacks = new HashMap();
    /**
     * Each access here synchronizes on this map.
     */
    public static final HashMap<String, Long> lastLoadTimes = new HashMap<>();
    public static final LazyValue cacheDirectory;

    static {
        ClickAction initializer = new ClickAction((byte) 27);
        cacheDirectory = new LazyValue(initializer);
        CoroutineLauncher.launch(App.scope, null, new JobConfig(2, null, (byte) 4), 3);
    }

    /**
     * Decodes twice when animation is wanted: once as a Bitmap and once as a Drawable, keeping the
     * drawable only if it is an AnimatedImageDrawable.
     */
    public static final CachedImage decode(byte[] data, boolean stillOnly) {
        CachedImage decoded;
        try {
            Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(data)), new HeaderDecodedListener());
            Drawable animated = null;
            if (!stillOnly) {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(data)));
                if (drawable instanceof AnimatedImageDrawable) {
                    ((AnimatedImageDrawable) drawable).setRepeatCount(-1);
                    animated = drawable;
                }
            }
            decoded = new CachedImage(bitmap, animated);
        } catch (Throwable th) {
            decoded = null;
        }
        if (decoded != null) {
            return decoded;
        }
        // Fall back to BitmapFactory when ImageDecoder cannot read the data.
        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmapDecodeByteArray != null) {
            return new CachedImage(bitmapDecodeByteArray, null);
        }
        // null means neither decoder could read the bytes.
        return null;
    }

    public static final File getCacheDirectory() {
        return (File) cacheDirectory.getValue();
    }

    /**
     * Returns only a cache hit; on a miss it may start a load and still returns null.
     */
    public static final CachedImage getCached(String url) {
        CachedImage cached = (CachedImage) imageCache.get(url);
        if (cached != null) {
            return cached;
        }
        HashMap map = lastLoadTimes;
        boolean loadedRecently;
        synchronized (map) {
            Long l = (Long) map.get(url);
            loadedRecently = l != null && System.currentTimeMillis() - l.longValue() < 60000;
        }
        // If the recorded time is 59 s old no load starts; at 60 s or more one does.
        if (!loadedRecently) {
            load(url, null);
        }
        return null;
    }

    /**
     * Calls back at once on a hit; otherwise it passes false to enqueue, so a recent attempt does
     * not block a new load.
     */
    public static final void load(String url, Callback onLoaded) {
        CachedImage cached = (CachedImage) imageCache.get(url);
        if (cached != null) {
            if (onLoaded != null) {
                onLoaded.onResult(cached);
            }
        } else {
            enqueue(url, url, onLoaded, false);
        }
    }

    /**
     * Starts no load: a missing still falls back to the full image's bitmap without its animation,
     * and null means neither key is cached.
     */
    public static final CachedImage getStill(String url) {
        String str = url.concat("#c7still");
        BitmapCacheMap bitmapCacheMap = imageCache;
        CachedImage cached = (CachedImage) bitmapCacheMap.get(str);
        if (cached == null) {
            CachedImage full = (CachedImage) bitmapCacheMap.get(url);
            if (full != null) {
                return new CachedImage(full.bitmap, null);
            }
        }
        return cached;
    }

    public static final String sha1Hex(String input) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            byte[] bArrDigest = instance.digest(bytes);
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int i = 0;
            for (byte b : bArrDigest) {
                i++;
                if (i > 1) {
                    sb.append((CharSequence) "");
                }
                // OR-ing in 256 forces three hex digits, so substring(1) keeps a leading zero:
                // byte 0x0a gives 10a, then 0a; the result is 40 lowercase hex characters.
                String hexString = Integer.toHexString((b & 255) | (1 << 8));
                sb.append((CharSequence) hexString.substring(1));
            }
            sb.append((CharSequence) "");
            return sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * str is the key for the cache and callbacks, str2 is the URL to load, and z asks to skip the
     * load when the key has a time less than 60 seconds old.
     */
    public static final void enqueue(final String str, String str2, Callback callback, boolean z) {
        HashMap map = pendingCallbacks;
        synchronized (map) {
            HashMap map2 = lastLoadTimes;
            boolean z2;
            // pendingCallbacks is locked before lastLoadTimes; code that holds both must keep this
            // order.
            synchronized (map2) {
                Long l = (Long) map2.get(str);
                z2 = l != null && System.currentTimeMillis() - l.longValue() < 60000;
            }
            if (z2 && z) {
                if (callback != null) {
                    // The callback is handed to a coroutine launched in App.scope instead of being
                    // called directly.
                    CoroutineLauncher.launch(App.scope, null, new SwitchingContinuation(callback, null, (byte) 4), 3);
                }
                return;
            }
            List list = (List) map.get(str);
            if (list != null) {
                if (callback != null) {
                    list.add(callback);
                }
                return;
            }
            // The first request creates the entry, holding its callback or an empty list.
            map.put(str, callback != null ? CollectionUtils2.listOf(new Callback[]{callback}) : new ArrayList());
        }
        // Only the first request for a key starts the load; later ones just wait for its callbacks.
        CoroutineLauncher.launch(App.scope, null, new EmoteImageLoader(str2, str, z, null), 3);
    }

    /**
     * Loads the full URL under the still key and passes true, so a recent attempt only schedules
     * the callback.
     */
    public static final CachedImage getStillOrLoad(String url, Callback onLoadedStill) {
        String str = url.concat("#c7still");
        BitmapCacheMap bitmapCacheMap = imageCache;
        CachedImage cached = (CachedImage) bitmapCacheMap.get(str);
        if (cached == null) {
            cached = (CachedImage) bitmapCacheMap.get(url);
            if (cached != null) {
                return new CachedImage(cached.bitmap, null);
            }
            enqueue(str, url, onLoadedStill, true);
        }
        return cached;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
