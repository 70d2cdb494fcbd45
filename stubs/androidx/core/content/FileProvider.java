// Stand-in for androidx.core's FileProvider: shares files of the app's cache and files folders
// through content:// URIs of its authority, and opens them for reading.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    /** The URI of file under authority: "cache/..." or "files/..." by the folder it lies in. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Roots are fixed to the cache and files folders under those names, unlike androidx, which
        // reads named paths from the provider's XML meta-data.
        String[][] roots = {{"cache", context.getCacheDir().getPath()}, {"files", context.getFilesDir().getPath()}};
        for (String[] root : roots) {
            String rootPath;
            try {
                rootPath = new File(root[1]).getCanonicalPath();
            } catch (IOException e) {
                continue;
            }
            if (path.startsWith(rootPath + File.separator)) {
                return new Uri.Builder().scheme("content").authority(authority)
                        .appendPath(root[0]).appendEncodedPath(Uri.encode(path.substring(rootPath.length() + 1), "/"))
                        .build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    /** The file a URI of this provider names, or null when it names none. */
    private File fileFor(Uri uri) {
        String root = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        File base = "cache".equals(root) ? getContext().getCacheDir() : "files".equals(root) ? getContext().getFilesDir() : null;
        if (base == null) {
            return null;
        }
        String rest = uri.getEncodedPath().substring(root.length() + 2);
        return new File(base, Uri.decode(rest));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        if (file != null) {
            cursor.addRow(new Object[] {file.getName(), file.length()});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileFor(uri);
        String name = file != null ? file.getName() : "";
        int dot = name.lastIndexOf('.');
        String type = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1)) : null;
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileFor(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        // The mode argument is ignored and the file always opens read-only, unlike androidx, which
        // opens it in the mode asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** Shared files are only read: nothing is added or changed through the provider. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Returns null, unlike androidx, which throws UnsupportedOperationException; update
        // likewise returns 0 where androidx throws.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileFor(uri);
        return file != null && file.delete() ? 1 : 0;
    }
}
