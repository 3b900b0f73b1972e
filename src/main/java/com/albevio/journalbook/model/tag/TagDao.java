/*
 * Room interface for Tag_table: insert replaces any tag with the same id, and getList returns
 * every tag in no set order.
 */
package com.albevio.journalbook.model.tag;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TagDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TagModel tagModel);

    @Query("SELECT * FROM Tag_table")
    List<TagModel> getList();
}
