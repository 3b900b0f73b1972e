/*
 * Calendar screen for diary entries. SetList marks every day of the shown month that has entries,
 * and tapping a day loads that day's entries into dateDataList, which DiaryAdapter displays. A
 * long press starts a contextual action bar for multi-select, and confirming its delete dialog
 * removes each chosen entry's media files, content rows and entry row. It also drops those entries
 * from this list and from the list shared through MainActivity. Edits made in ActivityView come
 * back through onActivityResult, and on back the activity returns IsChange and MoodChange to its
 * caller. binding and db are set in setBinding and must exist before any query or listener runs.
 */
package com.albevio.journalbook.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.adapter.DiaryAdapter;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityCalenderBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.stacktips.view.CalendarListener;
import com.stacktips.view.utils.CalendarDay;
import com.stacktips.view.utils.CalendarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements ActionMode.Callback itself, so the delete bar started on long press calls back into
 * this activity.
 */
public class ActivityCalender extends BaseActivityBinding implements ActionMode.Callback {
    ActivityCalenderBinding binding;
    AppDataBase db;
    /**
     * Day whose entries are listed. It starts as now, then becomes the tapped date, or the date
     * passed on a month change, and onActivityResult compares against it.
     */
    Date SelectedDate;
    Calendar currentCalendar;
    DiaryAdapter diaryAdapter;
    /**
     * Handed to DiaryAdapter by reference, so every change here needs an adapter notify call to
     * show.
     */
    public ArrayList<DairyModelnew> dateDataList = new ArrayList<>();
    /**
     * Entry timestamps for the shown month, used only to mark calendar days.
     */
    public ArrayList<Long> MonthList = new ArrayList<>();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calender);
        db = AppDataBase.getAppDatabase(context);
    }

    public void SetTheme(){
        // Picks the header strip for the stored theme, and any value other than THEME_2, THEME_3
        // or THEME_4 gets the default strip.
        if (AppPref.getDayNightTheme(context).equals("THEME_2")) {
            binding.ImgPatti.setImageResource(R.drawable.theme2_patti);
        } else if (AppPref.getDayNightTheme(context).equals("THEME_3")) {
            binding.ImgPatti.setImageResource(R.drawable.theme3_patti);
        } else if (AppPref.getDayNightTheme(context).equals("THEME_4")) {
            binding.ImgPatti.setImageResource(R.drawable.theme4_patti);
        } else {
            binding.ImgPatti.setImageResource(R.drawable.calender_patti);
        }
    }

    @Override
    protected void initVariable() {
        SetTheme();
        SelectedDate = new Date();
        currentCalendar = Calendar.getInstance(Locale.getDefault());
        // Weeks start on Monday.
        binding.calendarView.setFirstDayOfWeek(Calendar.MONDAY);
        binding.calendarView.setShowOverflowDate(false);
        binding.calendarView.refreshCalendar(currentCalendar);
        binding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                // Replaces the list with the DAO's entries for the tapped date's timestamp,
                // clearing first so days don't mix.
                SelectedDate = date;
                dateDataList.clear();
                dateDataList.addAll(db.diaryDao().getByDate(date.getTime()));
                diaryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMonthChanged(Date date) {
                // A fresh Calendar set to the new month is needed because SetList redraws the view
                // from currentCalendar, not from its argument.
                currentCalendar = Calendar.getInstance(Locale.getDefault());
                currentCalendar.setTime(date);
                // No day in the new month is chosen yet, so the day list is emptied.
                dateDataList.clear();
                diaryAdapter.notifyDataSetChanged();
                SelectedDate = date;
                MonthList.clear();
                SetList(date.getTime());
            }
        });
    }


    /**
     * Loads the month's timestamps containing millis, maps each one by its CalendarDay to itself,
     * and hands the map to the calendar to mark those days. A later timestamp with an equal key
     * replaces the earlier one.
     */
    public void SetList(long millis) {
        MonthList.clear();
        MonthList.addAll(db.diaryDao().getByMonth(millis));

        // Mark every day of the month that has entries
        HashMap<CalendarDay, Long> markedDays = new HashMap<>();
        for (int i = 0; i < MonthList.size(); i++) {
            markedDays.put(new CalendarDay(MonthList.get(i)), MonthList.get(i));
        }
        binding.calendarView.setDayShiftList(markedDays);
        // The redraw uses currentCalendar, so callers rely on it already pointing at the month
        // being marked.
        binding.calendarView.refreshCalendar(currentCalendar);
    }

    /**
     * True from the first long press until onDestroyActionMode, and while true, taps toggle
     * selection instead of opening an entry.
     */
    private boolean isMultiSelect = false;
    private ActionMode actionMode;
    /**
     * Entries chosen for deletion. It is replaced with a new list when selection starts and ends.
     */
    private List<DairyModelnew> selectedIds = new ArrayList<>();
    /**
     * Set when entries change, are deleted or change mood, and reported back to the caller on
     * exit.
     */
    boolean IsChange = false, MoodChange = false;

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Returning false tells the framework the menu needed no update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_delete:
                // Deletion waits for the dialog's confirmation, and other menu items are not
                // handled here.
                OpenDialog();
                return true;
            default:
                return false;
        }
    }

    /**
     * Shows a confirm dialog. On confirm, each selected entry's content rows are loaded and each
     * row's media file is deleted if present. Then the row itself is deleted, then the entry row.
     */
    public void OpenDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_delete);
        // Transparent window background lets the layout's own shape show, and the width fills the
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < selectedIds.size(); i++) {
                    List<DairyContentModel> contentModels = new ArrayList<>();
                    contentModels.addAll(db.diaryContentDao().getDocument1(selectedIds.get(i).getDiDairyModel().getNote_Id()));
                    for (int j = 0; j < contentModels.size(); j++) {
                        // Stored paths are relative, so each is joined to the media directory
                        // before checking the file.
                        if (new File(Constants.getMediaDir(context) + "/" + contentModels.get(j).getPath()).exists()) {
                            new File(Constants.getMediaDir(context) + "/" + contentModels.get(j).getPath()).delete();
                        }
                        // The content row is removed even when its file was already gone.
                        db.diaryContentDao().delete(contentModels.get(j));
                    }
                    db.diaryDao().delete(selectedIds.get(i).getDiDairyModel());
                }
                // removeAll matches by DairyModelnew equality, which is how the same entries are
                // found in the shared list too.
                dateDataList.removeAll(selectedIds);
                MainActivity.dairyModels.removeAll(selectedIds);
                IsChange = true;
                diaryAdapter.notifyDataSetChanged();
                // Ends selection directly, resetting its state and closing the bar.
                onDestroyActionMode(actionMode);
                // Redraws the month marks so days left without entries lose their mark.
                SetList(binding.calendarView.getCurrentCalendar().getTime().getTime());
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears all selection state and gives the adapter a fresh empty list so no row stays
        // highlighted.
        actionMode = null;
        isMultiSelect = false;
        selectedIds = new ArrayList<>();
        diaryAdapter.setSelectedIds(new ArrayList<>());
        mode.finish();
        diaryAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initMethods() {
        // Starts on today: marks the current month and loads today's entries.
        dateDataList.clear();
        SetList(System.currentTimeMillis());
        dateDataList.addAll(db.diaryDao().getByDate(System.currentTimeMillis()));
    }

    @Override
    protected void setAdapter() {
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(layout);
        diaryAdapter = new DiaryAdapter(context, false, dateDataList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int chiildposition) {
                // In select mode a tap toggles the row. Otherwise it opens ActivityView with the
                // entry's id and row position so the result can be mapped back to this row.
                if (isMultiSelect) {
                    multiSelect(position);
                } else {
                    Intent intent = new Intent(context, ActivityView.class);
                    intent.putExtra("ID", dateDataList.get(position).getDiDairyModel().getNote_Id());
                    intent.putExtra(Constants.POSITION, position);
                    intent.putExtra(Constants.IS_EDIT, true);
                    intent.putExtra("drawer", true);
                    // onActivityResult acts only when the result code equals EDITOR_RESULT.
                    startActivityIfNeeded(intent, Constants.EDITOR_RESULT);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long press enters select mode with a new list and starts the bar once,
                // and later long presses only toggle.
                if (!isMultiSelect) {
                    selectedIds = new ArrayList<>();
                    isMultiSelect = true;
                    if (actionMode == null) {
                        actionMode = startActionMode(ActivityCalender.this);
                    }
                }
                multiSelect(position);
            }
        });
        binding.recyclerview.setAdapter(diaryAdapter);
    }

    /**
     * Toggles the entry at position and shows the count as the bar title. For example, selecting
     * two rows shows "2", and deselecting both sets an empty title and finishes the bar. It does
     * nothing without an item there or an active bar.
     */
    private void multiSelect(int position) {
        DairyModelnew data = diaryAdapter.getItem(position);
        if (data != null) {
            if (actionMode != null) {
                if (selectedIds.contains(data)) {
                    selectedIds.remove(data);
                } else {
                    selectedIds.add(data);
                }
                if (selectedIds.size() > 0) {
                    actionMode.setTitle(String.valueOf(selectedIds.size()));
                } else {
                    actionMode.setTitle("");
                    actionMode.finish();
                }
                diaryAdapter.setSelectedIds(selectedIds);
            }
        }
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // position is the row index sent when the entry was opened, and model is the entry as it
        // came back.
        if (data != null && resultCode == Constants.EDITOR_RESULT) {
            int position = data.getIntExtra(Constants.POSITION, -1);
            DairyModelnew model = data.getParcelableExtra(Constants.MODEL);

            if (data.getBooleanExtra(Constants.IS_UPDATE, false)) {
                IsChange = true;

                // The edited model replaces its copy in the shared list, found by equality, and
                // this day's row.
                int mainPosition = MainActivity.dairyModels.indexOf(model);
                MainActivity.dairyModels.set(mainPosition, model);
                dateDataList.set(position, model);
                diaryAdapter.notifyItemChanged(position);

                // Compares calendar days, not exact times. For example, an entry moved from the
                // 5th to the 6th while the 5th is shown is re-marked and removed below.
                Calendar entryDay = Calendar.getInstance();
                Calendar selectedDay = Calendar.getInstance();
                entryDay.setTimeInMillis(model.getDiDairyModel().getDatetime());
                selectedDay.setTimeInMillis(SelectedDate.getTime());

                // The entry moved to another day, so it leaves this day's list
                if (!CalendarUtils.isSameDay(entryDay, selectedDay)) {
                    SetList(binding.calendarView.getCurrentCalendar().getTime().getTime());
                    dateDataList.remove(data.getIntExtra(Constants.POSITION, -1));
                    diaryAdapter.notifyItemRemoved(data.getIntExtra(Constants.POSITION, -1));
                }
            }

            // A deleted entry leaves both lists, and the month marks are redrawn.
            if (data.getBooleanExtra(Constants.IS_DELETED, false)) {
                dateDataList.remove(position);
                MainActivity.dairyModels.remove(model);
                IsChange = true;
                diaryAdapter.notifyItemRemoved(position);
                SetList(binding.calendarView.getCurrentCalendar().getTime().getTime());
            }
            // A mood change only redraws the rows, and the flag is passed back on exit.
            if (data.getBooleanExtra(Constants.IS_MOODCHNAGE, false)) {
                MoodChange = true;
                diaryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // never sees these flags.
        Intent intent = new Intent();
        intent.putExtra(Constants.IS_UPDATE, IsChange);
        intent.putExtra(Constants.IS_MOODCHNAGE, MoodChange);
        setResult(Constants.FROM_CALENDER, intent);
        super.onBackPressed();
    }
}
