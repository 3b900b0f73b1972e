/*
 * Loads one entry by Note_Id through findEntry and shows it read-only. The editor and DocumentView
 * report changes back through onActivityResult, which refreshes the model and redraws it with
 * showEntry. The flags isUpdate, isDeleted and isMoodChange build up over the visit, and result()
 * packs them. A result is set only when the screen is left through Back (inside the ad helper's
 * callback) or through delete.
 */
package com.albevio.journalbook.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albevio.journalbook.R;
import com.albevio.journalbook.adapter.TagViewAdapter;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityViewBinding;
import com.albevio.journalbook.databinding.DialogShareBinding;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.albevio.journalbook.utils.ReportGenerator;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Shows one entry: date, mood, title, rich text, tags, its image count and its files and
 * recordings rows, which open the attachments. The toolbar edits it (ActivityRichEditorcopy),
 * shares it (as text, or printed through ReportGenerator) and deletes it with its rows and media
 * files.
 * <p>
 * Extras in: "ID", the Note_Id; Constants.POSITION, the caller's list position; Constants.IS_EDIT,
 * which offers editing; "path", an image of the entry to open first ("drawer" and FILTERED are the
 * callers' own). Result: resultCode Constants.EDITOR_RESULT with POSITION as it came, MODEL (the
 * entry as DiaryDao.getAllList fills it) and IS_UPDATE, IS_DELETED and IS_MOODCHNAGE.
 */
