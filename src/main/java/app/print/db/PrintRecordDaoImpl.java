/*
 * Stores and loads print records in the tb_print table through a Room database. The constructor
 * builds three statement adapters: insert-or-replace, delete by id, and update-or-replace by id.
 * Each write method runs one adapter inside its own transaction, which commits only if the adapter
 * call returns normally. The two read methods map cursor rows to records the same way, newest
 * createdTime first, and close the cursor and release the pooled query in a finally block. The
 * printType column holds the enum constant's name, converted both ways by the two helpers at the
 * end.
 */
package app.print.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import java.util.ArrayList;
import java.util.List;

public final class PrintRecordDaoImpl implements PrintRecordDao {
  /**
   * Shared by all three adapters and both queries, so every statement runs against the same
   * database and its transactions.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PrintRecord> __insertionAdapterOfPrintRecord;

  public final EntityDeletionOrUpdateAdapter<PrintRecord> __deletionAdapterOfPrintRecord;

  public final EntityDeletionOrUpdateAdapter<PrintRecord> __updateAdapterOfPrintRecord;

  public PrintRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintRecord = new EntityInsertionAdapter<PrintRecord>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the column's own default or generated value is
        // used instead. OR REPLACE means that a key already present has its row replaced rather
        // than failing. For example, a record with id 7, where row 7 exists, overwrites row 7.
        return "INSERT OR REPLACE INTO `tb_print` (`id`,`printType`,`name`,`createdTime`,`uriStr`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrintRecord value) {
        // Bind indexes follow the column list in createQuery(): 1 id, 2 printType, 3 name, 4 createdTime, 5
        // uriStr; null strings bind as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getPrintType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __PrintType_enumToString(value.getPrintType()));
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCreatedTime());
        if (value.getUriStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUriStr());
        }
      }
    };
    this.__deletionAdapterOfPrintRecord = new EntityDeletionOrUpdateAdapter<PrintRecord>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_print` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrintRecord value) {
        // Only the id is bound, so a row is matched by id alone and the record's other fields play
        // no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPrintRecord = new EntityDeletionOrUpdateAdapter<PrintRecord>(__db) {
      @Override
      protected String createQuery() {
        // The SET list writes every column, including id, so the whole stored row is overwritten
        // by the record's current values.
        return "UPDATE OR REPLACE `tb_print` SET `id` = ?,`printType` = ?,`name` = ?,`createdTime` = ?,`uriStr` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PrintRecord value) {
        stmt.bindLong(1, value.getId());
        if (value.getPrintType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __PrintType_enumToString(value.getPrintType()));
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getCreatedTime());
        if (value.getUriStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUriStr());
        }
        // The same id goes into the WHERE clause, so the row is found by the record's id. An id of
        // 0, or one not in the table, updates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final PrintRecord printRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert() binds, runs and hands the shared statement back; an exception skips
      // setTransactionSuccessful() but endTransaction() still runs.
      __insertionAdapterOfPrintRecord.insert(printRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<PrintRecord> printRecords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One statement is rebound and run per record inside a single transaction; an empty list
      // runs nothing, and a null list throws with endTransaction() still running.
      __deletionAdapterOfPrintRecord.handleMultiple(printRecords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PrintRecord printRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of affected rows, which is discarded here, so updating a
      // record with no matching row finishes without any error.
      __updateAdapterOfPrintRecord.handle(printRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintRecord> findByType(final PrintType printType) {
    // A null printType is bound as NULL. In SQL, printType == NULL is never true, so a null
    // argument yields an empty list rather than the rows whose type is null.
    final String _sql = "select * from tb_print where printType==? order by createdTime desc";
    // The pooled query is sized for exactly one argument, matching the single placeholder. It is
    // returned to the pool by release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (printType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __PrintType_enumToString(printType));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. If a column is missing from
      // the result, getColumnIndexOrThrow throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfUriStr = CursorUtil.getColumnIndexOrThrow(_cursor, "uriStr");
      // The list is presized to the row count, so it holds one entry per matched row in cursor
      // order.
      final List<PrintRecord> _result = new ArrayList<PrintRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintRecord _item;
        _item = new PrintRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final PrintType _tmpPrintType;
        final String _tmp;
        // printType is read without an isNull check. A NULL cell comes back as null and maps to a
        // null type, while any text other than the three known names throws from the converter.
        _tmp = _cursor.getString(_cursorIndexOfPrintType);
        _tmpPrintType = __PrintType_stringToEnum(_tmp);
        _item.setPrintType(_tmpPrintType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final String _tmpUriStr;
        if (_cursor.isNull(_cursorIndexOfUriStr)) {
          _tmpUriStr = null;
        } else {
          _tmpUriStr = _cursor.getString(_cursorIndexOfUriStr);
        }
        _item.setUriStr(_tmpUriStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both happen even if
      // mapping a row throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrintRecord> getAll() {
    // Uses the same row mapping as findByType but with no filter and no placeholders, hence the
    // acquire size of 0.
    final String _sql = "select * from tb_print order by createdTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrintType = CursorUtil.getColumnIndexOrThrow(_cursor, "printType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfUriStr = CursorUtil.getColumnIndexOrThrow(_cursor, "uriStr");
      final List<PrintRecord> _result = new ArrayList<PrintRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PrintRecord _item;
        _item = new PrintRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final PrintType _tmpPrintType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPrintType);
        _tmpPrintType = __PrintType_stringToEnum(_tmp);
        _item.setPrintType(_tmpPrintType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreatedTime(_tmpCreatedTime);
        final String _tmpUriStr;
        if (_cursor.isNull(_cursorIndexOfUriStr)) {
          _tmpUriStr = null;
        } else {
          _tmpUriStr = _cursor.getString(_cursorIndexOfUriStr);
        }
        _item.setUriStr(_tmpUriStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes each of the three known constants as its own name, for example PDF becomes "PDF". null
   * stays null, and any other constant throws IllegalArgumentException rather than storing unknown
   * text.
   */
  public final String __PrintType_enumToString(PrintType value) {
    if (value == null) {
      return null;
    }
    switch (value) {
      case IMG: return "IMG";
      case PDF: return "PDF";
      case HTML: return "HTML";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
    }
  }

  /**
   * Reverses enumToString with exact, case-sensitive matching. "img" or " PDF" throws instead of
   * matching, so stored values must be exactly IMG, PDF or HTML.
   */
  public final PrintType __PrintType_stringToEnum(String value) {
    if (value == null) {
      return null;
    }
    switch (value) {
      case "IMG": return PrintType.IMG;
      case "PDF": return PrintType.PDF;
      case "HTML": return PrintType.HTML;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
