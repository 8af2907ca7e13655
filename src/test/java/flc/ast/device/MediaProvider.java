/*
 * Stands in for MediaStore: one in-memory "files" table whose rows each point, through _data, to a
 * real file under external storage. insert creates the empty file and the row, and put then writes
 * the bytes through openOutputStream, which reaches openFile. Every collection shares the table;
 * the second path segment becomes a kind column, and where() limits each request to that kind and
 * to any trailing id. query recomputes each row's size from disk before answering. call returns a
 * PendingIntent standing for the system's confirmation screen.
 */
package flc.ast.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/** The device's MediaStore for tests: one table of files, rows kept beside real files on disk. */
public class MediaProvider extends ContentProvider {

    private SQLiteDatabase db;
    /**
     * Counts call() requests; each PendingIntent gets the next number as its request code.
     */
    private int requests;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " date_added INTEGER, date_modified INTEGER, duration INTEGER DEFAULT 0, kind TEXT)");
        return true;
    }

    /** Puts a file with these bytes into the public folder dirType and MediaStore, as a camera or download would. */
    public static Uri put(android.content.Context context, Uri collection, String dirType, String name, byte[] bytes)
            throws IOException {
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        // Stored with a trailing slash, so insert can add the display name directly to form the
        // file path.
        values.put("relative_path", dirType + "/");
        values.put("mime_type", java.net.URLConnection.guessContentTypeFromName(name));
        Uri uri = context.getContentResolver().insert(collection, values);
        try (java.io.OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }

    private static String kind(Uri uri) {
        List<String> path = uri.getPathSegments();
        return path.size() > 1 && !"file".equals(path.get(1)) ? path.get(1) : null;
    }

    private static String where(Uri uri, String selection) {
        String kind = kind(uri);
        String where = kind == null ? "1" : "kind='" + kind + "'";
        List<String> path = uri.getPathSegments();
        if (path.size() > 2 && path.get(path.size() - 1).matches("\\d+")) {
            where += " AND _id=" + path.get(path.size() - 1);
        }
        // The caller's selection is wrapped in parentheses so that an OR inside it cannot escape
        // the kind and id filters.
        return selection == null ? where : where + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // A file's size is what its bytes on disk come to now.
        Cursor sizes = db.rawQuery("SELECT _id, _data FROM files", null);
        while (sizes.moveToNext()) {
            db.execSQL("UPDATE files SET _size=? WHERE _id=?",
                    new Object[]{new File(sizes.getString(1)).length(), sizes.getLong(0)});
        }
        sizes.close();
        return db.query("files", projection, where(uri, selection), args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rows inserted without a relative_path go into "Download/".
        String dir = values.containsKey("relative_path") ? values.getAsString("relative_path") : "Download/";
        File file = new File(Environment.getExternalStorageDirectory(), dir + values.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        try {
            // Creates the file empty, so openFile can open it later even in a read mode.
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        values.put("_data", file.getAbsolutePath());
        values.put("kind", kind(uri));
        // The dates are stored in seconds, not milliseconds.
        long now = System.currentTimeMillis() / 1000;
        values.put("date_added", now);
        values.put("date_modified", now);
        // The returned URI is the caller's collection plus the new id, so where() later finds the
        // row again by both kind and id.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The file paths are read before the rows are deleted, since afterwards they could no
        // longer be found.
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where(uri, selection), args, null, null, null)) {
            while (cursor.moveToNext()) new File(cursor.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = db.query("files", new String[]{"_data"}, where(uri, null), null, null, null, null)) {
            // No matching row, for example a deleted id or an id under another kind, gives
            // FileNotFoundException.
            if (!cursor.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * MediaStore.createDeleteRequest/createWriteRequest: the system's confirmation screen, as a PendingIntent whose
     * intent (action = the method) carries the items in its ClipData. A test plays the user and the system.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Intent intent = new Intent(method);
        // The caller's items arrive under "clip_data" and travel on in the intent's ClipData.
        intent.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result",
                PendingIntent.getActivity(getContext(), ++requests, intent, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
