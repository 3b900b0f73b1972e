/*
 * Shows a note's stored audio records in a RecyclerView and handles view, share and delete actions
 * on them. setBinding inflates the layout and opens the database, initVariable loads the records
 * into contentModels, and setAdapter hands that same list to an AudioAdapter and sets the empty
 * state. The host activity is cast to DocumentView throughout. Its FromDrawer flag picks the
 * query, whether delete is offered and whether a view tap opens an editor. A confirmed delete
 * removes the file, the database row and the list entry, then lowers the host note's file count
 * and sets its Ischange flag.
 */
package com.albevio.journalbook.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albevio.journalbook.R;
import com.albevio.journalbook.activity.ActivityView;
import com.albevio.journalbook.activity.DocumentView;
import com.albevio.journalbook.adapter.AudioAdapter;
import com.albevio.journalbook.baseClass.BaseFragmentBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.FragmentRecordBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.RecordCombineModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FragmentRecord extends BaseFragmentBinding {

    /**
     * Rows shown by the adapter. setAdapter passes this same list instance to AudioAdapter, so a
     * later removal here plus notifyItemRemoved keeps both in step. Reassigning the field after
     * setAdapter would leave the adapter on the old list.
     */
    public List<RecordCombineModel> contentModels = new ArrayList<>();
    /**
     * True only when the host was not opened from the drawer. It is passed to the adapter and
     * decides whether the options dialog shows its delete button.
     */
    boolean visible = false;
    public FragmentRecordBinding binding;
    AppDataBase db;

    public static FragmentRecord newInstance(Context context, Object dairyModel) {
        return new FragmentRecord();
    }

    public AudioAdapter audioAdapter;
    /**
     * Collects each content model removed by a confirmed delete, one entry per deletion.
     */
    public List<DairyContentModel> audiomodel = new ArrayList<>();

    @Override
    protected void initMethods() {

    }

    @Override
    protected View getViewBinding() {
        // Returns the root of the binding, so setBinding must have run first or this throws a
        // NullPointerException.
        return binding.getRoot();
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);
        // db is set here and read later by initVariable and the delete handler, so this must run
        // before either of them.
        db = AppDataBase.getAppDatabase(context);

    }

    @Override
    protected void initVariable() {
        // From the drawer, records are loaded by the type argument alone. Otherwise the query also
        // takes the host note's id, which limits it to that note's records. Both calls pass the
        // same type string.
        if (((DocumentView) getLifecycleActivity()).FromDrawer) {
            contentModels = db.diaryContentDao().getRecordsById("3");
        } else {
            contentModels = db.diaryContentDao().getRecords(((DocumentView) getLifecycleActivity()).dairyModel.getDiDairyModel().getNote_Id(), "3");
        }

    }

    /**
     * Shows the empty view when the list has no items and the list view otherwise. For example,
     * after the only record is deleted the size is 0, so noData becomes visible and recycler is
     * hidden. Call it after every change to contentModels.
     */
    public void SetData() {

        if (contentModels.size() > 0) {
            binding.noData.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setAdapter() {
        // visible is the inverse of FromDrawer.
        if (((DocumentView) getLifecycleActivity()).FromDrawer) {
            visible = false;
        } else {
            visible = true;
        }

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        audioAdapter = new AudioAdapter(context, visible, contentModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // A view tap only acts when the host came from the drawer; otherwise it does
                // nothing here. The editor is started through the host activity with
                // EDITOR_RESULT, so that activity receives the result.
                if (type == Constants.CLICK_TYPE_VIEW) {
                    if (((DocumentView) getLifecycleActivity()).FromDrawer) {
                        Intent i = new Intent(context, ActivityView.class);
                        i.putExtra("ID", contentModels.get(position).getDairyContentModel().getNote_Id());
                        i.putExtra(Constants.POSITION, position);
                        i.putExtra("drawer", true);
                        i.putExtra(Constants.IS_EDIT, true);
                        getLifecycleActivity().startActivityIfNeeded(i, Constants.EDITOR_RESULT);
                    }
                } else if (type == Constants.CLICK_TYPE_DELETE) {
                    OpenDialogSetting(position);
                } else if (type == Constants.CLICK_TYPE_SHARE) {
                    // Sends the record's file through ACTION_SEND with an audio MIME type, the
                    // share text and a content URI from the app's FileProvider authority.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);
                    share.setType("audio/*");
                    // FileProvider.getUriForFile throws IllegalArgumentException unless the path
                    // falls under a root configured for this authority.
                    Uri audioUri = FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", new File(Constants.getMediaDir(context) + "/" + contentModels.get(position).getDairyContentModel().getPath()));
                    share.putExtra(Intent.EXTRA_STREAM, audioUri);

                    // The chooser lets the user pick a target app on every share.
                    startActivity(Intent.createChooser(share, "Share image"));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.recycler.setAdapter(audioAdapter);
        // Sets the initial empty or list state once the adapter is attached.
        SetData();

    }

    /**
     * Options dialog for one record. Share works like the direct share in the adapter callback,
     * and delete opens a confirmation dialog instead of deleting at once.
     */
    public void OpenDialogSetting(int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_deleteshare);
        // The transparent window background lets the layout's own background show. setLayout then
        // makes the dialog full width and as tall as its content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (visible) {
            dialog.findViewById(R.id.Btn_delete).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.Btn_delete).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.Btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured when the dialog is built and passed on unchanged to the
                // confirmation dialog.
                OpenDeleteDialog(pos);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.Btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("audio/*");
                share.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);
                Uri audioUri = FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", new File(Constants.getMediaDir(context) + "/" + contentModels.get(pos).getDairyContentModel().getPath()));
                share.putExtra(Intent.EXTRA_STREAM, audioUri);

                startActivity(Intent.createChooser(share, "Share image"));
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

    /**
     * Confirmation dialog. Btn_add performs the delete steps in a fixed order, and cancel only
     * closes the dialog.
     */
    public void OpenDeleteDialog(int position) {

        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete the stored media file
                File audioFile = new File(Constants.getMediaDir(context) + "/" + contentModels.get(position).getDairyContentModel().getPath());
                // A missing file is skipped, and the database row is still deleted.
                if (audioFile.exists()) {
                    audioFile.delete();
                }
                // The database delete and the audiomodel add both read contentModels.get(position)
                // before remove(position). After the removal, that index points at the next
                // record.
                db.diaryContentDao().delete(contentModels.get(position).getDairyContentModel());
                audiomodel.add(contentModels.get(position).getDairyContentModel());
                contentModels.remove(position);
                // Must follow the removal so that the adapter, which shares the list, animates the
                // right row.
                audioAdapter.notifyItemRemoved(position);
                ((DocumentView) getLifecycleActivity()).dairyModel.setIsFiles(((DocumentView) getLifecycleActivity()).dairyModel.getIsFiles() - 1);
                ((DocumentView) getLifecycleActivity()).Ischange = true;
                // Just above, the host note's file count drops by one, for example from 3 to 2,
                // and Ischange is set. SetData then rechecks whether the list is empty.
                SetData();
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
    public void onClick(View v) {
    }

    public void OnBack() {
        // Forwards back handling to the adapter. audioAdapter is null until setAdapter runs.
        audioAdapter.SetOnBack();
    }
}
