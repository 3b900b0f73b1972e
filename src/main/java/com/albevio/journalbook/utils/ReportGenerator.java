/*
 * Turns a list of diary entries into an HTML report and hands it to Android printing. print goes
 * to printHtml, which on an io thread reads the report.html asset, builds one table row per entry
 * from a row template (date parts, title, stored HTML content, tags, mood icon and image tags
 * looked up in the database) and fills in the total count. Back on the main thread, the page is
 * loaded into a new WebView whose page-finished callback starts a print preview. A field that is
 * null or empty is hidden by adding an inline display:none style to the element carrying the
 * matching id. createWebPrintJob separately writes a WebView's content as an A4 PDF, then
 * dismisses the progress dialog built in the constructor one second later.
 */
package com.albevio.journalbook.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.print.PdfPrint;
import android.print.PrintAttributes;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.albevio.journalbook.R;
import com.albevio.journalbook.activity.ActivityExport;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReportGenerator {
    Activity context;
    /**
     * Holds the subscription started by printHtml; createWebPrintJob clears it, which disposes
     * anything still pending.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Replaced by every loadUrl call, so it refers to the most recently created WebView.
     */
    WebView webView;
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy, EEE - HH:mm a");

     /**
      * The empty string returned here is only passed as the tag name to the three-argument
      * getHideTag, which hides by id alone.
      */
     public static String getDetailTag() {
        return "";
    }

     List<DairyModelnew> diaryDataArrayList;
    boolean isHtml=false;
    Dialog progressDialog;
    /**
     * The dialog has a transparent window background, hides its message text and cannot be
     * cancelled by the user; in this class it is closed only by the delayed step in
     * createWebPrintJob.
     */
    public ReportGenerator(Activity context, List<DairyModelnew> diaryDataArrayList) {
        this.context=context;
        this.diaryDataArrayList=diaryDataArrayList;
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android
                .R.color.transparent);
        TextView txt=progressDialog.findViewById(R.id.message);
        txt.setText("Please wait");
        txt.setVisibility(View.GONE);

        progressDialog.setCancelable(false);
    }


    public void print() {
            printHtml();
    }
    public void printHtml() {
            // A one-element array lets the background lambda store its result where the
            // main-thread subscriber can read it; the callable's own false return value is
            // ignored.
            final String[] html = {
                    ""
            };
            disposable.add(Observable.fromCallable(() -> {
                        // Any exception leaves html[0] as "": nothing is printed and the user is
                        // told it went wrong.
                        try {
                            html[0] = createHtml(convertToHtmlString());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (html[0].isEmpty()) {
                            Toast.makeText(context, R.string.wen_wrong, Toast.LENGTH_SHORT).show();
                        } else {
                            loadUrl(html[0]);
                        }
                    }));


    }
    public void setIsHtml(boolean isHtml) {
        this.isHtml=isHtml;
    }
    /**
     * String.replace substitutes every occurrence. With no entries, the table text is empty and
     * #table is removed.
     */
    private String createHtml(String html) {
        String tableList = getTableText(diaryDataArrayList);
        if (tableList != null)
            html = html.replace("#table", tableList);
        // The count is the size of the entry list, so three entries turn #totalCount into "3".
        html = html.replace("#totalCount", "" + diaryDataArrayList.size());
        return html;
    }

    /**
     * Each entry is appended as one filled copy of the row from getTableRow, so an empty list
     * yields an empty string.
     */
    private String getTableText(List<DairyModelnew> dairyDataArrayList) {
        StringBuilder sb = new StringBuilder();

        String row = getTableRow();
        addEntriesToTable(dairyDataArrayList, row, sb);
        return sb.toString();
    }

    private void addEntriesToTable(List<DairyModelnew> dairyDataArrayList, String row, StringBuilder sb) {
        // Runs on the io thread started by printHtml, which matters because each iteration also
        // queries the database.
        for (int i = 0; i < dairyDataArrayList.size(); i++) {
            DairyModelnew dairyData = dairyDataArrayList.get(i);
            // each row starts from a fresh copy of the template
            String rowItem = row.replace("#notesWeek", Constants.getDate(dairyData.getDiDairyModel().getDatetime(), "EEE"));

            // "dd" gives the two-digit day of the month; "MMM, hh:mm a" below gives the short
            // month name with a 12-hour time and AM/PM marker, and "EEE" above gives the short
            // weekday name.
            rowItem = rowItem.replace("#notesDate", Constants.getDate(dairyData.getDiDairyModel().getDatetime(), "dd"));
            rowItem = rowItem.replace("#notesTime", Constants.getDate(dairyData.getDiDairyModel().getDatetime(), "MMM, hh:mm a"));

            Long longDate = dairyData.getDiDairyModel().getDatetime();
            String date = SIMPLE_DATE_FORMAT_DATE_TIME.format(longDate);

            //set date
            if (date != null) {
                if (date.length() != 0)
                    rowItem = rowItem.replace("#notesDate", date);
                else
                    rowItem = getHideTag(rowItem, "notesDate");
            } else {
                rowItem = getHideTag(rowItem, "notesDate");
            }

            //set Title
            String title = dairyData.getDiDairyModel().getTitle();
            // A non-empty title replaces the placeholder inside the bold tag; a null or empty one
            // leaves the placeholder in place but hides the enclosing span through its notesTitle
            // id.
            if (title != null) {
                if (title.length() != 0)
                    rowItem = rowItem.replace("#notesTitle", title);
                else
                    rowItem = getHideTag(rowItem, "notesTitle");
            } else {
                rowItem = getHideTag(rowItem, "notesTitle");
            }

            String iconUrl="file:///android_res/drawable/"+context.getResources().getResourceEntryName(Constants.GetEmogi(dairyData.getDiDairyModel().getMood(), AppPref.getMoodStyle(context)));
            if (iconUrl != null) {
                if (iconUrl.length() != 0)
                    rowItem = rowItem.replace("#moodicon", iconUrl);
                else
                    rowItem = getHideTag(rowItem, "moodicon");
            } else {
                rowItem = getHideTag(rowItem, "moodicon");
            }

            // The stored content is already HTML and is inserted unescaped, so its markup renders
            // inside the notesdata span.
            String notesData = dairyData.getDiDairyModel().getContentHtml();
            if (notesData != null) {
                if (notesData.length() != 0)
                    rowItem = rowItem.replace("#notesdata", notesData);
                else
                    rowItem = getHideTag(rowItem, "notesdata");
            } else {
                rowItem = getHideTag(rowItem, "notesdata");
            }

            // The tags string gets a leading "#", so tags "work" shows as "Tags: #work".
            String tags = dairyData.getTags();
            if (tags != null) {
                if (tags.length() != 0)
                    rowItem = rowItem.replace("#tags", "#"+tags);
                else
                    rowItem = getHideTag(rowItem, "tags");
            } else {
                rowItem = getHideTag(rowItem, "tags");
            }


            // Each returned content record contributes its actual path as the src of one
            // smallImage img tag.
            List<DairyContentModel> imagesList = AppDataBase.getAppDatabase(context).diaryContentDao().getById(dairyData.getDiDairyModel().getNote_Id(), "1");
            String  imagesVideoString = "";
            for (DairyContentModel image : imagesList) {
                imagesVideoString += "<img class=\"smallImage\" src=\"" + image.getActualPath() + "\">";
            }
            // The images are wrapped in a div with a 20px top margin; with no images, the
            // placeholder is simply removed so no empty block is left.
            if (imagesVideoString.length() > 0) {
                rowItem = rowItem.replace("#ImagesList", "<div style=\"margin-top:20px;\">" + imagesVideoString + "</div>");
            } else {
                rowItem = rowItem.replace("#ImagesList", "");
            }


            sb.append(rowItem);
        }
    }


    /**
     * Applies the same show-or-hide rule to details outside the table: non-empty data replaces
     * every occurrence of dataName, otherwise the element whose id is key gets hidden.
     */
    public String setDetails(String data, String dataName, String key, String html) {
        if (data != null) {
            if (data.length() != 0)
                html = html.replace(dataName, data);
            else
                html = getHideTag(html, getDetailTag(), key);
        } else {
            html = getHideTag(html, getDetailTag(), key);
        }
        return html;
    }





    /**
     * Inserts an inline style right after the id attribute, so <span id="tags" class="tags">
     * becomes <span id="tags" style="display: none;" class="tags">. Where the element already has
     * a style attribute, the inserted one comes first, and HTML parsers keep the first of
     * duplicate attributes.
     */
    private String getHideTag(String html, String tagName, String idName) {
        return html.replace(" id=\"" + idName + "\"", " id=\"" + idName + "\" style=\"display: none;\"");
    }

    private String getHideTag(String html, String idName) {
        return html.replace(" id=\"" + idName + "\"", " id=\"" + idName + "\" style=\"display: none;\"");
    }

    /**
     * Each call creates a fresh WebView that this method never attaches to a layout; printing
     * starts only once the page finishes loading, and any exception during setup is logged and
     * swallowed.
     */
    public void loadUrl(String data) {
        try {
            webView = new WebView(context);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // File access lets the page load file: URLs such as the android_res mood icons built
            // in addEntriesToTable.
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            webView.setOnKeyListener(new backInWB());
            webView.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The print preview starts only after the page has finished loading, under the
                    // name "Diary_" followed by the value of Constants.getUniqueId().
                    Constants.createWebPrintJobPreview(context, view, "Diary_"+ Constants.getUniqueId());
                }

                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                }
            });


            // With no base URL, the HTML comes straight from the string, read as UTF-8 text.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On key-down, Back steps back through the WebView history when there is any and consumes the
     * event.
     */
    class backInWB implements View.OnKeyListener {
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
            // Returning false for every other key or action lets the event continue to the rest of
            // the view hierarchy.
            return false;
        }
    }


    /**
     * Reads the report.html asset as UTF-8 into one string. If the asset fails to open, the stream
     * stays null, so building the reader throws, and printHtml's catch turns that into the error
     * toast.
     */
    public String convertToHtmlString(){
        StringBuilder buf = new StringBuilder();
        BufferedReader reader = null;
        InputStream is = null;
        String line = "";
        try {
            is = context.getAssets().open("report.html");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // readLine drops line terminators, so the template's lines are joined with nothing
            // between them.
            while ((line = reader.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf.toString();
    }


    /**
     * Saves a WebView's content as a PDF named "Report_" plus a timestamp. On Android 10 (Q) and
     * later it writes through MediaStore, and below that to a folder path. The progress dialog is
     * dismissed 1000 ms after print returns, on the calling thread's looper.
     */
    public void createWebPrintJob(WebView webView) {

        try {
            String jobName = context.getString(R.string.app_name) + " Document";
            // Pages are ISO A4 at 600 by 600 dpi with no minimum margins.
            PrintAttributes printAttrs = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();
            PdfPrint pdfPrint = new PdfPrint(printAttrs);
            final Uri[] uri = new Uri[1];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                String fileName = "Report_" + getFileNameCurrentDateTime() + ".pdf";
                String relativeLocation = Constants.getPublicPDFRootPath();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
                 // The new MediaStore row in the external files collection provides the Uri the
                 // PDF is written to and later opened from.
                 uri[0] = context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);

                pdfPrint.print(webView.createPrintDocumentAdapter(jobName), uri[0], fileName, context);

                disposable.clear();
                // Only this branch clears the disposable right away and opens the saved file once
                // the delay ends.
                new android.os.Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        try {
                            ActivityExport.openFile(context, uri[0].toString(), 2);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }, 1000);



            }else {


                // Below Q, the PDF goes into a folder named after the app inside the public PDF
                // root, created if absent, and the file is not opened afterwards.
                File file = new File(Constants.getPublicPDFRootPath(), StringUtils.getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = "Report_" + getFileNameCurrentDateTime() + ".pdf";
                pdfPrint.print(webView.createPrintDocumentAdapter(jobName), file, fileName);
                File dest = new File(file, fileName);



                new android.os.Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        try {
                            disposable.clear();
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
     * The stamp joins day, month, year, 12-hour hour, minutes, seconds, milliseconds and AM/PM
     * marker with underscores; the milliseconds keep two reports saved in the same second apart.
     */
    public static String getFileNameCurrentDateTime() {
        long dateTime = Calendar.getInstance().getTimeInMillis();
        Date date = new Date(dateTime);
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return sdfDate.format(date);
    }


    /**
     * Each #-prefixed token is a placeholder filled by addEntriesToTable, and the id attributes
     * (notesDate, notesTitle, notesdata, tags, moodicon) are the hooks getHideTag uses to hide an
     * empty field.
     */
    private String getTableRow() {
        String row = "" +
                "<tr style=\"border-bottom: 1px dotted #ccc; padding: 5px;\">\n" +
                "    <td id=\"photourl\" style=\"width:15%;vertical-align:top;\">\n" +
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
                "#ImagesList"+
                "        </div>\n" +
                "        <div style=\"display: inline-block; width: 5%;\">\n" +
                "            <div><img id=\"moodicon\" src=\"#moodicon\" class=\"mood\" /></div>\n" +
                "        </div>\n" +
                "    </td>\n" +
                "</tr>\n";
        return row;
    }


}
