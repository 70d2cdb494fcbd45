// Stand-in for Media3's image loaders under a renamed name: with a context it reads and decodes
// images itself, with an inner loader it asks that one; either way it keeps the last maxSize
// images it made, by request.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoaderNode implements Buffer {
    public final Context context;
    public final Buffer inner;
    public int maxSize;
    // Access order, so the least recently used image leaves first.
    public final LinkedHashMap<Object, Bitmap> cache = new LinkedHashMap<Object, Bitmap>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Bitmap> eldest) {
            return size() > maxSize;
        }
    };

    public LoaderNode(Context context) {
        this.context = context;
        this.inner = null;
        this.maxSize = 1;
    }

    public LoaderNode(Buffer inner, int maxSize, byte kind) {
        this.context = null;
        this.inner = inner;
        this.maxSize = maxSize;
    }

    @Override
    public synchronized Bitmap decodeBitmap(byte[] data) throws IOException {
        Object key = Arrays.hashCode(data) + ":" + data.length;
        Bitmap cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = inner != null ? inner.decodeBitmap(data) : decode(data);
        cache.put(key, bitmap);
        return bitmap;
    }

    @Override
    public synchronized Bitmap loadBitmap(Uri uri) throws IOException {
        Bitmap cached = cache.get(uri);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = inner != null ? inner.loadBitmap(uri) : decode(read(uri));
        cache.put(uri, bitmap);
        return bitmap;
    }

    public static Bitmap decode(byte[] data) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new IOException("Could not decode image data");
        }
        return bitmap;
    }

    // Local addresses go through the content resolver, others are fetched.
    public final byte[] read(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream in;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            in = new URL(uri.toString()).openStream();
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Could not open " + uri);
            }
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = stream.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        }
    }
}
