/*
 * Builds a new journal entry or edits an existing one, and writes it to the database only in
 * save(). initVariable loads the entry, its tags and its content rows into lists and fields that
 * the dialogs, the adapters and save() all share. Attachment changes touch only those lists: each
 * new row goes into addedModels and each removed row into deletedModels, and save() or the discard
 * button acts on them. Every other hook uses the binding and db that setBinding sets. A
 * MediaPlayer, created on the first play, plays the recording, and a Handler loop moves the seek
 * bar while it plays.
 */
package com.albevio.journalbook.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.adapter.ColorListAdapter;
import com.albevio.journalbook.adapter.DocumentAdapter;
import com.albevio.journalbook.adapter.MoodAdapter;
import com.albevio.journalbook.adapter.TagListAdapter;
import com.albevio.journalbook.adapter.TagViewAdapter;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityRicheditBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.ColorModel;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.MoodModel;
import com.albevio.journalbook.model.TagMastModel;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.richeditor.RichEditor;

/**
 * The entry editor: date line, mood, title and rich text with the format bar, text and background
 * colour, tags, images and video, one audio recording (ActivityRecord) and one document.
 * Attachments are copied into Constants.getMediaDir() and kept as DiaryContent_table rows whose
 * path is the file name in that folder: type 1 image, 2 video or document, 3 recording.
 * <p>
 * Extras in. A new entry (MainActivity's mood dialog): Constants.MOOD, the mood name, and
 * Constants.POSITION. Editing (the viewer): Constants.MODEL, the entry as a DairyModelnew as
 * DiaryDao.getAllList gives it, or else Constants.ID ("ID"), its Note_Id, which is looked up the same
 * way; Constants.POSITION, the caller's list position.
 * <p>
 * Result, once saved: resultCode Constants.EDITOR_RESULT with Constants.MODEL, the saved entry as
 * getAllList gives it (tags, path and counts filled), Constants.POSITION echoed, and IS_ADDED for a
 * new entry, or IS_UPDATE and IS_MOODCHNAGE (true when the mood was changed) for an edit. Back with
 * unsaved changes offers dialog_savedraft: save, or discard (the files copied in are removed).
 */
public class ActivityRichEditorcopy extends BaseActivityBinding {

