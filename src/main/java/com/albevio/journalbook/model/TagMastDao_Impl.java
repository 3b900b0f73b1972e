/*
 * Stores and removes tag-to-note links in TagMast_table through Room. The constructor builds three
 * entity adapters (insert, delete and update) and two shared delete statements, all on the same
 * database. Each public method first asserts that it is not inside a suspending transaction. It
 * then runs its write inside a begin / setTransactionSuccessful / end transaction, so an exception
 * rolls the write back. The two single-column deletes borrow a compiled statement with acquire and
 * return it with release after the transaction ends.
 */
package com.albevio.journalbook.model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class TagMastDao_Impl implements TagMastDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TagMastModel> __insertionAdapterOfTagMastModel;

  private final EntityDeletionOrUpdateAdapter<TagMastModel> __deletionAdapterOfTagMastModel;

  private final EntityDeletionOrUpdateAdapter<TagMastModel> __updateAdapterOfTagMastModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  /**
   * Nothing runs against the database here; each adapter or statement only holds its SQL and the
   * way a TagMastModel or string is bound into it.
   */
  public TagMastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagMastModel = new EntityInsertionAdapter<TagMastModel>(__db) {
      @Override
      public String createQuery() {
        // A row that repeats an existing (tag_Id, Note_Id) pair replaces it, as the DAO's REPLACE
        // strategy says.
        return "INSERT OR REPLACE INTO `TagMast_table` (`tag_Id`,`Note_Id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMastModel value) {
        // Slot 1 is tag_Id and slot 2 is Note_Id, matching the column order in the INSERT; a null
        // field goes through bindNull because bindString expects a non-null value.
        if (value.getTag_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag_Id());
        }
        if (value.getNote_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote_Id());
        }
      }
    };
    this.__deletionAdapterOfTagMastModel = new EntityDeletionOrUpdateAdapter<TagMastModel>(__db) {
      @Override
      public String createQuery() {
        // Both key columns must match, so only the row for that exact tag-note pair is removed,
        // and an absent pair deletes nothing.
        return "DELETE FROM `TagMast_table` WHERE `tag_Id` = ? AND `Note_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMastModel value) {
        if (value.getTag_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag_Id());
        }
        if (value.getNote_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote_Id());
        }
      }
    };
    this.__updateAdapterOfTagMastModel = new EntityDeletionOrUpdateAdapter<TagMastModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `TagMast_table` SET `tag_Id` = ?,`Note_Id` = ? WHERE `tag_Id` = ? AND `Note_Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagMastModel value) {
        if (value.getTag_Id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag_Id());
        }
        if (value.getNote_Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote_Id());
        }
        // Slots 3 and 4 repeat slots 1 and 2, so the WHERE clause finds the row by the same pair
        // the SET clause writes; the update only ever touches the row that already holds that key.
        if (value.getTag_Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTag_Id());
        }
        if (value.getNote_Id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote_Id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link of one tag, whatever note it points to.
        final String _query = "delete  from TagMast_table where  tag_Id =? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link of one note, whatever tag it carries.
        final String _query = "delete  from TagMast_table where  Note_Id =? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TagMastModel tagMastModel) {
    // Room throws here when this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the inserted row; under REPLACE a repeated pair drops the old
      // row first and yields the new row's ID.
      long _result = __insertionAdapterOfTagMastModel.insertAndReturnId(tagMastModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If an exception skipped setTransactionSuccessful, ending the transaction rolls the insert
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final TagMastModel tagMastModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE affected, so 0 means the pair was not stored.
      int _total = __deletionAdapterOfTagMastModel.handle(tagMastModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TagMastModel tagMastModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfTagMastModel.handle(tagMastModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final String tagId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a fresh one while
    // another caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null tagId binds SQL NULL. "= NULL" matches no row, so nothing is deleted and 0 is
    // returned.
    if (tagId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tagId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released inside finally, after endTransaction, so the statement is handed back even when
      // the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public int deleteId(final String noteId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
    int _argIndex = 1;
    // As in delete(String), a null noteId matches no row and 0 is returned.
    if (noteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noteId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteId.release(_stmt);
    }
  }
}
