package com.albevio.journalbook.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

@Dao
public interface TagMastDao {
    /**
     * REPLACE overwrites a row that clashes on a key. The return value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(TagMastModel tagMastModel);

    /**
     * Deletes by tag text; the int is the number of rows removed.
     */
    @Query("DELETE FROM tag WHERE tag = :tag")
    public int delete(String tag);

    /**
     * Deletes by Tag_id; the int is the number of rows removed.
     */
    @Query("DELETE FROM tag WHERE Tag_id = :tag")
    public int deleteId(String tag);

    @Update
    public int update(TagMastModel tagModel);

    @Delete
    public int delete(TagMastModel model);
}
