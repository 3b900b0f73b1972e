/*
 * Drives MainActivity under Robolectric against a seeded database of three entries, two tags
 * linked to the first two entries, and two attachment files on disk. Each test calls start(),
 * works the screen through clicks, menu items, dialogs and results faked with receiveResult, and
 * then checks the adapter's titles, the total counter, and the database and file state. The
 * helpers build on one another: filter and clearFilter go through tagDialog and click, and
 * viewerReturns opens a row with click and row. tearDown puts back the pro flag and the Rx
 * scheduler that tests change.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.find;
import static com.albevio.journalbook.AppLaunch.idle;
import static com.albevio.journalbook.AppLaunch.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ActionMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.TagMastModel;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivityIfNeeded.class)
public class MainActivityJobsTest {
    private Application app;
    private AppDataBase db;
    private MainActivity main;
    /**
     * main is set by start() and replaced each time start() runs. image and recording are the
     * files that the delete tests expect the activity to remove.
     */
    private File image, recording;

    @Before
    public void setUp() throws Exception {
        // The counters are read on the io scheduler: run them at once
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        db = AppDataBase.getAppDatabase(app);
        // The entries are spaced one second apart below now, so newest first they list as Morning
        // run, Park bench, Evening. Every expected order in these tests depends on these offsets.
        long now = System.currentTimeMillis();
        // The tests treat tag dialog position 0 as "work" (t1) and position 1 as "home" (t2).
        db.tagDao().insert(new TagModel("t1", "work"));
        db.tagDao().insert(new TagModel("t2", "home"));
        entry("n1", "Morning run", "Ran in the park", now - 1000, "t1");
        entry("n2", "Park bench", "Read a book", now - 2000, "t2");
        // n3 has no tag link, so any tag filter leaves it out.
        entry("n3", "Evening", "Quiet at home", now - 3000, null);
        image = new File(Constants.getMediaDir(app), "a.jpg");
        recording = new File(Constants.getMediaDir(app), "b.3gp");
        // One byte is enough for exists() to be true before a test checks that the file was
        // deleted.
        Files.write(image.toPath(), new byte[]{1});
        Files.write(recording.toPath(), new byte[]{2});
        // These rows tie a.jpg to n1 and b.3gp to n2. Deleting either entry should also remove its
        // file and its row, which later shows in countImage and countRec.
        db.diaryContentDao().insert(new DairyContentModel("c1", "n1", "a.jpg", Constants.TYPE_IMAGE, now));
        db.diaryContentDao().insert(new DairyContentModel("c2", "n2", "b.3gp", 3, now));
    }

    @After
    public void tearDown() {
        // The pro flag is kept in preferences, so it would carry over to the next test unless set
        // back to free here.
        AppPref.SetProVersion(app, false);
        RxJavaPlugins.reset();
    }

    /**
     * Stores the text twice, once wrapped in a paragraph tag and once as plain text. The tag link
     * is written only when tagId is non-null.
     */
    private void entry(String id, String title, String text, long time, String tagId) {
        db.diaryDao().insert(new DairyModel(id, "<p>" + text + "</p>", text, "smile", title, time, false));
        if (tagId != null) db.tagMastDao().insert(new TagMastModel(tagId, id));
    }

    private void start() {
        // setup() runs the lifecycle up to resume. idle() then runs the posted work, so the list
        // and counters are loaded before any assertion.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Robolectric lays out nothing on its own. Measuring and laying out at 1080 by 4000 exactly
     * binds every row, so findViewHolderForAdapterPosition returns a holder rather than null for
     * the few rows these tests use.
     */
    private View row(int position) {
        RecyclerView list = main.binding.includedMainView.recyclerview;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> shown() {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's backing list, not the views, so the result reflects search and tag
        // filtering even when no layout has been done.
        for (DairyModelnew model : main.diaryAdapter.getArrayList()) titles.add(model.getDiDairyModel().getTitle());
        return titles;
    }

    private String total() {
        return main.binding.includedMainView.TxtTotal.getText().toString();
    }

    /**
     * Idling after the click lets posted work, such as dialogs opening or list reloads, finish
     * before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private Dialog tagDialog() {
        shadowOf(main).clickMenuItem(R.id.tag);
        idle();
        // The tag menu item opens a dialog, and the latest dialog shown is taken to be that one.
        return ShadowDialog.getLatestDialog();
    }

    private static View tagRow(Dialog dialog, int position) {
        // Expects the dialog's recycler to have bound the row already; an unbound position makes
        // this throw a NullPointerException.
        return ((RecyclerView) dialog.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Filters by the tags at these positions of the tag dialog, checked by their icons. */
    private void filter(int... positions) {
        Dialog tags = tagDialog();
        // Tapping the same position twice toggles it back off, so the positions passed should be
        // distinct.
        for (int position : positions) click(tagRow(tags, position).findViewById(R.id.Img_check));
        click(tags.findViewById(R.id.Btn_ok));
    }

    private void clearFilter() {
        // Frm_more in the tag dialog drops the filter; the tests expect the full list back after
        // it.
        click(tagDialog().findViewById(R.id.Frm_more));
    }

    /** The model as the viewer or editor hands it back: the listed entry with a new title and tags. */
    private DairyModelnew changed(String id, String title, String tags) {
        // Takes a fresh copy from the database so the returned model matches the stored entry
        // apart from the changed title and tags. Tags is a tag id such as "t1", or "" for none.
        for (DairyModelnew model : db.diaryDao().getAllList()) {
            if (model.getDiDairyModel().getNote_Id().equals(id)) {
                model.getDiDairyModel().setTitle(title);
                model.setTags(tags);
                return model;
            }
        }
        // An unknown id fails the test here instead of producing a null model.
        throw new AssertionError(id);
    }

    /** Taps a row, which opens the viewer, and hands back the viewer's result. */
    private void viewerReturns(int position, Intent result) {
        click(row(position).findViewById(R.id.card_main));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityView.class.getName(), opened.getComponent().getClassName());
        // The position the activity put into the viewer intent is copied back unchanged, so the
        // activity can find the row the result belongs to.
        result.putExtra(Constants.POSITION, opened.getIntExtra(Constants.POSITION, -1));
        shadowOf(main).receiveResult(opened, Constants.EDITOR_RESULT, result);
        idle();
    }

    @Test
    public void searchMatchesTitleOrTextIgnoringCaseAndClearingRestoresTheList() {
        start();
        click(main.binding.includedMainView.ImgSearch);
        assertEquals(View.VISIBLE, main.binding.includedMainView.search.getVisibility());

        main.binding.includedMainView.search.setQuery("PARK", false);
        assertEquals(Arrays.asList("Morning run", "Park bench"), shown());

        main.binding.includedMainView.search.setQuery("", false);
        assertEquals(Arrays.asList("Morning run", "Park bench", "Evening"), shown());
        assertEquals(View.GONE, main.binding.includedMainView.search.getVisibility());
        assertEquals(View.VISIBLE, main.binding.includedMainView.llBottom.getVisibility());
    }

    @Test
    public void tagFilterKeepsEntriesWithACheckedTagAndClearRestoresTheList() {
        start();
        Dialog tags = tagDialog();
        // "home" checked then unchecked does not filter; a tap on the "work" row checks it
        click(tagRow(tags, 1).findViewById(R.id.Img_check));
        click(tagRow(tags, 1).findViewById(R.id.Img_check));
        click(tagRow(tags, 0));
        click(tags.findViewById(R.id.Btn_ok));
        assertEquals(Arrays.asList("Morning run"), shown());

        clearFilter();
        assertEquals(Arrays.asList("Morning run", "Park bench", "Evening"), shown());

        // once the filter is cleared, a choice that is cancelled is not kept
        tags = tagDialog();
        click(tagRow(tags, 1).findViewById(R.id.Img_check));
        click(tags.findViewById(R.id.Btn_cancel));
        // a tap on a row that is being rebound does nothing
        tags = tagDialog();
        // The icon is captured before notifyDataSetChanged, so the click lands on a row whose
        // holder is waiting to be rebound.
        View icon = tagRow(tags, 0).findViewById(R.id.Img_check);
        ((RecyclerView) tags.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        icon.performClick();
        for (TagModel tag : MainActivity.tagModels) assertFalse(tag.isIschecked());
    }

    @Test
    public void anEntryWrittenWhileFilteredStaysInTheFullList() {
        DairyModelnew written = new DairyModelnew(new DairyModel("n4", "<p>Fresh start</p>", "Fresh start", "smile",
                "New day", System.currentTimeMillis(), false), 0, 0, 0, "", "t1");
        start();
        filter(0);

        // The add button opens a dialog, and its save button starts the editor for a result. The
        // editor's reply is faked with IS_ADDED and the new model.
        click(main.binding.includedMainView.BtnAdd);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.Btn_save));
        ShadowActivity.IntentForResult editor = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ActivityRichEditorcopy.class.getName(), editor.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(editor.intent, Constants.EDITOR_RESULT,
                new Intent().putExtra(Constants.IS_ADDED, true).putExtra(Constants.MODEL, written));
        idle();
        assertTrue(shown().contains("New day"));

        clearFilter();
        assertEquals(Arrays.asList("New day", "Morning run", "Park bench", "Evening"), shown());
        assertEquals("4", total());
    }

    @Test
    public void longPressSelectsEntriesAndDeleteRemovesThemWithTheirAttachments() {
        start();
        row(0).findViewById(R.id.card_main).performLongClick();
        click(row(1).findViewById(R.id.card_main));
        ActionMode mode = ReflectionHelpers.getField(main, "actionMode");
        mode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add));

        assertEquals(Arrays.asList("Evening"), shown());
        assertEquals(1, db.diaryDao().getAllList().size());
        assertFalse(image.exists());
        assertFalse(recording.exists());
        assertEquals(0, db.diaryContentDao().countImage() + db.diaryContentDao().countRec());
        assertEquals("1", total());
        assertEquals("0", main.binding.txtRec.getText().toString());
    }

    @Test
    public void rowDeleteButtonRemovesTheEntryAndItsFilesWhileFiltered() {
        start();
        filter(0);
        click(row(0).findViewById(R.id.Img_delete));
        assertTrue(shown().isEmpty());

        clearFilter();
        assertEquals(Arrays.asList("Park bench", "Evening"), shown());
        assertEquals(2, db.diaryDao().getAllList().size());
        assertFalse(image.exists());
        assertEquals("2", total());
    }

    @Test
    public void entriesEditedOrDeletedInTheViewerShowTheirNewStateFilteredOrNot() {
        start();
        viewerReturns(2, new Intent().putExtra(Constants.IS_UPDATE, true).putExtra(Constants.MODEL, changed("n3", "Night", "")));
        assertEquals(Arrays.asList("Morning run", "Park bench", "Night"), shown());

        filter(0, 1);
        // still tagged "work": stays; no longer tagged: leaves the filtered list
        viewerReturns(0, new Intent().putExtra(Constants.IS_UPDATE, true).putExtra(Constants.MODEL, changed("n1", "Morning walk", "t1")));
        viewerReturns(1, new Intent().putExtra(Constants.IS_UPDATE, true).putExtra(Constants.MODEL, changed("n2", "Bench", "")));
        assertEquals(Arrays.asList("Morning walk"), shown());

        DairyModelnew deleted = changed("n1", "Morning walk", "t1");
        // The test deletes from the database itself, before the IS_DELETED result arrives.
        db.diaryDao().delete(deleted.getDiDairyModel());
        viewerReturns(0, new Intent().putExtra(Constants.IS_DELETED, true).putExtra(Constants.MODEL, deleted));
        assertTrue(shown().isEmpty());

        clearFilter();
        assertEquals(Arrays.asList("Bench", "Night"), shown());
        assertEquals("2", total());
    }

    /** Take backup opens the sign-in screen; its "Sign in" result goes back to the main screen. */
    private void signInThroughBackup() {
        click(main.binding.llBackup);
        // The drawer's backup item opens a dialog, and its take-backup choice starts sign-in for a
        // result under REQUEST_CODE_SIGN_IN.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_takeBackUp));
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, signIn.requestCode);
        Activity screen = signIn(signIn.intent);
        // Feeds the sign-in screen's own result code and intent back to the main screen, as the
        // system would on return.
        shadowOf(main).receiveResult(signIn.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    @Test
    public void drawerShowsTheAccountUntilSignOutAndAgainAfterSigningIn() {
        AppPref.SetProVersion(app, true);
        start();
        assertEquals(View.GONE, main.binding.llLogout.getVisibility());

        signInThroughBackup();
        assertEquals("Local User", main.binding.txtDwname.getText().toString());
        assertEquals("user@localhost", main.binding.txtDwemail.getText().toString());
        assertEquals(View.VISIBLE, main.binding.llLogout.getVisibility());
        assertEquals(View.VISIBLE, main.binding.includedMainView.txtMail.getVisibility());

        click(main.binding.llLogout);
        assertEquals(app.getString(R.string.app_name), main.binding.txtDwname.getText().toString());
        assertEquals(View.GONE, main.binding.txtDwemail.getVisibility());
        assertEquals(View.GONE, main.binding.includedMainView.txtMail.getVisibility());
        assertEquals(View.GONE, main.binding.llLogout.getVisibility());

        signInThroughBackup();
        assertEquals(View.VISIBLE, main.binding.txtDwemail.getVisibility());
        assertEquals(View.VISIBLE, main.binding.includedMainView.txtMail.getVisibility());
        assertEquals("user@localhost", main.binding.includedMainView.txtMail.getText().toString());
    }

    @Test
    public void rateDialogOpensFromTheDrawerAndOnTheFirstBack() {
        start();
        click(main.binding.llRateus);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        // five stars: the store page opens and the rating is remembered
        ((RatingBar) find(rating.getWindow().getDecorView(), v -> v instanceof RatingBar)).setRating(5);
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(AppPref.IsRateUSAction(app));

        main.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() != rating && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void feedbackShareMoreAppsPolicyAndTermsOpenTheirIntents() {
        start();
        click(main.binding.llRateus);
        View rating = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RatingBar) find(rating, v -> v instanceof RatingBar)).setRating(2);
        ((EditText) find(rating, v -> v instanceof EditText)).setText("More colours");
        click(find(rating, v -> v instanceof Button && "Submit".equals(((Button) v).getText().toString())));
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertArrayEquals(new String[]{Constants.APP_EMAIL_ID}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More colours"));
        click(main.binding.llRateus);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());

        click(main.binding.llShare);
        // Share starts a chooser; the actual send intent is wrapped inside it as EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Constants.APP_EXTERNAL_SHARE_PREF));
        click(main.binding.llMoreapp);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("id=com.albevio.selfimprovement"));
        click(main.binding.llPolicy);
        assertEquals(Constants.PRIVACY_POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());
        click(main.binding.llServices);
        assertEquals(Constants.TERMS_SERVICES, shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Back from the viewer: with no interstitial the viewer still closes and hands its result back. */
    private void viewerBackCloses() {
        click(row(0).findViewById(R.id.card_main));
        // The viewer is built as a real activity from the intent the row click started, so its own
        // back handling runs.
        ActivityView view = Robolectric.buildActivity(ActivityView.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        view.onBackPressed();
        idle();
        assertTrue(view.isFinishing());
        assertEquals(Constants.EDITOR_RESULT, shadowOf(view).getResultCode());
    }

    @Test
    public void freeUsersInterstitialFailsQuietlyAndProUsersLoadNone() {
        // The request is built (and logged) only when an interstitial is loaded
        start();
        assertFalse(ShadowLog.getLogsForTag("NPA").isEmpty());
        viewerBackCloses();

        ShadowLog.clear();
        AppPref.SetProVersion(app, true);
        start();
        viewerBackCloses();
        assertTrue(ShadowLog.getLogsForTag("NPA").isEmpty());
    }
}
