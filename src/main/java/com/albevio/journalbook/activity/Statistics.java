/*
 * Shows diary statistics for one month or one year, chosen by a spinner (position 0 is month mode,
 * 1 is year mode) and stepped with left and right buttons that move a shared Calendar. Each change
 * rebuilds the monthYear key ("MMYYYY" or "YYYY"), and setReports passes it through getQuery and
 * getTotalQuery into raw SQLite queries over Diary_table. The results fill two total text views,
 * two weekday bar charts, two per-month line charts and a mood pie chart. Any chart container can
 * be drawn to a PNG in the cache directory and shared. A native ad is loaded into adLayout unless
 * the user has the pro version. setBinding must run before the other setup hooks, because they
 * read binding, context and the theme colours it resolves.
 */
package com.albevio.journalbook.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityStatisticBinding;
import com.albevio.journalbook.model.ChartData;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.albevio.journalbook.utils.MyAxisValueFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class Statistics extends BaseActivityBinding {
    /**
     * Latest native ad shown in adLayout; it is kept so it can be destroyed when a newer ad
     * replaces it or the activity is destroyed.
     */
    public NativeAd nativeAd;
    Context context;
    ActivityStatisticBinding binding;
    AppDataBase dataBaseHelper;
    /**
     * Pie slices for the mood chart; MoodChart builds a fresh list on every refresh.
     */
    ArrayList<PieEntry> chartList;
    /**
     * monthlyEntries and wordsMonthly hold the latest rows of query types 2 and 4, which the
     * line-chart builders read back after loading them.
     */
    List<ChartData> monthlyEntries, dailyEntries, wordsMonthly, wordsDaily;
    /**
     * Map each chart's x index to the ChartData row drawn there, so the axis formatters can turn
     * an index into a label. Entries are put by row position, so a refresh overwrites keys 0 to
     * n-1.
     */
    LinkedHashMap<Integer, ChartData> linkedMapmonthlyEntries, linkedMapDailyEntries, linkedMapDailyWords, linkedMapmonthlyWords;
    /**
     * Anchor of the selected period: month mode reads its month and year, year mode reads only its
     * year. initMethods moves it to day 1, so stepping by months never clamps a day such as the
     * 31st into a shorter month.
     */
    Calendar calendar = Calendar.getInstance();
    /**
     * Theme colour from the txt_dark attribute, resolved in setToolbar; it recolours the spinner's
     * selected label after each selection.
     */
    int color;
    /**
     * Period key compared with strftime output in every query, for example "032024" for March 2024
     * in month mode or "2024" in year mode. It stays empty until the first selection or step sets
     * it.
     */
    String monthYear = "";
    /**
     * Formats for the period label: "MMM yyyy" in month mode, "yyyy" in year mode, both in the
     * device locale.
     */
    SimpleDateFormat monthlyFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
    SimpleDateFormat yearlyFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    /**
     * The same txt_dark theme colour, resolved in setBinding; it is used for chart axis and value
     * text.
     */
    int cardcolor;

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves exactly like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void setBinding() {
        // Inflating the layout and storing the binding comes first, because every other method
        // reaches its views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistic);
        context = this;
        SplashActivity.isRated = true;
        // Chart
        monthlyEntries = new ArrayList<>();
        dailyEntries = new ArrayList<>();
        wordsMonthly = new ArrayList<>();
        wordsDaily = new ArrayList<>();
        // Chart Util
        chartList = new ArrayList<>();
        linkedMapmonthlyEntries = new LinkedHashMap<>();
        linkedMapDailyEntries = new LinkedHashMap<>();
        linkedMapDailyWords = new LinkedHashMap<>();
        linkedMapmonthlyWords = new LinkedHashMap<>();

        // Database whose diaryContentDao runs every raw query built by getQuery and getTotalQuery.
        dataBaseHelper = AppDataBase.getAppDatabase(context);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true the attribute is followed to its final resource, so resourceId
        // names a colour resource that ContextCompat.getColor can turn into an ARGB int.
        theme.resolveAttribute(R.attr.txt_dark, typedValue, true);
        cardcolor = (ContextCompat.getColor(context, typedValue.resourceId));
        // Starts the ad request during setup; the load is asynchronous and its callbacks fill or
        // hide adLayout later.
        refreshAd();
    }

    @Override
    protected void setToolbar() {
        // The toolbar must become the support action bar before getSupportActionBar is used below.
        setSupportActionBar(binding.toolbar);
        setTitle(R.string.stats);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.txt_dark, typedValue, true);
        color = (ContextCompat.getColor(context, typedValue.resourceId));
    }

    @Override
    protected void initMethods() {
        // Moves the anchor to the first of the current month and clears the time fields, so later
        // month steps always land on day 1 of each month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Starts in month mode.
        binding.spinner.setSelection(0);
        // Shows the label at once, before any selection callback has run.
        setYearMonthText(binding.spinner.getSelectedItemPosition());
        // A selection rebuilds the label, the period key and every chart, in that order. monthYear
        // is set only here and in monthYearIncrement, so charts are filled only after one of these
        // runs.
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setYearMonthText(position);
                ((TextView) parent.getChildAt(0)).setTextColor(color);
                // The key must be rebuilt before setReports, because the queries splice it into
                // their WHERE clauses.
                monthYear = getMonthYearSelected();
                setReports();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initVariable() {

    }


    /**
     * Draws the given view into an ARGB_8888 bitmap of its current size and writes it to
     * share_chart.png in the cache directory, replacing the previous capture. The view must
     * already be laid out: a width or height of 0 makes Bitmap.createBitmap throw.
     */
    public void shareGraph(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view draws its current on-screen content into the bitmap, including any chart zoom
        // or scroll.
        view.draw(canvas);
        File file = new File(getCacheDir() + "/share_chart.png");
        // try-with-resources closes the stream even if compress fails; PNG is lossless, so the
        // quality value 100 does not change the output.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            path = FileProvider.getUriForFile(this, "com.albevio.journalbook.provider", file);
        } else {
            path = Uri.fromFile(file);
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);
        // A wildcard type lets the chooser offer apps that take the text together with the image
        // stream.
        share.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // grant read and write access to this file
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        share.putExtra(Intent.EXTRA_STREAM, path);
        // Always shows the chooser with a localized title instead of picking a default app.
        startActivity(Intent.createChooser(share, getResources().getString(R.string.share_using)));
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {
        // The share buttons each capture their chart's container view. left and right step the
        // period back or forward.
        switch (v.getId()) {
            case R.id.entrieMonthlyShare:
                shareGraph(binding.monthlyEntryView);
                break;
            case R.id.entrieDailyShare:
                shareGraph(binding.dailyEntryView);
                break;
            case R.id.wordCountShare:
                shareGraph(binding.wordsView);
                break;
            case R.id.wordMonthlyCountShare:
                shareGraph(binding.wordMonthlyView);
                break;
            case R.id.moodCountShare:
                shareGraph(binding.moodCountView);
                break;
            case R.id.left:
                monthYearIncrement(false);
                break;
            case R.id.right:
                monthYearIncrement(true);
                break;
        }
    }

    /**
     * Step size follows the mode: one month when the spinner is at 0, otherwise one year.
     * Calendar.add carries over, so one month forward from December 2023 gives January 2024. The
     * label, key and reports are then rebuilt in the same order as in the spinner listener.
     */
    private void monthYearIncrement(boolean increment) {
        if (increment) {
            if (binding.spinner.getSelectedItemPosition() == 0) {
                calendar.add(Calendar.MONTH, 1);
            } else {
                calendar.add(Calendar.YEAR, 1);
            }
        } else {
            if (binding.spinner.getSelectedItemPosition() == 0) {
                calendar.add(Calendar.MONTH, -1);
            } else {
                calendar.add(Calendar.YEAR, -1);
            }
        }
        setYearMonthText(binding.spinner.getSelectedItemPosition());
        monthYear = getMonthYearSelected();
        setReports();
    }


    private void setYearMonthText(int position) {
        if (position == 0) {
            // The label uses the same calendar the queries read, so the text always names the
            // period being charted.
            binding.monthYearText.setText(Constants.getFormattedDate(calendar.getTimeInMillis(), monthlyFormat));
        } else {
            binding.monthYearText.setText(Constants.getFormattedDate(calendar.getTimeInMillis(), yearlyFormat));
        }
    }

    public int getSpinnerSelected() {
        return binding.spinner.getSelectedItemPosition();
    }

    /**
     * Calendar.MONTH is zero-based, hence month + 1. Indices 0 to 8 (January to September) get a
     * leading zero to match the two-digit %m of strftime. Example: March 2024 has index 2, giving
     * "03" + "2024" = "032024", which matches strftime('%m%Y'). Year mode returns "2024" to match
     * '%Y'.
     */
    public String getMonthYearSelected() {
        int month = calendar.get(Calendar.MONTH);
        String mon = month < 9 ? "0" + (month+1) : "" + (month+1);
        if (getSpinnerSelected() == 0) return mon + calendar.get(Calendar.YEAR);
        else return "" + calendar.get(Calendar.YEAR);
    }

    /**
     * Runs every statistics query synchronously for the current key and mode, then redraws both
     * totals and all five charts.
     */
    public void setReports() {
        // Query type 2 gives the character total and type 1 the word total. The DAO result is
        // turned into text by string concatenation.
        binding.charCountView.setText("" + dataBaseHelper.diaryContentDao().getTotals(new SimpleSQLiteQuery(getTotalQuery(2, binding.spinner.getSelectedItemPosition()))));
        binding.wordCountView.setText("" + dataBaseHelper.diaryContentDao().getTotals(new SimpleSQLiteQuery(getTotalQuery(1, binding.spinner.getSelectedItemPosition()))));
        // The charts are independent: each builder clears its own chart and runs its own query.
        EntriesDaily();
        EntriesMonthly();
        WordsDaily();
        WordsMonthly();
        MoodChart();
    }

    /**
     * Builds a single-row total over the selected period. Type 1 sums word counts, any other type
     * sums character counts, and spinner position 0 filters by month while any other position
     * filters by year.
     */
    public String getTotalQuery(int type, int spinnerPosition) {
        if (spinnerPosition == 0) {
            if (type == 1) {
                // Words per entry are counted as the length minus the length with newlines (CHAR
                // 10), carriage returns (CHAR 13) and spaces removed, plus one. Example: "hi
                // there\nyou" has length 12, is 10 long once stripped, and gives 12 - 10 + 1 = 3.
                // datetime is stored in milliseconds, so it is divided by 1000 for 'unixepoch',
                // and 'localtime' buckets entries by the device's local date.
                return "select sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) total\n" +
                        "from Diary_table\n" +
                        "where strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n";
            } else {
                // The character count is the raw length, so spaces and line breaks count too. SUM
                // over no matching rows yields NULL in SQLite.
                return "select sum(length(SimpleContent)) total\n" +
                        "from Diary_table\n" +
                        "where strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n";
            }
        } else {
            // Year mode compares the four-digit '%Y' with the key instead of '%m%Y'.
            if (type == 1) {
                return "select sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) total\n" +
                        "from Diary_table\n" +
                        "where strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n";
            } else {
                return "select sum(length(SimpleContent)) total\n" +
                        "from Diary_table\n" +
                        "where strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n";
            }
        }
    }


    /**
     * Line chart of entry counts per month (query type 2). Rows are grouped by month and year
     * inside the filter, so month mode yields at most one point and year mode at most twelve.
     * Months without entries have no row, so x is the row position rather than the month number,
     * and labels come from MyAxisValueFormatter through linkedMapmonthlyEntries.
     */
    public void EntriesMonthly() {
        // Clears the old data, limit lines and forced axis ranges, so nothing from the previous
        // period carries into this one.
        binding.monthlyEntryLineChart.getAxisRight().removeAllLimitLines();
        binding.monthlyEntryLineChart.getAxisLeft().removeAllLimitLines();
        binding.monthlyEntryLineChart.clear();
        binding.monthlyEntryLineChart.getAxisLeft().resetAxisMaximum();
        binding.monthlyEntryLineChart.getAxisLeft().resetAxisMinimum();
        binding.monthlyEntryLineChart.getAxisRight().resetAxisMaximum();
        binding.monthlyEntryLineChart.getAxisRight().resetAxisMinimum();
        binding.monthlyEntryLineChart.setDrawGridBackground(false);
        binding.monthlyEntryLineChart.getDescription().setEnabled(false);
        binding.monthlyEntryLineChart.getLegend().setEnabled(false);
        binding.monthlyEntryLineChart.getAxisLeft().setDrawAxisLine(false);
        binding.monthlyEntryLineChart.getAxisRight().setDrawAxisLine(false);
        binding.monthlyEntryLineChart.getXAxis().setTextColor(cardcolor);
        binding.monthlyEntryLineChart.getAxisLeft().setTextColor(cardcolor);
        binding.monthlyEntryLineChart.setTouchEnabled(true);
        binding.monthlyEntryLineChart.setPinchZoom(true);
        binding.monthlyEntryLineChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        binding.monthlyEntryLineChart.getAxisRight().setEnabled(false);

        monthlyEntries = dataBaseHelper.diaryContentDao().getChartData(new SimpleSQLiteQuery(getQuery(2)));
        // With no rows the chart stays cleared and no data set is created.
        if (monthlyEntries.size() == 0) {
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < monthlyEntries.size(); i++) {
            linkedMapmonthlyEntries.put(i, monthlyEntries.get(i));
            // Each x value is the row index, and the y value is that row's count.
            values.add(new Entry(i, monthlyEntries.get(i).getTotalEntry()));
        }

        LineDataSet set1;
        // The data set label is never drawn, because the legend is disabled above.
        set1 = new LineDataSet(values, "Weight");
        // HORIZONTAL_BEZIER draws a smoothed curve between the points instead of straight
        // segments.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.colorPrimaryDark));
        set1.setCircleColor(getResources().getColor(R.color.colorPrimaryDark));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);

        // Below API 18 the fill under the line is given an explicit colour; on newer versions the
        // data set's default fill colour applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set1.setFillColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        // Point labels go through MyValueFormatterDec, so they show as whole numbers and zero
        // values get no label.
        data.setValueFormatter(new MyValueFormatterDec());
        data.setValueTextColor(cardcolor);

        binding.monthlyEntryLineChart.moveViewToX(values.size());
        // Resets any zoom or pan left from the previous period before the new data is set.
        binding.monthlyEntryLineChart.fitScreen();
        binding.monthlyEntryLineChart.setData(data);
        binding.monthlyEntryLineChart.invalidate();

        if (monthlyEntries.size() > 0) {
            if (binding.monthlyEntryLineChart.getData() != null) {
                XAxis xBottomAxis = binding.monthlyEntryLineChart.getXAxis();
                xBottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // Axis labels come from the row map, so index i is labelled from the i-th query
                // row.
                xBottomAxis.setValueFormatter(new MyAxisValueFormatter(linkedMapmonthlyEntries));
                xBottomAxis.setGranularityEnabled(true);

                // At most 10 x units are visible at once; with twelve months in year mode the rest
                // is reached by scrolling.
                binding.monthlyEntryLineChart.setVisibleXRangeMaximum(10);
                binding.monthlyEntryLineChart.moveViewToX(5);
                // If reading the data range throws, the method returns early and the left axis
                // keeps its automatic range.
                float yMax;
                try{
                    binding.monthlyEntryLineChart.getData().getYMin();
                    yMax = binding.monthlyEntryLineChart.getData().getYMax();
                }catch (Exception e){
                    return;
                }

                YAxis leftAxis = binding.monthlyEntryLineChart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);

                leftAxis.setAxisMinimum(0f);
                // The axis runs from 0 to the maximum plus 10, which leaves room above the top
                // point for its value label. Example: a peak of 14 entries gives an axis of 0 to
                // 24.
                leftAxis.setAxisMaximum(yMax + 10f);
                leftAxis.setDrawZeroLine(false);

            }
        }
    }


    /**
     * Bar chart of entry counts per weekday (query type 1). strftime('%w') yields "0" for Sunday
     * through "6" for Saturday, and only weekdays with entries return a row, so there are at most
     * seven bars. Each bar is placed at its row index and labelled by MyAxisValueFormatterWeekly.
     */
    private void EntriesDaily() {
        binding.dailyEntryBarChart.getAxisRight().removeAllLimitLines();
        binding.dailyEntryBarChart.getAxisLeft().removeAllLimitLines();
        binding.dailyEntryBarChart.clear();
        binding.dailyEntryBarChart.getAxisLeft().resetAxisMaximum();
        binding.dailyEntryBarChart.getAxisLeft().resetAxisMinimum();
        binding.dailyEntryBarChart.getAxisRight().resetAxisMaximum();
        binding.dailyEntryBarChart.getAxisRight().resetAxisMinimum();
        ArrayList<BarEntry> values = new ArrayList<>();

        ArrayList<Integer> colorss = new ArrayList<>();
        colorss.add(getResources().getColor(R.color.colorPrimaryDark));

        List<ChartData> chartData = dataBaseHelper.diaryContentDao().getChartData(new SimpleSQLiteQuery(getQuery(1)));
        for (int i = 0; i < chartData.size(); i++) {
            linkedMapDailyEntries.put(i, chartData.get(i));
            values.add(new BarEntry(i, chartData.get(i).getTotalEntry(), colorss));
        }

        BarDataSet set1;
        // If the chart still holds a data set, only its values are swapped and the chart is
        // notified. Otherwise a new styled data set is built, and nothing is built when the query
        // returned no rows.
        if (binding.dailyEntryBarChart.getData() != null &&
                binding.dailyEntryBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) binding.dailyEntryBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.dailyEntryBarChart.getData().notifyDataChanged();
            binding.dailyEntryBarChart.notifyDataSetChanged();
        } else {
            if (chartData.size() > 0) {
                set1 = new BarDataSet(values, "Statistic");
                set1.setDrawIcons(false);
                set1.setColors(colorss);
                set1.setDrawValues(true);
                set1.setHighlightEnabled(true);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                // Each bar takes 0.3 of an x unit, which keeps at most seven bars thin and well
                // apart.
                data.setBarWidth(0.3f);
                data.setDrawValues(true);
                data.setValueTextColor(cardcolor);
                data.setValueFormatter(new MyValueFormatterDec());
                data.setValueTextSize(10f);
                binding.dailyEntryBarChart.setData(data);
                // Zooming is turned off; with seven bars at most, the whole chart always fits.
                binding.dailyEntryBarChart.setScaleEnabled(false);
                binding.dailyEntryBarChart.getXAxis().setDrawGridLines(true);
                binding.dailyEntryBarChart.getAxisLeft().setDrawLabels(true);
                binding.dailyEntryBarChart.getAxisLeft().setTextColor(cardcolor);
                binding.dailyEntryBarChart.setDrawBorders(false);
                binding.dailyEntryBarChart.setDrawGridBackground(false);
                XAxis xAxis = binding.dailyEntryBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setGranularityEnabled(true);
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setValueFormatter(new MyAxisValueFormatterWeekly(linkedMapDailyEntries));
                xAxis.setDrawAxisLine(true);
                xAxis.setTextColor(cardcolor);
                YAxis leftAxis = binding.dailyEntryBarChart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);
                YAxis rightAxis = binding.dailyEntryBarChart.getAxisRight();
                rightAxis.setEnabled(false);
                rightAxis.setDrawGridLines(true);
                rightAxis.setDrawAxisLine(false);
                // Both axes start at zero, so bar heights stay proportional to the counts.
                leftAxis.setAxisMinimum(0f);
                rightAxis.setAxisMinimum(0f);
                rightAxis.setTextColor(cardcolor);
                binding.dailyEntryBarChart.getDescription().setEnabled(false);
                binding.dailyEntryBarChart.getLegend().setEnabled(true);
                // Value labels are drawn above each bar, using MyValueFormatterDec.
                binding.dailyEntryBarChart.setDrawValueAboveBar(true);
                binding.dailyEntryBarChart.notifyDataSetChanged();
                // setFitBars pads the x range by half a bar width on each side, so the first and
                // last bars are not cut at the edges.
                binding.dailyEntryBarChart.setFitBars(true);
                binding.dailyEntryBarChart.getLegend().setEnabled(false);
                binding.dailyEntryBarChart.invalidate();
                binding.dailyEntryBarChart.getData().notifyDataChanged();

            }
        }
    }


    /**
     * Line chart of word totals per month (query type 4), built exactly like EntriesMonthly with
     * the same word-count expression. A month with 1520 words puts the left axis at 0 to 1530.
     */
    public void WordsMonthly() {
        binding.wordMonthlyLineBarChart.getAxisRight().removeAllLimitLines();
        binding.wordMonthlyLineBarChart.getAxisLeft().removeAllLimitLines();
        binding.wordMonthlyLineBarChart.clear();
        binding.wordMonthlyLineBarChart.getAxisLeft().resetAxisMaximum();
        binding.wordMonthlyLineBarChart.getAxisLeft().resetAxisMinimum();
        binding.wordMonthlyLineBarChart.getAxisRight().resetAxisMaximum();
        binding.wordMonthlyLineBarChart.getAxisRight().resetAxisMinimum();
        binding.wordMonthlyLineBarChart.setDrawGridBackground(false);
        binding.wordMonthlyLineBarChart.getDescription().setEnabled(false);
        binding.wordMonthlyLineBarChart.getLegend().setEnabled(false);
        binding.wordMonthlyLineBarChart.getAxisLeft().setDrawAxisLine(false);
        binding.wordMonthlyLineBarChart.getAxisRight().setDrawAxisLine(false);
        binding.wordMonthlyLineBarChart.getXAxis().setTextColor(cardcolor);
        binding.wordMonthlyLineBarChart.getAxisLeft().setTextColor(cardcolor);
        binding.wordMonthlyLineBarChart.setTouchEnabled(true);
        binding.wordMonthlyLineBarChart.setPinchZoom(true);
        binding.wordMonthlyLineBarChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        binding.wordMonthlyLineBarChart.getAxisRight().setEnabled(false);


        wordsMonthly = dataBaseHelper.diaryContentDao().getChartData(new SimpleSQLiteQuery(getQuery(4)));
        // With no rows the chart stays cleared and no data set is created.
        if (wordsMonthly.size() == 0) {
            return;
        }

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < wordsMonthly.size(); i++) {
            linkedMapmonthlyWords.put(i, wordsMonthly.get(i));
            values.add(new Entry(i, wordsMonthly.get(i).getTotalEntry()));
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "Weight");
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawIcons(false);
        set1.enableDashedLine(0f, 0f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setColor(getResources().getColor(R.color.colorPrimaryDark));
        set1.setCircleColor(getResources().getColor(R.color.colorPrimaryDark));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            set1.setFillColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        data.setValueFormatter(new MyValueFormatterDec());
        data.setValueTextColor(cardcolor);

        binding.wordMonthlyLineBarChart.moveViewToX(values.size());
        binding.wordMonthlyLineBarChart.fitScreen();
        binding.wordMonthlyLineBarChart.setData(data);
        binding.wordMonthlyLineBarChart.invalidate();

        if (wordsMonthly.size() > 0) {
            if (binding.wordMonthlyLineBarChart.getData() != null) {
                XAxis xBottomAxis = binding.wordMonthlyLineBarChart.getXAxis();
                xBottomAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // Labels come from linkedMapmonthlyWords, so each point is labelled from the query
                // row at its index.
                xBottomAxis.setValueFormatter(new MyAxisValueFormatter(linkedMapmonthlyWords));
                xBottomAxis.setGranularityEnabled(true);

                binding.wordMonthlyLineBarChart.setVisibleXRangeMaximum(10);
                binding.wordMonthlyLineBarChart.moveViewToX(5);
                float yMax;
                try{
                    binding.wordMonthlyLineBarChart.getData().getYMin();
                    yMax = binding.wordMonthlyLineBarChart.getData().getYMax();
                }catch (Exception e){
                    return;
                }

                YAxis leftAxis = binding.wordMonthlyLineBarChart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);

                leftAxis.setAxisMinimum(0f);
                leftAxis.setAxisMaximum(yMax + 10f);
                leftAxis.setDrawZeroLine(false);

            }
        }
    }

    /**
     * Turns a bar's x index into a short weekday name: the index selects a row from the map, and
     * the row's grp value, read as a string, is passed through getWeekday. An index with no row,
     * or a grp outside "0" to "6", gives an empty label.
     */
    public class MyAxisValueFormatterWeekly extends ValueFormatter {

        LinkedHashMap<Integer, ChartData> dailyListFormat;

        public MyAxisValueFormatterWeekly(LinkedHashMap<Integer, ChartData> dates) {
            this.dailyListFormat = dates;
        }

        @Override
        public String getFormattedValue(float value) {
            if (dailyListFormat != null) {
                // The float position is truncated to int, so 3.0 reads row 3. With granularity
                // enabled, labels fall on whole indices.
                if (dailyListFormat.get((int) value) != null) {
                    String weekday = String.valueOf(dailyListFormat.get((int) value).getGrp());
                    return getWeekday(weekday);
                }
            }
            return "";
        }

        /**
         * The numbering follows SQLite's %w, where 0 is Sunday; the names are fixed strings
         * whatever the device locale.
         */
        public String getWeekday(String weekday) {
            String data = "";
            switch (weekday) {
                case "0":
                    data = "Sun";
                    break;
                case "1":
                    data = "Mon";
                    break;
                case "2":
                    data = "Tue";
                    break;
                case "3":
                    data = "Wed";
                    break;
                case "4":
                    data = "Thu";
                    break;
                case "5":
                    data = "Fri";
                    break;
                case "6":
                    data = "Sat";
                    break;
            }
            return data;

        }
    }

    /**
     * Bar chart of word totals per weekday (query type 3), with the same structure as EntriesDaily
     * and the same empty-result behaviour.
     */
    private void WordsDaily() {
        binding.wordsBarChart.getAxisRight().removeAllLimitLines();
        binding.wordsBarChart.getAxisLeft().removeAllLimitLines();
        binding.wordsBarChart.clear();
        binding.wordsBarChart.getAxisLeft().resetAxisMaximum();
        binding.wordsBarChart.getAxisLeft().resetAxisMinimum();
        binding.wordsBarChart.getAxisRight().resetAxisMaximum();
        binding.wordsBarChart.getAxisRight().resetAxisMinimum();
        // The axis text colours are set before the branch below, so they apply whether a data set
        // is reused or newly built.
        binding.wordsBarChart.getXAxis().setTextColor(cardcolor);
        binding.wordsBarChart.getAxisLeft().setTextColor(cardcolor);
        ArrayList<BarEntry> values = new ArrayList<>();

        ArrayList<Integer> colorss = new ArrayList<>();
        colorss.add(getResources().getColor(R.color.colorPrimaryDark));

        List<ChartData> chartData = dataBaseHelper.diaryContentDao().getChartData(new SimpleSQLiteQuery(getQuery(3)));
        for (int i = 0; i < chartData.size(); i++) {
            linkedMapDailyWords.put(i, chartData.get(i));
            values.add(new BarEntry(i, chartData.get(i).getTotalEntry(), colorss));
        }

        BarDataSet set1;
        if (binding.wordsBarChart.getData() != null &&
                binding.wordsBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) binding.wordsBarChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            binding.wordsBarChart.getData().notifyDataChanged();
            binding.wordsBarChart.notifyDataSetChanged();
        } else {
            // A new data set is made only when the query returned rows; otherwise the cleared
            // chart is left without data.
            if (chartData.size() > 0) {
                set1 = new BarDataSet(values, "Statistic");
                set1.setDrawIcons(false);
                set1.setColors(colorss);
                set1.setDrawValues(true);
                set1.setHighlightEnabled(true);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                BarData data = new BarData(dataSets);
                data.setBarWidth(0.3f);
                data.setDrawValues(true);
                data.setValueFormatter(new MyValueFormatterDec());
                data.setValueTextSize(10f);
                data.setValueTextColor(cardcolor);
                binding.wordsBarChart.setData(data);
                binding.wordsBarChart.setScaleEnabled(false);
                binding.wordsBarChart.getXAxis().setDrawGridLines(true);
                binding.wordsBarChart.getAxisLeft().setDrawLabels(true);
                binding.wordsBarChart.setDrawBorders(false);
                binding.wordsBarChart.setDrawGridBackground(false);
                XAxis xAxis = binding.wordsBarChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setGranularityEnabled(true);
                xAxis.setEnabled(true);
                xAxis.setDrawGridLines(false);
                xAxis.setValueFormatter(new MyAxisValueFormatterWeekly(linkedMapDailyWords));
                xAxis.setDrawAxisLine(true);
                YAxis leftAxis = binding.wordsBarChart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setDrawGridLines(true);
                leftAxis.setDrawAxisLine(false);
                YAxis rightAxis = binding.wordsBarChart.getAxisRight();
                rightAxis.setEnabled(false);
                rightAxis.setDrawGridLines(true);
                rightAxis.setDrawAxisLine(false);
                leftAxis.setAxisMinimum(0f);
                rightAxis.setAxisMinimum(0f);
                binding.wordsBarChart.getDescription().setEnabled(false);
                binding.wordsBarChart.getLegend().setEnabled(true);
                binding.wordsBarChart.setDrawValueAboveBar(true);
                binding.wordsBarChart.notifyDataSetChanged();
                binding.wordsBarChart.setFitBars(true);

                binding.wordsBarChart.getLegend().setEnabled(false);
                binding.wordsBarChart.invalidate();
                binding.wordsBarChart.getData().notifyDataChanged();
            }
        }
    }


    /**
     * One slice per mood of the period (query type 5), sized by its number of entries.
     */
    public void MoodChart() {
        binding.moodCountBarChart.clear();
        // A new list on each call, so slices from the previous period never remain.
        chartList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (ChartData mood : dataBaseHelper.diaryContentDao().getChartData(new SimpleSQLiteQuery(getQuery(5)))) {
            // The slice size is the entry count, and grp carries that group's MOOD value.
            chartList.add(new PieEntry(mood.getTotalEntry(), mood.getGrp()));
            // Slice i gets hue 36·i at fixed saturation and value, so the first ten slices receive
            // distinct hues from 0° to 324°.
            colors.add(Color.HSVToColor(new float[]{colors.size() * 36f, 0.6f, 0.9f}));
        }
        // With no mood rows no data set is created and the chart stays cleared.
        if (chartList.size() > 0) {
            PieDataSet set1 = new PieDataSet(chartList, "Mood");
            set1.setColors(colors);
            binding.moodCountBarChart.setData(new PieData(set1));
        }
        binding.moodCountBarChart.invalidate();
    }

    /**
     * Maps a query type to SQL for the current mode: 1 counts entries per weekday, 2 counts
     * entries per month, 3 sums words per weekday, 4 sums words per month, and 5 counts entries
     * per non-zero mood. Every variant names its columns totalEntry and grp, the two values the
     * chart code reads back through ChartData. Any other spinner position or type returns an empty
     * string.
     */
    public String getQuery(int type) {
        String query = "";
        if (binding.spinner.getSelectedItemPosition() == 0) {
            if (type == 1) {
                // Month mode filters on '%m%Y' against a key such as "032024". The %w grouping
                // gives one row per weekday that has entries in that month.
                query = "select count(*) totalEntry ,strftime('%w',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%w',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 2) {
                // Within a single month the '%m%Y' grouping gives at most one row, whose grp is
                // the two-digit month.
                query = "select count(*) totalEntry ,strftime('%m',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%m%Y',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 3) {
                query = "select  sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) totalEntry,strftime('%w',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%w',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 4) {
                query = "select  sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) totalEntry,strftime('%m',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%m%Y',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 5) {
                // Entries whose mood is 0 are left out, and each remaining MOOD value becomes one
                // group.
                query = "select count(*) totalEntry, MOOD grp \n" +
                        "from Diary_table\n" +
                        "where mood<>0 and strftime('%m%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by MOOD";
            }

        } else if (binding.spinner.getSelectedItemPosition() == 1) {
            // Year mode builds the same five shapes but filters on '%Y' against a four-digit key.
            if (type == 1) {
                query = "select count(*) totalEntry ,strftime('%w',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%w',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 2) {
                // Grouped by month and year inside a single year, this gives one row per month
                // that has entries, at most twelve.
                query = "select count(*) totalEntry ,strftime('%m',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%m%Y',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 3) {
                query = "select sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) totalEntry,strftime('%w',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%w',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 4) {
                query = "select  sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) totalEntry,strftime('%m',date(datetime/1000,'unixepoch','localtime')) grp \n" +
                        "from Diary_table\n" +
                        "where strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by strftime('%m%Y',date(datetime/1000,'unixepoch','localtime'))";
            } else if (type == 5) {
                query = "select count(*) totalEntry, MOOD grp \n" +
                        "from Diary_table\n" +
                        "where mood<>0 and  strftime('%Y',date(datetime/1000,'unixepoch','localtime')) = '" + monthYear + "'\n" +
                        "group by MOOD";
            }

        }
        return "" + query;
    }

    /**
     * Value labels for all four bar and line charts. Zero or negative values return an empty
     * label, so bars and points with nothing to show stay unlabeled. Positive values are printed
     * with pattern "######": no decimals, no grouping and DecimalFormat's default HALF_EVEN
     * rounding, so 2.6 gives "3", 12.5 gives "12" and 13.5 gives "14".
     */
    public class MyValueFormatterDec extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            if (value <= 0) {
                return "";
            } else {
                // US symbols keep ASCII digits whatever the device locale.
                DecimalFormatSymbols otherSymbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat df = new DecimalFormat("######", otherSymbols);
                return df.format(value) + "";
            }
        }
    }

    /**
     * Pro users get the ad container hidden and no request is made. Otherwise a native ad is
     * requested for Ad_Global.NATIVE_ID; a loaded ad is inflated into the large native layout,
     * filled by Ad_Global.populateLarge and swapped into adLayout, and a failed load hides the
     * container.
     */
    public void refreshAd() {
        if (AppPref.IsProVersion(this)) {
            binding.adLayout.setVisibility(View.GONE);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.NATIVE_ID);
        builder.forNativeAd(nativeAd -> {
            Log.d("onAdFailedToLoad","called");
            // The callback can arrive after the activity is gone; the new ad is then destroyed at
            // once and never attached.
            if (isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            // The previous ad is destroyed before it is replaced, so only the current ad stays
            // alive.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }

            this.nativeAd = nativeAd;
            if (this.nativeAd != null) {
                // Inflation or population errors are only printed, and adLayout keeps whatever it
                // held before.
                try {
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_large, null);
                    Ad_Global.populateLarge(this.nativeAd, adView);
                    binding.adLayout.removeAllViews();
                    binding.adLayout.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        // Video ads start muted, and the AdChoices marker sits in the top-right corner.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("onAdFailedToLoad", "" + loadAdError);
                binding.adLayout.setVisibility(View.GONE);
            }
        }).build();

        AdManagerAdRequest adRequestNew;
        // When Ad_Global.npaflag is set, an "npa" value of "1" is added to the request as an
        // AdMobAdapter network extra; otherwise a plain request is built.
        if (Ad_Global.npaflag) {
            Log.d("NPA", "" + Ad_Global.npaflag);
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequestNew = new AdManagerAdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            Log.d("NPA", "" + Ad_Global.npaflag);
            adRequestNew = new AdManagerAdRequest.Builder().build();
        }
        // loadAd returns immediately; the result arrives through the native ad callback or
        // onAdFailedToLoad above.
        adLoader.loadAd(adRequestNew);
    }

    @Override
    protected void onDestroy() {
        // Releases the last shown ad before the activity is torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
