/*
 * Lists an entry's stored files (content rows of type 2) in a RecyclerView and lets the user open,
 * share or delete them. initVariable loads contentModels from the database, and setAdapter wraps
 * that same list in FileAdapter. Each row click comes back through the listener to open, share or
 * the action dialogs. A delete goes through two dialogs and then changes the file on disk, the
 * table row, the shared list and the host's document count together. It ends with SetData, which
 * switches between the list and the empty view.
 */
package com.albevio.journalbook.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albevio.journalbook.R;
import com.albevio.journalbook.activity.ActivityVideo;
import com.albevio.journalbook.activity.ActivityView;
import com.albevio.journalbook.activity.DocumentView;
import com.albevio.journalbook.adapter.FileAdapter;
import com.albevio.journalbook.baseClass.BaseFragmentBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.FragmentDocBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files tab of DocumentView: the type-2 attachments (documents and videos) of one entry, or of
 * every entry when the host was opened from the drawer, with open, share and delete. Every
 * getLifecycleActivity() cast assumes the host is DocumentView.
 */
public class FragmentFile extends BaseFragmentBinding {

    public FragmentDocBinding binding;
    /**
     * Shared with the adapter; DocumentView also adds and removes rows here after an edit.
     */
    public List<DairyContentModel> contentModels = new ArrayList<>();
    /**
     * Each document deleted here, in deletion order; DocumentView hands the first one back.
     */
    public List<DairyContentModel> documentModel = new ArrayList<>();
    /**
     * Built in setAdapter, and OpenDeleteDialog calls it to animate the removal of a row.
     */
    public FileAdapter fileAdapter;
    AppDataBase db;
    /**
     * True only outside drawer mode: the row shows the menu (delete) instead of share.
     */
    boolean visible = false;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doc, container, false);
        // db comes from context, so context must be set before this runs. initVariable and the
        // delete dialog both query through it.
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void initVariable() {
        // Drawer mode loads the type 2 rows of every entry, and otherwise only those of the host's
        // current note. The type is passed as the string "2".
        if (((DocumentView) getLifecycleActivity()).FromDrawer) {
            contentModels = db.diaryContentDao().getById("2");
        } else {
            contentModels = db.diaryContentDao().getById(((DocumentView) getLifecycleActivity()).dairyModel.getDiDairyModel().getNote_Id(), "2");
        }
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
    }

    @Override
    protected void initMethods() {
    }

    /**
     * An empty list shows noData and hides the list. Call it after every change to contentModels.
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
        // This must be set before the adapter is built, because FileAdapter receives the flag in
        // its constructor and OpenDialogSetting reads it later.
        visible = !((DocumentView) getLifecycleActivity()).FromDrawer;
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        fileAdapter = new FileAdapter(context, visible, contentModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                if (type == Constants.CLICK_TYPE_VIEW) {
                    // In drawer mode a tap opens the whole entry in ActivityView for editing, not
                    // the file. The result returns to the host activity under EDITOR_RESULT.
                    if (((DocumentView) getLifecycleActivity()).FromDrawer) {
                        Intent intent = new Intent(context, ActivityView.class);
                        intent.putExtra("ID", contentModels.get(pos).getNote_Id());
                        intent.putExtra(Constants.POSITION, pos);
                        intent.putExtra("drawer", true);
                        intent.putExtra(Constants.IS_EDIT, true);
                        getLifecycleActivity().startActivityIfNeeded(intent, Constants.EDITOR_RESULT);
                    } else {
                        open(contentModels.get(pos));
                    }
                } else if (type == Constants.CLICK_TYPE_DELETE) {
                    OpenDialogSetting(pos);
                } else if (type == Constants.CLICK_TYPE_SHARE) {
                    share(contentModels.get(pos));
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        binding.recycler.setAdapter(fileAdapter);
        SetData();
    }

    File file(DairyContentModel model) {
        // Paths are stored relative to the media folder, so for path "a.pdf" the file is the media
        // dir followed by "/a.pdf".
        return new File(Constants.getMediaDir(context) + "/" + model.getPath());
    }

    Uri uri(DairyContentModel model) {
        // The authority has to match a FileProvider declared for the app, and the file must lie
        // under one of that provider's roots, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", file(model));
    }

    /**
     * The MIME type from the file name's extension, or any type when it has none that is known.
     */
    String mimeType(DairyContentModel model) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(model.getPath()));
        return type == null ? "*/*" : type;
    }

    /**
     * A video plays in ActivityVideo; any other file goes to an app that views its type, and
     * nothing opens when there is none.
     */
    void open(DairyContentModel model) {
        // Videos are recognised by the icon Constants picks for the file. They play in-app from
        // the absolute path, with no content URI or permission grant.
        if (Constants.getFileIcon(file(model)) == R.drawable.type_video) {
            startActivity(new Intent(context, ActivityVideo.class).putExtra("Uri", file(model).getAbsolutePath()));
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri(model), mimeType(model));
            // Gives the viewer app temporary read access to the content URI; without it the
            // provider refuses to open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void share(DairyContentModel model) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(mimeType(model));
        // The text extra travels with the file, so receivers that accept text also get the app's
        // share text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri(model));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share file"));
    }

    public void OpenDialogSetting(int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_deleteshare);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Delete is offered only outside drawer mode, while share and cancel are always shown.
        dialog.findViewById(R.id.Btn_delete).setVisibility(visible ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.Btn_delete).setOnClickListener(v -> {
            OpenDeleteDialog(pos);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.Btn_share).setOnClickListener(v -> {
            share(contentModels.get(pos));
            dialog.dismiss();
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Confirms, then removes the file, its row and the list item, and counts one document less on
     * the host's entry.
     */
    public void OpenDeleteDialog(int pos) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(v -> {
            DairyContentModel model = contentModels.get(pos);
            // The file goes first and then its row. A missing file is skipped so that the row can
            // still be removed.
            if (file(model).exists()) {
                file(model).delete();
            }
            db.diaryContentDao().delete(model);
            documentModel.add(model);
            contentModels.remove(pos);
            // The list is changed before the adapter is notified, because the adapter holds this
            // same list and reads its new size.
            fileAdapter.notifyItemRemoved(pos);
            DocumentView host = (DocumentView) getLifecycleActivity();
            // isDocs drops by one for each file removed here, so 3 becomes 2. Ischange marks the
            // host's entry as edited.
            host.dairyModel.setIsDocs(host.dairyModel.getIsDocs() - 1);
            host.Ischange = true;
            // Removing the last file switches the screen to noData.
            SetData();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
    }
}
