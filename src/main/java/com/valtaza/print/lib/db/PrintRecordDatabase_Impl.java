package com.valtaza.print.lib.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.InvalidationTracker;

import app.print.db.PrintRecordDao;
import printdb.PrintRecordDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s1.f_2;
import s1.o_2;

import u1.e_2;

import v1.c_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrintRecordDatabase_Impl extends PrintRecordDatabase {
  // Volatile so the double-checked lazy setup in getDao shows other threads a fully built DAO.
  public volatile PrintRecordDao _printRecordDao;

  @Override
  public c_2 d(f_2 configuration) {
    // When this check runs, it returns false with an Expected/Found message if the stored tb_print
    // table differs from the schema described here.
    final o_2 _openCallback = new o_2(configuration, new o_2.a_2(1) {
      @Override
      public o_2.b_2 a(v1.a_2 _db) {
        // Expected schema: id is a non-null INTEGER primary key at position 1, createdTime is
        // non-null INTEGER, and the text columns allow null. Changing PrintRecord needs matching
        // edits here.
        final HashMap<String, e_2.a_2> _columnsTbPrint = new HashMap<String, e_2.a_2>(5);
        _columnsTbPrint.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTbPrint.put("printType", new e_2.a_2("printType", "TEXT", false, 0, null, 1));
        _columnsTbPrint.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsTbPrint.put("createdTime", new e_2.a_2("createdTime", "INTEGER", true, 0, null, 1));
        _columnsTbPrint.put("uriStr", new e_2.a_2("uriStr", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTbPrint = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTbPrint = new HashSet<e_2.d_2>(0);
        final e_2 _infoTbPrint = new e_2("tb_print", _columnsTbPrint, _foreignKeysTbPrint, _indicesTbPrint);

        // Read the columns of the existing table
        Cursor columnCursor = _db.C("PRAGMA table_info(`tb_print`)");
        HashMap<String, e_2.a_2> existingColumns = new HashMap<String, e_2.a_2>();
        try {
          if (columnCursor.getColumnCount() > 0) {
            int nameIndex = columnCursor.getColumnIndex("name");
            int typeIndex = columnCursor.getColumnIndex("type");
            int notNullIndex = columnCursor.getColumnIndex("notnull");
            int pkIndex = columnCursor.getColumnIndex("pk");
            int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
            while (columnCursor.moveToNext()) {
              String name = columnCursor.getString(nameIndex);
              String type = columnCursor.getString(typeIndex);
              boolean notNull = columnCursor.getInt(notNullIndex) != 0;
              int primaryKeyPosition = columnCursor.getInt(pkIndex);
              String defaultValue = columnCursor.getString(defaultValueIndex);
              existingColumns.put(name, new e_2.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
            }
          }
        } finally {
          // Each cursor is closed in finally so a failed read does not leak it.
          columnCursor.close();
        }

        // Read the foreign keys of the existing table
        HashSet<e_2.b_2> existingForeignKeys = new HashSet<e_2.b_2>();
        Cursor foreignKeyCursor = _db.C("PRAGMA foreign_key_list(`tb_print`)");
        try {
          int idIndex = foreignKeyCursor.getColumnIndex("id");
          int seqIndex = foreignKeyCursor.getColumnIndex("seq");
          int tableIndex = foreignKeyCursor.getColumnIndex("table");
          int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
          int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
          List<e_2.c_2> foreignKeyColumns = e_2.a(foreignKeyCursor);
          int count = foreignKeyCursor.getCount();
          for (int position = 0; position < count; position++) {
            foreignKeyCursor.moveToPosition(position);
            if (foreignKeyCursor.getInt(seqIndex) == 0) {
              int id = foreignKeyCursor.getInt(idIndex);
              ArrayList<String> fromColumns = new ArrayList<String>();
              ArrayList<String> toColumns = new ArrayList<String>();
              for (e_2.c_2 column : foreignKeyColumns) {
                if (column.a == id) {
                  fromColumns.add(column.c);
                  toColumns.add(column.d);
                }
              }
              existingForeignKeys.add(new e_2.b_2(foreignKeyCursor.getString(tableIndex),
                      foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                      fromColumns, toColumns));
            }
          }
        } finally {
          foreignKeyCursor.close();
        }

        // Read the indices of the existing table; null when they cannot be read completely
        HashSet<e_2.d_2> existingIndices = null;
        Cursor indexCursor = _db.C("PRAGMA index_list(`tb_print`)");
        try {
          int nameIndex = indexCursor.getColumnIndex("name");
          int originIndex = indexCursor.getColumnIndex("origin");
          int uniqueIndex = indexCursor.getColumnIndex("unique");
          if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
            HashSet<e_2.d_2> indices = new HashSet<e_2.d_2>();
            boolean complete = true;
            while (indexCursor.moveToNext()) {
              // Only indices created by CREATE INDEX (origin "c") are compared; those implied by
              // PRIMARY KEY or UNIQUE constraints are skipped.
              if (!"c".equals(indexCursor.getString(originIndex))) {
                continue;
              }
              e_2.d_2 index = e_2.b(_db, indexCursor.getString(nameIndex), indexCursor.getInt(uniqueIndex) == 1);
              // One unreadable index leaves the whole set null rather than partly filled.
              if (index == null) {
                complete = false;
                break;
              }
              indices.add(index);
            }
            if (complete) {
              existingIndices = indices;
            }
          }
        } finally {
          indexCursor.close();
        }

        final e_2 _existingTbPrint = new e_2("tb_print", existingColumns, existingForeignKeys, existingIndices);
        // Any difference in columns, foreign keys or indices fails validation.
        if (!_infoTbPrint.equals(_existingTbPrint)) {
          return new o_2.b_2(false, "tb_print(com.valtaza.print.lib.db.PrintRecord).\n"
                  + " Expected:\n" + _infoTbPrint + "\n"
                  + " Found:\n" + _existingTbPrint);
        }
        return new o_2.b_2(true, null);
      }
    }, "8750c954e95f4a2b743835fe8e57f8e4", "5a7588d28684dc8bb63c01dcd16743a2");
    Context context = configuration.b;
    String name = configuration.c;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    w1.c_2 factory = (w1.c_2) configuration.a;
    return new w1.b_2(context, name, _openCallback, false);
  }

  @Override
  public InvalidationTracker c() {
    // Only tb_print is tracked; there are no shadow tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_print");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PrintRecordDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends t1.a_2>> f() {
    return new HashSet<Class<? extends t1.a_2>>();
  }

  @Override
  public List<t1.b_2> e(Map<Class<? extends t1.a_2>, t1.a_2> autoMigrationSpecsMap) {
    return Arrays.asList(new t1.b_2[0]);
  }

  @Override
  public PrintRecordDao getDao() {
    // Fast path without locking; the second null check inside the lock prevents two DAOs from
    // being created.
    if (_printRecordDao != null) {
      return _printRecordDao;
    } else {
      synchronized(this) {
        if(_printRecordDao == null) {
          _printRecordDao = new PrintRecordDao_Impl(this);
        }
        return _printRecordDao;
      }
    }
  }
}
