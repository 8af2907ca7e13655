/*
 * Stands in for the contacts provider in an in-memory SQLite database: a raw_contacts table, a
 * data table holding the name and phone rows, and a phones view joining the two. Each request is
 * routed by URI path to one of these and runs as plain SQL with the caller's projection, selection
 * and order.
 */
package flc.ast.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/** The device's contacts for tests: raw contacts with their name and phone data rows. */
public class ContactsProvider extends ContentProvider {

    /**
     * Each phone row is paired with its raw contact's name row. The LEFT JOIN keeps phones that
     * have no name, with a null display_name.
     */
    private static final String PHONES = "SELECT p._id AS _id, p.raw_contact_id AS raw_contact_id, p.data1 AS data1,"
            + " p.data2 AS data2, n.data1 AS display_name FROM data p LEFT JOIN data n"
            + " ON n.raw_contact_id = p.raw_contact_id AND n.mimetype = 'vnd.android.cursor.item/name'"
            + " WHERE p.mimetype = 'vnd.android.cursor.item/phone_v2'";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A database with no file: its contents last only as long as this provider instance.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT, account_name TEXT)");
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER, mimetype TEXT,"
                + " data1 TEXT, data2 TEXT)");
        db.execSQL("CREATE VIEW phones AS " + PHONES);
        return true;
    }

    private static String table(Uri uri) {
        String path = uri.getPath();
        // The "/data/phones" test must come first, because that path also starts with "/data". Any
        // path outside "/data" maps to raw_contacts.
        return path.startsWith("/data/phones") ? "phones" : path.startsWith("/data") ? "data" : "raw_contacts";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return db.query(table(uri), projection, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (!"raw_contacts".equals(table(uri))) return db.delete(table(uri), selection, args);
        // Deleting raw contacts first removes their data rows using the same selection, so the
        // selection must refer to raw_contacts columns. A null selection becomes "1" and matches
        // every row.
        db.execSQL("DELETE FROM data WHERE raw_contact_id IN (SELECT _id FROM raw_contacts WHERE "
                + (selection == null ? "1" : selection) + ")", args == null ? new Object[0] : args);
        return db.delete("raw_contacts", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
