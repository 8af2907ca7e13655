package app.print.db;

import android.database.Cursor;

import com.valtaza.print.lib.db.PrintRecord;
import com.valtaza.print.lib.db.PrintType;

import java.util.ArrayList;
import java.util.List;

import s1.h_2;
import s1.i_2;
import s1.m_2;
import s1.p_2;
import v1.f_2;

public final class PrintRecordDaoImpl implements PrintRecordDao {
  public final m_2 __db;

  public final i_2<PrintRecord> __insertionAdapterOfPrintRecord;

  public final h_2<PrintRecord> __deletionAdapterOfPrintRecord;

  public final h_2<PrintRecord> __updateAdapterOfPrintRecord;

  public PrintRecordDaoImpl(m_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrintRecord = new i_2<PrintRecord>(__db) {
      @Override
      public String c() {
        // nullif binds an id of 0 as NULL rather than 0; OR REPLACE overwrites any existing row
        // the insert conflicts with.
        return "INSERT OR REPLACE INTO `tb_print` (`id`,`printType`,`name`,`createdTime`,`uriStr`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void e(f_2 stmt, PrintRecord value) {
        // Bind indexes follow the column list in c(): 1 id, 2 printType, 3 name, 4 createdTime, 5
        // uriStr; null strings bind as SQL NULL.
        stmt.g(1, value.getId());
        if (value.getPrintType() == null) {
          stmt.i(2);
        } else {
          stmt.d(2, __PrintType_enumToString(value.getPrintType()));
        }
        if (value.getName() == null) {
          stmt.i(3);
        } else {
          stmt.d(3, value.getName());
        }
        stmt.g(4, value.getCreatedTime());
        if (value.getUriStr() == null) {
          stmt.i(5);
        } else {
          stmt.d(5, value.getUriStr());
        }
      }
    };
    this.__deletionAdapterOfPrintRecord = new h_2<PrintRecord>(__db) {
      @Override
      public String c() {
        return "DELETE FROM `tb_print` WHERE `id` = ?";
      }

      @Override
      public void e(f_2 stmt, PrintRecord value) {
        // Only the id is bound, so deletion ignores every other field of the record.
        stmt.g(1, value.getId());
      }
    };
    this.__updateAdapterOfPrintRecord = new h_2<PrintRecord>(__db) {
      @Override
      public String c() {
        return "UPDATE OR REPLACE `tb_print` SET `id` = ?,`printType` = ?,`name` = ?,`createdTime` = ?,`uriStr` = ? WHERE `id` = ?";
      }

      @Override
      public void e(f_2 stmt, PrintRecord value) {
        stmt.g(1, value.getId());
        if (value.getPrintType() == null) {
          stmt.i(2);
        } else {
          stmt.d(2, __PrintType_enumToString(value.getPrintType()));
        }
        if (value.getName() == null) {
          stmt.i(3);
        } else {
          stmt.d(3, value.getName());
        }
        stmt.g(4, value.getCreatedTime());
        if (value.getUriStr() == null) {
          stmt.i(5);
        } else {
          stmt.d(5, value.getUriStr());
        }
        // Parameter 6 is the WHERE key; binding the same id as parameter 1 keeps the row's id
        // unchanged.
        stmt.g(6, value.getId());
      }
    };
  }

  @Override
  public void insert(final PrintRecord printRecord) {
    __db.b();
    __db.a();
    __db.i();
    try {
      final f_2 _stmt = __insertionAdapterOfPrintRecord.a();
      try {
        __insertionAdapterOfPrintRecord.e(_stmt, printRecord);
        _stmt.z();
      } finally {
        // The statement is handed back in this inner finally before m() or j() runs; an exception
        // skips m() but j() still runs.
        __insertionAdapterOfPrintRecord.d(_stmt);
      }
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void deleteAll(final List<PrintRecord> printRecords) {
    __db.b();
    __db.a();
    __db.i();
    try {
      final f_2 _stmt = __deletionAdapterOfPrintRecord.a();
      try {
        // One statement is rebound and run per record inside a single i()/j() bracket; an empty
        // list runs nothing but still reaches m() and j(), and a null list throws after i() with
        // j() still running.
        for (PrintRecord _record : printRecords) {
          __deletionAdapterOfPrintRecord.e(_stmt, _record);
          _stmt.q();
        }
      } finally {
        __deletionAdapterOfPrintRecord.d(_stmt);
      }
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public void update(final PrintRecord printRecord) {
    __db.b();
    __db.a();
    __db.i();
    try {
      final f_2 _stmt = __updateAdapterOfPrintRecord.a();
      try {
        __updateAdapterOfPrintRecord.e(_stmt, printRecord);
        _stmt.q();
      } finally {
        __updateAdapterOfPrintRecord.d(_stmt);
      }
      __db.m();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<PrintRecord> findByType(final PrintType printType) {
    final String _sql = "select * from tb_print where printType==? order by createdTime desc";
    final p_2 _statement = p_2.e(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and printType == NULL is never true in SQL, so the result is then
    // empty.
    if (printType == null) {
      _statement.i(_argIndex);
    } else {
      _statement.d(_argIndex, __PrintType_enumToString(printType));
    }
    __db.b();
    final Cursor _cursor = u1.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = u1.b_2.a(_cursor, "id");
      final int _cursorIndexOfPrintType = u1.b_2.a(_cursor, "printType");
      final int _cursorIndexOfName = u1.b_2.a(_cursor, "name");
      final int _cursorIndexOfCreatedTime = u1.b_2.a(_cursor, "createdTime");
      final int _cursorIndexOfUriStr = u1.b_2.a(_cursor, "uriStr");
      // The returned list may be empty but is never null.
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
        // A stored printType other than IMG, PDF or HTML throws here; the finally below still
        // closes the cursor.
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
      // Cursor and statement are released even when row mapping throws.
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public List<PrintRecord> getAll() {
    // Newest first; rows map exactly as in findByType.
    final String _sql = "select * from tb_print order by createdTime desc";
    final p_2 _statement = p_2.e(_sql, 0);
    __db.b();
    final Cursor _cursor = u1.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = u1.b_2.a(_cursor, "id");
      final int _cursorIndexOfPrintType = u1.b_2.a(_cursor, "printType");
      final int _cursorIndexOfName = u1.b_2.a(_cursor, "name");
      final int _cursorIndexOfCreatedTime = u1.b_2.a(_cursor, "createdTime");
      final int _cursorIndexOfUriStr = u1.b_2.a(_cursor, "uriStr");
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
      _statement.f();
    }
  }

  /**
   * Enums are stored by name as text; a new PrintType constant needs a case here and in
   * __PrintType_stringToEnum, or writes of it throw.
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

  public final PrintType __PrintType_stringToEnum(String value) {
    if (value == null) {
      return null;
    }
    // Matching is exact and case-sensitive; null maps to null.
    switch (value) {
      case "IMG": return PrintType.IMG;
      case "PDF": return PrintType.PDF;
      case "HTML": return PrintType.HTML;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }
  }
}
