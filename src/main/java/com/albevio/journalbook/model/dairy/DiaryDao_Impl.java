/*
 * Stores, updates, deletes and reads diary entries in `Diary_table` through a Room database. Each
 * write runs inside its own transaction on the shared `__db`, and the three statement adapters
 * built in the constructor turn a `DairyModel` into bound SQL parameters. The read methods take a
 * pooled `RoomSQLiteQuery` or a caller-supplied `SimpleSQLiteQuery`, run it through
 * `DBUtil.query`, and copy each cursor row into new model objects. Two queries join diary rows
 * with tag and attachment tables to build `DairyModelnew` wrappers that hold attachment counts, a
 * first image path, a tag list and the embedded `DairyModel`. Every read closes its cursor in a
 * `finally` block, and the pooled queries are also released there.
 */
package com.albevio.journalbook.model.dairy;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.albevio.journalbook.model.DairyModelnew;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiaryDao_Impl implements DiaryDao {
  // Shared database handle. All adapters and queries run against it, and the write methods use it
  // to open and close their transactions.
  private final RoomDatabase __db;

  // Builds and binds the INSERT statement for one `DairyModel`. It is created once in the
  // constructor and reused by `insert`.
  private final EntityInsertionAdapter<DairyModel> __insertionAdapterOfDairyModel;

  // Binds only the `Note_Id` key, so a delete matches rows by id alone, whatever the other fields
  // of the passed model hold.
  private final EntityDeletionOrUpdateAdapter<DairyModel> __deletionAdapterOfDairyModel;

  // Rewrites every column of the row whose `Note_Id` equals the model's id. It needs eight
  // parameters because the id is bound both as a new value and as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<DairyModel> __updateAdapterOfDairyModel;

  // Every adapter is built against the same `__db`, so their statements run on the connection and
  // transactions that the write methods open on that handle.
  public DiaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDairyModel = new EntityInsertionAdapter<DairyModel>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column order listed here, and `bind` fills them as 1
        // to 7 in that same order. With OR ABORT, a constraint conflict such as a duplicate key
        // makes the statement fail and throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `Diary_table` (`Note_Id`,`ContentHtml`,`SimpleContent`,`Mood`,`Title`,`datetime`,`IsDeleted`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DairyModel value) {
        // A Java null string is stored as SQL NULL. Otherwise `bindString` would get a null value;
        // the same pattern is repeated for each text column.
        if (value.getNote_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote_Id());
        }
        if (value.getContentHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentHtml());
        }
        if (value.getSimpleContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSimpleContent());
        }
        if (value.getMood() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMood());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // `datetime` is a primitive long and is always bound. The queries below treat it as
        // milliseconds, since they divide it by 1000 before reading it as Unix seconds.
        stmt.bindLong(6, value.getDatetime());
        // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
        // The readers turn any non-zero value back into true.
        final int _tmp = value.IsDeleted ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfDairyModel = new EntityDeletionOrUpdateAdapter<DairyModel>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose key equals the bound id. A null id binds NULL, and `=
        // NULL` matches nothing, so no row is removed.
        return "DELETE FROM `Diary_table` WHERE `Note_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DairyModel value) {
        if (value.getNote_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote_Id());
        }
      }
    };
    this.__updateAdapterOfDairyModel = new EntityDeletionOrUpdateAdapter<DairyModel>(__db) {
      @Override
      public String createQuery() {
        // Both the SET list and the WHERE clause use `Note_Id`. Because the same id fills both
        // slots, the key itself never changes, and an update whose id matches no row changes
        // nothing.
        return "UPDATE OR ABORT `Diary_table` SET `Note_Id` = ?,`ContentHtml` = ?,`SimpleContent` = ?,`Mood` = ?,`Title` = ?,`datetime` = ?,`IsDeleted` = ? WHERE `Note_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DairyModel value) {
        if (value.getNote_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNote_Id());
        }
        if (value.getContentHtml() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentHtml());
        }
        if (value.getSimpleContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSimpleContent());
        }
        if (value.getMood() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMood());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getDatetime());
        final int _tmp = value.IsDeleted ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Parameter 8 is the WHERE key. It is bound from the same getter as parameter 1, so the
        // row is found by the model's current id.
        if (value.getNote_Id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNote_Id());
        }
      }
    };
  }

  // Inserts one entry in its own transaction and returns the SQLite row id of the new row. If the
  // insert aborts on a conflict, the exception propagates and nothing is committed.
  @Override
  public long insert(final DairyModel diaryModel) {
    // Room throws here if the call is made from inside a suspending transaction, so blocking and
    // suspending transactions are not mixed on one connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDairyModel.insertAndReturnId(diaryModel);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // this line is skipped and `endTransaction` rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // This runs in every case, so the transaction never stays open. It commits only when the
      // success mark was set above.
      __db.endTransaction();
    }
  }

  // Deletes by the model's `Note_Id` and returns the number of rows removed: 0 when no row has
  // that id, 1 when one does.
  @Override
  public int delete(final DairyModel diaryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      // `handle` binds and runs the DELETE once and returns the count of affected rows. The
      // running sum follows the pattern used when a method handles several entities.
      _result += __deletionAdapterOfDairyModel.handle(diaryModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the matching row with the model's values and returns the number of
  // rows changed. That is 0 when the id is absent, and it never inserts a row.
  @Override
  public int update(final DairyModel diaryModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = 0;
      // The count comes from the UPDATE's affected rows, so a row whose values were already equal
      // still counts as 1.
      _result += __updateAdapterOfDairyModel.handle(diaryModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every diary row in the order the table yields them, with no filter on `IsDeleted`. An
  // empty table gives an empty list, not null.
  @Override
  public List<DairyModel> getAll() {
    final String _sql = "SELECT * from Diary_table";
    // The second argument is the number of bind parameters, zero here. The statement comes from a
    // shared pool and must be released after use, which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` argument asks for a plain cursor rather than a copied one, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. `getColumnIndexOrThrow`
      // fails at once if the table lacks a column, instead of reading a wrong index on every row.
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "Note_Id");
      final int _cursorIndexOfContentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentHtml");
      final int _cursorIndexOfSimpleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SimpleContent");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "Mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
      // `getCount` sizes the list to the number of rows, so filling it never needs to grow the
      // backing array.
      final List<DairyModel> _result = new ArrayList<DairyModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DairyModel _item;
        _item = new DairyModel();
        final String _tmpNote_Id;
        _tmpNote_Id = _cursor.getString(_cursorIndexOfNoteId);
        _item.setNote_Id(_tmpNote_Id);
        final String _tmpContentHtml;
        _tmpContentHtml = _cursor.getString(_cursorIndexOfContentHtml);
        _item.setContentHtml(_tmpContentHtml);
        final String _tmpSimpleContent;
        _tmpSimpleContent = _cursor.getString(_cursorIndexOfSimpleContent);
        _item.setSimpleContent(_tmpSimpleContent);
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _item.setMood(_tmpMood);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Reverses the 0/1 encoding used by the adapters. For example, a stored 1 gives true, and
        // a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.IsDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, so the statement is not
      // reused while its results are still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Takes a millisecond timestamp and returns one `datetime` value for each local calendar day
  // that has entries in the same month. The list is sorted ascending.
  @Override
  public List<Long> getByMonth(final long datetime) {
    // Each `datetime` is divided by 1000 into whole seconds, with integer division, so 5999
    // becomes 5. It is then read as Unix time in local time, and `strftime('%m')` takes its
    // two-digit month. Grouping by the local date folds all entries of one day into a single row.
    final String _sql = "SELECT datetime\n"
            + "from Diary_table \n"
            + "WHERE strftime('%m',date(datetime/1000,'unixepoch','localtime')) = strftime('%m',date(?/1000,'unixepoch','localtime'))\n"
            + "GROUP by date(datetime/1000,'unixepoch','localtime')\n"
            + "order by datetime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single `?` placeholder appears in the month comparison, so the argument is bound once at
    // index 1.
    _statement.bindLong(_argIndex, datetime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL in the selected column becomes a null `Long` rather than 0. This is possible
        // because the list holds boxed values.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the entries whose local calendar date matches that of the millisecond argument, sorted
  // by time. Each entry is wrapped with its attachment counts, tag list and first image path.
  @Override
  public List<DairyModelnew> getByDate(final long datetime) {
    // Each LEFT JOIN keeps diary rows that have no match and gives them NULLs. The CASE
    // expressions turn a missing count into 0: NULL > 0 is not true, so the ELSE branch applies.
    // GROUP_CONCAT joins a note's tag ids with commas, for example "3,7", and `ifnull` gives '' to
    // notes without tags. `isFiles` holds the type 3 count and `isDocs` the type 2 count. The bare
    // `datetime` in WHERE and ORDER BY is the diary column, since the joined subqueries expose no
    // column of that name.
    final String _sql = "SELECT Diary_table.*,case when totalImages> 0 then totalImages else 0 end isImages,case when totalDoc> 0 then totalDoc else 0 end isFiles,case when totalfile> 0 then totalfile else 0 end isDocs , ifnull(tags,'') tags, ifnull(path,'') path\n"
            + "           from Diary_table \n"
            + "            LEFT JOIN (SELECT  Note_Id, GROUP_CONCAT(tag_Id) tags\n"
            + "           from TagMast_table \n"
            + "            GROUP By Note_Id) as tag on tag.Note_Id = Diary_table.Note_Id\n"
            + "          LEFT JOIN (SELECT Note_Id, path from DiaryContent_table\n"
            + "           WHERE type = 1 \n"
            + "        and datetime in ( SELECT min(datetime) datetime\n"
            + "          from DiaryContent_table\n"
            + "           WHERE type = 1\n"
            + "            GROUP By Note_Id )) as dc on dc.Note_Id = Diary_table.Note_Id\n"
            + "            LEFT JOIN (\n"
            + "                      SELECT Note_id, ifnull(count(Note_id),0) totalImages from DiaryContent_Table\n"
            + "                        where type = 1\n"
            + "                       group by Note_id\n"
            + "           ) as Images on Images.Note_id = Diary_table.Note_Id\n"
            + "            LEFT JOIN (\n"
            + "                      SELECT Note_id, ifnull(count(Note_id),0) totalDoc from DiaryContent_Table\n"
            + "                      where type = 3\n"
            + "                      group by Note_id\n"
            + "           ) as Docs on Docs.Note_id = Diary_table.Note_Id\n"
            + "           LEFT JOIN (\n"
            + "                     SELECT Note_id, ifnull(count(Note_id),0) totalfile from DiaryContent_Table\n"
            + "                       where type = 2\n"
            + "                      group by Note_id\n"
            + "            ) as Files on Files.Note_id = Diary_table.Note_Id\n"
            + "\t\t\twhere date(datetime/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n"
            + "        \n"
            + "           order by datetime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is the date on the right of the final WHERE, compared after the same
    // divide-by-1000 and local-time conversion as the row's own `datetime`.
    _statement.bindLong(_argIndex, datetime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups rely on the aliases in the SELECT list (`isImages`, `isFiles`, `isDocs`,
      // `tags`, `path`). Renaming an alias in the SQL without changing it here makes the lookup
      // throw.
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "Note_Id");
      final int _cursorIndexOfContentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentHtml");
      final int _cursorIndexOfSimpleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SimpleContent");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "Mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
      final int _cursorIndexOfIsImages = CursorUtil.getColumnIndexOrThrow(_cursor, "isImages");
      final int _cursorIndexOfIsFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "isFiles");
      final int _cursorIndexOfIsDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocs");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<DairyModelnew> _result = new ArrayList<DairyModelnew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DairyModelnew _item;
        final DairyModel _tmpDiDairyModel;
        // The embedded model is built unless all seven diary columns are NULL in this row. In that
        // case `DiDairyModel` stays null, and the wrapper still gets its counts, tags and path.
        if (! (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfContentHtml) && _cursor.isNull(_cursorIndexOfSimpleContent) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpDiDairyModel = new DairyModel();
          final String _tmpNote_Id;
          _tmpNote_Id = _cursor.getString(_cursorIndexOfNoteId);
          _tmpDiDairyModel.setNote_Id(_tmpNote_Id);
          final String _tmpContentHtml;
          _tmpContentHtml = _cursor.getString(_cursorIndexOfContentHtml);
          _tmpDiDairyModel.setContentHtml(_tmpContentHtml);
          final String _tmpSimpleContent;
          _tmpSimpleContent = _cursor.getString(_cursorIndexOfSimpleContent);
          _tmpDiDairyModel.setSimpleContent(_tmpSimpleContent);
          final String _tmpMood;
          _tmpMood = _cursor.getString(_cursorIndexOfMood);
          _tmpDiDairyModel.setMood(_tmpMood);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpDiDairyModel.setTitle(_tmpTitle);
          final long _tmpDatetime;
          _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
          _tmpDiDairyModel.setDatetime(_tmpDatetime);
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp != 0;
          _tmpDiDairyModel.IsDeleted = _tmpIsDeleted;
        }  else  {
          _tmpDiDairyModel = null;
        }
        // The wrapper is filled after the embedded model. The count columns are read with
        // `getInt`, and the SQL already turns their NULLs into 0.
        _item = new DairyModelnew();
        final int _tmpIsImages;
        _tmpIsImages = _cursor.getInt(_cursorIndexOfIsImages);
        _item.setIsImages(_tmpIsImages);
        final int _tmpIsFiles;
        _tmpIsFiles = _cursor.getInt(_cursorIndexOfIsFiles);
        _item.setIsFiles(_tmpIsFiles);
        final int _tmpIsDocs;
        _tmpIsDocs = _cursor.getInt(_cursorIndexOfIsDocs);
        _item.setIsDocs(_tmpIsDocs);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        // The wrapper holds the embedded diary entry or null, as decided by the all-NULL check
        // above.
        _item.setDiDairyModel(_tmpDiDairyModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows with the given id. With a unique key the result is 0 or 1; a null id binds
  // NULL, which matches no row, so it gives 0.
  @Override
  public int getCount(final String id) {
    final String _sql = "SELECT count(Note_Id) from Diary_table where Note_Id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL explicitly keeps the placeholder count right, so the query still runs when no
    // id is passed.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate `count` always yields one row, so the fallback of 0 applies only if the
      // cursor is unexpectedly empty.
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

  // Loads the entry with the given id, or returns null if no row matches. If several rows matched,
  // only the first would be read.
  @Override
  public DairyModel getModel(final String id) {
    final String _sql = "SELECT * from Diary_table where Note_Id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "Note_Id");
      final int _cursorIndexOfContentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentHtml");
      final int _cursorIndexOfSimpleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SimpleContent");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "Mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
      final DairyModel _result;
      // `moveToFirst` is false for an empty result, and that is the only case that gives a null
      // return.
      if(_cursor.moveToFirst()) {
        _result = new DairyModel();
        final String _tmpNote_Id;
        _tmpNote_Id = _cursor.getString(_cursorIndexOfNoteId);
        _result.setNote_Id(_tmpNote_Id);
        final String _tmpContentHtml;
        _tmpContentHtml = _cursor.getString(_cursorIndexOfContentHtml);
        _result.setContentHtml(_tmpContentHtml);
        final String _tmpSimpleContent;
        _tmpSimpleContent = _cursor.getString(_cursorIndexOfSimpleContent);
        _result.setSimpleContent(_tmpSimpleContent);
        final String _tmpMood;
        _tmpMood = _cursor.getString(_cursorIndexOfMood);
        _result.setMood(_tmpMood);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final long _tmpDatetime;
        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
        _result.setDatetime(_tmpDatetime);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _result.IsDeleted = _tmpIsDeleted;
      } else {
        // The caller must handle null, for example when the id is unknown or was passed as null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the total number of characters in the `SimpleContent` and `title` columns across all
  // rows. It counts characters, not whitespace-separated words.
  @Override
  public int getTotalWords() {
    // In SQLite, `length` of NULL is NULL and NULL plus a number is NULL, so a row with either
    // column NULL adds nothing. For example, a title of 4 characters and a body of 10 add 14.
    final String _sql = "SELECT sum(length(SimpleContent)+ length(title)) from Diary_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The sum is read as an `int`, so the total must fit in that range.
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

  // Builds the same wrapped rows as `getByDate`, for every entry with no date filter, ordered by
  // `datetime` from oldest to newest.
  @Override
  public List<DairyModelnew> getAllList() {
    // Same joins and aliases as in `getByDate`: counts per content type, the comma-joined tag ids,
    // and the path of type-1 content whose time equals some note's earliest type-1 time. Without a
    // WHERE clause, every diary row appears at least once.
    final String _sql = "SELECT Diary_table.*,case when totalImages> 0 then totalImages else 0 end isImages,case when totalDoc> 0 then totalDoc else 0 end isFiles,case when totalfile> 0 then totalfile else 0 end isDocs , ifnull(tags,'') tags, ifnull(path,'') path\n"
            + "from Diary_table \n"
            + "LEFT JOIN (SELECT  Note_Id, GROUP_CONCAT(tag_Id) tags\n"
            + "\t\t\tfrom TagMast_table \n"
            + "\t\t\tGROUP By Note_Id) as tag on tag.Note_Id = Diary_table.Note_Id\n"
            + "LEFT JOIN (SELECT Note_Id, path from DiaryContent_table\n"
            + "\t\t\tWHERE type = 1 \n"
            + "\t\t\tand datetime in ( SELECT min(datetime) datetime\n"
            + "\t\t\t\t\t\t\tfrom DiaryContent_table\n"
            + "\t\t\t\t\t\t\tWHERE type = 1\t\t\t\t\n"
            + "\t\t\t\t\t\t\tGROUP By Note_Id )) as dc on dc.Note_Id = Diary_table.Note_Id\n"
            + "LEFT JOIN (\n"
            + "            SELECT Note_id, ifnull(count(Note_id),0) totalImages from DiaryContent_Table\n"
            + "            where type = 1\n"
            + "            group by Note_id\n"
            + ") as Images on Images.Note_id = Diary_table.Note_Id\n"
            + "LEFT JOIN (\n"
            + "            SELECT Note_id, ifnull(count(Note_id),0) totalDoc from DiaryContent_Table\n"
            + "            where type = 3\n"
            + "            group by Note_id\n"
            + ") as Docs on Docs.Note_id = Diary_table.Note_Id\n"
            + "LEFT JOIN (\n"
            + "            SELECT Note_id, ifnull(count(Note_id),0) totalfile from DiaryContent_Table\n"
            + "            where type = 2\n"
            + "            group by Note_id\n"
            + ") as Files on Files.Note_id = Diary_table.Note_Id\n"
            + "order by datetime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "Note_Id");
      final int _cursorIndexOfContentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "ContentHtml");
      final int _cursorIndexOfSimpleContent = CursorUtil.getColumnIndexOrThrow(_cursor, "SimpleContent");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndexOrThrow(_cursor, "Mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDeleted");
      final int _cursorIndexOfIsImages = CursorUtil.getColumnIndexOrThrow(_cursor, "isImages");
      final int _cursorIndexOfIsFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "isFiles");
      final int _cursorIndexOfIsDocs = CursorUtil.getColumnIndexOrThrow(_cursor, "isDocs");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final List<DairyModelnew> _result = new ArrayList<DairyModelnew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DairyModelnew _item;
        final DairyModel _tmpDiDairyModel;
        // As in `getByDate`, the embedded model is left null only when every diary column in the
        // row is NULL.
        if (! (_cursor.isNull(_cursorIndexOfNoteId) && _cursor.isNull(_cursorIndexOfContentHtml) && _cursor.isNull(_cursorIndexOfSimpleContent) && _cursor.isNull(_cursorIndexOfMood) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDatetime) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpDiDairyModel = new DairyModel();
          final String _tmpNote_Id;
          _tmpNote_Id = _cursor.getString(_cursorIndexOfNoteId);
          _tmpDiDairyModel.setNote_Id(_tmpNote_Id);
          final String _tmpContentHtml;
          _tmpContentHtml = _cursor.getString(_cursorIndexOfContentHtml);
          _tmpDiDairyModel.setContentHtml(_tmpContentHtml);
          final String _tmpSimpleContent;
          _tmpSimpleContent = _cursor.getString(_cursorIndexOfSimpleContent);
          _tmpDiDairyModel.setSimpleContent(_tmpSimpleContent);
          final String _tmpMood;
          _tmpMood = _cursor.getString(_cursorIndexOfMood);
          _tmpDiDairyModel.setMood(_tmpMood);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          _tmpDiDairyModel.setTitle(_tmpTitle);
          final long _tmpDatetime;
          _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
          _tmpDiDairyModel.setDatetime(_tmpDatetime);
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp != 0;
          _tmpDiDairyModel.IsDeleted = _tmpIsDeleted;
        }  else  {
          _tmpDiDairyModel = null;
        }
        _item = new DairyModelnew();
        final int _tmpIsImages;
        _tmpIsImages = _cursor.getInt(_cursorIndexOfIsImages);
        _item.setIsImages(_tmpIsImages);
        final int _tmpIsFiles;
        _tmpIsFiles = _cursor.getInt(_cursorIndexOfIsFiles);
        _item.setIsFiles(_tmpIsFiles);
        final int _tmpIsDocs;
        _tmpIsDocs = _cursor.getInt(_cursorIndexOfIsDocs);
        _item.setIsDocs(_tmpIsDocs);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        _item.setDiDairyModel(_tmpDiDairyModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a caller-built query and returns the integer in the first column of its first row, or 0
  // when the query returns no rows. The caller decides what is counted.
  @Override
  public int getTotalWords(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query object belongs to the caller, so no bind step happens here; any arguments must
    // already be inside the `SimpleSQLiteQuery`.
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
      // Only the cursor is closed. A `SimpleSQLiteQuery` is not taken from the statement pool, so
      // there is nothing to release.
      _cursor.close();
    }
  }

  // Maps the rows of any caller-built query to wrappers, setting only the fields whose columns
  // appear in the result. This lets one method serve queries that select different column sets.
  @Override
  public List<DairyModelnew> getAllTextList(final SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // `getColumnIndex` returns -1 for a missing column instead of throwing. Every later read
      // checks for -1, so a query may leave out any of these columns.
      final int _cursorIndexOfIsImages = CursorUtil.getColumnIndex(_cursor, "isImages");
      final int _cursorIndexOfIsFiles = CursorUtil.getColumnIndex(_cursor, "isFiles");
      final int _cursorIndexOfIsDocs = CursorUtil.getColumnIndex(_cursor, "isDocs");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndex(_cursor, "tags");
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndex(_cursor, "Note_Id");
      final int _cursorIndexOfContentHtml = CursorUtil.getColumnIndex(_cursor, "ContentHtml");
      final int _cursorIndexOfSimpleContent = CursorUtil.getColumnIndex(_cursor, "SimpleContent");
      final int _cursorIndexOfMood = CursorUtil.getColumnIndex(_cursor, "Mood");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "Title");
      final int _cursorIndexOfDatetime = CursorUtil.getColumnIndex(_cursor, "datetime");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "IsDeleted");
      final List<DairyModelnew> _result = new ArrayList<DairyModelnew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DairyModelnew _item;
        final DairyModel _tmpDiDairyModel;
        final boolean _cond;
        // The embedded model is built if at least one present diary column is non-NULL in this
        // row. If the query selects only `tags` and `path`, all seven indices are -1, the
        // condition is false, and `DiDairyModel` is null.
        _cond = _cursorIndexOfNoteId != -1 && !_cursor.isNull(_cursorIndexOfNoteId)
                || _cursorIndexOfContentHtml != -1 && !_cursor.isNull(_cursorIndexOfContentHtml)
                || _cursorIndexOfSimpleContent != -1 && !_cursor.isNull(_cursorIndexOfSimpleContent)
                || _cursorIndexOfMood != -1 && !_cursor.isNull(_cursorIndexOfMood)
                || _cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)
                || _cursorIndexOfDatetime != -1 && !_cursor.isNull(_cursorIndexOfDatetime)
                || _cursorIndexOfIsDeleted != -1 && !_cursor.isNull(_cursorIndexOfIsDeleted);
        if (_cond) {
          _tmpDiDairyModel = new DairyModel();
          // Only columns present in the result are copied. Fields whose columns are absent keep
          // whatever default a new `DairyModel` has.
          if (_cursorIndexOfNoteId != -1) {
            final String _tmpNote_Id;
            _tmpNote_Id = _cursor.getString(_cursorIndexOfNoteId);
            _tmpDiDairyModel.setNote_Id(_tmpNote_Id);
          }
          if (_cursorIndexOfContentHtml != -1) {
            final String _tmpContentHtml;
            _tmpContentHtml = _cursor.getString(_cursorIndexOfContentHtml);
            _tmpDiDairyModel.setContentHtml(_tmpContentHtml);
          }
          if (_cursorIndexOfSimpleContent != -1) {
            final String _tmpSimpleContent;
            _tmpSimpleContent = _cursor.getString(_cursorIndexOfSimpleContent);
            _tmpDiDairyModel.setSimpleContent(_tmpSimpleContent);
          }
          if (_cursorIndexOfMood != -1) {
            final String _tmpMood;
            _tmpMood = _cursor.getString(_cursorIndexOfMood);
            _tmpDiDairyModel.setMood(_tmpMood);
          }
          if (_cursorIndexOfTitle != -1) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _tmpDiDairyModel.setTitle(_tmpTitle);
          }
          if (_cursorIndexOfDatetime != -1) {
            final long _tmpDatetime;
            _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            _tmpDiDairyModel.setDatetime(_tmpDatetime);
          }
          if (_cursorIndexOfIsDeleted != -1) {
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            _tmpDiDairyModel.IsDeleted = _tmpIsDeleted;
          }
        }  else  {
          _tmpDiDairyModel = null;
        }
        // The wrapper is always created, even when no wrapper column was selected. In that case it
        // keeps its constructor defaults and carries only the embedded model.
        _item = new DairyModelnew();
        if (_cursorIndexOfIsImages != -1) {
          final int _tmpIsImages;
          _tmpIsImages = _cursor.getInt(_cursorIndexOfIsImages);
          _item.setIsImages(_tmpIsImages);
        }
        if (_cursorIndexOfIsFiles != -1) {
          final int _tmpIsFiles;
          _tmpIsFiles = _cursor.getInt(_cursorIndexOfIsFiles);
          _item.setIsFiles(_tmpIsFiles);
        }
        if (_cursorIndexOfIsDocs != -1) {
          final int _tmpIsDocs;
          _tmpIsDocs = _cursor.getInt(_cursorIndexOfIsDocs);
          _item.setIsDocs(_tmpIsDocs);
        }
        if (_cursorIndexOfPath != -1) {
          final String _tmpPath;
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
          _item.setPath(_tmpPath);
        }
        if (_cursorIndexOfTags != -1) {
          final String _tmpTags;
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
          _item.setTags(_tmpTags);
        }
        // The embedded model is attached last. It is null whenever the condition above found no
        // non-NULL diary column.
        _item.setDiDairyModel(_tmpDiDairyModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
