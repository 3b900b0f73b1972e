/*
 * Exports diary entries from a chosen date range as a plain text file or, for pro users only, as a
 * PDF report built from an HTML template. An export tap clears dairyModelsExport and refills it on
 * the Rx io thread from getQuery's SQL. The text path then runs printArrayListToFile; the PDF path
 * fills the template through createHtml and loads it into an off-screen WebView, whose
 * onPageFinished starts createWebPrintJob. The range comes from shared state: IsChecked with
 * startDate and endDate, or else the checked radio button. Each written file is offered through a
 * Snackbar OPEN action that calls openFile.
 */
package com.albevio.journalbook.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityExportBinding;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ActivityExport extends BaseActivityBinding {
    /**
     * Shared by every row built in addEntriesToTable to format an entry's datetime as a long date
     * for the notesDate field.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat(
            "dd, MMMM, yyyy, EEE - HH:mm a");
    ActivityExportBinding binding;
    Calendar myCalendar;
    WebView webView;
    /**
     * True while the custom date range is active; getQuery then filters by startDate and endDate
     * instead of by the radio buttons.
     */
    boolean IsChecked = false;
    /**
     * Holds the export subscriptions; it is cleared after a PDF print starts and again in
     * onDestroy.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    AppDataBase db;
    /**
     * Entries of the current export. It is cleared on the main thread before each run and refilled
     * on the io thread; createHtml and getTableText read it when building the PDF.
     */
    ArrayList<DairyModelnew> dairyModelsExport = new ArrayList<>();
    /**
     * Custom range bounds in epoch milliseconds. Only their calendar day matters, because getQuery
     * compares date() values.
     */
    long startDate = System.currentTimeMillis(), endDate = System.currentTimeMillis();
    boolean isHtml = false;
    /**
     * The native ad currently shown. It is destroyed when a new ad replaces it or when the
     * activity is destroyed.
     */
    public NativeAd nativeAd;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_export);
        setSupportActionBar(binding.toolbar);
        myCalendar = Calendar.getInstance();
        db = AppDataBase.getAppDatabase(context);
        // The pro badge is shown only to users without the pro version, the same check that gates
        // PDF export.
        if (AppPref.IsProVersion(context)) {
            binding.ImgPro.setVisibility(View.GONE);
        } else {
            binding.ImgPro.setVisibility(View.VISIBLE);
        }
        // All entries is the default range, so an export made without any other choice adds no
        // date filter.
        binding.radioAll.setChecked(true);
        refreshAd();
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setToolbar() {
        setTitle(getString(R.string.export));
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {
        binding.FrmStart.setOnClickListener(this);
        binding.FrmEnd.setOnClickListener(this);
        binding.ExportText.setOnClickListener(this);
        binding.ImgCheck.setOnClickListener(this);
        binding.ExportPdf.setOnClickListener(this);

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setAdapter() {

    }


    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. The date frames open the picker for one bound, the
        // switch toggles the custom range, and the two export buttons start an export.
        if (view.getId() == R.id.Frm_start) {
            OpenDateDialog(true);
        } else if (view.getId() == R.id.Frm_end) {
            OpenDateDialog(false);
        } else if (view.getId() == R.id.Export_text) {
            // Any exception thrown while starting the text export is only logged.
            try {
                ExportTextFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.Img_check) {
            // Turning the switch off hides the custom panel and falls back to the all-entries
            // radio.
            if (IsChecked) {
                IsChecked = false;
                binding.ImgCheck.setImageResource(R.drawable.switch_off);
                binding.llCustom.setVisibility(View.GONE);
                binding.radioAll.setChecked(true);
            } else {
                // The radios are unchecked first: their listeners switch the custom range off.
                binding.radioAll.setChecked(false);
                binding.radio7days.setChecked(false);
                binding.radioAll30.setChecked(false);
                IsChecked = true;
                binding.ImgCheck.setImageResource(R.drawable.switch_on);
                binding.llCustom.setVisibility(View.VISIBLE);
                // The labels and both bounds are reset to today.
                startDate = endDate = System.currentTimeMillis();
                binding.TxtEndtDate.setText(Constants.getDate(System.currentTimeMillis(), "MMM, dd yyyy"));
                binding.TxtStartDate.setText(Constants.getDate(System.currentTimeMillis(), "MMM, dd yyyy"));
            }

        } else if (view.getId() == R.id.Export_pdf) {
            // PDF export is limited to pro users; others are sent to the pro screen. When the
            // storage permissions are missing, they are requested under
            // Constants.REQUEST_PERM_FILE and this tap exports nothing.
            if (AppPref.IsProVersion(context)) {
                if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ExportPDF();
                } else {
                    requestPermissions(this, getString(R.string.app_name), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                OPenProActivity();
            }
        }
        // These three listeners are installed again on every click, replacing the earlier ones, so
        // they only take effect after the first click. Each one runs whether its radio becomes
        // checked or unchecked. It switches the custom range off by clearing IsChecked, resetting
        // the switch image and hiding the custom panel.
        binding.radioAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IsChecked = false;
                binding.ImgCheck.setImageResource(R.drawable.switch_off);
                binding.llCustom.setVisibility(View.GONE);
            }
        });
        binding.radioAll30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IsChecked = false;
                binding.ImgCheck.setImageResource(R.drawable.switch_off);
                binding.llCustom.setVisibility(View.GONE);
            }
        });
        binding.radio7days.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IsChecked = false;
                binding.ImgCheck.setImageResource(R.drawable.switch_off);
                binding.llCustom.setVisibility(View.GONE);
            }
        });
    }

    public void OPenProActivity() {
        startActivity(new Intent(this, ProVersionActivity.class));
    }

    public void ExportTextFile() {
        // The loader stays visible until the subscriber runs on the main thread. Because the
        // callable catches every exception and returns false, the loader is hidden whether or not
        // the file was written.
        binding.progressLoader.setVisibility(View.VISIBLE);
        // Clearing first keeps entries from an earlier export out of this file.
        dairyModelsExport.clear();
        disposable.add(Observable.fromCallable(() -> {
            try {
                // getQuery's SQL runs as a raw query, and its rows fill the list; the file is then
                // written from the same background thread.
                dairyModelsExport.addAll(db.diaryDao().getAllTextList(new SimpleSQLiteQuery(getQuery())));
                try {
                    printArrayListToFile(dairyModelsExport);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            binding.progressLoader.setVisibility(View.GONE);
        }));
    }

    public void ExportPDF() {
        binding.progressLoader.setVisibility(View.VISIBLE);
        dairyModelsExport.clear();
        // A one-element array so the io-thread lambda can hand a result to the main-thread
        // subscriber. It holds the rendered HTML markup, not a file path. If building it throws,
        // it stays "": nothing is printed and the user is told it went wrong.
        final String[] path = {""};
        disposable.add(Observable.fromCallable(() -> {
            try {
                dairyModelsExport.addAll(db.diaryDao().getAllTextList(new SimpleSQLiteQuery(getQuery())));
                try {
                    // createHtml fills the template read by convertToHtmlString, using the list
                    // just loaded. If the template asset cannot be opened, convertToHtmlString
                    // throws a NullPointerException that lands in the catch below, so path stays
                    // empty.
                    path[0] = createHtml(convertToHtmlString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (path[0].isEmpty()) {
                Toast.makeText(context, R.string.wen_wrong, Toast.LENGTH_SHORT).show();
            } else {
                // loadUrl only renders the markup; the PDF itself is written later, when the
                // WebView finishes loading the page.
                loadUrl(path[0]);
            }
            binding.progressLoader.setVisibility(View.GONE);
        }));
    }

    /**
     * Builds the SELECT for the export, with an optional date filter chosen by IsChecked and the
     * radio buttons.
     */
    public String getQuery() {
        String qury = "";
        // Custom range: both bounds are epoch milliseconds, divided by 1000 because SQLite's
        // 'unixepoch' modifier expects seconds, then turned into local calendar days. For example,
        // a bound of 86400000 becomes 86400 seconds. BETWEEN is inclusive at both ends and matches
        // nothing when the start day is after the end day.
        if (IsChecked) {
            qury = " and date(datetime/1000,'unixepoch','localtime') BETWEEN date(" + startDate + "/1000,'unixepoch','localtime') AND date(" + endDate + "/1000,'unixepoch','localtime') ";
        } else {
            // Preset ranges end today and start 7 or 30 days back. BETWEEN includes both ends, so
            // the 7-day filter spans eight calendar days. With the all-entries radio checked,
            // neither branch applies, qury stays empty and every entry is exported.
            if (binding.radio7days.isChecked()) {
                qury = " and date(datetime/1000,'unixepoch','localtime') BETWEEN date('now','localtime','-7 days') and date('now','localtime')";
            } else if (binding.radioAll30.isChecked()) {
                qury = " and date(datetime/1000,'unixepoch','localtime') BETWEEN date('now','localtime','-30 days') and date('now','localtime') ";
            }
        }
        // The left joins keep notes that have no tags. group_concat joins tag titles with ' #',
        // and ifnull turns a tagless note's NULL into an empty string, so getTags is not null for
        // these rows. For the tags work and home the column reads 'work #home', which the writers
        // turn into '#work #home'. 'where 1 = 1' lets the optional filter start with 'and'.
        // Grouping by Note_Id gives one row per note, newest first.
        String query = " SELECT Diary_table.*,ifnull(group_concat(Tag_table.tagTitle,' #'),'') tags FROM Diary_table \n" +
                "left join TagMast_table on TagMast_table.Note_Id = Diary_table.Note_Id\n" +
                "left join Tag_table on Tag_table.tag_Id = TagMast_table.tag_Id\n" +
                "where 1 = 1 \n" + qury + "group by Diary_table.Note_Id  order by datetime desc ";
        Log.e("MyQuery", query);
        return query;
    }

    /**
     * Writes the entries to a new .txt file whose name is the app name plus Constants.getDate of
     * the current time.
     */
    public void printArrayListToFile(ArrayList<DairyModelnew> entries) throws IOException {
        // From Q on, the file is created through MediaStore under Downloads/My Dairy with no
        // permission check. Below Q, it is written directly under Constants.getPublicPDFRootPath()
        // and needs both storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String relativeLocation = Environment.DIRECTORY_DOWNLOADS + File.separator + "My Dairy";
            ContentValues values = new ContentValues();
            values.put(MediaStore.DownloadColumns.DISPLAY_NAME, getString(R.string.app_name) + Constants.getDate(System.currentTimeMillis()) + ".txt");
            values.put(MediaStore.DownloadColumns.MIME_TYPE, "text/plain");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
            final ContentResolver resolver = context.getContentResolver();
            OutputStream stream = null;
            try {
                final Uri contentUri = MediaStore.Files.getContentUri("external");
                // insert creates the download row and returns its content Uri. The stream is
                // opened on that Uri, and the OPEN action reuses it.
                Uri uri = resolver.insert(contentUri, values);
                stream = resolver.openOutputStream(uri);
                PrintWriter out = new PrintWriter(stream);
                // Each entry becomes one block: date, title with HTML stripped by GetSimpleString,
                // mood, plain content, tags when present, a footer and a dashed separator.
                // println("\n") writes the newline plus a line separator, which leaves a blank
                // line between fields.
                for (DairyModelnew modelnew : entries) {
                    out.println(Constants.getDate(modelnew.getDiDairyModel().getDatetime()));
                    out.println("\n");
                    out.println("Title : " + GetSimpleString(modelnew.getDiDairyModel().getTitle()));
                    out.println("\n");
                    out.println("Mood : " + modelnew.getDiDairyModel().getMood());
                    out.println("\n");
                    out.println(modelnew.getDiDairyModel().getSimpleContent());
                    // getTags comes from the query's ifnull column, so an untagged note gives an
                    // empty string rather than null, and the tags line is left out.
                    if ((modelnew.getTags().length() > 0)) {
                        out.println("\nTags : #" + modelnew.getTags());
                    }
                    out.println("\n");
                    out.println("Powered by Journal Book: Personal Diary with lock, Notes");
                    out.println("-------------------------------");
                }
                // Closing the writer flushes the buffered text before the Snackbar offers to open
                // the file. The finally block still closes the stream if writing throws.
                out.close();
                // The OPEN action passes the MediaStore Uri to the Uri overload of openFile, which
                // opens it as text/plain.
                Snackbar snackbar = Snackbar.make(binding.llMain, "Saved place :" + uri, Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.GREEN);
                snackbar.setAction("OPEN", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            openFile(context, uri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
                snackbar.show();
            } finally {
                if (stream != null) {
                    stream.close();
                }
            }

        } else {
            // Without both storage permissions, nothing is written on this call; EasyPermissions
            // requests them instead.
            if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    // mypath is captured by the OPEN action, which passes its absolute path with
                    // type 1 so that openFile treats it as plain text.
                    File mypath = new File(Constants.getPublicPDFRootPath(), getString(R.string.app_name) + Constants.getDate(System.currentTimeMillis()) + ".txt");
                    PrintWriter out = new PrintWriter(mypath);
                    for (DairyModelnew modelnew : entries) {
                        out.println(Constants.getDate(modelnew.getDiDairyModel().getDatetime()));
                        out.println("\n");
                        out.println("Title : " + GetSimpleString(modelnew.getDiDairyModel().getTitle()));
                        out.println("\n");
                        out.println("Mood : " + modelnew.getDiDairyModel().getMood());
                        out.println("\n");
                        out.println(modelnew.getDiDairyModel().getSimpleContent());
                        if ((modelnew.getTags().length() > 0)) {
                            out.println("\nTags : #" + modelnew.getTags());
                        }
                        out.println("\n");
                        out.println("Powered by Journal Book: Personal Diary with lock, Notes");
                        out.println("-------------------------------");
                    }
                    out.close();
                    Snackbar snackbar = Snackbar.make(binding.llMain, "Saved place :" + mypath.getAbsolutePath(), Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.GREEN);
                    snackbar.setAction("OPEN", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                openFile(context, mypath.getAbsolutePath(), 1);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    snackbar.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                requestPermissions(this, getString(R.string.app_name), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    // type 1 opens the file as plain text, anything else as PDF
    public static void openFile(@NonNull Context context, String fullFilePath, int type) throws IOException {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            // From Q on the string is taken as a content Uri. From N up to Q it is a file path
            // shared through FileProvider, and the authority must match the provider declared for
            // the app. Below N a plain file Uri is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileUri = Uri.parse(fullFilePath);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                fileUri = FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", new File(fullFilePath));
            } else {
                fileUri = Uri.fromFile(new File(fullFilePath));
            }
            // setFlags replaces all flags, so it must come before addFlags; in the reverse order
            // the read grant would be dropped.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (type == 1) {
                intent.setDataAndType(fileUri, "text/plain");
            } else {
                intent.setDataAndType(fileUri, "application/pdf");
            }

            // NEW_TASK lets the call work with a Context that is not an activity. If no app
            // handles the type, startActivity throws ActivityNotFoundException, which is caught
            // and only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a content Uri as plain text, as the text export's OPEN action does on Q and later. It
     * uses the same flag order as the path overload, so the read grant is kept.
     */
    public static void openFile(@NonNull Context context, Uri fullFilePath) throws IOException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fullFilePath, "text/plain");
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the Uri overload of openFile, but with the PDF MIME type.
     */
    public static void openPDF(@NonNull Context context, Uri fullFilePath) throws IOException {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fullFilePath, "application/pdf");
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns stored HTML into plain text for the text export; for example, "<b>Trip</b>" becomes
     * "Trip". A null input yields an empty string. From N on the legacy mode flag is passed
     * explicitly; older releases use the one-argument form.
     */
    public String GetSimpleString(String html) {
        String temp = "";
        if (html != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                temp = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                temp = Html.fromHtml(html).toString();
            }
        }
        return temp;
    }

    /**
     * Thin wrappers over EasyPermissions. requestPermissions casts the given Context to Activity,
     * so it must be called with an activity.
     */
    private boolean isHasPermissions(@NonNull Context context, @Size(min = 1) @NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context mContext, String appName, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) mContext, appName, requestCode, perms);
    }

    /**
     * Forwards permission results to EasyPermissions, with this activity as the receiver of its
     * callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Shows a date picker that always starts on today's date; fromstart decides which bound the
     * chosen day updates.
     */
    public void OpenDateDialog(boolean fromstart) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // myCalendar is shared by both bounds and keeps the time of day it had when it was
                // created. Only the day reaches the query, because getQuery compares date()
                // values.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (fromstart) {
                    binding.TxtStartDate.setText(Constants.getDate(myCalendar.getTimeInMillis(), "MMM, dd yyyy"));
                    startDate = myCalendar.getTimeInMillis();
                } else {
                    binding.TxtEndtDate.setText(Constants.getDate(myCalendar.getTimeInMillis(), "MMM, dd yyyy"));
                    endDate = myCalendar.getTimeInMillis();
                }
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();

    }

    /**
     * Today's date, filled in by OpenDateDialog just before the dialog is built and used as its
     * initial selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Builds the report from whatever dairyModelsExport currently holds, without running the
     * query, and passes it to loadUrl from inside the callable. The subscriber does nothing.
     */
    public void printHtml() {
        final String[] path = {""};
        disposable.add(Observable.fromCallable(() -> {
            try {
                path[0] = createHtml(convertToHtmlString());
                loadUrl(path[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                }));
    }

    public void setIsHtml(boolean isHtml) {
        this.isHtml = isHtml;
    }

    /**
     * If there are no entries, "#table" is removed. "#totalCount" always becomes the entry count,
     * for example "3" for three notes.
     */
    private String createHtml(String templateHtml) {
        // The rows are built from the same list whose size fills #totalCount, so the count always
        // matches the number of rows.
        String tablerows = getTableText(dairyModelsExport);
        if (tablerows != null) {
            templateHtml = templateHtml.replace("#table", tablerows);
        }
        templateHtml = templateHtml.replace("#totalCount", "" + dairyModelsExport.size());
        return templateHtml;
    }

    /**
     * Concatenates one filled copy of the row template per entry, in list order, which is newest
     * first from the query. An empty list gives an empty string.
     */
    private String getTableText(List<DairyModelnew> entries) {
        StringBuilder builder = new StringBuilder();
        String newRow = getTableRow();
        addEntriesToTable(entries, newRow, builder);
        return builder.toString();
    }

    /**
     * Fills the row template for each entry. The weekday, day-of-month and month-with-12-hour-time
     * placeholders use plain replace with the patterns EEE, dd and "MMM, hh:mm a". The remaining
     * fields go through setDetails, which hides the element with the matching id when the value is
     * empty.
     */
    private void addEntriesToTable(List<DairyModelnew> entries, String newRow, StringBuilder builder) {
        for (int i = 0; i < entries.size(); i++) {
            DairyModelnew dairyModelnew = entries.get(i);
            String row = newRow.replace("#notesWeek", Constants.getDate(dairyModelnew.getDiDairyModel().getDatetime(), "EEE"));
            row = row.replace("#notesDate", Constants.getDate(dairyModelnew.getDiDairyModel().getDatetime(), "dd"));
            row = row.replace("#notesTime", Constants.getDate(dairyModelnew.getDiDairyModel().getDatetime(), "MMM, hh:mm a"));
            row = setDetails(SIMPLE_DATE_FORMAT_DATE_TIME.format(dairyModelnew.getDiDairyModel().getDatetime()), "#notesDate", "notesDate", row);
            row = setDetails(dairyModelnew.getDiDairyModel().getTitle(), "#notesTitle", "notesTitle", row);
            String emogi = "file:///android_res/drawable/" + getResources().getResourceEntryName(Constants.GetEmogi(dairyModelnew.getDiDairyModel().getMood(),
                    AppPref.getMoodStyle(context)));
            row = setDetails(emogi, "#moodicon", "moodicon", row);
            row = setDetails(dairyModelnew.getDiDairyModel().getContentHtml(), "#notesdata", "notesdata", row);
            String tags = dairyModelnew.getTags();
            // Null or empty tags are passed through unchanged, so setDetails hides the tags span.
            // Otherwise a leading # is added, so "work #home" shows as "Tags: #work #home" in the
            // row.
            row = setDetails((tags == null || tags.length() == 0) ? tags : "#" + tags, "#tags", "tags", row);
            builder.append(row);
        }
    }

    // Replaces attrTag with attrValue, or hides the element with id attrTagId when there is no value
    public String setDetails(String attrValue, String attrTag, String attrTagId, String newRow) {
        String detils;
        // Null and empty values are treated alike. When an element is hidden, its placeholder text
        // stays inside it but is not displayed; for example, a note with no title keeps
        // #notesTitle inside a span styled display: none.
        if ((attrValue == null) || attrValue.length() == 0) {
            detils = getHideTag(newRow, getDetailTag(), attrTagId);
        } else {
            detils = newRow.replace(attrTag, attrValue);
        }
        return detils;
    }

    /**
     * Adds an inline display:none after every id="<attrTagId>" attribute in html; the leading
     * space limits the match to a whole attribute. Only attrTagId shapes the result: "tags" turns
     * ' id="tags"' into ' id="tags" style="display: none;"'.
     */
    private String getHideTag(String html, String attrTag, String attrTagId) {
        String tempattrTagId = " id=\"" + attrTagId + "\"";
        return html.replace(tempattrTagId, tempattrTagId + " style=\"display: none;\"");
    }

    /**
     * Performs the same replacement as the three-argument form, without the extra parameter.
     */
    private String getHideTag(String html, String attrTagId) {
        String tempattrTagId = " id=\"" + attrTagId + "\"";
        return html.replace(tempattrTagId, tempattrTagId + " style=\"display: none;\"");
    }

    /**
     * Takes HTML markup, not a URL or path. It renders the markup in a new WebView that is never
     * added to the layout and starts the PDF print once the page has finished loading.
     */
    public void loadUrl(String path) {
        try {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setOnKeyListener(new backInWB());
            // onPageFinished triggers createWebPrintJob, so the print starts after the page has
            // finished loading. The empty onReceivedError means load errors are ignored.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    createWebPrintJob(view);
                }
            });
            // The markup is loaded with a file base URL under the app's data directory, so
            // relative references in the template resolve against that directory. It is decoded as
            // UTF-8.
            webView.loadDataWithBaseURL("file:////data/user/0/com.albevio.journalbook/", path, "text/html", "UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back-key handler for the WebView. On key down it steps back in the page history when
     * possible and consumes the event; otherwise it returns false, so the back press reaches the
     * activity.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Reads assets/report.html into one string. readLine drops line terminators and the lines are
     * appended without separators, so the template's lines are joined end to end. Read errors are
     * logged, and whatever was read so far is returned.
     */
    public String convertToHtmlString() {
        InputStream inputStream = null;
        BufferedReader reader = null;
        StringBuilder html = new StringBuilder();
        try {
            inputStream = context.getAssets().open("report.html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                html.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return html.toString();
    }

    /**
     * Prints the loaded WebView through PdfPrint into an A4 PDF at 600 dpi with no margins. It
     * then posts a Snackbar with an OPEN action 1000 ms later.
     */
    public void createWebPrintJob(WebView webView) {
        try {
            String jobName = context.getString(R.string.app_name) + " Document";
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            PdfPrint printPdfAdapter = new PdfPrint(attributes);
            // From Q on, the target is a new MediaStore row under the relative path given by
            // Constants.getPublicPDFRootPath(), and that row's Uri is handed to the print. Below
            // Q, a subfolder named after the app is created under that root and the file is
            // written there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Report_ plus getFileNameCurrentDateTime, so every print gets its own name down
                // to the millisecond.
                final String filename = "Report_" + getFileNameCurrentDateTime() + ".pdf";
                String directorypath = Constants.getPublicPDFRootPath();
                ContentValues values = new ContentValues();
                values.put(MediaStore.DownloadColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.DownloadColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, directorypath);

                final ContentResolver resolver = context.getContentResolver();
                final Uri contentUri = MediaStore.Files.getContentUri("external");
                final Uri uri = resolver.insert(contentUri, values);
                printPdfAdapter.print(webView.createPrintDocumentAdapter(jobName), uri, filename, context);
                // clear disposes every subscription held so far, including any export still
                // running.
                disposable.clear();
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            disposable.clear();
                            // The message shows the export root, not the file name.
                            Snackbar snackbar = Snackbar.make(binding.llMain, "Saved place :" + Constants.getPublicPDFRootPath(), Snackbar.LENGTH_LONG);
                            snackbar.setActionTextColor(Color.GREEN);
                            snackbar.setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // Type 2 selects application/pdf. On Q and later, openFile
                                        // parses the Uri string back into the same content Uri.
                                        openFile(context, uri.toString(), 2);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            snackbar.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);

            } else {
                File directory;
                directory = new File(Constants.getPublicPDFRootPath(), getString(R.string.app_name));
                if (!directory.exists()) {
                    // mkdirs also creates any missing parent folders.
                    directory.mkdirs();
                }
                final String filename = "Report_" + getFileNameCurrentDateTime() + ".pdf";
                printPdfAdapter.print(webView.createPrintDocumentAdapter(jobName), directory, filename);
                // fille is the path PdfPrint was told to write. It is kept for the OPEN action,
                // which opens it through FileProvider on N up to Q and as a plain file Uri below
                // N.
                File fille = new File(directory, filename);

                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            disposable.clear();
                            Snackbar snackbar = Snackbar.make(binding.llMain, "Saved place :" + Constants.getPublicPDFRootPath(), Snackbar.LENGTH_LONG);
                            snackbar.setActionTextColor(Color.GREEN);
                            snackbar.setAction("OPEN", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        openFile(context, fille.getAbsolutePath(), 2);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            snackbar.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1000);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Timestamp used in report names, with the pattern dd_MM_yyyy_hh_mm_ss_SSS_a: day, month,
     * year, 12-hour clock hour, minutes, seconds, milliseconds and the AM/PM marker, joined with
     * underscores. Because hh repeats every twelve hours, the a marker is what tells morning and
     * evening names apart.
     */
    public static String getFileNameCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return simpleDateFormat.format(date);
    }

    /**
     * Loads a medium native ad into binding.adLayout for non-pro users; for pro users the layout
     * is just hidden. Any exception while building the request is swallowed.
     */
    public void refreshAd() {
        try {
            if (AppPref.IsProVersion(ActivityExport.this)) {
                binding.adLayout.setVisibility(View.GONE);
            } else {
                AdLoader.Builder builder = new AdLoader.Builder(this, Ad_Global.NATIVE_ID);
                builder.forNativeAd(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd loadedAd) {
                                Log.d("onAdFailedToLoad", "called");
                                // The ad can arrive after the activity is gone. In that case it is
                                // destroyed at once instead of being shown.
                                if (isDestroyed()) {
                                    loadedAd.destroy();
                                    return;
                                }
                                // The previous ad is destroyed before the field is replaced, so
                                // only one ad is held at a time.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = loadedAd;
                                if (nativeAd != null) {
                                    try {
                                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                                .inflate(R.layout.ad_admob_native_medium, null);
                                        Ad_Global.populateMedium(nativeAd, adView);
                                        // removeAllViews stops a reload from stacking a second ad
                                        // view.
                                        binding.adLayout.removeAllViews();
                                        binding.adLayout.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                // Video ads start muted, and the AdChoices icon is placed at the top right.
                VideoOptions videoOptions =
                        new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions =
                        new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader =
                        builder
                                .withAdListener(
                                        new AdListener() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                Log.d("onAdFailedToLoad", "" + loadAdError);
                                                // A failed load hides the ad area instead of leaving
                                                // it empty.
                                                binding.adLayout.setVisibility(View.GONE);
                                            }
                                        })
                                .build();
                AdManagerAdRequest adRequest = null;
                // With npaflag set, the AdMob network extra npa=1 requests non-personalized ads;
                // otherwise a plain request is built.
                if (Ad_Global.npaflag) {
                    Log.d("NPA", "" + Ad_Global.npaflag);
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    adRequest =
                            new AdManagerAdRequest.Builder()
                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                    .build();
                } else {
                    Log.d("NPA", "" + Ad_Global.npaflag);

                    adRequest = new AdManagerAdRequest.Builder().build();
                }
                adLoader.loadAd(adRequest);
            }
        } catch (Exception ex) {

        }

    }

    @Override
    protected void onDestroy() {
        // The held native ad and the export subscriptions are released before the activity is
        // torn down.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Always returns an empty string. setDetails passes it as the attrTag argument, which the
     * three-argument getHideTag does not use to build its result.
     */
    public static String getDetailTag() {
        return "";
    }

    // HTML template for one diary entry row of the PDF report
    private String getTableRow() {
        // Placeholders that start with # are replaced per entry by addEntriesToTable. The ids
        // notesTitle, notesdata, tags and moodicon are the hooks setDetails uses to hide empty
        // fields.
        return "<tr style=\"border-bottom: 1px dotted #ccc; padding: 5px;\">\n" +
                "    <td id=\"photourl\" style=\"width:15%\">\n" +
                "        <div id=\"notesDate\" style=\"font-size: 19px; text-transform: capitalize !important; text-align: center;\">#notesWeek</div>\n" +
                "        <div style=\"text-align: center; font-weight: bold; font-size: 35px;\">#notesDate</div>\n" +
                "        <div style=\"font-size: 14px; text-align: center;\">#notesTime</div>\n" +
                "    </td>\n" +
                "    <td style=\"width: 75%;\" #putcolspan=\"\">\n" +
                "        <div style=\"display: inline-block; width: 94%;\">\n" +
                "            <span id=\"notesTitle\" style=\"font-size: 16px;\">\n" +
                "                <b>#notesTitle</b>\n" +
                "            </span>\n" +
                "            <br />\n" +
                "            <span id=\"notesdata\" style=\"font-size: 14px;\">\n" +
                "                #notesdata\n" +
                "            </span>\n" +
                "            <br />\n" +
                "            <span id=\"tags\" class=\"tags\">Tags: #tags</span>\n" +
                "        </div>\n" +
                "        <div style=\"display: inline-block; width: 5%;\">\n" +
                "            <div><img id=\"moodicon\" src=\"#moodicon\" class=\"mood\" /></div>\n" +
                "        </div>\n" +
                "    </td>\n" +
                "</tr>\n";
    }
}
