// Stand-in for androidx's FileProvider: shares files of the app's files folder read-only as content:// URIs.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    /** content://authority/path, where path is the file's place under the files folder. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
            throw new IllegalArgumentException("No provider declared for authority " + authority);
        }
        String relative = relativePath(context.getFilesDir(), file);
        if (relative == null) {
            throw new IllegalArgumentException("Not under the files folder: " + file);
        }
        // Unlike androidx's FileProvider, whose URIs start with the name of a root taken from the
        // provider's paths meta-data, this stub puts the path under the files folder right after
        // the authority and serves no other root.
        Uri.Builder builder = new Uri.Builder().scheme("content").authority(authority);
        for (String segment : relative.split("/")) {
            builder.appendPath(segment);
        }
        return builder.build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();
        // Only .txt files get a type here; androidx guesses the type from the file extension and
        // falls back to application/octet-stream.
        return path != null && path.endsWith(".txt") ? "text/plain" : null;
    }

    /** One row with the file's OpenableColumns, display name and size (both when no projection is given). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
        File file = fileOf(uri);
        if (file != null) {
            cursor.newRow().add(OpenableColumns.DISPLAY_NAME, file.getName()).add(OpenableColumns.SIZE, file.length());
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This stub throws, while androidx's delete removes the file.
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    /** The file that uri names below the files folder, or null when there is none. */
    private File fileOf(Uri uri) {
        File root = getContext().getFilesDir();
        File file = new File(root, String.join("/", uri.getPathSegments()));
        return relativePath(root, file) != null && file.isFile() ? file : null;
    }

    /** The file's path below root with '/' separators, or null when it is not below root. */
    private static String relativePath(File root, File file) {
        try {
            String rootPath = root.getCanonicalPath() + File.separator;
            String path = file.getCanonicalPath();
            return path.startsWith(rootPath) ? path.substring(rootPath.length()).replace(File.separatorChar, '/') : null;
        } catch (IOException e) {
            return null;
        }
    }
}
