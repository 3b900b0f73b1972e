/*
 * Room database implementation for AppDataBase with four tables: diary entries, their attached
 * content paths, tags, and a tag-to-note link table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates these tables at schema version 1 and supplies the
 * identity hash Room compares on open. createInvalidationTracker lists the same four tables so
 * observers learn of writes. The DAO getters build each DAO once on first use, and clearAllTables
 * empties every table in one transaction.
 */
package com.albevio.journalbook.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.albevio.journalbook.model.TagMastDao;
import com.albevio.journalbook.model.TagMastDao_Impl;
import com.albevio.journalbook.model.dairy.DiaryDao;
import com.albevio.journalbook.model.dairy.DiaryDao_Impl;
import com.albevio.journalbook.model.dairyContent.DiaryContentDao;
import com.albevio.journalbook.model.dairyContent.DiaryContentDao_Impl;
import com.albevio.journalbook.model.tag.TagDao;
import com.albevio.journalbook.model.tag.TagDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that a DAO published inside the synchronized block is seen fully built by threads
  // taking the unlocked fast path in the getters.
  private volatile DiaryDao _diaryDao;

  private volatile DiaryContentDao _diaryContentDao;

  private volatile TagDao _tagDao;

  private volatile TagMastDao _tagMastDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1. RoomOpenHelper calls createAllTables on a new file and
    // dropAllTables then createAllTables on a destructive migration. On open it checks
    // onValidateSchema and the identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // DiaryContent and TagMast rows refer to a note only by Note_Id, with no foreign key.
        // Removing a Diary_table row therefore leaves its content and tag links in place unless
        // the DAOs delete them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Diary_table` (`Note_Id` TEXT NOT NULL, `ContentHtml` TEXT, `SimpleContent` TEXT, `Mood` TEXT, `Title` TEXT, `datetime` INTEGER NOT NULL, `IsDeleted` INTEGER NOT NULL, PRIMARY KEY(`Note_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryContent_table` (`Content_Id` TEXT NOT NULL, `Note_Id` TEXT, `path` TEXT, `type` INTEGER NOT NULL, `datetime` INTEGER NOT NULL, PRIMARY KEY(`Content_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tag_table` (`tag_Id` TEXT NOT NULL, `tagTitle` TEXT, PRIMARY KEY(`tag_Id`))");
        // The composite key (tag_Id, Note_Id) allows each tag at most once per note, so inserting
        // the same pair again conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagMast_table` (`tag_Id` TEXT NOT NULL, `Note_Id` TEXT NOT NULL, PRIMARY KEY(`tag_Id`, `Note_Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored under id 42 is what RoomOpenHelper compares with the expected identity
        // hash on later opens. A mismatch fails the open rather than using a database with a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3463557f0b3e332ba0022956b7302b82')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped first, then each registered callback's onDestructiveMigration runs,
        // so the callbacks see the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `Diary_table`");
        _db.execSQL("DROP TABLE IF EXISTS `DiaryContent_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Tag_table`");
        _db.execSQL("DROP TABLE IF EXISTS `TagMast_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new database, so registered callbacks can seed
        // data into existing tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the user onOpen callbacks run.
        // Writes made from those callbacks are therefore already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrating; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked by building the expected TableInfo and comparing it with the one
        // read from the file. The expected info lists columns with type, NOT NULL flag and
        // primary-key position, where 0 means not in the key. The first mismatch returns a failure
        // whose message shows both, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsDiaryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsDiaryTable.put("Note_Id", new TableInfo.Column("Note_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTable.put("ContentHtml", new TableInfo.Column("ContentHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTable.put("SimpleContent", new TableInfo.Column("SimpleContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTable.put("Mood", new TableInfo.Column("Mood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTable.put("Title", new TableInfo.Column("Title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTable.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryTable.put("IsDeleted", new TableInfo.Column("IsDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryTable = new TableInfo("Diary_table", _columnsDiaryTable, _foreignKeysDiaryTable, _indicesDiaryTable);
        final TableInfo _existingDiaryTable = TableInfo.read(_db, "Diary_table");
        if (! _infoDiaryTable.equals(_existingDiaryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Diary_table(com.albevio.journalbook.model.dairy.DairyModel).\n"
                  + " Expected:\n" + _infoDiaryTable + "\n"
                  + " Found:\n" + _existingDiaryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDiaryContentTable = new HashMap<String, TableInfo.Column>(5);
        _columnsDiaryContentTable.put("Content_Id", new TableInfo.Column("Content_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryContentTable.put("Note_Id", new TableInfo.Column("Note_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryContentTable.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryContentTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiaryContentTable.put("datetime", new TableInfo.Column("datetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiaryContentTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiaryContentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiaryContentTable = new TableInfo("DiaryContent_table", _columnsDiaryContentTable, _foreignKeysDiaryContentTable, _indicesDiaryContentTable);
        final TableInfo _existingDiaryContentTable = TableInfo.read(_db, "DiaryContent_table");
        if (! _infoDiaryContentTable.equals(_existingDiaryContentTable)) {
          return new RoomOpenHelper.ValidationResult(false, "DiaryContent_table(com.albevio.journalbook.model.dairyContent.DairyContentModel).\n"
                  + " Expected:\n" + _infoDiaryContentTable + "\n"
                  + " Found:\n" + _existingDiaryContentTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTagTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTagTable.put("tag_Id", new TableInfo.Column("tag_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagTable.put("tagTitle", new TableInfo.Column("tagTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagTable = new TableInfo("Tag_table", _columnsTagTable, _foreignKeysTagTable, _indicesTagTable);
        final TableInfo _existingTagTable = TableInfo.read(_db, "Tag_table");
        if (! _infoTagTable.equals(_existingTagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Tag_table(com.albevio.journalbook.model.tag.TagModel).\n"
                  + " Expected:\n" + _infoTagTable + "\n"
                  + " Found:\n" + _existingTagTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTagMastTable = new HashMap<String, TableInfo.Column>(2);
        _columnsTagMastTable.put("tag_Id", new TableInfo.Column("tag_Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 give the composite key order, tag_Id first, matching the CREATE TABLE
        // statement.
        _columnsTagMastTable.put("Note_Id", new TableInfo.Column("Note_Id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagMastTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagMastTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagMastTable = new TableInfo("TagMast_table", _columnsTagMastTable, _foreignKeysTagMastTable, _indicesTagMastTable);
        final TableInfo _existingTagMastTable = TableInfo.read(_db, "TagMast_table");
        if (! _infoTagMastTable.equals(_existingTagMastTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TagMast_table(com.albevio.journalbook.model.TagMastModel).\n"
                  + " Expected:\n" + _infoTagMastTable + "\n"
                  + " Found:\n" + _existingTagMastTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3463557f0b3e332ba0022956b7302b82", "4063e225f0702b1170f89c641f22cef9");
    // The helper opens the file named in the configuration, or an in-memory database when the name
    // is null, through whatever factory the builder supplied.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so changes are reported
    // under exactly these four table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Diary_table","DiaryContent_table","Tag_table","TagMast_table");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries, since deleting and
    // vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only after the last DELETE, so all four commit
      // together or, if one throws, none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Diary_table`");
      _db.execSQL("DELETE FROM `DiaryContent_table`");
      _db.execSQL("DELETE FROM `Tag_table`");
      _db.execSQL("DELETE FROM `TagMast_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, the WAL checkpoint moves changes into the main file and VACUUM
      // shrinks it. VACUUM is skipped while an outer transaction is open, since SQLite will not
      // vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DiaryDao diaryDao() {
    // Double-checked lazy creation: the unlocked read handles the common case, and the second null
    // check inside the lock stops two threads from each building a DiaryDao_Impl. The other three
    // DAO getters repeat this pattern.
    if (_diaryDao != null) {
      return _diaryDao;
    } else {
      synchronized(this) {
        if(_diaryDao == null) {
          _diaryDao = new DiaryDao_Impl(this);
        }
        return _diaryDao;
      }
    }
  }

  @Override
  public DiaryContentDao diaryContentDao() {
    if (_diaryContentDao != null) {
      return _diaryContentDao;
    } else {
      synchronized(this) {
        if(_diaryContentDao == null) {
          _diaryContentDao = new DiaryContentDao_Impl(this);
        }
        return _diaryContentDao;
      }
    }
  }

  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  @Override
  public TagMastDao tagMastDao() {
    if (_tagMastDao != null) {
      return _tagMastDao;
    } else {
      synchronized(this) {
        if(_tagMastDao == null) {
          _tagMastDao = new TagMastDao_Impl(this);
        }
        return _tagMastDao;
      }
    }
  }
}
