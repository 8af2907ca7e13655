/*
 * Static facade over the print record DAO. Each public method fetches the DAO through dao() and
 * forwards exactly one call, so callers never handle the holder or the database object themselves.
 */
package com.valtaza.print.lib.db;

import androidx.annotation.Keep;

import app.print.db.PrintRecordDao;
import app.print.db.PrintRecordDatabaseHolder;

import java.util.List;

@Keep
public class PrintDbHelper {

    /**
     * Creates the shared holder on first use while holding the holder's class lock, so concurrent
     * first callers end up with one instance. The DAO is then read from the holder's database on
     * every call.
     */
    private static PrintRecordDao dao() {
        PrintRecordDatabaseHolder holder;
        synchronized (PrintRecordDatabaseHolder.class) {
            if (PrintRecordDatabaseHolder.instance == null) {
                PrintRecordDatabaseHolder.instance = new PrintRecordDatabaseHolder();
            }
            holder = PrintRecordDatabaseHolder.instance;
        }
        return holder.database.getDao();
    }

    public static void insert(PrintRecord record) {
        dao().insert(record);
    }

    public static void update(PrintRecord record) {
        dao().update(record);
    }

    public static void delete(List<PrintRecord> records) {
        dao().deleteAll(records);
    }

    public static List<PrintRecord> getAll() {
        return dao().getAll();
    }

    public static List<PrintRecord> getByType(PrintType type) {
        return dao().findByType(type);
    }
}
