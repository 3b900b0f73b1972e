/*
 * Exercises the calendar screen against the app's Room database. It seeds four entries, three on
 * the 10th of the current month an hour apart and one on the 15th of the previous month, plus an
 * image file and a recording file attached to the first entry. It then checks which days are
 * marked, what the day list holds across month switches, a delete made in the viewer and handed
 * back as a result, and a multi-select delete that must also remove the attachment rows and files.
 * MainActivity's static list is filled before the screen starts, and its size is checked after
 * each delete.
 */
package com.albevio.journalbook.activity;

import static com.albevio.journalbook.AppLaunch.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;
import com.stacktips.view.CustomCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/** J18: the calendar marks days, lists a day, switches months, opens the viewer and deletes entries. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStartActivityIfNeeded.class)
public class ActivityCalenderTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The calendar's view with this exact text or content description that takes taps. */
    private static TextView cell(CustomCalendarView calendar, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Day numbers are matched by text and the month arrows by content description; this search
        // also returns views whose text merely contains the string, such as "10" when looking for
        // "1", hence the exact check below.
        calendar.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            TextView cell = (TextView) view;
            // Requiring a click listener passes over views that show the text but take no taps.
            if (view.hasOnClickListeners() && (text.equals(cell.getText().toString()) || text.equals(String.valueOf(cell.getContentDescription())))) {
                return cell;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out by hand at 1080 by 4000 pixels so its rows are bound;
        // without a layout pass findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_main);
    }

    private File media(String name) throws Exception {
        // createNewFile must report a newly made file, so a leftover file cannot satisfy the later
        // existence checks.
        File file = new File(Constants.getMediaDir(app), name);
        assertTrue(file.createNewFile());
        return file;
    }

    @Test
    public void marksPicksSwitchesOpensAndDeletesEntriesWithTheirAttachments() throws Exception {
        AppDataBase db = AppDataBase.getAppDatabase(app);
        Calendar day = Calendar.getInstance();
        // The 10th at 09:00 of the current month; the second and third entries add one and two
        // hours and stay on the same day.
        day.set(Calendar.DAY_OF_MONTH, 10);
        day.set(Calendar.HOUR_OF_DAY, 9);
        long tenth = day.getTimeInMillis();
        // The same Calendar is reused: moved back one month and set to the 15th, still at 09:00,
        // for the entry of the previous month.
        day.add(Calendar.MONTH, -1);
        day.set(Calendar.DAY_OF_MONTH, 15);
        db.diaryDao().insert(new DairyModel("n1", "", "first", "smile", "First", tenth, false));
        db.diaryDao().insert(new DairyModel("n2", "", "second", "sad", "Second", tenth + 3600000, false));
        db.diaryDao().insert(new DairyModel("n3", "", "third", "cool", "Third", tenth + 7200000, false));
        db.diaryDao().insert(new DairyModel("n4", "", "earlier", "cool", "Earlier", day.getTimeInMillis(), false));
        File image = media("i1.jpg");
        File recording = media("r1.3gp");
        // Both attachments belong to entry n1, whose deletion later has to remove their rows and
        // their files.
        db.diaryContentDao().insert(new DairyContentModel("i1", "n1", image.getName(), 1, tenth));
        db.diaryContentDao().insert(new DairyContentModel("r1", "n1", recording.getName(), 3, tenth));
        // The main screen's list, as MainActivity loads it before it opens the calendar
        MainActivity.dairyModels.clear();
        MainActivity.dairyModels.addAll(db.diaryDao().getAllList());

        ActivityCalender calendar = Robolectric.buildActivity(ActivityCalender.class, new Intent(app, ActivityCalender.class)).setup().get();
        CustomCalendarView month = calendar.findViewById(R.id.calendar_view);
        RecyclerView list = calendar.findViewById(R.id.recyclerview);
        // Activated marks a day that has entries: the 10th has three, the 11th none.
        assertTrue(cell(month, "10").isActivated());
        assertFalse(cell(month, "11").isActivated());
        cell(month, "10").performClick();
        assertEquals(3, list.getAdapter().getItemCount());

        cell(month, "Previous month").performClick();
        // Changing month empties the day list until a day is tapped; in the previous month only
        // the 15th is marked.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(cell(month, "15").isActivated());
        assertFalse(cell(month, "10").isActivated());
        cell(month, "15").performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        cell(month, "Next month").performClick();
        // Back in the current month, the 10th is tapped again, and the order shown puts n2 at row
        // 1.
        cell(month, "10").performClick();

        // A row opens the viewer; the entry deleted there leaves the day's list
        row(list, 1).performClick();
        Intent open = shadowOf(calendar).getNextStartedActivity();
        assertEquals(ActivityView.class.getName(), open.getComponent().getClassName());
        // The viewer receives the entry's id in the ID extra.
        assertEquals("n2", open.getStringExtra("ID"));
        ActivityView viewer = Robolectric.buildActivity(ActivityView.class, open).setup().get();
        shadowOf(viewer).clickMenuItem(R.id.action_delete);
        // The delete action asks for confirmation, and Btn_add is that dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add).performClick();
        // The two activities were built separately, so the viewer's result is handed to the
        // calendar by hand; the calendar then shows two rows and the shared list drops from four
        // entries to three.
        shadowOf(calendar).receiveResult(open, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(3, MainActivity.dairyModels.size());

        // Long press selects, a tap adds a row, and Delete removes both with their attachments
        row(list, 0).performLongClick();
        row(list, 1).performClick();
        idle();
        calendar.getWindow().getDecorView().findViewById(R.id.action_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.Btn_add).performClick();
        idle();
        // Both remaining entries of the 10th are gone, so the day loses its mark. Only n4 from the
        // previous month is left in the database and in the shared list, and n1's attachment rows
        // and files are removed.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(cell(month, "10").isActivated());
        assertEquals(1, db.diaryDao().getAllList().size());
        assertEquals(1, MainActivity.dairyModels.size());
        assertEquals(0, db.diaryContentDao().getDocument1("n1").size());
        assertFalse(image.exists());
        assertFalse(recording.exists());

        // After the deletions, back returns FROM_CALENDER with IS_UPDATE set to true.
        calendar.onBackPressed();
        assertEquals(Constants.FROM_CALENDER, shadowOf(calendar).getResultCode());
        assertTrue(shadowOf(calendar).getResultIntent().getBooleanExtra(Constants.IS_UPDATE, false));
    }
}