public class ActivityView extends BaseActivityBinding {
    ActivityViewBinding binding;
    AppDataBase db;
    DairyModelnew model;
    int position;
    String path;
    /**
     * These flags build up over the whole visit; isMoodChange is OR-ed, so a later edit without a
     * mood change keeps an earlier true.
     */
    boolean isEdit, isUpdate, isDeleted, isMoodChange;
    /**
     * Shared with tagViewAdapter; showEntry refills it in place and notifies.
     */
    final List<TagModel> tagModels = new ArrayList<>();
    TagViewAdapter tagViewAdapter;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view);
        db = AppDataBase.getAppDatabase(context);
        // Shows the banner ad in the screen's ad container.
        Ad_Global.setBannerAd(context, binding.llAdBack, binding.flAdplaceholder);
    }

    @Override
    protected void initVariable() {
        position = getIntent().getIntExtra(Constants.POSITION, -1);
        isEdit = getIntent().getBooleanExtra(Constants.IS_EDIT, false);
        path = getIntent().getStringExtra(Constants.PATH);
        // A linear lookup over all entries; the result is null when no entry has this Note_Id.
        model = findEntry(db, getIntent().getStringExtra(Constants.ID));
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        setTitle("");
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        binding.FrmImg.setOnClickListener(this);
        binding.llFile.setOnClickListener(this);
        binding.llMp3.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // Both rich editors only display the entry.
        binding.EditTitle.setInputEnabled(false);
        binding.editor.setInputEnabled(false);
    }

    @Override
    protected void setAdapter() {
        binding.recyclerTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tagViewAdapter = new TagViewAdapter(context, false, tagModels, null);
        binding.recyclerTag.setAdapter(tagViewAdapter);
        // showEntry runs here because it needs tagViewAdapter, which is created just above.
        showEntry();
    }

    /**
     * The entry as DiaryDao.getAllList fills it (tags, first image path, counts), or null.
     */
    static DairyModelnew findEntry(AppDataBase db, String noteId) {
        // Scans every entry on each call, so the cost grows with the number of entries. Rows
        // without a diary are skipped.
        for (DairyModelnew entry : db.diaryDao().getAllList()) {
            if (entry.getDiDairyModel() != null && entry.getDiDairyModel().getNote_Id().equals(noteId)) return entry;
        }
        return null;
    }

    void showEntry() {
        binding.setModel(model);
        binding.executePendingBindings();
        binding.ImgMood.setImageResource(Constants.GetEmogi(model.getDiDairyModel().getMood(), AppPref.getMoodStyle(context)));
        // The thumbnail is the first image, whose name getAllList puts in path, loaded from the
        // media folder.
        if (model.Images()) {
            Glide.with(context).load(Constants.getMediaDir(context) + "/" + model.getPath()).into(binding.ImgDoc);
        }
        // isDocs counts the type-2 rows (files), isFiles the type-3 rows (recordings).
        binding.llFile.setVisibility(model.Docs() ? View.VISIBLE : View.GONE);
        // Counts are shown as given, e.g. "2 Files", even when the row is hidden.
        binding.txtFile.setText(model.getIsDocs() + " Files");
        binding.llMp3.setVisibility(model.Files() ? View.VISIBLE : View.GONE);
        binding.txtMp3.setText(model.getIsFiles() + " Recordings");
        // Only tags whose Tag_Id appears in the comma-separated list are shown.
        List<String> tagIds = Arrays.asList(model.getTags().split(","));
        tagModels.clear();
        for (TagModel tag : db.tagDao().getList()) {
            if (tagIds.contains(tag.getTag_Id())) tagModels.add(tag);
        }
        tagViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.FrmImg) {
            // Opens on the image the caller named, else on the first.
            List<DairyContentModel> images = db.diaryContentDao().getById(model.getDiDairyModel().getNote_Id(), "1");
            int page = 0;
            for (int i = 0; i < images.size(); i++) {
                // If path is null or matches no image, the gallery opens at page 0.
                if (images.get(i).getPath().equals(path)) page = i;
            }
            startActivity(new Intent(context, ActivityImageView.class)
                    .putExtra(Constants.MODEL, model).putExtra(Constants.POSITION, page));
        } else if (v == binding.llFile) {
            // 2 lists the files and 3 lists the recordings.
            openAttachments(2);
        } else if (v == binding.llMp3) {
            openAttachments(3);
        }
    }

    void openAttachments(int type) {
        Intent intent = new Intent(context, DocumentView.class);
        intent.putExtra(Constants.MODEL, model);
        intent.putExtra(Constants.TYPE, type);
        // DocumentView answers with resultCode FROM_VIEW, which onActivityResult checks.
        startActivityForResult(intent, Constants.FROM_VIEW);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view, menu);
        // Editing is offered only when the caller passed IS_EDIT true.
        menu.findItem(R.id.action_edit).setVisible(isEdit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            Intent intent = new Intent(context, ActivityRichEditorcopy.class);
            intent.putExtra(Constants.MODEL, model);
            intent.putExtra(Constants.POSITION, position);
            // onActivityResult tests the result code, which the editor sets to EDITOR_RESULT after
            // a save.
            startActivityForResult(intent, Constants.EDITOR_RESULT);
        } else if (item.getItemId() == R.id.action_share) {
            openShareDialog();
        } else if (item.getItemId() == R.id.action_delete) {
            openDeleteDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The same window setup as the editor's dialogs, but built from a view and without a cancel
     * handler.
     */
    Dialog dialog(View view) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * As text: title and plain text through the share sheet. Print / PDF: ReportGenerator's print
     * preview of this entry.
     */
    void openShareDialog() {
        DialogShareBinding shareBinding = DialogShareBinding.inflate(getLayoutInflater());
        Dialog dialog = dialog(shareBinding.getRoot());
        shareBinding.BtnShare.setOnClickListener(v -> {
            dialog.dismiss();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // The shared text is the plain title, a blank line, the plain content and the app's
            // share suffix.
            share.putExtra(Intent.EXTRA_TEXT, model.SimpleTitle() + "\n\n" + model.getDiDairyModel().getSimpleContent() + Constants.APP_EXTERNAL_SHARE_PREF);
            startActivity(Intent.createChooser(share, getString(R.string.share_using)));
        });
        shareBinding.BtnPrint.setOnClickListener(v -> {
            dialog.dismiss();
            // A one-element list, so the report holds only this entry.
            new ReportGenerator(this, Collections.singletonList(model)).print();
        });
        shareBinding.BtnCancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Removes the entry's media files, its content rows (all types), its tag links and its row,
     * then returns IS_DELETED.
     */
    void openDeleteDialog() {
        Dialog dialog = dialog(getLayoutInflater().inflate(R.layout.dialog_delete, null));
        dialog.findViewById(R.id.Btn_add).setOnClickListener(v -> {
            String noteId = model.getDiDairyModel().getNote_Id();
            // The files are deleted first, because the names come from the content rows that are
            // removed next.
            for (DairyContentModel content : db.diaryContentDao().getDocument1(noteId)) {
                new File(Constants.getMediaDir(context), content.getPath()).delete();
            }
            db.diaryContentDao().Delete(noteId);
            db.tagMastDao().deleteId(noteId);
            db.diaryDao().delete(model.getDiDairyModel());
            // The attachment screens that open the viewer hand no deletion on to MainActivity, so
            // the entry leaves its shared list here.
            MainActivity.dairyModels.remove(model);
            isDeleted = true;
            dialog.dismiss();
            // The result is set before finish, with IS_DELETED true.
            setResult(Constants.EDITOR_RESULT, result());
            finish();
        });
        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * POSITION goes back as it came in, so the caller can update its list item.
     */
    Intent result() {
        Intent intent = new Intent();
        intent.putExtra(Constants.POSITION, position);
        intent.putExtra(Constants.MODEL, model);
        intent.putExtra(Constants.IS_UPDATE, isUpdate);
        intent.putExtra(Constants.IS_DELETED, isDeleted);
        intent.putExtra(Constants.IS_MOODCHNAGE, isMoodChange);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the editor by discard or a plain Back sets no result, so data is null and
        // nothing changes.
        if (data == null) return;
        if (resultCode == Constants.EDITOR_RESULT) {
            // The editor's MODEL has already been re-read through findEntry, so it carries fresh
            // counts and tags.
            model = data.getParcelableExtra(Constants.MODEL);
            isUpdate = true;
            isMoodChange |= data.getBooleanExtra(Constants.IS_MOODCHNAGE, false);
            showEntry();
        } else if (resultCode == Constants.FROM_VIEW && data.getBooleanExtra(Constants.IS_UPDATE, false)) {
            // Attachments were deleted in DocumentView: counts and the first image change.
            model = findEntry(db, model.getDiDairyModel().getNote_Id());
            isUpdate = true;
            showEntry();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set and the screen is finished only inside the callback given to
        // BackPressedAd.
        MainActivity.BackPressedAd(this, () -> {
            setResult(Constants.EDITOR_RESULT, result());
            finish();
        });
    }
}
