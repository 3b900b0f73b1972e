/*
 * Declares the Room queries over diary entries. Most read queries skip rows with IsDeleted set.
 * getAllList does not filter, and the two raw queries run whatever SQL the caller builds.
 */
package com.albevio.journalbook.model.dairy;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.albevio.journalbook.model.DairyModelnew;

import java.util.List;

@Dao
public interface DiaryDao {

    /**
     * A second entry with an existing Note_Id fails with a constraint error instead of replacing
     * the stored one.
     */
    @Insert(onConflict= OnConflictStrategy.ABORT)
    public long insert(DairyModel diaryModel);

    @Update
    public int update(DairyModel diaryModel);

    @Delete
    public int delete(DairyModel diaryModel);

    @Query("Select * from DairyModal_table where IsDeleted = 0 Order by datetime  Desc")
    public List<DairyModel> getAll();

    /**
     * Unlike getAll, this includes flagged rows and sorts oldest first.
     */
    @Query("SELECT Note_Id,SimpleContent,datetime,IsDeleted,Title,Mood from DairyModal_table Order by datetime")
    public List<DairyModelnew> getAllList();

    @RawQuery
    public List<DairyModelnew> getAllTextList(SimpleSQLiteQuery query);

    /**
     * LIKE matches whole values unless the caller puts % wildcards into searchString, e.g.
     * "%trip%".
     */
    @Query("SELECT Count(*) from DairyModal_table  where ( Title like :searchString or SimpleContent like :searchString ) and IsDeleted=0")
    public int getCount(String searchString);

    @RawQuery
    public int getTotalWords(SimpleSQLiteQuery supportSQLiteQuery);

    /**
     * Counts words as spaces plus one per entry: "a b c" has length 5, and 3 without spaces,
     * giving 5 - 3 + 1 = 3.
     */
    @Query("SELECT Sum(length(`SimpleContent`)-length(replace(`SimpleContent`, ' ' ,''))+1) from DairyModal_table where IsDeleted = 0 ")
    public int getTotalWords();

    /**
     * Both bounds are inclusive, so a date of 0 covers timestamps 0 through 86400000.
     */
    @Query("SELECT * FROM DairyModal_table where IsDeleted = 0 and datetime >= :date and datetime <= :date + 86400000 Order by datetime")
    public List<DairyModelnew> getByDate(long date);

    /**
     * There is no upper bound, so every remaining entry at or after date is returned.
     */
    @Query("SELECT datetime FROM DairyModal_table where IsDeleted = 0 and datetime >= :date Order by datetime")
    public List<Long> getByMonth(long date);

    @Query("SELECT * FROM DairyModal_table where IsDeleted = 0 and Note_Id = :id ")
    public DairyModel getModel(String id);


}
