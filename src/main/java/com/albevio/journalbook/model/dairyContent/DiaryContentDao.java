/*
 * Declares the Room data-access methods for note content rows, and Room generates their
 * implementation, binding each :name placeholder to the argument of that name. Queries select rows
 * by note id and a numeric type code, count rows per type, and join content with its note's title.
 * Two raw-query methods run SQL that the caller builds.
 */
package com.albevio.journalbook.model.dairyContent;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.albevio.journalbook.model.ChartData;
import com.albevio.journalbook.model.RecordCombineModel;

import java.util.List;

@Dao
public interface DiaryContentDao {
    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites that row instead
     * of failing. The returned value is the inserted row id.
     */
    @SuppressWarnings("UnusedReturnValue")
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DairyContentModel dairyContentModel);

    @Update
    int update(DairyContentModel dairyContentModel);

    @Delete
    int delete(DairyContentModel dairyContentModel);

    /**
     * Removes every content row of one note in one statement. delete(String) at the end runs an
     * equivalent statement.
     */
    @Query("DELETE FROM DairyContentModel WHERE Note_Id = :id")
    int Delete(String id);

    /**
     * Every row of one type, across all notes (the drawer's galleries pass the type code).
     */
    @Query("select * From DiaryContent_table where type = :type ORDER BY datetime ASC")
    List<DairyContentModel> getById(String type);

    @Query("select * From DiaryContent_table where Note_Id = :Note_Id AND type= :type ORDER BY datetime ASC")
    List<DairyContentModel> getById(String Note_Id, String type);

    @Query("select * from DairyContentModel where type=1 and Note_Id=:id")
    List<DairyContentModel> getList(String id);

    @Query("select * from DiaryContent_table where Note_Id=:id and (type=1 or type=2 or type=3 or type=4) ORDER BY datetime ASC")
    List<DairyContentModel> getDocument1(String id);

    /**
     * The return type is a single object, so Room yields only the first row, here the oldest whose
     * type is neither 1 nor 2. It returns null when no row matches.
     */
    @Query("select * from DairyContentModel where  Note_Id=:id and type!=1 and type!=2 ORDER BY DairyContentModel.datetime ASC")
    DairyContentModel getDocument(String id);

    /**
     * Likewise returns the oldest type-3 row of the note, or null.
     */
    @Query("select * from DairyContentModel where  Note_Id=:id and type=3 ORDER BY DairyContentModel.datetime ASC")
    DairyContentModel getAudio(String id);

    @Query("select count(*) from DiaryContent_table where type=2")
    int countFile();

    /**
     * Types 3 and 6 are counted together as recordings.
     */
    @Query("select count(*) from DairyContentModel where type=3 or type=6")
    int countRec();

    @Query("select count(*) from DairyContentModel where type=1")
    int countImage();

    /**
     * Every row of one type across all notes, newest first, each with its note's title;
     * getRecords below lists one note's rows of that type oldest first.
     */
    @Query("SELECT c.*, ifnull(d.Title,'') as title from DiaryContent_table c LEFT JOIN Diary_table d ON d.Note_Id = c.Note_Id where c.type = :type ORDER BY c.datetime DESC")
    List<RecordCombineModel> getRecordsById(String type);

    /**
     * The LEFT JOIN keeps content rows that have no matching note row, and ifnull then supplies an
     * empty title instead of null.
     */
    @Query("SELECT c.*, ifnull(d.Title,'') as title from DiaryContent_table c LEFT JOIN Diary_table d ON d.Note_Id = c.Note_Id where c.Note_Id = :Note_Id AND c.type = :type ORDER BY c.datetime ASC")
    List<RecordCombineModel> getRecords(String Note_Id, String type);

    /**
     * The caller supplies the complete SQL, and its result column names must match ChartData's
     * fields for Room to fill them.
     */
    @RawQuery
    List<ChartData> getChartData(SupportSQLiteQuery query);

    /**
     * Returns the int in the first column of the first result row.
     */
    @RawQuery
    int getTotals(SimpleSQLiteQuery query);

    @Query("delete from DairyContentModel where Note_Id = :id")
    int delete(String id);
}
