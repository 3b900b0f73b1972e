/*
 * Tests Drive backup and restore against a local DriveServer that stores uploads in a per-test
 * temporary folder. setUp points RxJava's io scheduler at a trampoline, so Drive work runs at once
 * on the calling thread, and starts the server on the port from drive_server_url. A bare
 * AppCompatActivity hosts BackupRestore and its progress dialog. signIn() answers the first
 * backup's sign-in request through AppLaunch.signIn. backup() then runs a backup and returns what
 * the OnBackupRestore callback reported. An upload is counted as any file in the folder whose name
 * does not end in .json.
 */
package com.albevio.journalbook.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.AppLaunch;
import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.LocalSignInActivity;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.ZipFile;

import driveserver.DriveServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    @Rule
    public TemporaryFolder driveFolder = new TemporaryFolder();

    private Application app;
    private DriveServer server;
    private AppCompatActivity activity;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * A Boolean rather than a boolean, so null can mean the callback never ran, which the cancel
     * test asserts.
     */
    private Boolean result;
    private final OnBackupRestore callback = new OnBackupRestore() {
        @Override
        public void onSuccess(boolean success) {
            // Only onSuccess is recorded; the list callback is not used by these tests.
            result = success;
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> restoreModels) {
        }
    };

    @Before
    public void setUp() throws IOException {
        // Drive work runs at once; its result still comes back through the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // The server listens on the port of the app's own Drive URL resource and keeps its files
        // in the temporary folder.
        server = new DriveServer(Uri.parse(app.getString(R.string.drive_server_url)).getPort(), driveFolder.getRoot());
        server.start();
        // stands where MainActivity holds them
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        backupRestore = new BackupRestore(activity);
        progressDialog = new BackupRestoreProgress(activity);
    }

    @After
    public void tearDown() {
        server.stop();
        // Restores RxJava's default schedulers so that the trampoline hook does not outlive the
        // test.
        RxJavaPlugins.reset();
    }

    private AppDataBase db() {
        return AppDataBase.getAppDatabase(app);
    }

    private DairyModel entry(String id) {
        // Time 1000 gives every entry the same date; the model is returned so a test can delete
        // that row later.
        DairyModel model = new DairyModel(id, "<b>" + id + "</b>", id + " text", "smile", "Title " + id, 1000, false);
        db().diaryDao().insert(model);
        return model;
    }

    private File[] uploads() {
        return driveFolder.getRoot().listFiles((dir, name) -> !name.endsWith(".json"));
    }

    /** MainActivity's first backup: no account, so sign-in, and its result handed back. */
    private void signIn() {
        // With no signed-in account this call starts the sign-in screen for a result instead of
        // uploading.
        backupRestore.backupRestore(progressDialog, false, true, null, false, callback);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, request.requestCode);
        // AppLaunch.signIn runs the requested screen, and its result intent is handed back as
        // MainActivity would. Sign-in alone reports success while uploading nothing.
        backupRestore.handleSignInResult(shadowOf(AppLaunch.signIn(request.intent)).getResultIntent(), true, false, null, progressDialog, callback);
        assertEquals(Boolean.TRUE, result);
        assertEquals(0, uploads().length);
    }

    private boolean backup() {
        // Clearing the field first means only this backup's answer counts. If the callback never
        // runs, returning null as boolean throws NullPointerException and fails the test.
        result = null;
        backupRestore.backupRestore(progressDialog, false, true, null, false, callback);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void backupUploadsOneZipWithTheDatabaseAndAnEntrysImage() throws IOException {
        entry("n1");
        entry("n2");
        // The content row ties photo.jpg to n1, and the file in the media dir holds "jpeg", so the
        // zip entry "images/photo.jpg" can be checked byte for byte.
        db().diaryContentDao().insert(new DairyContentModel("c1", "n1", "photo.jpg", Constants.TYPE_IMAGE, 1100));
        FileUtils.writeStringToFile(new File(Constants.getMediaDir(app), "photo.jpg"), "jpeg", StandardCharsets.UTF_8);
        signIn();

        assertTrue(backup());

        // Both entries and the image go into a single zip that also holds the database file under
        // DATABASE_NAME.
        assertEquals(1, uploads().length);
        try (ZipFile zip = new ZipFile(uploads()[0])) {
            assertNotNull(zip.getEntry(Constants.DATABASE_NAME));
            assertEquals("jpeg", IOUtils.toString(zip.getInputStream(zip.getEntry("images/photo.jpg")), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void restoringTheOlderBackupFromTheListBringsADeletedEntryBack() {
        entry("n1");
        DairyModel deleted = entry("n2");
        signIn();
        assertTrue(backup());
        // The first backup holds n1 and n2; the second, made after the delete, holds only n1.
        db().diaryDao().delete(deleted);
        assertTrue(backup());

        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = list.binding.recycler;
        // A RecyclerView creates its row views only when laid out, so without this measure and
        // layout getChildCount would be 0.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 800, 800);
        assertEquals(2, recycler.getChildCount());
        // newest first: the backup made before the delete is the second row
        recycler.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The list finishes with result code 1002 and the backupScuccess extra, and the database
        // again holds both entries.
        assertEquals(1002, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("backupScuccess", false));
        assertEquals(2, db().diaryDao().getAllList().size());
    }

    @Test
    public void listShowsTheEmptyStateWithNoBackups() {
        signIn();
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // After sign-in with nothing uploaded, the list shows its no-data view and hides the data
        // view.
        assertEquals(View.VISIBLE, list.binding.linNoData.getVisibility());
        assertEquals(View.GONE, list.binding.linData.getVisibility());
    }

    @Test
    public void cancellingTheSignInScreenSignsNobodyInAndUploadsNothing() {
        backupRestore.backupRestore(progressDialog, false, true, null, false, callback);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(LocalSignInActivity.class, request.intent).setup().get();
        // Backing out of the sign-in screen gives RESULT_CANCELED, which is handed back as a real
        // cancel would be.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        backupRestore.handleSignInResult(shadowOf(screen).getResultIntent(), true, false, null, progressDialog, callback);

        // A cancelled sign-in shows the failure toast, never calls the callback, leaves no account
        // and uploads nothing.
        assertEquals(app.getString(R.string.sign_in_failed), ShadowToast.getTextOfLatestToast());
        assertNull(result);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertEquals(0, uploads().length);
    }

    @Test
    public void afterSignOutTheNextBackupAsksToSignInAgain() {
        signIn();
        assertNotNull(GoogleSignIn.getLastSignedInAccount(activity));

        // Signing out clears the last signed-in account, so the next backup has to ask again.
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();

        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        backupRestore.backupRestore(progressDialog, false, true, null, false, callback);
        // The sign-in request comes back with the same request code, and nothing is uploaded.
        assertEquals(Constants.REQUEST_CODE_SIGN_IN, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(0, uploads().length);
    }
}
