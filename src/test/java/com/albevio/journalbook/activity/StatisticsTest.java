/*
 * Seeds the diary database with three entries, then drives the Statistics screen. Two entries fall
 * on the first of the current month, an hour apart; the third falls a year earlier. The test
 * checks the period label, character and word totals, and the first dataset of each chart. It then
 * steps a month back and forward, switches the spinner to year mode and steps to the previous
 * year. Finally it shares a chart as a PNG through a FileProvider URI. The helpers text(), set()
 * and tap() read labels, read chart data and click, idling the main looper after each click.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.albevio.journalbook.FileProviderRoots;
import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** J24: statistics for a month or a year, stepped back and forward, with totals, charts and sharing. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(Statistics stats, int id) {
        return ((TextView) stats.findViewById(id)).getText().toString();
    }

    private static IDataSet<?> set(Statistics stats, int chart) {
        ChartData<?> data = ((Chart<?>) stats.findViewById(chart)).getData();
        // A chart with no data returns null ChartData, so set() returns null for empty periods
        // instead of throwing. Otherwise it returns the chart's first dataset.
        return data == null ? null : data.getDataSetByIndex(0);
    }

    private static void tap(Statistics stats, int id) {
        stats.findViewById(id).performClick();
        // Stepping the period posts its refresh, so the looper is drained before reading totals.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void monthAndYearTotalsAndChartsStepAndShareAChart() throws Exception {
        FileProviderRoots.forget();
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // Day 1 at 10:00 keeps both current entries, an hour apart, in the same day and month
        // whatever today's date is.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 10);
        long now = first.getTimeInMillis();
        // The calendar is moved back a year only after now has been taken, so the third entry
        // lands in the same month of the previous year.
        first.add(Calendar.YEAR, -1);
        // The third argument holds the counted text: "one two three" (13 characters) plus "four
        // five" (9) gives 22 characters and 5 words. Spaces count as characters.
        db.diaryDao().insert(new DairyModel("n1", "", "one two three", "smile", "A", now, false));
        db.diaryDao().insert(new DairyModel("n2", "", "four five", "sad", "B", now + 3600000, false));
        db.diaryDao().insert(new DairyModel("n3", "", "last year", "smile", "C", first.getTimeInMillis(), false));

        Statistics stats = Robolectric.buildActivity(Statistics.class, new Intent(app, Statistics.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The label uses the default locale, so the expected text is built the same way rather
        // than hard-coded.
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(now), text(stats, R.id.monthYearText));
        assertEquals("22", text(stats, R.id.charCountView));
        assertEquals("5", text(stats, R.id.wordCountView));
        // one weekday and one month, each with two entries and five words
        assertEquals(1, set(stats, R.id.dailyEntryBarChart).getEntryCount());
        assertEquals(2f, set(stats, R.id.dailyEntryBarChart).getEntryForIndex(0).getY(), 0f);
        assertEquals(2f, set(stats, R.id.monthlyEntryLineChart).getEntryForIndex(0).getY(), 0f);
        assertEquals(5f, set(stats, R.id.wordsBarChart).getEntryForIndex(0).getY(), 0f);
        assertEquals(5f, set(stats, R.id.wordMonthlyLineBarChart).getEntryForIndex(0).getY(), 0f);
        int primaryDark = stats.getResources().getColor(R.color.colorPrimaryDark);
        // Both line charts are drawn in colorPrimaryDark.
        assertEquals(primaryDark, set(stats, R.id.monthlyEntryLineChart).getColor(0));
        assertEquals(primaryDark, set(stats, R.id.wordMonthlyLineBarChart).getColor(0));
        IDataSet<?> moods = set(stats, R.id.moodCountBarChart);
        // There are two mood entries, one per mood, each counted once; the test expects "sad"
        // before "smile".
        assertEquals(2, moods.getEntryCount());
        assertEquals(1f, moods.getEntryForIndex(0).getY(), 0f);
        assertEquals("sad", ((PieEntry) moods.getEntryForIndex(0)).getLabel());
        assertEquals("smile", ((PieEntry) moods.getEntryForIndex(1)).getLabel());

        // the month before is empty; forward again
        tap(stats, R.id.left);
        // The previous month has no entries, so its totals are zero and its charts have no data at
        // all rather than zero-valued entries.
        assertEquals("0", text(stats, R.id.charCountView));
        assertNull(set(stats, R.id.dailyEntryBarChart));
        assertNull(set(stats, R.id.moodCountBarChart));
        tap(stats, R.id.right);
        assertEquals("22", text(stats, R.id.charCountView));

        // year mode: this year, then the year before
        ((Spinner) stats.findViewById(R.id.spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("yyyy", Locale.getDefault()).format(now), text(stats, R.id.monthYearText));
        assertEquals("5", text(stats, R.id.wordCountView));
        tap(stats, R.id.left);
        // The previous year holds only "last year": 9 characters, 2 words and one smile.
        assertEquals("9", text(stats, R.id.charCountView));
        assertEquals("2", text(stats, R.id.wordCountView));
        assertEquals(1f, set(stats, R.id.moodCountBarChart).getEntryForIndex(0).getY(), 0f);

        // share the weekday chart as an image
        tap(stats, R.id.entrieDailyShare);
        // The share goes out as a chooser whose wrapped intent carries the image URI in
        // EXTRA_STREAM.
        Intent chooser = shadowOf(stats).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.albevio.journalbook.provider", image.getAuthority());
        File png = new File(stats.getCacheDir(), "share_chart.png");
        // The chart is written as share_chart.png in the cache dir; a positive decoded width shows
        // a real image was saved.
        assertTrue(BitmapFactory.decodeFile(png.getPath()).getWidth() > 0);
    }
}
