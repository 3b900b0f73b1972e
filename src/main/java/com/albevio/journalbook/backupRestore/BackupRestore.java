package com.albevio.journalbook.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.utils.Constants;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.FileList;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Backs the journal up to Drive and restores it. A backup is one zip of Diary.db and the media
 * folder (both live in the databases folder); a restore unpacks one over that folder. Drive is
 * reached through the Drive v3 client at the root URL of R.string.drive_server_url, for the
 * signed-in Google account; with none, the sign-in screen is started for
 * Constants.REQUEST_CODE_SIGN_IN and the caller hands its result to handleSignInResult.
 */
public class BackupRestore {

    private static final String ZIP_MIME_TYPE = "application/zip";

    private final Activity activity;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * isBackup uploads a new backup; else isList lists the backups on Drive, newest first, and
     * otherwise restoreRowModel is restored. Work runs off the UI thread with the progress shown
     * unless isSilent; the result comes back on the UI thread, and any failure as onSuccess(false).
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isSilent, boolean isBackup,
                              RestoreRowModel restoreRowModel, boolean isList, OnBackupRestore onBackupRestore) {
        if (GoogleSignIn.getLastSignedInAccount(activity) == null) {
            GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
                    .build();
            activity.startActivityForResult(GoogleSignIn.getClient(activity, signInOptions).getSignInIntent(),
                    Constants.REQUEST_CODE_SIGN_IN);
            return;
        }
        Drive drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), request -> {
        })
                .setRootUrl(activity.getString(R.string.drive_server_url))
                .setApplicationName(activity.getString(R.string.app_name))
                .build();
        if (!isSilent) {
            progressDialog.setMessage(activity.getString(isBackup ? R.string.backup_progress : R.string.please_wait));
            progressDialog.show();
        }
        if (isBackup) {
            run(progressDialog, onBackupRestore, () -> backup(drive), onBackupRestore::onSuccess);
        } else if (isList) {
            run(progressDialog, onBackupRestore, () -> list(drive), onBackupRestore::getList);
        } else {
            run(progressDialog, onBackupRestore, () -> restore(drive, restoreRowModel), onBackupRestore::onSuccess);
        }
    }

    /**
     * Takes the sign-in screen's result: once the account is signed in, onSuccess(true) lets the
     * caller start again what waited for it (isBackup, isList and restoreRowModel name that work).
     */
    public void handleSignInResult(Intent data, boolean isBackup, boolean isList, RestoreRowModel restoreRowModel,
                                   BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
        progressDialog.dismiss();
        if (GoogleSignIn.getSignedInAccountFromIntent(data).isSuccessful()) {
            onBackupRestore.onSuccess(true);
        } else {
            Toast.makeText(activity, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private <T> void run(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore, Callable<T> work,
                         Consumer<T> done) {
        Single.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    progressDialog.dismiss();
                    done.accept(result);
                }, error -> {
                    error.printStackTrace();
                    progressDialog.dismiss();
                    onBackupRestore.onSuccess(false);
                });
    }

    private boolean backup(Drive drive) throws IOException {
        // Diary.db alone must hold every row: move what the write-ahead log holds into it
        Cursor cursor = AppDataBase.getAppDatabase(activity).query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)"));
        cursor.moveToFirst();
        cursor.close();
        File zip = new File(Constants.getRemoteZipFilePath(activity));
        try {
            try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
                addToZip(out, new File(Constants.getDatabsePath(activity), Constants.DATABASE_NAME), Constants.DATABASE_NAME);
                File mediaDir = new File(Constants.getMediaDir(activity));
                addToZip(out, mediaDir, mediaDir.getName());
            }
            com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                    .setName(zip.getName())
                    .setMimeType(ZIP_MIME_TYPE);
            Drive.Files.Create create = drive.files().create(metadata, new FileContent(ZIP_MIME_TYPE, zip));
            // one multipart request (metadata and zip) rather than a resumable session
            create.getMediaHttpUploader().setDirectUploadEnabled(true);
            create.execute();
            return true;
        } finally {
            zip.delete();
        }
    }

    private static void addToZip(ZipOutputStream out, File file, String name) throws IOException {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                addToZip(out, child, name + "/" + child.getName());
            }
        } else {
            out.putNextEntry(new ZipEntry(name));
            FileUtils.copyFile(file, out);
            out.closeEntry();
        }
    }

    private ArrayList<RestoreRowModel> list(Drive drive) throws IOException {
        FileList fileList = drive.files().list()
                .setQ("name contains '" + Constants.DB_BACKUP_FILE_NAME_PRE + "_'")
                .setOrderBy("createdTime desc")
                .setFields("files(id,name,createdTime)")
                .execute();
        ArrayList<RestoreRowModel> restoreModels = new ArrayList<>();
        for (com.google.api.services.drive.model.File file : fileList.getFiles()) {
            restoreModels.add(new RestoreRowModel(file.getId(), file.getName(), file.getCreatedTime().getValue()));
        }
        return restoreModels;
    }

    private boolean restore(Drive drive, RestoreRowModel restoreRowModel) throws IOException {
        File zip = new File(Constants.getTempFileDir(activity), restoreRowModel.getName());
        try {
            try (OutputStream out = new FileOutputStream(zip)) {
                drive.files().get(restoreRowModel.getId()).executeMediaAndDownloadTo(out);
            }
            // the database file is replaced under Room: close it, and drop its log with it
            AppDataBase.getAppDatabase(activity).close();
            File databaseDir = new File(Constants.getDatabsePath(activity));
            new File(databaseDir, Constants.DATABASE_NAME + "-wal").delete();
            new File(databaseDir, Constants.DATABASE_NAME + "-shm").delete();
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                    try (OutputStream out = FileUtils.openOutputStream(new File(databaseDir, entry.getName()))) {
                        IOUtils.copy(in, out);
                    }
                }
            }
            AppDataBase.getAppDatabase(activity).getOpenHelper().getWritableDatabase();
            return true;
        } finally {
            zip.delete();
        }
    }
}
