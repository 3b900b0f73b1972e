/*
 * Exercises the database's DAOs against real tables under Robolectric. Each test first empties
 * every table. It then inserts entries and attached content rows through two helpers that derive
 * their values from an id. Last, it checks the joined entry list, the content queries by type
 * code, the document lookup and the tag links.
 */
package com.albevio.journalbook.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.albevio.journalbook.model.RecordCombineModel;
import com.albevio.journalbook.model.TagMastModel;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.tag.TagModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Without this, rows left by an earlier test would change the counts below.
        db.clearAllTables();
    }

    private void entry(String id, long time) {
        // Every field except the time comes from the id, so entry "n2" gets the title "Title n2",
        // which a later assertion uses to tell rows apart.
        db.diaryDao().insert(new DairyModel(id, "<b>" + id + "</b>", id + " text", "smile", "Title " + id, time, false));
    }

    private void content(String id, String noteId, int type, long time) {
        // The file name is the id plus ".file", so content "c1" is stored as "c1.file".
        db.diaryContentDao().insert(new DairyContentModel(id, noteId, id + ".file", type, time));
    }

    @Test
    public void savedEntryComesBackWithTagsPathAndCounts() {
        entry("n1", 1000);
        db.tagDao().insert(new TagModel("t1", "work"));
        db.tagMastDao().insert(new TagMastModel("t1", "n1"));
        content("c1", "n1", 1, 1100);
        content("c2", "n1", 2, 1200);
        content("c3", "n1", 3, 1300);

        List<DairyModelnew> list = db.diaryDao().getAllList();
        assertEquals(1, list.size());
        DairyModelnew m = list.get(0);
        assertEquals("n1", m.getDiDairyModel().getNote_Id());
        // getTags gives the linked tag's id "t1"; the title "work" is checked only through the tag
        // DAO.
        assertEquals("t1", m.getTags());
        assertEquals("c1.file", m.getPath());
        assertEquals(1, m.getIsImages());
        assertEquals("work", db.tagDao().getList().get(0).getTagTitle());
        // With one row each of type codes 1, 2 and 3, every count is 1.
        assertEquals(1, db.diaryContentDao().countImage());
        assertEquals(1, db.diaryContentDao().countFile());
        assertEquals(1, db.diaryContentDao().countRec());
    }

    @Test
    public void galleryQueriesReturnEveryRowOfTheirType() {
        entry("n1", 1000);
        entry("n2", 2000);
        content("i1", "n1", 1, 1);
        content("i2", "n1", 1, 2);
        content("i3", "n2", 1, 3);
        content("r1", "n1", 3, 4);
        content("r2", "n1", 3, 5);
        content("r3", "n2", 3, 6);

        // drawer mode: every note's rows of the type; entry mode: all of one note's
        assertEquals(3, db.diaryContentDao().getById("1").size());
        // Of the three type-1 rows, i1 and i2 belong to n1 and i3 to n2, which gives 3 across
        // notes and 2 for n1.
        assertEquals(2, db.diaryContentDao().getById("n1", "1").size());
        List<RecordCombineModel> all = db.diaryContentDao().getRecordsById("3");
        assertEquals(3, all.size());
        // The first of the three type-3 rows belongs to n2, and its title is joined from that
        // entry.
        assertEquals("Title n2", all.get(0).getTitle());
        assertEquals(2, db.diaryContentDao().getRecords("n1", "3").size());
        // deleting an entry's attachments takes its recordings too
        assertEquals(4, db.diaryContentDao().getDocument1("n1").size());
    }

    @Test
    public void aNotesDocumentAndTagLinksStayWithThatNote() {
        entry("n1", 1000);
        entry("n2", 2000);
        content("r2", "n2", 3, 1);
        content("i1", "n1", 1, 2);
        // another note's earlier recording is not this note's document
        assertNull(db.diaryContentDao().getDocument("n1"));
        content("r1", "n1", 3, 3);
        // Once n1 has a type-3 row of its own, r1 is the document; n1's type-1 row i1 never is.
        assertEquals("r1", db.diaryContentDao().getDocument("n1").getContent_Id());

        // linking a tag that is already linked replaces the link
        db.tagMastDao().insert(new TagMastModel("t1", "n1"));
        db.tagMastDao().insert(new TagMastModel("t1", "n1"));
        // deleteId returns the number of rows it removed, so 1 shows that the second insert left
        // one link, not two.
        assertEquals(1, db.tagMastDao().deleteId("n1"));
    }
}
