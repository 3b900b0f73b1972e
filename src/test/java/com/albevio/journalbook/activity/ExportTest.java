/*
 * Tests the export screen: a text export over all time, the last 7 days, the last 30 days and a
 * custom date range; a PDF export that needs the pro flag; rendering and saving of the PDF report;
 * and opening a saved PDF by content URI on Android 10. Setup registers MediaStoreStandIn as the
 * MediaStore provider and seeds three entries dated noon today, 10 days earlier and 40 days
 * earlier. Each text export is read back from its download folder and then deleted, so the next
 * export can again be checked as the only file.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.utils.AppPref;
import com.android.providers.media.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    /**
     * 86,400,000 ms. The long type matters once this is multiplied, because 40 days is
     * 3,456,000,000 ms, more than an int can hold.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Application app;
    private long noon;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // Noon today in local time: subtracting whole days from noon never crosses midnight, so
        // each entry stays on its intended calendar day.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        noon = c.getTimeInMillis();
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // This gives the ids n0, n10 and n40, each with matching body and title text.
        for (int days : new int[]{0, 10, 40}) {
            db.diaryDao().insert(new DairyModel("n" + days, "<p>body " + days + "</p>", "body " + days,
                    "smile", "Title " + days, noon - days * DAY, false));
        }
    }

    private void waitForExport(ActivityExport activity) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, while the loader shows, idling the looper each time
        // so main-thread callbacks can hide it.
        for (int i = 0; i < 500 && activity.binding.progressLoader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Exports as text and answers the file's content, the file then removed. */
    private String exportText(ActivityExport activity) throws Exception {
        activity.findViewById(R.id.Export_text).performClick();
        waitForExport(activity);
        // Text exports go to "Download/My Dairy" under external storage, and exactly one file must
        // be there.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download/My Dairy").listFiles();
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()));
        files[0].delete();
        return text;
    }

    private void pickDate(long time) {
        // The picker takes a year, a month and a day, so the time is split through a Calendar
        // before the positive button confirms it.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textExportCoversAllTimeLastDaysAndACustomRange() throws Exception {
        ActivityExport activity = Robolectric.buildActivity(ActivityExport.class).setup().get();
        String all = exportText(activity);
        // All time includes all three entries, and their bodies are written out as well as their
        // titles.
        assertTrue(all.contains("Title : Title 0") && all.contains("Title : Title 10") && all.contains("Title : Title 40"));
        assertTrue(all.contains("body 40"));

        activity.findViewById(R.id.radio7days).performClick();
        String week = exportText(activity);
        // Seven days covers today's entry but not the one from 10 days ago.
        assertTrue(week.contains("Title 0") && !week.contains("Title 10"));

        activity.findViewById(R.id.radioAll30).performClick();
        String month = exportText(activity);
        // Thirty days covers the 10-day entry but not the 40-day one.
        assertTrue(month.contains("Title 10") && !month.contains("Title 40"));

        // the custom range switched on, off and on again is the range exported
        activity.findViewById(R.id.Img_check).performClick();
        activity.findViewById(R.id.Img_check).performClick();
        activity.findViewById(R.id.Img_check).performClick();
        activity.findViewById(R.id.Frm_start).performClick();
        pickDate(noon - 12 * DAY);
        activity.findViewById(R.id.Frm_end).performClick();
        // From 12 to 8 days ago, only the entry from 10 days ago falls in the range.
        pickDate(noon - 8 * DAY);
        String custom = exportText(activity);
        assertTrue(custom.contains("Title 10") && !custom.contains("Title 0") && !custom.contains("Title 40"));
    }

    @Test
    public void pdfExportIsProOnly() {
        ActivityExport activity = Robolectric.buildActivity(ActivityExport.class).setup().get();
        activity.findViewById(R.id.Export_pdf).performClick();
        assertEquals(ProVersionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Without the pro flag the click opens ProVersionActivity and the loader never shows.
        assertEquals(View.GONE, activity.binding.progressLoader.getVisibility());
    }

    @Test
    public void pdfExportRendersTheReportAndSavesIt() throws Exception {
        AppPref.SetProVersion(app, true);
        // The pro flag and the storage permissions both have to be set before the PDF export runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityExport activity = Robolectric.buildActivity(ActivityExport.class).setup().get();
        activity.findViewById(R.id.Export_pdf).performClick();
        waitForExport(activity);

        ShadowWebView web = shadowOf(activity.webView);
        // The report HTML loaded into the WebView has to contain the entries and neither of the
        // literal strings "#table" or "#totalCount".
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Title 40") && !html.contains("#table") && !html.contains("#totalCount"));
        // Robolectric's WebView does not load pages, so the test calls onPageFinished itself,
        // after which exactly one Report_*.pdf must exist in "Download/JournalBook".
        web.getWebViewClient().onPageFinished(activity.webView, null);
        File[] files = new File(Environment.getExternalStorageDirectory(), "Download/JournalBook").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Report_") && files[0].getName().endsWith(".pdf"));
    }

    @Test
    public void aSavedPdfOpensFromItsContentUriOnAndroid10() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to Q by reflection and restored in finally, so later tests see the
        // real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            ActivityExport.openFile(app, "content://media/external/file/7", 2);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent open = shadowOf(app).getNextStartedActivity();
        // The content URI is opened unchanged, with the PDF mime type.
        assertEquals("content://media/external/file/7", open.getDataString());
        assertEquals("application/pdf", open.getType());
    }
}
