/*
 * Implements TagDao over Room for Tag_table. insert binds a tag's two columns into a replacing
 * INSERT inside its own transaction. getList reads every row into new TagModel objects, and closes
 * the cursor and releases the pooled statement in finally.
 */
package com.albevio.journalbook.model.tag;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagModel> __insertionAdapterOfTagModel;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagModel = new EntityInsertionAdapter<TagModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a tag whose tag_Id already exists overwrites its title
        // instead of failing.
        return "INSERT OR REPLACE INTO `Tag_table` (`tag_Id`,`tagTitle`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagModel value) {
        // Slot 1 is tag_Id and slot 2 is tagTitle, matching the column list, and nulls bind as SQL
        // NULL.
        if (value.getTag_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag_Id());
        }
        if (value.getTagTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTagTitle());
        }
      }
    };
  }

  @Override
  public long insert(final TagModel tagModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the SQLite row id, not tag_Id. A commit happens only if
      // setTransactionSuccessful is reached.
      long _result = __insertionAdapterOfTagModel.insertAndReturnId(tagModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TagModel> getList() {
    final String _sql = "SELECT * FROM Tag_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both columns are resolved once before the loop, and a missing one throws.
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_Id");
      final int _cursorIndexOfTagTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTitle");
      final List<TagModel> _result = new ArrayList<TagModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagModel _item;
        _item = new TagModel();
        final String _tmpTag_Id;
        _tmpTag_Id = _cursor.getString(_cursorIndexOfTagId);
        _item.setTag_Id(_tmpTag_Id);
        final String _tmpTagTitle;
        _tmpTagTitle = _cursor.getString(_cursorIndexOfTagTitle);
        // Ischecked is not read from the table, so each loaded tag starts unchecked.
        _item.setTagTitle(_tmpTagTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