    ActivityRicheditBinding binding;
    AppDataBase db;
    DairyModelnew model;
    /**
     * isEdit is true when an existing entry was found. changed is set by every toolbar click
     * except play/pause and by each new attachment; together with the HTML snapshots it decides
     * whether Back asks to save.
     */
    boolean isEdit, changed;
    int position;
    /**
     * mood is what the mood dialog edits. The old* values are snapshots taken when the screen
     * starts: oldMood drives IS_MOODCHNAGE, and oldTitle and oldContent are compared on Back.
     */
    String mood, oldMood, oldTitle, oldContent;
    /**
     * The last time stamp given to a content row; newContent keeps these strictly increasing.
     */
    long lastTime;
    /**
     * The tags checked for this entry; save() writes one TagMast row for each.
     */
    final List<TagModel> selectedTags = new ArrayList<>();
    // The grid: images and videos. The recording and the document have a row each.
    final List<DairyContentModel> contentModels = new ArrayList<>();
    /**
     * The single recording and the single document of the entry, or null when there is none.
     */
    DairyContentModel audioModel, documentModel;
    /**
     * addedModels holds every row created in this session, including rows removed again, so that
     * discard can delete their files. deletedModels holds the rows that save() deletes from the
     * table and from disk.
     */
    final List<DairyContentModel> addedModels = new ArrayList<>(), deletedModels = new ArrayList<>();
    TagViewAdapter tagViewAdapter;
    DocumentAdapter documentAdapter;
    /**
     * Created lazily by playAudio and released by stopAudio, which sets it back to null.
     */
    MediaPlayer player;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Re-posts itself every 500 ms only while the player is playing, so the loop stops by itself
     * after a pause or at the end of the recording.
     */
    final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                binding.sBar.setProgress(player.getCurrentPosition());
                binding.startTime.setText(time(player.getCurrentPosition()));
                if (player.isPlaying()) handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_richedit);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void initVariable() {
        // The value is -1 when the extra is absent; it is passed back unchanged in the result.
        position = getIntent().getIntExtra(Constants.POSITION, -1);
        // MODEL takes precedence over ID. An ID that matches no entry makes findEntry return null,
        // so the screen falls through to the new-entry branch.
        if (getIntent().hasExtra(Constants.MODEL)) {
            model = getIntent().getParcelableExtra(Constants.MODEL);
        } else if (getIntent().hasExtra(Constants.ID)) {
            model = ActivityView.findEntry(db, getIntent().getStringExtra(Constants.ID));
        }
        isEdit = model != null;
        if (isEdit) {
            String noteId = model.getDiDairyModel().getNote_Id();
            // getTags holds the entry's Tag_Ids separated by commas; only tags that still exist in
            // Tag_table are selected.
            List<String> tagIds = Arrays.asList(model.getTags().split(","));
            // openTagDialog later matches these objects against a freshly loaded list with
            // contains, so the match goes by TagModel.equals.
            for (TagModel tag : db.tagDao().getList()) {
                if (tagIds.contains(tag.getTag_Id())) selectedTags.add(tag);
            }
            // Documents are stored as type 2, like videos, so the file icon of the name tells them
            // apart. For example, type-2 "clip.mp4" goes to the grid only if getFileIcon returns
            // type_video, and "notes.pdf" becomes documentModel. If several rows fall into the
            // audio or document case, the last one wins.
            for (DairyContentModel content : db.diaryContentDao().getDocument1(noteId)) {
                if (content.getType() == Constants.TYPE_AUDIO) {
                    audioModel = content;
                } else if (content.getType() == Constants.TYPE_IMAGE || isVideo(content)) {
                    contentModels.add(content);
                } else {
                    documentModel = content;
                }
            }
        } else {
            // A new entry gets a fresh Note_Id, the mood picked in MainActivity and the current
            // time. Nothing is inserted until save().
            model = new DairyModelnew(new DairyModel(Constants.getUniqueId(), "", "", getIntent().getStringExtra(Constants.MOOD),
                    "", System.currentTimeMillis(), false), 0, 0, 0, "", "");
        }
        // Both fields start equal, so IS_MOODCHNAGE is true only if the mood dialog saved a
        // different mood.
        mood = oldMood = model.getDiDairyModel().getMood();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        // The back arrow goes through onBackPressed so that the unsaved-changes prompt also
        // applies here.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setOnClicks() {
        // Every view in this array is routed to onClick; each id must have a case in its switch.
        View[] views = {binding.actionUndo, binding.actionRedo, binding.actionBold, binding.actionItalic,
                binding.actionSubscript, binding.actionSuperscript, binding.actionStrikethrough, binding.actionUnderline,
                binding.actionHeading1, binding.actionHeading2, binding.actionHeading3, binding.actionHeading4,
                binding.actionHeading5, binding.actionHeading6, binding.actionTxtColor, binding.actionBgColor,
                binding.actionIndent, binding.actionOutdent, binding.actionAlignLeft, binding.actionAlignCenter,
                binding.actionAlignRight, binding.actionInsertBullets, binding.actionInsertNumbers, binding.actionBlockquote,
                binding.actionInsertLink, binding.actionInsertCheckbox, binding.actionTag, binding.BtnDoc, binding.llMood,
                binding.button, binding.ImgDelPlayer, binding.ImgDelFile};
        for (View view : views) view.setOnClickListener(this);
        binding.sBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The setProgress calls made by the progress loop
                // arrive with fromUser false, so they do not seek back.
                if (fromUser && player != null) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void initMethods() {
        // executePendingBindings fills the title and the editor at once, so the snapshots taken on
        // the next lines hold the loaded HTML rather than empty editors.
        binding.setModel(model);
        binding.executePendingBindings();
        oldTitle = binding.EditTitle.getHtml();
        oldContent = binding.editor.getHtml();
        showMood();
        showAudio();
        showDocument();
    }

    @Override
    protected void setAdapter() {
        // The adapter shares the selectedTags list, so a change made in the tag dialog shows after
        // notifyDataSetChanged.
        tagViewAdapter = new TagViewAdapter(context, true, selectedTags, null);
        binding.recyclerTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerTag.setAdapter(tagViewAdapter);
        // The grid shares contentModels. Delete takes the row out of the list and queues it. View
        // opens only videos, in ActivityVideo, with a file Uri of the copy in the media folder.
        documentAdapter = new DocumentAdapter(context, contentModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // A negative position is ignored.
                if (type == Constants.CLICK_TYPE_DELETE && position >= 0) {
                    // The file stays on disk until save(), so if the user discards, a removed
                    // attachment that existed before is kept.
                    remove(contentModels.remove(position));
                    documentAdapter.notifyItemRemoved(position);
                } else if (type == Constants.CLICK_TYPE_VIEW && position >= 0 && isVideo(contentModels.get(position))) {
                    startActivity(new Intent(context, ActivityVideo.class).putExtra("Uri", Uri.fromFile(mediaFile(contentModels.get(position))).toString()));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.recyclerImg.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recyclerImg.setAdapter(documentAdapter);
    }

    @Override
    public void onClick(View v) {
        // Any other button counts as a change, even one that only opens a dialog which is then
        // cancelled.
        if (v.getId() != R.id.button) changed = true;
        // Formatting goes to the title when it has the focus, else to the note.
        RichEditor target = binding.EditTitle.hasFocus() ? binding.EditTitle : binding.editor;
        switch (v.getId()) {
            case R.id.action_undo: target.undo(); break;
            case R.id.action_redo: target.redo(); break;
            case R.id.action_bold: target.setBold(); break;
            case R.id.action_italic: target.setItalic(); break;
            case R.id.action_subscript: target.setSubscript(); break;
            case R.id.action_superscript: target.setSuperscript(); break;
            case R.id.action_strikethrough: target.setStrikeThrough(); break;
            case R.id.action_underline: target.setUnderline(); break;
            case R.id.action_heading1: target.setHeading(1); break;
            case R.id.action_heading2: target.setHeading(2); break;
            case R.id.action_heading3: target.setHeading(3); break;
            case R.id.action_heading4: target.setHeading(4); break;
            case R.id.action_heading5: target.setHeading(5); break;
            case R.id.action_heading6: target.setHeading(6); break;
            case R.id.action_indent: target.setIndent(); break;
            case R.id.action_outdent: target.setOutdent(); break;
            case R.id.action_align_left: target.setAlignLeft(); break;
            case R.id.action_align_center: target.setAlignCenter(); break;
            case R.id.action_align_right: target.setAlignRight(); break;
            case R.id.action_insert_bullets: target.setBullets(); break;
            case R.id.action_insert_numbers: target.setNumbers(); break;
            case R.id.action_blockquote: target.setBlockquote(); break;
            case R.id.action_insert_checkbox: target.insertTodo(); break;
            case R.id.action_insert_link:
                // The URL is used as both the link target and its visible text.
                openInputDialog("Insert link", "Insert", url -> target.insertLink(url, url));
                break;
            case R.id.action_txt_color: openColorDialog(target, false); break;
            case R.id.action_bg_color: openColorDialog(target, true); break;
            case R.id.action_tag: openTagDialog(); break;
            case R.id.Btn_Doc: openDocumentDialog(); break;
            case R.id.ll_mood: openMoodDialog(); break;
            case R.id.button: playAudio(); break;
            case R.id.Img_delPlayer:
                // The player is released before the row is queued for deletion, then the player
                // row is hidden.
                stopAudio();
                remove(audioModel);
                audioModel = null;
                showAudio();
                break;
            case R.id.Img_delFile:
                remove(documentModel);
                documentModel = null;
                showDocument();
                break;
        }
    }

    /**
     * A plain dialog in the style of the app's other dialogs: transparent window, full width.
     */
    Dialog openDialog(int layout) {
        // Layouts without Btn_cancel get no cancel handler. The dialog is returned already shown,
        // and callers wire their own buttons afterwards.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View cancel = dialog.findViewById(R.id.Btn_cancel);
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }

    void openInputDialog(String title, String button, Consumer<String> onText) {
        // Reuses the add-tag layout with a new title and button text. Input that is empty or only
        // spaces keeps the dialog open and calls nothing.
        Dialog dialog = openDialog(R.layout.dialog_addtag);
        ((TextView) dialog.findViewById(R.id.txt_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.Txt_add)).setText(button);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(v -> {
            String text = ((EditText) dialog.findViewById(R.id.Edit_tag)).getText().toString().trim();
            if (!text.isEmpty()) {
                onText.accept(text);
                dialog.dismiss();
            }
        });
    }

    void openColorDialog(RichEditor target, boolean background) {
        Dialog dialog = openDialog(R.layout.dialog_color);
        // A fresh list on each open. The click callback only redraws; the chosen colour is read
        // from isChecked when OK is pressed.
        List<ColorModel> colors = Constants.getColorList();
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(context, 6));
        recycler.setAdapter(new ColorListAdapter(context, colors, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                recycler.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        dialog.findViewById(R.id.Btn_Default).setOnClickListener(v -> {
            TypedValue textColor = new TypedValue();
            // Passing true resolves references, so data holds the theme's colour value itself.
            // Default resets the background to transparent and the text to that theme colour.
            getTheme().resolveAttribute(R.attr.txt_dark, textColor, true);
            setColor(target, background, background ? Color.TRANSPARENT : textColor.data);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.Btn_ok).setOnClickListener(v -> {
            for (ColorModel color : colors) {
                // Each checked colour is applied in list order, so if several are checked the last
                // one wins; if none is checked, nothing changes.
                if (color.isChecked()) setColor(target, background, color.color());
            }
            dialog.dismiss();
        });
    }

    void setColor(RichEditor target, boolean background, int color) {
        if (background) target.setTextBackgroundColor(color);
        else target.setTextColor(color);
    }

    /**
     * Tags from Tag_table with the entry's own checked; "Add" puts a new tag in Tag_table, checked.
     */
    void openTagDialog() {
        Dialog dialog = openDialog(R.layout.dialog_tag);
        // Rows are reloaded each time, and their checks are set from selectedTags membership.
        List<TagModel> tagModels = db.tagDao().getList();
        for (TagModel tag : tagModels) tag.setIschecked(selectedTags.contains(tag));
        View noTags = dialog.findViewById(R.id.No_tags);
        noTags.setVisibility(tagModels.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        TagListAdapter adapter = new TagListAdapter(context, false, tagModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // The check icon flips the tag itself; a tap on the row flips it here.
                if (type == Constants.CLICK_TYPE_VIEW && position >= 0) {
                    tagModels.get(position).setIschecked(!tagModels.get(position).isIschecked());
                    recycler.getAdapter().notifyItemChanged(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        recycler.setAdapter(adapter);
        // The new tag is inserted into Tag_table at once, even if this dialog is cancelled later.
        // It starts checked, so OK adds it to the entry.
        dialog.findViewById(R.id.Btn_add).setOnClickListener(v -> openInputDialog("Add tag", "Add", title -> {
            TagModel tag = new TagModel(Constants.getUniqueId(), title);
            db.tagDao().insert(tag);
            tag.setIschecked(true);
            tagModels.add(tag);
            adapter.notifyDataSetChanged();
            noTags.setVisibility(View.GONE);
        }));
        // Frm_more clears every check in the dialog; the entry keeps its tags until OK.
        dialog.findViewById(R.id.Frm_more).setOnClickListener(v -> {
            for (TagModel tag : tagModels) tag.setIschecked(false);
            adapter.notifyDataSetChanged();
        });
        dialog.findViewById(R.id.Btn_ok).setOnClickListener(v -> {
            // OK replaces the selection as a whole; cancel leaves selectedTags as it was.
            selectedTags.clear();
            for (TagModel tag : tagModels) {
                if (tag.isIschecked()) selectedTags.add(tag);
            }
            tagViewAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
    }

    void openMoodDialog() {
        Dialog dialog = openDialog(R.layout.dialog_mood);
        dialog.findViewById(R.id.Frm_more).setVisibility(View.GONE);
        ImageView preview = dialog.findViewById(R.id.Img_Select);
        preview.setImageResource(Constants.GetEmogi(mood, AppPref.getMoodStyle(context)));
        List<MoodModel> moodModels = Constants.GetMoodList();
        // A one-element array lets the click lambda change the pick. mood itself changes only on
        // Save.
        String[] picked = {mood};
        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(context, 5));
        recycler.setAdapter(new MoodAdapter(context, moodModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                picked[0] = moodModels.get(position).getMood();
                preview.setImageResource(Constants.GetEmogi(picked[0], AppPref.getMoodStyle(context)));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        dialog.findViewById(R.id.Img_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.Btn_save).setOnClickListener(v -> {
            mood = picked[0];
            showMood();
            dialog.dismiss();
        });
    }

    void openDocumentDialog() {
        Dialog dialog = openDialog(R.layout.dialog_document);
        // The request codes double as content kinds (TYPE_IMAGE, TYPE_VIDEO,
        // DOCUMENTS_REQUEST_CODE, and TYPE_AUDIO for the recorder), and onActivityResult branches
        // on them.
        dialog.findViewById(R.id.Txt_img).setOnClickListener(v -> pick(dialog, "image/*", Constants.TYPE_IMAGE));
        dialog.findViewById(R.id.Txt_video).setOnClickListener(v -> pick(dialog, "video/*", Constants.TYPE_VIDEO));
        dialog.findViewById(R.id.Txt_file).setOnClickListener(v -> pick(dialog, "*/*", Constants.DOCUMENTS_REQUEST_CODE));
        dialog.findViewById(R.id.Txt_rec).setOnClickListener(v -> {
            dialog.dismiss();
            startActivityForResult(new Intent(context, ActivityRecord.class), Constants.TYPE_AUDIO);
        });
    }

    void pick(Dialog dialog, String type, int requestCode) {
        dialog.dismiss();
        // CATEGORY_OPENABLE asks for a Uri that copyToMedia can open as a stream.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == Constants.TYPE_AUDIO) {
            // ActivityRecord has written the recording into the media folder already.
            stopAudio();
            remove(audioModel);
            // PATH is the file name inside the media folder; the previous recording, if any, is
            // queued for deletion.
            audioModel = newContent(data.getStringExtra(Constants.PATH), Constants.TYPE_AUDIO);
            showAudio();
        } else if (data.getData() != null) {
            String path = copyToMedia(data.getData());
            // If the copy fails, a toast is shown and no row is recorded.
            if (path == null) {
                Toast.makeText(context, "The file could not be read", Toast.LENGTH_SHORT).show();
            } else if (requestCode == Constants.DOCUMENTS_REQUEST_CODE) {
                remove(documentModel);
                // The document is stored as type 2, which initVariable later tells apart from a
                // video by its file icon.
                documentModel = newContent(path, Constants.TYPE_VIDEO);
                showDocument();
            } else {
                contentModels.add(newContent(path, requestCode == Constants.TYPE_IMAGE ? Constants.TYPE_IMAGE : Constants.TYPE_VIDEO));
                documentAdapter.notifyItemInserted(contentModels.size() - 1);
            }
        }
    }

    /**
     * Copies a picked file into the media folder and returns its name there, or null.
     */
    String copyToMedia(Uri uri) {
        // The last path segment is the fallback name; DISPLAY_NAME replaces it when the provider
        // returns one. A failed query is only logged.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // String.valueOf turns a null name into "null", and getName drops any folders, so
        // "docs/report" becomes "report".
        name = new File(String.valueOf(name)).getName();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        // An extension taken from the MIME type is added only to a name without a dot; for example
        // "IMG_1" of type image/jpeg becomes "IMG_1.jpg".
        if (!name.contains(".") && extension != null) name += "." + extension;
        // The millisecond prefix, as in "<millis>_IMG_1.jpg", keeps two copies of the same name
        // apart.
        File file = new File(Constants.getMediaDir(context), System.currentTimeMillis() + "_" + name);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            FileUtils.copyInputStreamToFile(in, file);
            // Only the name is returned, never the full path; mediaFile rebuilds the path from the
            // media folder.
            return file.getName();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    DairyContentModel newContent(String path, int type) {
        // Each row gets its own time: getAllList picks the entry's first image by its time.
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        DairyContentModel content = new DairyContentModel(Constants.getUniqueId(), model.getDiDairyModel().getNote_Id(), path, type, lastTime);
        addedModels.add(content);
        changed = true;
        return content;
    }

    void remove(DairyContentModel content) {
        // A null is ignored, so callers can pass audioModel or documentModel without checking.
        if (content != null) deletedModels.add(content);
    }

    static boolean isVideo(DairyContentModel content) {
        // Goes by the icon for the file name, not by the type column; it is static so that
        // initVariable and the grid callback can share it.
        return Constants.getFileIcon(new File(content.getPath())) == R.drawable.type_video;
    }

    File mediaFile(DairyContentModel content) {
        // Row paths are names relative to the media folder.
        return new File(Constants.getMediaDir(context), content.getPath());
    }

    void showMood() {
        binding.ImgMood.setImageResource(Constants.GetEmogi(mood, AppPref.getMoodStyle(context)));
    }

    void showAudio() {
        binding.llPlay.setVisibility(audioModel == null ? View.GONE : View.VISIBLE);
    }

    void showDocument() {
        binding.llDocument.setVisibility(documentModel == null ? View.GONE : View.VISIBLE);
        if (documentModel != null) {
            binding.ImgType.setImageResource(Constants.getFileIcon(mediaFile(documentModel)));
            binding.txtDocname.setText(documentModel.filename());
        }
    }

    void playAudio() {
        // A second tap pauses; the player is kept so that the next tap resumes.
        if (player != null && player.isPlaying()) {
            player.pause();
            binding.button.setImageResource(R.drawable.play);
            return;
        }
        // The player is created on first use. If setup fails, player stays null and the UI is not
        // changed.
        if (player == null) {
            try {
                player = new MediaPlayer();
                player.setDataSource(mediaFile(audioModel).getPath());
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                player = null;
                return;
            }
            // At the end of the recording the icon resets, and the progress loop stops because
            // isPlaying turns false.
            player.setOnCompletionListener(mp -> binding.button.setImageResource(R.drawable.play));
            // The seek bar range is the duration in milliseconds, matching the positions the loop
            // writes.
            binding.sBar.setMax(player.getDuration());
            binding.songTime.setText(time(player.getDuration()));
        }
        player.start();
        binding.button.setImageResource(R.drawable.pause);
        // Starts the progress loop, which then reschedules itself.
        handler.post(progress);
    }

    void stopAudio() {
        // Drops any queued update before release; the loop also checks for a null player.
        handler.removeCallbacks(progress);
        if (player != null) {
            player.release();
            player = null;
        }
        binding.button.setImageResource(R.drawable.play);
        binding.sBar.setProgress(0);
        binding.startTime.setText(time(0));
    }

    static String time(int millis) {
        // For 125000 ms, 125000/60000 = 2 and 125000/1000 % 60 = 5, giving "02:05". Minutes are
        // not capped, so 3723000 ms gives "62:03".
        return String.format("%02d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    public void onBackPressed() {
        // The prompt appears when something was marked changed or when either HTML differs from
        // its snapshot; Objects.equals also covers a null getHtml.
        if (changed || !Objects.equals(oldTitle, binding.EditTitle.getHtml()) || !Objects.equals(oldContent, binding.editor.getHtml())) {
            Dialog dialog = openDialog(R.layout.dialog_savedraft);
            dialog.findViewById(R.id.Btn_save).setOnClickListener(v -> {
                dialog.dismiss();
                save();
            });
            // Discard: the files copied in for this edit go, the entry stays as it was.
            dialog.findViewById(R.id.Btn_cancel).setOnClickListener(v -> {
                dialog.dismiss();
                // Files of every row created in this session are deleted. Those rows were never
                // inserted, and deletedModels is dropped, so removed attachments stay.
                for (DairyContentModel content : addedModels) mediaFile(content).delete();
                finish();
            });
        } else {
            // Nothing changed: a plain Back that sets no result.
            super.onBackPressed();
        }
    }

    void save() {
        DairyModel diary = model.getDiDairyModel();
        String noteId = diary.getNote_Id();
        // A null title is stored as an empty string.
        diary.setTitle(Objects.toString(binding.EditTitle.getHtml(), ""));
        diary.setContentHtml(binding.editor.getHtml());
        // A plain-text copy of the note, which ActivityView's text share sends.
        diary.setSimpleContent(HtmlCompat.fromHtml(diary.getContentHtml(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
        diary.setMood(mood);
        if (isEdit) {
            db.diaryDao().update(diary);
        } else {
            db.diaryDao().insert(diary);
        }
        // The tag links are rebuilt: all links of this note are deleted, then one row is inserted
        // per selected tag.
        db.tagMastDao().deleteId(noteId);
        for (TagModel tag : selectedTags) db.tagMastDao().insert(new TagMastModel(tag.getTag_Id(), noteId));
        // Queued rows are deleted from the table and their files from the media folder.
        for (DairyContentModel content : deletedModels) {
            db.diaryContentDao().delete(content);
            mediaFile(content).delete();
        }
        List<DairyContentModel> contents = new ArrayList<>(contentModels);
        if (audioModel != null) contents.add(audioModel);
        if (documentModel != null) contents.add(documentModel);
        // Every current row is inserted, including those loaded at start.
        for (DairyContentModel content : contents) db.diaryContentDao().insert(content);

        Intent intent = new Intent();
        // The entry is re-read so that the result carries the tags, first image path and counts as
        // getAllList computes them.
        intent.putExtra(Constants.MODEL, ActivityView.findEntry(db, noteId));
        intent.putExtra(Constants.POSITION, position);
        if (isEdit) {
            intent.putExtra(Constants.IS_UPDATE, true);
            intent.putExtra(Constants.IS_MOODCHNAGE, !Objects.equals(oldMood, mood));
        } else {
            intent.putExtra(Constants.IS_ADDED, true);
        }
        // A custom result code rather than RESULT_OK; callers test for EDITOR_RESULT.
        setResult(Constants.EDITOR_RESULT, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and stops the progress loop when the screen goes.
        stopAudio();
        super.onDestroy();
    }
}
