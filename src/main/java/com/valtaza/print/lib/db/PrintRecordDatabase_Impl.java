/*
 * Concrete Room database with a single table, tb_print, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and validates that table, then
 * passes it to the configured SQLite helper factory. The invalidation tracker watches tb_print,
 * and clearAllTables empties it inside a transaction. getDao lazily builds one PrintRecordDaoImpl
 * that every caller shares.
 */
package com.valtaza.print.lib.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.print.db.PrintRecordDao;
import app.print.db.PrintRecordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintRecordDatabase_Impl extends PrintRecordDatabase {
  // Volatile so the unlocked read in getDao sees a fully constructed instance.
  public volatile PrintRecordDao _printRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version. The two hash strings after the delegate let
    // RoomOpenHelper compare the identity stored in the database with this schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must agree with onValidateSchema, or later
        // opens fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_print` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `printType` TEXT, `name` TEXT, `createdTime` INTEGER NOT NULL, `uriStr` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8750c954e95f4a2b743835fe8e57f8e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only tb_print is dropped, and registered callbacks are notified afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `tb_print`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored before the invalidation tracker is initialised so the
        // tracker can use it; user callbacks run last.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, SQL type, NOT NULL flag, position in the primary key (1 for
        // id, 0 for the others), default value and created-from flag.
        final HashMap<String, TableInfo.Column> _columnsTbPrint = new HashMap<String, TableInfo.Column>(5);
        _columnsTbPrint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTbPrint.put("printType", new TableInfo.Column("printType", "TEXT", false, 0, null, 1));
        _columnsTbPrint.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTbPrint.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsTbPrint.put("uriStr", new TableInfo.Column("uriStr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPrint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPrint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPrint = new TableInfo("tb_print", _columnsTbPrint, _foreignKeysTbPrint, _indicesTbPrint);

        // Reads the schema actually on disk. Any difference in columns, foreign keys or indices
        // gives a failed result whose message shows both the expected and the found layout.
        final TableInfo _existingTbPrint = TableInfo.read(_db, "tb_print");
        if (!_infoTbPrint.equals(_existingTbPrint)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_print(com.valtaza.print.lib.db.PrintRecord).\n"
                  + " Expected:\n" + _infoTbPrint + "\n"
                  + " Found:\n" + _existingTbPrint);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8750c954e95f4a2b743835fe8e57f8e4", "5a7588d28684dc8bb63c01dcd16743a2");
    // If configuration.name is null, the helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tb_print is tracked, with no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_print");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(PrintRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are defined, so upgrades depend on whatever the database builder was
    // given.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the delete, checkpoint and vacuum all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_print`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced. VACUUM then reclaims space,
      // but only when no outer transaction is still open, because VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PrintRecordDao getDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_printRecordDao != null) {
      return _printRecordDao;
    } else {
      synchronized(this) {
        if(_printRecordDao == null) {
          _printRecordDao = new PrintRecordDaoImpl(this);
        }
        return _printRecordDao;
      }
    }
  }
}
