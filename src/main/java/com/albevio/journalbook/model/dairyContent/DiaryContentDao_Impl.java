/*
 * Implements DiaryContentDao over Room for DiaryContent_table, where each row links one stored
 * item (path, numeric type, datetime) to a note by Note_Id. Each write runs in its own transaction
 * through a Room entity adapter or the shared delete statement. Most reads go through acquire,
 * which binds string arguments, and then through queryList, queryRecords or queryCount. Those
 * three run the query, map the cursor, close it and release the pooled statement. readRow is the
 * one place that turns a row into a DairyContentModel, and both the plain and the joined reads use
 * it.
 */
package com.albevio.journalbook.model.dairyContent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.journalbook.model.ChartData;
import com.albevio.journalbook.model.RecordCombineModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryContentDao_Impl implements DiaryContentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DairyContentModel> __insertionAdapterOfDairyContentModel;

  private final EntityDeletionOrUpdateAdapter<DairyContentModel> __deletionAdapterOfDairyContentModel;

  private final EntityDeletionOrUpdateAdapter<DairyContentModel> __updateAdapterOfDairyContentModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DiaryContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDairyContentModel = new EntityInsertionAdapter<DairyContentModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing Content_Id overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `DiaryContent_table` (`Content_Id`,`Note_Id`,`path`,`type`,`datetime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DairyContentModel value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfDairyContentModel = new EntityDeletionOrUpdateAdapter<DairyContentModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DiaryContent_table` WHERE `Content_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DairyContentModel value) {
        // Only the key is bound, because deletion matches on Content_Id alone, so the model's
        // other fields do not matter.
        if (value.getContent_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent_Id());
        }
      }
    };
    this.__updateAdapterOfDairyContentModel = new EntityDeletionOrUpdateAdapter<DairyContentModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The sixth parameter is the WHERE
        // key.
        return "UPDATE OR ABORT `DiaryContent_table` SET `Content_Id` = ?,`Note_Id` = ?,`path` = ?,`type` = ?,`datetime` = ? WHERE `Content_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DairyContentModel value) {
        bindAll(stmt, value);
        // Slot 6 takes the same Content_Id that bindAll put in slot 1. The row is therefore found
        // by its current id, and an update keeps the row's key as it was.
        if (value.getContent_Id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent_Id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every content row of one note, unlike delete(model), which removes a single row
        // by Content_Id.
        final String _query = "DELETE FROM DiaryContent_table WHERE Note_Id = ?";
        return _query;
      }
    };
  }

  // Slots follow the column list of the INSERT and the SET clause: 1 Content_Id, 2 Note_Id, 3
  // path, 4 type, 5 datetime. Null strings are bound as SQL NULL, while type and datetime are
  // primitives and are always bound.
  private static void bindAll(SupportSQLiteStatement stmt, DairyContentModel value) {
    if (value.getContent_Id() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getContent_Id());
    }
    if (value.getNote_Id() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getNote_Id());
    }
    if (value.getPath() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getPath());
    }
    stmt.bindLong(4, value.getType());
    stmt.bindLong(5, value.getDatetime());
  }

  @Override
  public long insert(final DairyContentModel dairyContentModel) {
    __db.assertNotSuspendingTransaction();
    // Reaching setTransactionSuccessful before the return is what commits. If the adapter throws,
    // endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      // The result is the SQLite row id of the inserted row, not Content_Id.
      long _result = __insertionAdapterOfDairyContentModel.insertAndReturnId(dairyContentModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DairyContentModel dairyContentModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns how many rows matched, or 0 when no row had this Content_Id.
      int _total = __updateAdapterOfDairyContentModel.handle(dairyContentModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DairyContentModel dairyContentModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __deletionAdapterOfDairyContentModel.handle(dairyContentModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int Delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is shared and reused, so it must go back through release in finally,
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int delete(final String id) {
    // Same as Delete, so it removes every row whose Note_Id equals id.
    return Delete(id);
  }

  @Override
  public List<DairyContentModel> getById(final String type) {
    // Returns rows of one type across all notes, oldest first.
    return queryList("select * From DiaryContent_table where type = ? ORDER BY datetime ASC", type);
  }

  @Override
  public List<DairyContentModel> getById(final String Note_Id, final String type) {
    return queryList("select * From DiaryContent_table where Note_Id = ? AND type= ? ORDER BY datetime ASC", Note_Id, type);
  }

  @Override
  public List<DairyContentModel> getList(final String id) {
    return queryList("select * from DiaryContent_table where type=1 and Note_Id=?", id);
  }

  @Override
  public List<DairyContentModel> getDocument1(final String id) {
    // Returns types 1 to 4 only, oldest first.
    return queryList("select * from DiaryContent_table where Note_Id=? and (type=1 or type=2 or type=3 or type=4) ORDER BY datetime ASC", id);
  }

  @Override
  public DairyContentModel getDocument(final String id) {
    // Returns the earliest row of the note whose type is neither 1 nor 2, or null when there is
    // none.
    final List<DairyContentModel> _list = queryList("select * from DiaryContent_table where  Note_Id=? and type!=1 and type!=2 ORDER BY datetime ASC", id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public DairyContentModel getAudio(final String id) {
    final List<DairyContentModel> _list = queryList("select * from DiaryContent_table where  Note_Id=? and type=3 ORDER BY datetime ASC", id);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public int countFile() {
    return queryCount("select count(*) from DiaryContent_table where type=2");
  }

  @Override
  public int countRec() {
    // Types 3 and 6 are counted together.
    return queryCount("select count(*) from DiaryContent_table where type=3 or type=6");
  }

  @Override
  public int countImage() {
    return queryCount("select count(*) from DiaryContent_table where type=1");
  }

  @Override
  public List<RecordCombineModel> getRecordsById(final String type) {
    // The LEFT JOIN keeps content rows whose note is missing from Diary_table. This list is newest
    // first, while getRecords is oldest first.
    return queryRecords("SELECT c.*, ifnull(d.Title,'') as title from DiaryContent_table c LEFT JOIN Diary_table d ON d.Note_Id = c.Note_Id where c.type = ? ORDER BY c.datetime DESC", type);
  }

  @Override
  public List<RecordCombineModel> getRecords(final String Note_Id, final String type) {
    return queryRecords("SELECT c.*, ifnull(d.Title,'') as title from DiaryContent_table c LEFT JOIN Diary_table d ON d.Note_Id = c.Note_Id where c.Note_Id = ? AND c.type = ? ORDER BY c.datetime ASC", Note_Id, type);
  }

  // The caller supplies the SQL; grp and totalEntry are matched by name and may be absent.
  @Override
  public List<ChartData> getChartData(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfGrp = CursorUtil.getColumnIndex(_cursor, "grp");
      final int _cursorIndexOfTotalEntry = CursorUtil.getColumnIndex(_cursor, "totalEntry");
      final List<ChartData> _result = new ArrayList<ChartData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChartData _item;
        _item = new ChartData();
        if (_cursorIndexOfGrp != -1) {
          _item.setGrp(_cursor.getString(_cursorIndexOfGrp));
        }
        if (_cursorIndexOfTotalEntry != -1) {
          _item.setTotalEntry(_cursor.getInt(_cursorIndexOfTotalEntry));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Only column 0 of the first row is read, and 0 is returned when the query yields no rows.
  @Override
  public int getTotals(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private RoomSQLiteQuery acquire(final String _sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    // Placeholders are 1-based and args is 0-based, so for args ("n1", "2") slot 1 gets "n1" and
    // slot 2 gets "2". The SQL must hold exactly args.length placeholders, and a null argument
    // binds SQL NULL.
    for (int _argIndex = 1; _argIndex <= args.length; _argIndex++) {
      if (args[_argIndex - 1] == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, args[_argIndex - 1]);
      }
    }
    return _statement;
  }

  private static DairyContentModel readRow(final Cursor _cursor) {
    final DairyContentModel _item = new DairyContentModel();
    // Columns are looked up by name for each row, which lets this work for SELECT * and for the
    // joined SELECT c.*. It throws if a column is missing.
    _item.setContent_Id(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Content_Id")));
    _item.setNote_Id(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "Note_Id")));
    _item.setPath(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "path")));
    _item.setType(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")));
    _item.setDatetime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "datetime")));
    return _item;
  }

  private List<DairyContentModel> queryList(final String _sql, final String... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list. Rows are added in cursor order, which is the ORDER BY of
      // the SQL.
      final List<DairyContentModel> _result = new ArrayList<DairyContentModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readRow(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // Release returns the statement to Room's pool, so the statement must not be used after
      // this.
      _statement.release();
    }
  }

  // Each row keeps its note's title, "" when the note has none, never null.
  private List<RecordCombineModel> queryRecords(final String _sql, final String... args) {
    final RoomSQLiteQuery _statement = acquire(_sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The title column is resolved once before the loop, and a result without it throws here.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<RecordCombineModel> _result = new ArrayList<RecordCombineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordCombineModel _item = new RecordCombineModel();
        _item.setDairyContentModel(readRow(_cursor));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private int queryCount(final String _sql) {
    // There are no arguments, so no slots are bound. A count query yields one row, and the 0
    // branch covers an empty cursor.
    final RoomSQLiteQuery _statement = acquire(_sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
