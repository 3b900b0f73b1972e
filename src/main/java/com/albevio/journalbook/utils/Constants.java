/*
 * Holds the app's shared intent keys, request codes and type numbers, plus static helpers used
 * across the app. The storage helpers build folders from the database location: media goes in an
 * "images" folder inside the databases folder, temp files sit beside that folder, and backup zips
 * get a time-stamped name. Other helpers format timestamps, encrypt text with AES and Base64, map
 * mood names and style numbers to drawables, pick icons for files, open links and start WebView
 * print jobs. The only shared state is static fields, some of them mutable and read at call time.
 */
package com.albevio.journalbook.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.util.Base64;
import android.webkit.WebView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.model.ColorModel;
import com.albevio.journalbook.model.MoodModel;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Every member is static, so callers use these values and helpers without creating an instance.
 */
public class Constants {


    public static final String ID = "ID";
    public static final String PATH = "path";
    /**
     * This and most of the following String keys name intent extras or bundle entries, so the
     * sender and the receiver must use the same field.
     */
    public static String MODEL = "model";
    public static String token = "Self";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'\n" +
            "\n" +
            "To upload images by camera, give permission to access your camera.\n" +
            "\n" +
            "We store your data on your device only, we don’t store them on our server.";
    /**
     * Shared formatter built with the default locale, so month names follow the device language.
     */
    public static SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM d, yyyy");
    public static int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_SETTINGS = 1006;
    public static final int FROM_MOOD = 1007;
    public static String MOOD = "mood";
    public static String POSITION = "position";
    public static String FILTERED = "filtered";
    public static String IS_EDIT = "IsEdit";
    public static final String FROM_CAL = "from";
    public static final String FROM_DRAWER = "drawer";
    /**
     * Mixes the 24-hour HH field with the a AM/PM marker, so the marker appears next to an hour
     * that is already 0 to 23.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static String DATABASE_NAME = "Diary.db";
    public static String DELETED_LIST = "deletedList";
    public static String APP_EXTERNAL_SHARE_PREF = "\n" +
            "\n" +
            "Powered By: Journal Book: Personal Diary with lock, Notes\n" +
            "https://play.google.com/store/apps/details?id=com.albevio.journalbook";
    public static String PRIVACY_POLICY_URL = "https://app.example/policy/privacypolicy.html";
    public static String TERMS_SERVICES = "https://app.example/policy/termsofservice.html";
    public static String PICTURE_STORE_DIR_NAME = "images";
    /**
     * The click type codes are compared against one another, so each one must keep a different
     * value.
     */
    public static int CLICK_TYPE_VIEW = 1;
    public static int CLICK_TYPE_BTN = 4;
    public static int CLICK_TYPE_DELETE = 5;
    public static int CLICK_TYPE_SHARE = 7;
    public static int DOCUMENT_IMAGE = 2;
    public static int TYPE_IMAGE = 1;
    public static String IS_ADDED = "IsAdded";
    public static String IS_UPDATE = "IsUpdate";
    public static String IS_DELETED = "IsDelete";
    public static String IS_MOODCHNAGE = "moodchange";
    /**
     * Has the same value as DOCUMENT_IMAGE, so a type check that can see both constants cannot
     * tell them apart by number.
     */
    public static int TYPE_VIDEO = 2;
    public static int TYPE_AUDIO = 3;
    public static String TYPE = "type";
    public static int DOCUMENTS_REQUEST_CODE = 5;
    public static int DOCUMENTS_REQUEST_PICK = 1001;
    public static int EDITOR_RESULT = 103;
    public static int FROM_CALENDER = 104;
    public static int FROM_VIEW = 105;
    /**
     * GetEmogi compares the style number against these five values; any other number gets its
     * default drawable.
     */
    public static int MOOD_STYLE1 = 1;
    public static int MOOD_STYLE2 = 2;
    public static int MOOD_STYLE3 = 3;
    public static int MOOD_STYLE4 = 4;
    public static int MOOD_STYLE5 = 5;
    public static String IsImageDeleted = "IsImageDeleted";
    public static String Upload_images = "Upload_images";
    public static String DocumentModel = "DocumentModel";
    public static String Upload_imagescopy = "Upload_imagescopy";
    public static String Upload_imagesdeleted = "Upload_imagesdeleted";
    public static String audioModel = "audioModel";
    /**
     * getLocalFileDir creates this folder at the top of external storage, and getBackupName puts
     * the next constant at the start of each zip name.
     */
    public static final String DB_BACKUP_DIRECTORY = "MyDiaryBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";
    public static String APP_EMAIL_ID = "contact@app.example";
    public static final int REQUEST_PERM_FILE = 1001;
    public static final int APP_DB_VERSION = 1;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_SET_ALARM_AT_7 = 1112;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final int FROM_THEME = 2001;
    public static final String THEME_1 = "THEME_1";
    public static final String THEME_2 = "THEME_2";
    public static final String THEME_3 = "THEME_3";
    public static final String THEME_4 = "THEME_4";

