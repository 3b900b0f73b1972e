/*
 * Runs one upload on an AsyncTask. onPreExecute builds the dialog on the UI thread, doInBackground
 * writes a header block, the file bytes and a closing delimiter to a fixed-length stream, and
 * onPostExecute closes the dialog. The uploaded flag carries the outcome from the worker thread to
 * onPostExecute, which AsyncTask runs after doInBackground returns. As with any AsyncTask, an
 * instance can execute only once.
 */
package com.albevio.journalbook.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.google.api.services.drive.Drive;
import com.albevio.journalbook.backupRestore.OnBackupRestore;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads a file as a multipart body with an HTTP PUT. The progress dialog's max is the file
 * length, so progress values are byte counts. The result goes to onBackupRestore.onSuccess.
 */
public class BackgroundUploader extends AsyncTask<Void, Integer, Void> implements DialogInterface.OnCancelListener {

    private Context context;
    private ProgressDialog progressDialog;
    String pathToUpload;
    Drive driveService;
    OnBackupRestore onBackupRestore;
    private File file;
    private String url;
    private boolean uploaded;

    public BackgroundUploader(Context context, String pathToUpload, String url, Drive driveService, OnBackupRestore onBackupRestore) {
        this.context = context;
        this.pathToUpload = pathToUpload;
        // The File is created once and used for the dialog's max, the length calculation and the
        // read loop, so the file must not change size between onPreExecute and the upload.
        this.file = new File(pathToUpload);
        this.url = url;
        this.driveService = driveService;
        this.onBackupRestore = onBackupRestore;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("Uploading...");
        progressDialog.setCancelable(false);
        progressDialog.setMax((int) file.length());
        progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // setFollowRedirects is static, so this turns off redirect following for every
        // HttpURLConnection created afterwards in the process, not only this one.
        HttpURLConnection.setFollowRedirects(false);
        HttpURLConnection c = null;
        String fileName = file.getName();
        try {
            URL u;
            DataOutputStream os;

            u = new URL(url);
            c = (HttpURLConnection) u.openConnection();
            c.setRequestMethod("PUT");

            // Set the multipart post delimiter

            String mPostFix = "--\r\n";
            String mPreFix = "\r\n--";
            String BOUNDARY = "---------------------------boundary";
            // mPostFix becomes CRLF, two dashes, the boundary and two more dashes, the delimiter
            // that ends the body after the file bytes.
            mPostFix = mPreFix + BOUNDARY + mPostFix;
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);


            c.setDoOutput(true);

            // Build the formatted metadata and file upload section
            String mPartOne = "--" + BOUNDARY + "\r\n";
            String mPartTwo = "Content-Disposition: form-data; name=\"metadata\"" + "\r\n\r\n\r\n";
            String mPartFilenameThree = "-----------------------------boundary\r\n" + "Content-Disposition: form-data; name=\"uploadfile\"; filename=\"" + fileName + "\"\r\n";
            String mPartThree = "Content-Type: application/octet-stream" + "\r\n" + "Content-Transfer-Encoding: binary" + "\r\n";

            // Build the header so we can get the length
            long contentLength = file.length() + mPostFix.length();
            // This figure is written into the body's own header text before the header's length is
            // added, so it covers only the file and the closing delimiter; for example, a
            // 1000-byte file gives 1000 plus mPostFix.length().
            String mHeaderLength = "Content-length: " + contentLength + "\r\n";
            String mHeaderRangePartFour = mHeaderLength + "\r\n";
            String header = mPartFilenameThree + mPartThree + mHeaderRangePartFour;
            String mHeaderPartFive = mPartOne + mPartTwo + header;

            // Update our length
            contentLength += mHeaderPartFive.length();

            // The total is header text plus file plus closing delimiter, and writeBytes sends one
            // byte per char, so String.length() matches the bytes actually written.
            c.setRequestProperty("Content-length", "" + contentLength);
            // Fixed-length mode streams without buffering the whole body, and the connection fails
            // if the bytes written differ from contentLength.
            c.setFixedLengthStreamingMode((int) contentLength);


            c.connect();
            os = new DataOutputStream(c.getOutputStream());

            os.writeBytes(mHeaderPartFive);
            os.flush();


            byte data[] = new byte[1024];
            int len, cnt = 0;
            try (BufferedInputStream is = new BufferedInputStream(new FileInputStream(file))) {
                // Reads up to 1024 bytes per pass, and publishProgress hands each running total to
                // onProgressUpdate on the UI thread.
                while ((len = is.read(data)) != -1) {
                    os.write(data, 0, len);
                    os.flush();
                    cnt += len;
                    publishProgress(cnt);
                }
            }


            os.writeBytes(mPostFix);
            os.flush();
            os.close();

            // getInputStream throws for an error status, so an error response goes to the catch
            // block before getResponseCode is read.
            BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            // Redirects are not followed, so only a 2xx status means the file arrived.
            uploaded = c.getResponseCode() / 100 == 2;
        } catch (Exception e) {
            // A failure leaves uploaded false, which onPostExecute reports.
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.disconnect();
            }
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        progressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(Void result) {
        System.out.println(uploaded ? "SUCCESS" : "FAILED");
        progressDialog.setMax(0);
        progressDialog.setProgress(0);
        progressDialog.dismiss();
        // onSuccess receives the flag either way, so it is also the failure path.
        onBackupRestore.onSuccess(uploaded);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // cancel(true) interrupts the worker, and a cancelled AsyncTask calls onCancelled instead
        // of onPostExecute, so onSuccess is not called and the dialog is dismissed here.
        this.cancel(true);
        dialog.dismiss();
    }
}
