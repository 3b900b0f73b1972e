/*
 * Tests the attachments browser opened from the drawer, which lists every entry's items, and from
 * one entry, which lists only that entry's. Setup seeds entries n1 and n2, and content() adds a
 * row with an empty media file, type 1 being images, 2 documents and 3 recordings. The helpers tap
 * a tab, lay out its list at a fixed size so rows exist, tap a row or a view within it, and read
 * the intent that was started, unwrapping share choosers. The tests cover opening and sharing from
 * the drawer, opening and deleting from an entry with the counts it returns, playback with per-row
 * seek bars, and a recording removed in the editor leaving the list.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.FileProviderRoots;
import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.RecordCombineModel;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** J19: the attachments browser from the drawer (every entry's) and from one entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivityIfNeeded.class)
public class DocumentViewTest {
    /**
     * The Robolectric application, used for intents, the database and the media directory.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private AppDataBase db;

    @Before
    public void setUp() {
        FileProviderRoots.forget();
        db = AppDataBase.getAppDatabase(app);
        // n1 is dated 1000 and n2 2000; both have empty HTML.
        db.diaryDao().insert(new DairyModel("n1", "", "first", "smile", "First", 1000, false));
        db.diaryDao().insert(new DairyModel("n2", "", "second", "sad", "Second", 2000, false));
    }

    /**
     * createNewFile returns false when the file already exists, so reusing a name within one test
     * fails the assertion; the row links the file to the note with the given type and time.
     */
    private File content(String id, String noteId, String name, int type, long time) throws Exception {
        File file = new File(Constants.getMediaDir(app), name);
        assertTrue(file.createNewFile());
        db.diaryContentDao().insert(new DairyContentModel(id, noteId, name, type, time));
        return file;
    }

    /** The tab's list: taps its tab, then lays it out. */
    private static RecyclerView tab(DocumentView activity, int tab, String tag) {
        activity.findViewById(tab).performClick();
        idle();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps a view of a row, or the row itself for id 0. */
    private static void tap(RecyclerView list, int position, int id) {
        // An id of 0 means the row itself is tapped.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** The intent a tap started; a share is unwrapped from its chooser. */
    private static Intent started(FragmentActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // A share arrives as an ACTION_CHOOSER intent that carries the real intent in
        // EXTRA_INTENT.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    /**
     * Taps a view in the newest dialog, such as a menu or confirm button.
     */
    private static void dialogTap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    private static DocumentView fromDrawer(Context app, int type) {
        // The "drawer" flag lists every entry's items, and TYPE picks the starting tab.
        Intent intent = new Intent(app, DocumentView.class).putExtra(Constants.TYPE, type).putExtra("drawer", true);
        return Robolectric.buildActivity(DocumentView.class, intent).setup().get();
    }

    @Test
    public void fromTheDrawerEachTabListsEveryEntrysItemsOpensAndSharesThem() throws Exception {
        content("i1", "n1", "i1.jpg", 1, 1);
        content("i2", "n2", "i2.jpg", 1, 2);
        content("f1", "n2", "f1.pdf", 2, 3);
        content("r1", "n1", "r1.3gp", 3, 4);
        content("r2", "n2", "r2.3gp", 3, 5);
        DocumentView browser = fromDrawer(app, 1);

        RecyclerView images = tab(browser, R.id.Txt_img, "1");
        // The drawer lists both images, one from each entry, oldest first: i1 (time 1) at 0, i2
        // (time 2) at 1.
        assertEquals(2, images.getAdapter().getItemCount());
        tap(images, 1, 0);
        Intent open = started(browser);
        assertEquals(ActivityView.class.getName(), open.getComponent().getClassName());
        assertEquals("n2", open.getStringExtra("ID"));
        // Opening from the drawer goes to the entry's viewer with the note id and the file name.
        assertEquals("i2.jpg", open.getStringExtra("path"));
        tap(images, 0, R.id.img_share);
        Intent share = started(browser);
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("i1.jpg"));

        RecyclerView files = tab(browser, R.id.Txt_file, "2");
        assertEquals(1, files.getAdapter().getItemCount());
        tap(files, 0, R.id.ll_document);
        assertEquals("n2", started(browser).getStringExtra("ID"));
        tap(files, 0, R.id.img_share);
        assertEquals("application/pdf", started(browser).getType());

        RecyclerView recordings = tab(browser, R.id.Txt_rec, "3");
        // In the drawer, recordings are listed newest first: r2 (time 5) at 0 and r1 (time 4) at
        // 1, so row 1 opens n1 and row 0 shares r2.3gp.
        assertEquals(2, recordings.getAdapter().getItemCount());
        tap(recordings, 1, R.id.ll_play);
        assertEquals("n1", started(browser).getStringExtra("ID"));
        tap(recordings, 0, R.id.img_share);
        share = started(browser);
        assertEquals("audio/*", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("r2.3gp"));
    }

    @Test
    public void fromAnEntryEachTabOpensAndDeletesThatEntrysItems() throws Exception {
        File image = content("i1", "n1", "i1.jpg", 1, 1);
        content("i2", "n1", "i2.jpg", 1, 2);
        content("i3", "n2", "i3.jpg", 1, 3);
        File document = content("f1", "n1", "f1.pdf", 2, 4);
        File recording = content("r1", "n1", "r1.3gp", 3, 5);
        content("r2", "n1", "r2.3gp", 3, 6);
        // The entry model is read from the database so it carries the entry's content counts.
        DairyModelnew entry = db.diaryDao().getAllList().stream().filter(m -> m.getDiDairyModel().getNote_Id().equals("n1")).findFirst().get();
        // as ActivityView opens it from the entry's recordings row
        Intent intent = new Intent(app, DocumentView.class).putExtra(Constants.MODEL, entry).putExtra(Constants.TYPE, 3);
        DocumentView browser = Robolectric.buildActivity(DocumentView.class, intent).setup().get();

        RecyclerView recordings = tab(browser, R.id.Txt_rec, "3");
        // Only n1's two recordings are listed, oldest first in this view: r1 at 0 and r2 at 1.
        assertEquals(2, recordings.getAdapter().getItemCount());
        tap(recordings, 1, R.id.Img_menu);
        dialogTap(R.id.Btn_share);
        assertEquals("audio/*", started(browser).getType());
        tap(recordings, 0, R.id.Img_menu);
        dialogTap(R.id.Btn_delete);
        // Delete opens a confirm prompt, and its Btn_add confirms; the row, the file and the
        // database row all go.
        dialogTap(R.id.Btn_add);
        assertEquals(1, recordings.getAdapter().getItemCount());
        assertFalse(recording.exists());
        assertEquals(1, db.diaryContentDao().getRecords("n1", "3").size());

        RecyclerView images = tab(browser, R.id.Txt_img, "1");
        assertEquals(2, images.getAdapter().getItemCount());
        // Position 1 here is i2, so the image viewer gets index 1 within this entry's images.
        tap(images, 1, 0);
        Intent open = started(browser);
        assertEquals(ActivityImageView.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra(Constants.POSITION, -1));
        tap(images, 0, R.id.Img_menu);
        dialogTap(R.id.Btn_delete);
        dialogTap(R.id.Btn_add);
        assertFalse(image.exists());
        assertEquals(1, images.getAdapter().getItemCount());

        RecyclerView files = tab(browser, R.id.Txt_file, "2");
        tap(files, 0, R.id.ll_document);
        open = started(browser);
        // A document tapped inside an entry opens in an external viewer through ACTION_VIEW, not
        // in the entry screen.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        tap(files, 0, R.id.Img_menu);
        dialogTap(R.id.Btn_delete);
        dialogTap(R.id.Btn_add);
        assertFalse(document.exists());
        assertEquals(0, files.getAdapter().getItemCount());
        // Two rows remain for n1 after the deletes, its one image i2 and its one recording r2.
        assertEquals(2, db.diaryContentDao().getDocument1("n1").size());

        browser.onBackPressed();
        // Back returns FROM_VIEW with the entry's recounted content: 1 image, 0 documents, 1
        // recording, and the remaining image i2.jpg as the path.
        assertEquals(Constants.FROM_VIEW, shadowOf(browser).getResultCode());
        Intent result = shadowOf(browser).getResultIntent();
        assertTrue(result.getBooleanExtra(Constants.IS_UPDATE, false));
        DairyModelnew counted = result.getParcelableExtra(Constants.MODEL);
        assertEquals(1, counted.getIsImages());
        assertEquals(0, counted.getIsDocs());
        assertEquals(1, counted.getIsFiles());
        assertEquals("i2.jpg", counted.getPath());
    }

    @Test
    public void aRecordingPlaysAndItsOwnRowsSeekBarFollowsIt() throws Exception {
        for (String name : new String[]{"r1.3gp", "r2.3gp"}) {
            String path = Constants.getMediaDir(app) + "/" + name;
            // Each file gets a 5000 ms length both for the player and for the metadata read that
            // fills the row's time text.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        }
        content("r1", "n1", "r1.3gp", 3, 1);
        content("r2", "n2", "r2.3gp", 3, 2);
        // a recording whose file cannot be read is listed without a length
        content("r0", "n1", "r0.3gp", 3, 0);
        // Reading r0's length throws, so its row shows an empty time; with time 0 it sorts last,
        // at row 2.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(Constants.getMediaDir(app) + "/r0.3gp"), new IllegalArgumentException());
        RecyclerView recordings = tab(fromDrawer(app, 3), R.id.Txt_rec, "3");
        assertEquals("", ((TextView) recordings.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.songTime)).getText().toString());
        View first = recordings.findViewHolderForAdapterPosition(0).itemView;
        View second = recordings.findViewHolderForAdapterPosition(1).itemView;
        // 5000 ms is 0 minutes 5 seconds, shown as "00 : 05 ".
        assertEquals("00 : 05 ", ((TextView) first.findViewById(R.id.songTime)).getText().toString());

        first.findViewById(R.id.button).performClick();
        // Playing row 0 shows the pause icon on that row only; every other row keeps the play
        // icon.
        assertEquals(icon(R.drawable.pause), ((ImageView) first.findViewById(R.id.button)).getDrawable().getConstantState());
        assertEquals(icon(R.drawable.play), ((ImageView) second.findViewById(R.id.button)).getDrawable().getConstantState());
        // Two seconds of playback pass on the looper clock; the loop below then waits at most
        // about ten real seconds, 100 polls of 100 ms, for the bar to reach 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SeekBar bar = first.findViewById(R.id.sBar);
        for (int i = 0; i < 100 && bar.getProgress() < 2000; i++) {
            Thread.sleep(100);
        }
        assertEquals(5000, bar.getMax());
        assertEquals(2000, bar.getProgress());
        // Only the playing row's bar moves; the other row stays at 0.
        assertEquals(0, ((SeekBar) second.findViewById(R.id.sBar)).getProgress());

        // a second tap stops it
        first.findViewById(R.id.button).performClick();
        assertEquals(icon(R.drawable.play), ((ImageView) first.findViewById(R.id.button)).getDrawable().getConstantState());
        // Stopping resets the icon to play and the bar to 0.
        assertEquals(0, bar.getProgress());
    }

    private Object icon(int id) {
        // Compares constant states, because each getDrawable call returns a new drawable object.
        return ContextCompat.getDrawable(app, id).getConstantState();
    }

    @Test
    public void aRecordingDeletedInTheEditorLeavesTheTabWhileOthersRemain() throws Exception {
        File deleted = content("r1", "n1", "r1.3gp", 3, 1);
        content("r2", "n1", "r2.3gp", 3, 2);
        content("r3", "n2", "r3.3gp", 3, 3);
        DocumentView browser = fromDrawer(app, 3);
        RecyclerView recordings = tab(browser, R.id.Txt_rec, "3");
        // Newest first, row 2 is r1, the oldest recording, which belongs to n1.
        tap(recordings, 2, R.id.ll_play);
        Intent open = started(browser);
        assertEquals("n1", open.getStringExtra("ID"));

        // The entry's editor removes one of its two recordings, then the viewer returns
        assertTrue(deleted.delete());
        // The first of n1's recordings is removed from disk and from the database, as the editor
        // would remove it.
        db.diaryContentDao().delete(db.diaryContentDao().getById("n1", "3").get(0));
        ActivityView viewer = Robolectric.buildActivity(ActivityView.class, open).setup().get();
        viewer.onBackPressed();
        // The viewer's back result reaches the browser, which reloads its list: r2 and r3 remain
        // and r1 is gone.
        shadowOf(browser).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());

        assertEquals(2, recordings.getAdapter().getItemCount());
        for (RecordCombineModel row : browser.fragmentRecord.contentModels) {
            assertNotEquals("r1", row.getDairyContentModel().getContent_Id());
        }
    }
}
