package app.print.db;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;
import com.valtaza.print.lib.db.PrintRecordDatabase;

/**
 * 打印记录数据库管理器 sql操作需在子线程进行
 */
public class PrintRecordDatabaseHolder {

    public static PrintRecordDatabaseHolder instance;
    public PrintRecordDatabase database;

    /**
     * Builds the database once per holder. Queries may run on the main thread, and a schema change
     * recreates the table.
     */
    public PrintRecordDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), PrintRecordDatabase.class, "print.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

}
