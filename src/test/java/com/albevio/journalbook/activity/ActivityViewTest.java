/*
 * Tests the entry viewer end to end on a seeded entry "n1". The entry has two tags, of which only
 * one is linked, and one attachment of each content type 1 to 3, each backed by a file on disk.
 * The viewer must show the title, the HTML text and only the linked tag. An edit goes through the
 * rich editor, and its result is handed to the viewer with receiveResult so that the viewer
 * refreshes and reports IS_UPDATE. Deleting the entry must remove its diary row, content rows, tag
 * links and media files, while the tag table keeps both tags.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ItemTagviewBinding;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.TagMastModel;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityViewTest {

    /**
     * Opens the viewer on note id "n1", passing position 4 and IS_EDIT; idle() runs after setup
     * and before any view is read.
     */
    private static ActivityView open(Application app) {
        Intent intent = new Intent(app, ActivityView.class).putExtra("ID", "n1")
                .putExtra(Constants.POSITION, 4).putExtra(Constants.IS_EDIT, true);
        ActivityView view = Robolectric.buildActivity(ActivityView.class, intent).setup().get();
        idle();
        return view;
    }

    /**
     * Counts the rows for note "n1" in a table through raw SQL on Room's open helper; count(*)
     * always yields one row, so moveToFirst succeeds even when nothing matches, and
     * try-with-resources closes the cursor.
     */
    private static int count(AppDataBase db, String table) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("select count(*) from " + table + " where Note_Id = ?", new Object[]{"n1"})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void showsEditsAndDeletesAnEntry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDataBase db = AppDataBase.getAppDatabase(app);
        long time = System.currentTimeMillis();
        db.tagDao().insert(new TagModel("t1", "work"));
        db.tagDao().insert(new TagModel("t2", "home"));
        db.diaryDao().insert(new DairyModel("n1", "<b>Hello</b> world", "Hello world", "smile", "Trip", time, false));
        // Only t1 is linked to the note, so the viewer should list one tag although two exist.
        db.tagMastDao().insert(new TagMastModel("t1", "n1"));
        String[] files = {"a.jpg", "b.pdf", "c.3gp"};
        // Types 1, 2 and 3 pair with a.jpg, b.pdf and c.3gp; content ids c1 to c3 and the times
        // time+1 to time+3 keep the rows distinct.
        for (int type = 1; type <= 3; type++) {
            Files.write(new File(Constants.getMediaDir(app), files[type - 1]).toPath(), new byte[]{1, 2});
            db.diaryContentDao().insert(new DairyContentModel("c" + type, "n1", files[type - 1], type, time + type));
        }

        // Shown: title, text, the linked tag only
        ActivityView view = open(app);
        assertEquals("Trip", view.binding.EditTitle.getHtml());
        assertEquals("<b>Hello</b> world", view.binding.editor.getHtml());
        RecyclerView tags = view.binding.recyclerTag;
        assertEquals(1, tags.getAdapter().getItemCount());
        ItemTagviewBinding tag = DataBindingUtil.getBinding(tags.findViewHolderForAdapterPosition(0).itemView);
        // Tag titles are shown with a leading "#".
        assertEquals("#work", tag.txtTag.getText().toString());

        // Edit through the editor: a new title comes back as IS_UPDATE
        shadowOf(view).clickMenuItem(R.id.action_edit);
        // The edit menu item starts the editor for a result, and the test builds that editor from
        // the very same intent.
        ShadowActivity.IntentForResult edit = shadowOf(view).getNextStartedActivityForResult();
        assertEquals(ActivityRichEditorcopy.class.getName(), edit.intent.getComponent().getClassName());
        ActivityRichEditorcopy editor = Robolectric.buildActivity(ActivityRichEditorcopy.class, edit.intent).setup().get();
        editor.binding.EditTitle.setHtml("Trip home");
        editor.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_save).performClick();
        // The editor's result code and intent are delivered to the viewer, which then shows the
        // new title.
        shadowOf(view).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("Trip home", view.binding.EditTitle.getHtml());
        view.onBackPressed();
        // The viewer's own back passes the update on with the original position 4 and without
        // IS_DELETED.
        assertEquals(Constants.EDITOR_RESULT, shadowOf(view).getResultCode());
        Intent result = shadowOf(view).getResultIntent();
        assertTrue(result.getBooleanExtra(Constants.IS_UPDATE, false));
        assertFalse(result.getBooleanExtra(Constants.IS_DELETED, false));
        assertEquals(4, result.getIntExtra(Constants.POSITION, -1));
        DairyModelnew updated = result.getParcelableExtra(Constants.MODEL);
        assertEquals("Trip home", updated.getDiDairyModel().getTitle());
        // A single linked tag gives the tag string "t1", with no comma.
        assertEquals("t1", updated.getTags());

        // Delete: rows of every type, tag links and files go
        view = open(app);
        shadowOf(view).clickMenuItem(R.id.action_delete);
        idle();
        // Btn_add is the confirm button of the delete prompt.
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add).performClick();
        assertTrue(view.isFinishing());
        assertEquals(Constants.EDITOR_RESULT, shadowOf(view).getResultCode());
        result = shadowOf(view).getResultIntent();
        assertTrue(result.getBooleanExtra(Constants.IS_DELETED, false));
        assertEquals(4, result.getIntExtra(Constants.POSITION, -1));
        assertEquals("n1", ((DairyModelnew) result.getParcelableExtra(Constants.MODEL)).getDiDairyModel().getNote_Id());
        assertTrue(db.diaryDao().getAllList().isEmpty());
        assertEquals(0, count(db, "DiaryContent_table"));
        assertEquals(0, count(db, "TagMast_table"));
        for (String file : files) assertFalse(new File(Constants.getMediaDir(app), file).exists());
        // Deleting the entry unlinks its tags but leaves both tags in the tag table.
        assertEquals(2, db.tagDao().getList().size());
    }
}
