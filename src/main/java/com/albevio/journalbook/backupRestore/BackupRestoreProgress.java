package com.albevio.journalbook.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.albevio.journalbook.R;

/**
 * The progress dialog shown while a backup, restore or listing runs. It cannot be cancelled.
 */
public class BackupRestoreProgress extends Dialog {

    public BackupRestoreProgress(Activity activity) {
        super(activity);
        setContentView(R.layout.bacup_restore_progress_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCancelable(false);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.message)).setText(message);
    }
}
