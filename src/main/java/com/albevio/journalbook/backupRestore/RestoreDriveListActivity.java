/*
 * Loads the Drive backup list through BackupRestore into a list that the activity and its inner
 * adapter share, then toggles RestoreListModel between the list and the no-data message. A tapped
 * row starts a restore through the same BackupRestore call with different flags. When no account
 * is signed in, that call opens the sign-in screen instead. onActivityResult then passes the
 * result to handleSignInResult, whose success callback loads the list again.
 */
package com.albevio.journalbook.backupRestore;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.databinding.ActivityRestoreListBinding;
import com.albevio.journalbook.utils.Constants;

import java.util.ArrayList;

/**
 * Lists the backups on Drive, newest first, and restores the tapped one. A restore returns
 * result code 1002 with "backupScuccess" set, which MainActivity reads to reload its data.
 */
public class RestoreDriveListActivity extends BaseActivityBinding {

    ActivityRestoreListBinding binding;
    /**
     * Bound to the layout in setBinding. Its setters announce a change, so the list or empty view
     * updates as soon as listData changes.
     */
    RestoreListModel model = new RestoreListModel();
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * The adapter reads this same instance through the outer class. It is refilled in place and
     * never replaced, so the adapter always sees current rows.
     */
    ArrayList<RestoreRowModel> restoreModels = new ArrayList<>();
    RestoreAdapter adapter = new RestoreAdapter();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        binding.setModel(model);
    }

    @Override
    protected void initVariable() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        // The no-data texts are set up front, so the empty view already has its wording if the
        // list comes back empty.
        model.setNoDataText(getString(R.string.no_backup));
        model.setNoDataDetail(getString(R.string.no_backup_detail));
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.restore_backup);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        loadList();
    }

    @Override
    protected void setAdapter() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadList() {
        // isSilent false shows the progress dialog, isBackup false, no row, and isList true select
        // the listing branch. For a listing, onSuccess is reached only through the error path as
        // onSuccess(false). That is why it always shows the error toast.
        backupRestore.backupRestore(progressDialog, false, false, null, true, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                Toast.makeText(context, R.string.wen_wrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                // Clearing and then adding keeps the list object the adapter holds.
                // notifyDataSetChanged then redraws every row from it.
                restoreModels.clear();
                restoreModels.addAll(list);
                adapter.notifyDataSetChanged();
                // For example, zero backups sets listData to false and shows the no-data message
                // instead of the recycler.
                model.setListData(!restoreModels.isEmpty());
            }
        });
    }

    private void restore(RestoreRowModel restoreRowModel) {
        // isList false with a row given selects the restore branch. restore either returns true or
        // throws, so success is false only when the work failed.
        backupRestore.backupRestore(progressDialog, false, false, restoreRowModel, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    // The result is set before finish so the calling activity receives it. The
                    // restored database has replaced the one it was showing.
                    setResult(1002, new Intent().putExtra("backupScuccess", true));
                    finish();
                } else {
                    Toast.makeText(context, R.string.wen_wrong, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    /**
     * With no account signed in, the list started the sign-in screen; once signed in it loads again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request is handled. handleSignInResult dismisses the dialog and calls
        // onSuccess only when sign-in succeeded, so loadList retries only then. A failed sign-in
        // shows a toast and leaves the list empty.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            backupRestore.handleSignInResult(data, false, true, null, progressDialog, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean success) {
                    loadList();
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> list) {

                }
            });
        }
    }

    class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restore_backup, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RestoreRowModel restoreRowModel = restoreModels.get(position);
            holder.txtName.setText(restoreRowModel.getName());
            // The date is the Drive createdTime in milliseconds, formatted with FILE_DATE_FORMAT.
            holder.txtDate.setText(Constants.getFormattedDate(restoreRowModel.getDate(), Constants.FILE_DATE_FORMAT));
            // The lambda captures this row's model, so a tap restores exactly the backup shown in
            // that row.
            holder.itemView.setOnClickListener(v -> restore(restoreRowModel));
        }

        @Override
        public int getItemCount() {
            return restoreModels.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView txtName;
            final TextView txtDate;

            Holder(View itemView) {
                super(itemView);
                // The holder looks up both text views once per inflated row, so rebinding only
                // sets text.
                txtName = itemView.findViewById(R.id.txt_backup_name);
                txtDate = itemView.findViewById(R.id.txt_backup_date);
            }
        }
    }
}