    /**
     * Uses the 12-hour hh field with no AM/PM marker, so a morning time and an evening time with
     * the same clock reading format alike.
     */
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.getDefault());
    /**
     * Mutable and empty until other code assigns it.
     */
    public static String Passcode = "";
    /**
     * generateKey uses these bytes directly as the AES key, so their length in the default charset
     * must be 16, 24 or 32 or Cipher.init rejects the key.
     */
    private static String password = "YOUR_AES_KEY_16B";

    /**
     * Public and mutable; getDate(long) reads it on each call, so changing it changes every later
     * one-argument format.
     */
    public static String dateFormat = " EEE, d MMM yyyy";

    /**
     * A new formatter is built on each call, so later changes to dateFormat take effect. The
     * Calendar step just turns the millisecond timestamp into a Date in the default time zone.
     */
    public static String getDate(long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String getDate(long timestamp, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * The folder is "temp" inside getRootPath, beside the databases folder, and not the files-dir
     * temp used by getTemp. The result of mkdir is ignored, so the path is returned even if
     * creation failed.
     */
    public static String getTempFileDir(Context context) {
        File folder = new File(getRootPath(context) + "/temp");
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Despite the name, this calls unescapeJava: a backslash followed by n in the input becomes a
     * real newline, and \t becomes a tab.
     */
    public static String getEscapeString(String s) {
        return StringEscapeUtils.unescapeJava(s);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, and that counts as
     * offline. A network that is still connecting counts as online.
     */
    public static boolean isInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * AES in ECB mode takes no IV, so the result is only the Base64 ciphertext, and decrypting
     * needs just the same key and transformation. PKCS5 padding rounds up to whole 16-byte blocks.
     * A 5-byte message gives 16 bytes, or 24 Base64 chars, and a 16-byte message gives 32 bytes,
     * or 44 chars. Base64.DEFAULT adds line breaks, including a trailing newline.
     */
    public static String encryptMsg(String message, SecretKey secret)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidParameterSpecException,
            IllegalBlockSizeException, BadPaddingException,
            UnsupportedEncodingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secret);
        byte[] bytes = cipher.doFinal(message.getBytes("UTF-8"));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


    /**
     * Wraps the bytes of the password field as an AES key, so every call gives an equal key.
     * getBytes uses the platform default charset. This body raises none of the declared checked
     * exceptions, but callers must still handle them.
     */
    public static SecretKey generateKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKey key = new SecretKeySpec(password.getBytes(), "AES");
        return key;
    }


    /**
     * Builds a new list on each call, so a caller can change the selected flags without affecting
     * other callers. There are twelve entries; the last is in the 8-digit alpha-first form, while
     * the rest use 6 digits.
     */
    public static List<ColorModel> getColorList() {
        List<ColorModel> colorList = new ArrayList<>();
        colorList.add(new ColorModel("#4CAF50", false));
        colorList.add(new ColorModel("#2196F3", false));
        colorList.add(new ColorModel("#F44336", false));
        colorList.add(new ColorModel("#9E9E9E", false));
        colorList.add(new ColorModel("#FF9800", false));
        colorList.add(new ColorModel("#C0CA33", false));
        colorList.add(new ColorModel("#6D4C41", false));
        colorList.add(new ColorModel("#C51162", false));
        colorList.add(new ColorModel("#E53935", false));
        colorList.add(new ColorModel("#FBC02D", false));
        colorList.add(new ColorModel("#0D47A1", false));
        colorList.add(new ColorModel("#FF000000", false));

        return colorList;
    }

    /**
     * The two branches return different kinds of path. On Android Q and later it is a relative
     * path made of the Downloads name and "JournalBook", no folder is created and it is not a
     * usable filesystem path. On older versions it is an absolute path under the public Downloads
     * folder, with the folder created if missing.
     */
    public static String getPublicPDFRootPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_DOWNLOADS + File.separator + "JournalBook";
        } else {
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "JournalBook");
            if (!folder.exists()) {
                folder.mkdir();
            }
            return folder.getAbsolutePath();
        }
    }


    /**
     * Shortens a count written as text. A value below 1000 comes back unchanged, and negatives do
     * too. Text that isn't a number throws NumberFormatException.
     */
    public static String GetWords(String n) {
        long number = Long.parseLong(n);
        if (number < 1000) {
            return "" + number;
        }
        // exp is the floor of log base 1000. For "1500" it is 1, giving 1.5 with 'k', or "1.5 k".
        // For "2500000" it is 2, giving "2.5 M". String.format uses the default locale, so the
        // decimal mark may be a comma.
        int exp = (int) (Math.log(number) / Math.log(1000));
        return String.format("%.1f %c", number / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    /**
     * Removes the root/temp folder that getTempFileDir creates, including the folder itself. If
     * the folder is missing, listFiles returns null and the loop throws NullPointerException,
     * which is caught and printed here.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(new File(Constants.getRootPath(context) + "/temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deletes the folder and its contents through commons-io. An IOException is printed and not
     * rethrown, so callers cannot tell if the delete failed.
     */
    public static void deleteFolder(String path) {
        final File file = new File(path);
        try {
            FileUtils.deleteDirectory(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Children go first because File.delete removes only empty folders. listFiles returns null for
     * a missing path or a plain file, and the loop then throws NullPointerException to the caller.
     */
    static void deleteFolder(File folder) {
        for (File child : folder.listFiles()) {
            if (child.isDirectory()) {
                deleteFolder(child);
            } else {
                child.delete();
            }
        }
        folder.delete();
    }

    /**
     * Returns the databases folder that holds the database file, not the path of the file itself.
     */
    public static String getDatabsePath(Context context) {
        File f = new File(context.getDatabasePath(DATABASE_NAME).getParent()).getAbsoluteFile();
        return f.getAbsolutePath();
    }

    /**
     * A random type-4 UUID in its 36-character hyphenated form.
     */
    public static String getUniqueId() {
        return String.valueOf(UUID.randomUUID());
    }

    /**
     * Names the file after the current time in milliseconds plus extn, so extn must include its
     * dot: ".jpg" gives "<millis>.jpg". Only the File object is made; nothing is created on disk.
     * Two calls in the same millisecond with the same extn give the same path.
     */
    public static
    File profilePicStoreParent(Context context, String extn) {


        File f = new File(Constants.getMediaDir(context));
        File pf = new File(f.getAbsolutePath(), System.currentTimeMillis() + extn);

        return pf;

    }

    /**
     * Each call stamps a new time into the name, so a caller must keep the first result rather
     * than call this again for the same backup.
     */
    public static String getLocalZipFilePath() {
        return Constants.getLocalFileDir() + File.separator + Constants.getBackupName();
    }

    /**
     * The parent of the databases folder, which is the app's data folder. Nothing is created.
     */
    public static String getRootPath(Context context) {
        File f = new File(context.getDatabasePath(DATABASE_NAME).getParent());
        return f.getParent();
    }


    /**
     * Calls getTempFileDir, so the temp folder is created before the path is returned.
     */
    public static String getRemoteZipFilePath(Context context) {
        return Constants.getTempFileDir(context) + File.separator + Constants.getBackupName();
    }

    /**
     * Produces "Backup_" plus the stamp from getFileNameCurrentDateTime plus ".zip".
     */
    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }

    /**
     * The caller's DateFormat controls the pattern, the locale and the time zone.
     */
    public static String getFormattedDate(long timestamp, DateFormat dateFormat) {
        return dateFormat.format(new Date(timestamp));
    }

    /**
     * mkdir creates just this one folder, and its result is ignored.
     */
    public static String getLocalFileDir() {
        File folder = new File(Environment.getExternalStorageDirectory()
                + "/" + DB_BACKUP_DIRECTORY);
        if (!folder.exists()) {
            folder.mkdir();
        }
        return folder.getAbsolutePath();
    }

    /**
     * Uses underscores instead of slashes or colons, so the text can go into a file name. The
     * milliseconds field makes names from calls in different milliseconds differ.
     */
    public static String getFileNameCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return dateFormat.format(date);
    }


    /**
     * Calling getMediaDir creates the images folder if needed. Wrapping it again in a second File
     * keeps the same path.
     */
    public static File FilePath(Context context) {
        File f = new File(Constants.getMediaDir(context));
        File file = new File(f.getAbsolutePath());
        return file;
    }

    /**
     * Uses mkdir, which creates nothing if the databases folder itself is missing. getImageDir,
     * which builds the same path, uses mkdirs and would create that parent too.
     */
    public static String getMediaDir(Context context) {
        File f = new File(context.getDatabasePath(DATABASE_NAME).getParent(),
                "images");
        if (!f.exists()) {
            f.mkdir();
        }
        return f.getAbsolutePath();
    }

    /**
     * This "temp" lives under getFilesDir and is a different folder from the one getTempFileDir
     * and deleteTempFile use.
     */
    public static String getTemp(Context context) {
        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    /**
     * NO_HISTORY keeps the viewer out of the back stack, and MULTIPLE_TASK with NEW_DOCUMENT
     * starts it in a new task each time.
     */
    public static void openUrl(Context context, String url) {


        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);


        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

        intent.addFlags(flags);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the given link, the privacy policy address is opened instead,
            // without the flags. If that also has no handler, ActivityNotFoundException reaches
            // the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(PRIVACY_POLICY_URL)));
        }


    }

    /**
     * Same folder as getMediaDir, but mkdirs also creates missing parent folders.
     */
    public static String getImageDir(Context context) {
        File f = new File(context.getDatabasePath(DATABASE_NAME).getParent(),
                "images");
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }

    /****
     * Deletes all files in the temp folder
     *****/
    public static void DeleteTempFile(Context context) {

        // Works on the files-dir temp from getTemp, which creates the folder, and not on
        // root/temp. The folder itself stays.
        File file = new File(Constants.getTemp(context));

        File[] list = file.listFiles();


        if (list != null && list.length > 0) {


            for (int j = 0; j < list.length; j++) {
                // File.delete fails quietly on a subfolder that isn't empty, so only files and
                // empty subfolders are removed.
                list[j].delete();
            }
        }


    }


    /**
     * Hands the WebView's print adapter to the system print service, which shows its print dialog.
     */
    public static void createWebPrintJobPreview(Context context,
                                                WebView webView, String jobName) {

        PrintManager printManager = (PrintManager) context
                .getSystemService(Context.PRINT_SERVICE);

        // A4 paper, a 600 by 600 dpi resolution with the id "pdf", and no minimum margins. These
        // are the defaults the dialog starts with.
        PrintAttributes printAttributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

        PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);

        printManager.print(jobName,
                printDocumentAdapter,
                printAttributes);


    }

    /**
     * Builds a new list on each call. It holds ten mood names, and GetEmogi switches on the same
     * strings.
     */
    public static List<MoodModel> GetMoodList() {

        List<MoodModel> moodModels = new ArrayList<>();

        moodModels.add(new MoodModel("smile"));
        moodModels.add(new MoodModel("laugh"));
        moodModels.add(new MoodModel("grinning"));
        moodModels.add(new MoodModel("blessed"));
        moodModels.add(new MoodModel("in_love"));
        moodModels.add(new MoodModel("blush"));
        moodModels.add(new MoodModel("cool"));
        moodModels.add(new MoodModel("sad"));
        moodModels.add(new MoodModel("crying"));
        moodModels.add(new MoodModel("angry"));


        return moodModels;
    }

    /**
     * Picks one of five drawable sets by moodStyle, then a drawable by mood name: "sad" with style
     * 3 gives sad8_2. An unknown name or style falls through to smile_1. A null mood with style 1
     * to 5 throws NullPointerException at the switch.
     */
    public static int GetEmogi(String mood, int moodStyle) {

        if (moodStyle == MOOD_STYLE1) {
            switch (mood) {
                case "smile":
                    return R.drawable.smile_1;
                case "laugh":
                    return R.drawable.laugh_2;
                case "grinning":
                    return R.drawable.grinning_3;
                case "blessed":
                    return R.drawable.blessed_4;
                case "in_love":
                    return R.drawable.in_love_5;
                case "blush":
                    return R.drawable.blush_6;
                case "cool":
                    return R.drawable.cool_7;
                case "sad":
                    return R.drawable.sad_8;
                case "crying":
                    return R.drawable.crying_9;
                case "angry":
                    return R.drawable.angry_10;

            }

        } else if (moodStyle == MOOD_STYLE2) {
            switch (mood) {

                case "smile":
                    return R.drawable.smile1_1;
                case "laugh":
                    return R.drawable.laugh1_2;
                case "grinning":
                    return R.drawable.grinning1_3;
                case "blessed":
                    return R.drawable.blessed1_4;
                case "in_love":
                    return R.drawable.in_love2_5;
                case "blush":
                    return R.drawable.blush2_6;
                case "cool":
                    return R.drawable.cool1_7;
                case "sad":
                    return R.drawable.sad1_8;
                case "crying":
                    return R.drawable.crying2_9;
                case "angry":
                    return R.drawable.angry1_10;


            }
        } else if (moodStyle == MOOD_STYLE3) {
            switch (mood) {
                case "smile":
                    return R.drawable.smile1_2;
                case "laugh":
                    return R.drawable.laugh2_2;
                case "grinning":
                    return R.drawable.grinning3_2;
                case "blessed":
                    return R.drawable.blessed4_2;
                case "in_love":
                    return R.drawable.in_love5_2;
                case "blush":
                    return R.drawable.blush6_2;
                case "cool":
                    return R.drawable.cool7_2;
                case "sad":
                    return R.drawable.sad8_2;
                case "crying":
                    return R.drawable.crying9_2;
                case "angry":
                    return R.drawable.angry10_2;


            }
        } else if (moodStyle == MOOD_STYLE4) {
            switch (mood) {
                case "smile":
                    return R.drawable.smile1_3;
                case "laugh":
                    return R.drawable.laugh2_3;
                case "grinning":
                    return R.drawable.grinning3_3;
                case "blessed":
                    return R.drawable.blessed4_3;
                case "in_love":
                    return R.drawable.in_love5_3;
                case "blush":
                    return R.drawable.blush6_3;
                case "cool":
                    return R.drawable.cool7_3;
                case "sad":
                    return R.drawable.sad8_3;
                case "crying":
                    return R.drawable.crying9_3;
                case "angry":
                    return R.drawable.angry10_3;


            }
        } else if (moodStyle == MOOD_STYLE5) {
            switch (mood) {
                case "smile":
                    return R.drawable.smile1_4;
                case "laugh":
                    return R.drawable.laugh2_4;
                case "grinning":
                    return R.drawable.grinning3_4;
                case "blessed":
                    return R.drawable.blessed4_4;
                case "in_love":
                    return R.drawable.in_love5_4;
                case "blush":
                    return R.drawable.blush6_4;
                case "cool":
                    return R.drawable.cool7_4;
                case "sad":
                    return R.drawable.sad8_4;
                case "crying":
                    return R.drawable.crying9_4;
                case "angry":
                    return R.drawable.angry10_4;


            }
        }

        return R.drawable.smile_1;

    }

    public static int getFileIcon(File file) {

        // Matches a substring anywhere in the whole path, not just the end, and it is
        // case-sensitive. So "a.PDF" gets the default icon, and "notes.pdf.txt" gets the PDF icon
        // because that check comes before the .txt check. ".docx" and ".pptx" are already caught
        // by their shorter forms.
        if (file.toString().contains(".doc")
                || file.toString().contains(".docx")) {
            // Word document
            return R.drawable.type_document;
        } else if (file.toString().contains(".pdf")) {
            // PDF file
            return R.drawable.type_pdf;
        } else if (file.toString().contains(".ppt")
                || file.toString().contains(".pptx")) {
            // Powerpoint file
            return R.drawable.type_ppt;
        } else if (file.toString().contains(".xls")
                || file.toString().contains(".xlsx")) {
            // Excel file
            return R.drawable.type_xls;
        } else if (file.toString().contains(".zip")
                || file.toString().contains(".rar")) {
            // Archive file
            return R.drawable.type_document;
        } else if (file.toString().contains(".rtf")) {
            // RTF file
            return R.drawable.type_rtf;
        } else if (file.toString().contains(".wav")
                || file.toString().contains(".mp3")) {
            // Audio file
            return R.drawable.type_document;
        } else if (file.toString().contains(".gif")) {
            // GIF file
            return R.drawable.type_gif;
        } else if (file.toString().contains(".jpg")
                || file.toString().contains(".jpeg")
                || file.toString().contains(".png")) {
            // Image file
            return R.drawable.type_jpg;
        } else if (file.toString().contains(".txt")) {
            // Text file
            return R.drawable.type_txt;
        } else if (file.toString().contains(".3gp")
                || file.toString().contains(".mpg")
                || file.toString().contains(".mpeg")
                || file.toString().contains(".mpe")
                || file.toString().contains(".mp4")
                || file.toString().contains(".avi")) {
            // Video files
            return R.drawable.type_video;
        } else {
            // Archive and audio files also use this document icon.
            return R.drawable.type_document;
        }

    }

    public static String getCachePath(Context context) {
        // One fixed file named after the app_name string in the files folder, so each save there
        // replaces the previous image.
        return context.getFilesDir() + "/" + context.getResources().getString(R.string.app_name) + ".jpg";
    }

}
