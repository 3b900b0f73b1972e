package com.albevio.journalbook.backupRestore;

import java.util.ArrayList;

/**
 * Results of BackupRestore: onSuccess for a sign-in, backup or restore, getList for the backups
 * found on Drive.
 */
public interface OnBackupRestore {
    void onSuccess(boolean success);

    void getList(ArrayList<RestoreRowModel> restoreModels);
}
