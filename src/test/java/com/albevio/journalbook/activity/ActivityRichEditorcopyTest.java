/*
 * Drives the rich-text editor through a whole new-entry flow and then an edit of the saved entry,
 * checking both the result intent and the Room database. The click helpers press a view, drain the
 * main looper so any posted work and dialogs appear, and return the newest dialog, so each step
 * works on the dialog the step before opened. The test seeds one tag and a small image file. It
 * then builds an entry with one picked tag, one added tag, an image and a recording, and saves it
 * through back. Finally it reopens the saved model in a second editor and changes its title and
 * mood.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityRichEditorcopyTest {

    /**
     * Returns the newest dialog after the click, which is this same dialog when the click opened
     * nothing new.
     */
    private static Dialog click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Like click, but the view is looked up in the activity; this is how the tag, document and
     * mood dialogs are opened.
     */
    private static Dialog open(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Types a new tag into the tag dialog's "Add" form. */
    private static void addTag(Dialog tagDialog, String title) {
        // The tag dialog's Btn_add opens a form dialog, and that form has its own Btn_add, so the
        // same id is clicked twice on two different dialogs.
        Dialog form = click(tagDialog, R.id.Btn_add);
        ((EditText) form.findViewById(R.id.Edit_tag)).setText(title);
        click(form, R.id.Btn_add);
    }

    /**
     * Back shows a save prompt, and pressing its Btn_save must finish the editor with
     * EDITOR_RESULT; the result intent is returned for the caller to check.
     */
    private static Intent back(ActivityRichEditorcopy activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog(), R.id.Btn_save);
        assertTrue(activity.isFinishing());
        assertEquals(Constants.EDITOR_RESULT, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void writesAnEntryWithTagsImageAndRecordingThenEditsIt() throws Exception {
        // This is the same database the editor writes to; it is queried at the end to confirm what
        // was stored.
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Being the only tag, it sits at row 0 of the tag dialog, and the later contains("t-old")
        // check depends on that.
        db.tagDao().insert(new TagModel("t-old", "work"));
        // The file holds real bytes because the saved entry's path is later expected to exist in
        // the media directory.
        File picked = File.createTempFile("photo", ".jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});

        // POSITION 7 must come back unchanged in the result, and MOOD "cool" becomes the entry's
        // mood.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ActivityRichEditorcopy.class)
                .putExtra(Constants.POSITION, 7).putExtra(Constants.MOOD, "cool");
        ActivityRichEditorcopy editor = Robolectric.buildActivity(ActivityRichEditorcopy.class, start).setup().get();
        editor.binding.EditTitle.setHtml("My day");
        editor.binding.editor.setHtml("<b>Good</b> day");
        // After this click the stored HTML is still expected to be exactly the HTML set above.
        editor.binding.actionBold.performClick();

        // One tag picked from Tag_table, one added
        Dialog tags = open(editor, R.id.action_tag);
        RecyclerView list = tags.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Img_check).performClick();
        addTag(tags, "home");
        click(tags, R.id.Btn_ok);
        // Two tags: the checked "work" tag and the newly added "home".
        assertEquals(2, editor.binding.recyclerTag.getAdapter().getItemCount());

        // An image through the picker, a recording through ActivityRecord
        click(open(editor, R.id.Btn_Doc), R.id.Txt_img);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picker's result is fed back by hand with the temp file's URI, as a file chooser
        // would return it.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        click(open(editor, R.id.Btn_Doc), R.id.Txt_rec);
        Intent record = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityRecord.class.getName(), record.getComponent().getClassName());
        // The recording is written where the editor expects it, and only its name is passed back
        // under PATH.
        File recording = Constants.profilePicStoreParent(editor, ".3gp");
        Files.write(recording.toPath(), new byte[]{4, 5});
        shadowOf(editor).receiveResult(record, Activity.RESULT_OK, new Intent().putExtra(Constants.PATH, recording.getName()));
        // Only the image is counted in this list; the recording is checked later through the saved
        // model's file count.
        assertEquals(1, editor.binding.recyclerImg.getAdapter().getItemCount());

        Intent result = back(editor);
        assertTrue(result.getBooleanExtra(Constants.IS_ADDED, false));
        assertEquals(7, result.getIntExtra(Constants.POSITION, -1));
        DairyModelnew saved = result.getParcelableExtra(Constants.MODEL);
        assertEquals("My day", saved.getDiDairyModel().getTitle());
        assertEquals("<b>Good</b> day", saved.getDiDairyModel().getContentHtml());
        // The simple content is the HTML without its tags: "<b>Good</b> day" becomes "Good day".
        assertEquals("Good day", saved.getDiDairyModel().getSimpleContent());
        assertEquals("cool", saved.getDiDairyModel().getMood());
        // Tags are stored as one comma-joined string of ids, so two tags split into two parts.
        assertEquals(2, saved.getTags().split(",").length);
        assertTrue(saved.getTags().contains("t-old"));
        assertEquals(1, saved.getIsImages());
        assertEquals(1, saved.getIsFiles());
        assertTrue(new File(Constants.getMediaDir(editor), saved.getPath()).exists());
        assertTrue(new File(Constants.getMediaDir(editor), recording.getName()).exists());
        // Exactly one diary row exists, and it matches the model returned in the intent.
        List<DairyModelnew> all = db.diaryDao().getAllList();
        assertEquals(1, all.size());
        assertEquals(saved.getTags(), all.get(0).getTags());
        assertEquals(saved.getPath(), all.get(0).getPath());

        // Edit: a new title and mood
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), ActivityRichEditorcopy.class)
                .putExtra(Constants.MODEL, saved).putExtra(Constants.POSITION, 0);
        // Passing MODEL opens the editor on an existing entry, so its title and both tags load
        // from the model.
        ActivityRichEditorcopy second = Robolectric.buildActivity(ActivityRichEditorcopy.class, edit).setup().get();
        assertEquals("My day", second.binding.EditTitle.getHtml());
        assertEquals(2, second.binding.recyclerTag.getAdapter().getItemCount());
        second.binding.EditTitle.setHtml("Better day");
        Dialog moods = open(second, R.id.ll_mood);
        ((RecyclerView) moods.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(9).itemView.performClick();
        click(moods, R.id.Btn_save);

        // An edit reports IS_UPDATE instead of IS_ADDED, and IS_MOODCHNAGE because the mood
        // changed.
        result = back(second);
        assertTrue(result.getBooleanExtra(Constants.IS_UPDATE, false));
        assertTrue(result.getBooleanExtra(Constants.IS_MOODCHNAGE, false));
        DairyModelnew updated = result.getParcelableExtra(Constants.MODEL);
        assertEquals("Better day", updated.getDiDairyModel().getTitle());
        assertEquals("angry", updated.getDiDairyModel().getMood());
        all = db.diaryDao().getAllList();
        // Still one row, so the edit updated the entry in place and left its tags and image count
        // alone.
        assertEquals(1, all.size());
        assertEquals("Better day", all.get(0).getDiDairyModel().getTitle());
        assertEquals(saved.getTags(), all.get(0).getTags());
        assertEquals(1, all.get(0).getIsImages());
    }
}
