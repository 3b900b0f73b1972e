/*
 * Seeds three entries across two months plus four attachment rows, stores consent and terms
 * acceptance, and launches the app through AppLaunch, taking the next started activity as the main
 * screen. It then polls until the word counter is filled and checks the total, word and attachment
 * counters. It also checks that rows run newest first, with a month header only on a row that
 * starts a new month.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.idle;
import static com.albevio.journalbook.AppLaunch.launch;
import static com.albevio.journalbook.AppLaunch.next;
import static com.albevio.journalbook.AppLaunch.waitSeconds;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.AppPref;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;

/** J10: the main screen's list, totals and drawer counters after a start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEntriesNewestFirstUnderMonthHeadersWithTotalsAndCounters() throws Exception {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        // GregorianCalendar months start at zero, so 2 is March and 3 is April.
        long march = new GregorianCalendar(2024, 2, 5, 10, 0).getTimeInMillis();
        long april = new GregorianCalendar(2024, 3, 9, 10, 0).getTimeInMillis();
        db.diaryDao().insert(new DairyModel("n1", "", "rain all day", "sad", "First", march, false));
        // n2 comes an hour after n1 in the same month. Newest first, the order is Third (April),
        // Second (March), First, and First shares Second's month.
        db.diaryDao().insert(new DairyModel("n2", "", "a long walk", "smile", "Second", march + 3600000, false));
        db.diaryDao().insert(new DairyModel("n3", "", "spring", "smile", "Third", april, false));
        // Two rows share one type value and the other two each have their own, which matches the
        // expected counter values of 2, 1 and 1.
        db.diaryContentDao().insert(new DairyContentModel("c1", "n1", "a.jpg", 1, march));
        db.diaryContentDao().insert(new DairyContentModel("c2", "n3", "b.jpg", 1, april));
        db.diaryContentDao().insert(new DairyContentModel("c3", "n3", "c.pdf", 2, april));
        db.diaryContentDao().insert(new DairyContentModel("c4", "n2", "d.3gp", 3, march));
        // Both are stored before launch, so the launch runs with consent and terms already
        // settled.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        AppPref.setIsTermsAccept(app, true);

        launch();
        waitSeconds(3);
        Activity main = next();
        // The counters fill in asynchronously, so this polls up to 50 times at 100 ms, about 5
        // seconds in total, idling the main looper each time. If the counter is still empty after
        // that, the assertions below fail.
        for (int i = 0; i < 50 && text(main, R.id.Txt_words).isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("3", text(main, R.id.Txt_total));
        // Words come from the plain text: "rain all day" 3 + "a long walk" 3 + "spring" 1 = 7.
        assertEquals("7", text(main, R.id.Txt_words));
        assertEquals("2", text(main, R.id.txt_images));
        assertEquals("1", text(main, R.id.txt_files));
        assertEquals("1", text(main, R.id.txt_rec));

        RecyclerView list = main.findViewById(R.id.recyclerview);
        // A 4000-pixel tall layout fits all rows, so the child count of 3 means each entry has
        // exactly one row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertEquals(3, list.getChildCount());
        String[] titles = {"Third", "Second", "First"};
        // The null means no header: First follows Second in March, so its header must be GONE.
        String[] headers = {"April 2024", "March 2024", null};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            ArrayList<View> title = new ArrayList<>();
            // Exactly one view holding the title shows that each row displays its own entry once.
            row.findViewsWithText(title, titles[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, title.size());
            TextView header = row.findViewById(R.id.txt_date);
            assertEquals(headers[i] == null ? View.GONE : View.VISIBLE, header.getVisibility());
            if (headers[i] != null) {
                assertEquals(headers[i], header.getText().toString());
            }
        }
    }
}
