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
     * Deletes every link of one tag, by tag_Id; the int is the number of rows removed.
     */
    @Query("DELETE FROM TagMast_table WHERE tag_Id = :tag")
    public int delete(String tag);

    /**
     * Deletes every link of one note, by Note_Id; the int is the number of rows removed.
     */
    @Query("DELETE FROM TagMast_table WHERE Note_Id = :tag")
    public int deleteId(String tag);

    @Update
    public int update(TagMastModel tagMastModel);

    @Delete
    public int delete(TagMastModel tagMastModel);
}
