/*
 * Abstract Room database that exposes the print record DAO through getDao().
 */
package com.valtaza.print.lib.db;

import androidx.room.RoomDatabase;

import app.print.db.PrintRecordDao;

public abstract class PrintRecordDatabase extends RoomDatabase {
    public abstract PrintRecordDao getDao();
}
