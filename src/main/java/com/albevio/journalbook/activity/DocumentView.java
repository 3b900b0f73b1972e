/*
 * Hosts three stacked fragments for an entry's images, files and recordings in one container,
 * showing one and hiding the others as tracked by activeFragment. Intent extras give the entry
 * model used in the title and a type of 1, 2 or 3 that fires a click on the matching tab, which
 * swaps the fragment and recolours the tab labels. When an editor returns, the entry's contents
 * are reread from the database by kind and each fragment's list is reconciled: new rows go to the
 * front, and rows of that note the database lacks are removed. Back press returns change flags and
 * selected models to the caller.
 */
package com.albevio.journalbook.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.baseClass.OnFragmentInteractionListener;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityDocumentBinding;
import com.albevio.journalbook.fragment.FragmentFile;
import com.albevio.journalbook.fragment.FragmentImage;
import com.albevio.journalbook.fragment.FragmentRecord;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.RecordCombineModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.Constants;
import com.albevio.journalbook.utils.adBackScreenListener;

import java.util.ArrayList;
import java.util.List;

public class DocumentView extends BaseActivityBinding implements OnFragmentInteractionListener {
    ActivityDocumentBinding binding;
    FragmentFile fragmentFile;
    FragmentRecord fragmentRecord;
    FragmentImage fragmentImage;
    FragmentManager fm;
    Fragment activeFragment;
    /**
     * Tab to open at start, from the TYPE extra; the default -1 matches no case in initMethods, so
     * the image fragment added as visible in initFragments stays shown.
     */
    int type = -1;
    public boolean FromDrawer = false;
    /**
     * Set to true whenever onActivityResult changes any fragment's list and sent back as IS_UPDATE
     * on close; nothing here sets it back to false.
     */
    public boolean Ischange = false;
    int colorSelected, txtcolor;
    public DairyModelnew dairyModel;
    /**
     * Scratch lists for rows found missing from the database; each is cleared right after its
     * removeAll, and deletedList serves both the image and the file pass.
     */
    List<DairyContentModel> deletedList = new ArrayList<>();
    List<RecordCombineModel> deletedList1 = new ArrayList<>();
    boolean Isdeleted = false;
    /**
     * Database rows of kind "1" (images), "2" (files) and "3" (recordings) for ModelList,
     * ModelList1 and ModelList2, refilled on each editor result.
     */
    List<DairyContentModel> ModelList = new ArrayList<>();
    List<DairyContentModel> ModelList1 = new ArrayList<>();
    List<DairyContentModel> ModelList2 = new ArrayList<>();
    AppDataBase db;
    /**
     * Per-section change flags for images, recordings and files; each is reset right after it
     * triggers a refresh, so the add pass and the remove pass report separately.
     */
    boolean ISupdate = false, ISupdaterecord = false,
            Isupdatefile = false;

    @Override
    protected void setBinding() {
        // Every other method reads binding, so nothing may touch it before this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document);
        setSupportActionBar(binding.toolbar);
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references so resourceId names the colour behind the
        // theme attribute; colorSelected fills the active tab and txtcolor colours inactive tab
        // text.
        context.getTheme().resolveAttribute(R.attr.Btn_color, typedValue, true);
        colorSelected = ContextCompat.getColor(context, typedValue.resourceId);
        TypedValue typedValue1 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.txt_selected, typedValue1, true);
        txtcolor = ContextCompat.getColor(context, typedValue1.resourceId);
        db = AppDataBase.getAppDatabase(context);
        Ad_Global.setBannerAd(context, binding.llAdBack, binding.flAdplaceholder);
    }

    @Override
    protected void initVariable() {
        // Each extra is read only if present, so a missing MODEL leaves dairyModel null and a
        // missing TYPE keeps -1.
        if (getIntent().hasExtra(Constants.MODEL)) {
            dairyModel = getIntent().getParcelableExtra(Constants.MODEL);

        }
        if (getIntent().hasExtra(Constants.TYPE)) {
            type = getIntent().getIntExtra(Constants.TYPE, -1);
        }
        if (getIntent().hasExtra("drawer")) {
            FromDrawer = getIntent().getBooleanExtra("drawer", false);
        }

    }

    @Override
    protected void setToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back2);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    onBackPressed();
            }
        });
        // Only the presence of the drawer extra is checked, not its value, so a drawer extra of
        // false still shows the app name; without it, dairyModel must already hold the MODEL extra
        // for these getters to work.
        if (!getIntent().hasExtra("drawer")) {

            setTitle(Html.fromHtml(dairyModel.getDiDairyModel().getTitle()) + "   " +
                    Constants.getDate(dairyModel.getDiDairyModel().getDatetime()));

        } else {

            setTitle(getString(R.string.app_name));

        }
    }

    @Override
    protected void setOnClicks() {
        binding.TxtImg.setOnClickListener(this);
        binding.TxtFile.setOnClickListener(this);
        binding.TxtRec.setOnClickListener(this);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void initMethods() {
        // Fragments must exist before any simulated click, because onClick reads activeFragment
        // and showFragments uses fm.
        initFragments();
        // 1 = images, 2 = files, 3 = recordings
        switch (type) {
            case 2:
                binding.TxtFile.performClick();
                break;
            case 3:
                binding.TxtRec.performClick();
                break;
            case 1:
                binding.TxtImg.performClick();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Each tab is handled alike: if its fragment is already active only backgrounds are reset,
        // leaving text colours from the earlier switch; otherwise its fragment is shown, the tab
        // gets colorSelected with white text and the other two get white backgrounds with txtcolor
        // text.
        switch (v.getId()) {
            case R.id.Txt_file:
                if (activeFragment instanceof FragmentFile) {
                    binding.TxtImg.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtRec.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtFile.setBackgroundColor(colorSelected);
                } else {
                    showFragments(fragmentFile);
                    binding.TxtFile.setBackgroundColor(colorSelected);
                    binding.TxtFile.setTextColor(getResources().getColor(R.color.white));
                    binding.TxtRec.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtRec.setTextColor(txtcolor);
                    binding.TxtImg.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtImg.setTextColor(txtcolor);
                }
                break;
            case R.id.Txt_img:
                if (activeFragment instanceof FragmentImage) {
                    binding.TxtFile.setBackgroundColor(getResources().getColor(R.color.white));

                    binding.TxtRec.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtImg.setBackgroundColor(colorSelected);


                } else {
                    showFragments(fragmentImage);
                    binding.TxtImg.setBackgroundColor(colorSelected);
                    binding.TxtImg.setTextColor(getResources().getColor(R.color.white));
                    binding.TxtFile.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtFile.setTextColor(txtcolor);
                    binding.TxtRec.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtRec.setTextColor(txtcolor);
                }
                break;
            case R.id.Txt_rec:
                if (activeFragment instanceof FragmentRecord) {
                    binding.TxtImg.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtFile.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtRec.setBackgroundColor(colorSelected);
                } else {
                    showFragments(fragmentRecord);
                    binding.TxtFile.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtFile.setTextColor(txtcolor);
                    binding.TxtImg.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.TxtImg.setTextColor(txtcolor);
                    binding.TxtRec.setBackgroundColor(colorSelected);
                    binding.TxtRec.setTextColor(getResources().getColor(R.color.white));
                }
                break;
        }
    }

    /**
     * Adds all three fragments to the same container once, tagged 1, 2 and 3 like the type codes;
     * only the image fragment is visible, so it becomes the first activeFragment.
     */
    private void initFragments() {
        fragmentImage = new FragmentImage();
        fragmentFile = new FragmentFile();
        fragmentRecord = new FragmentRecord();

        fm = getSupportFragmentManager();

        fm.beginTransaction().add(R.id.frm_home, fragmentImage, "1").show(fragmentImage).commit();
        activeFragment = fragmentImage;
        fm.beginTransaction().add(R.id.frm_home, fragmentFile, "2").hide(fragmentFile).commit();
        fm.beginTransaction().add(R.id.frm_home, fragmentRecord, "3").hide(fragmentRecord).commit();
    }

    /**
     * Swaps visibility in one transaction. Example: with images active, passing the file fragment
     * shows it, hides images and makes files active; passing it again commits nothing.
     * activeFragment must be non-null, so initFragments has to run first.
     */
    public void showFragments(Fragment f) {
        if (!activeFragment.equals(f)) {
            fm.beginTransaction().show(f).hide(activeFragment).commit();
            activeFragment = f;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void onBackPressed() {

        // The result is built only inside the BackScreen callback handed to
        // MainActivity.BackPressedAd, so closing waits on that callback.
        MainActivity.BackPressedAd(DocumentView.this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                Intent intent = new Intent();
                intent.putExtra(Constants.IS_UPDATE, Ischange);
                intent.putExtra(Constants.IS_DELETED, Isdeleted);
                // Only the first element of the audio and document lists is returned, and only
                // when that list is non-empty.
                if (fragmentRecord.audiomodel.size() > 0)
                    intent.putExtra(Constants.audioModel, fragmentRecord.audiomodel.get(0));
                if (fragmentFile.documentModel.size() > 0)
                    intent.putExtra(Constants.DocumentModel, fragmentFile.documentModel.get(0));
                intent.putExtra(Constants.MODEL, dairyModel);
                intent.putParcelableArrayListExtra(Constants.DELETED_LIST, (ArrayList) fragmentImage.DeletedList);
                setResult(Constants.FROM_VIEW, intent);
                fragmentRecord.OnBack();
                finish();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with resultCode Constants.EDITOR_RESULT is reconciled; anything
        // else is ignored.
        if (data != null) {
            if (resultCode == Constants.EDITOR_RESULT) {
                deletedList = new ArrayList<>();
                deletedList1 = new ArrayList<>();
                ModelList = new ArrayList<>();
                ModelList1 = new ArrayList<>();
                ModelList2 = new ArrayList<>();
                // This local shadows the field; only its note id drives the queries and filters
                // below, and the field returned on close keeps its earlier value.
                DairyModelnew dairyModel = data.getParcelableExtra(Constants.MODEL);
                ModelList = db.diaryContentDao().getById(dairyModel.getDiDairyModel().getNote_Id(), "1");
                ModelList1 = db.diaryContentDao().getById(dairyModel.getDiDairyModel().getNote_Id(), "2");
                ModelList2 = db.diaryContentDao().getById(dairyModel.getDiDairyModel().getNote_Id(), "3");
                //region image
                for (DairyContentModel model : ModelList) {
                    // Add pass, relying on the model's equals: every database row not yet shown
                    // goes to the front. Example: database [A,B] and shown [B,C] of this note give
                    // [A,B,C], then the remove pass drops C, leaving [A,B].
                    if (!fragmentImage.contentModels.contains(model)) {
                        ISupdate = true;
                        fragmentImage.contentModels.add(0, model);
                    }

                }
                // Refresh only on change, clearing the flag so the remove pass reports its own
                // change.
                if (ISupdate) {
                    ISupdate = false;
                    fragmentImage.imageAdapter.notifyDataSetChanged();
                    Ischange = true;
                    fragmentImage.SetData();

                }
                // Only rows whose note id matches this entry, ignoring case, are checked, so rows
                // of other notes are kept; misses are collected first so the list is not changed
                // while being iterated.
                for (DairyContentModel model : fragmentImage.contentModels) {
                    if (model.getNote_Id().equalsIgnoreCase(dairyModel.getDiDairyModel().getNote_Id()))
                        if (!ModelList.contains(model)) {
                            deletedList.add(model);
                            ISupdate = true;

                        }
                }

                fragmentImage.contentModels.removeAll(deletedList);
                deletedList.clear();
                //endregion
                if (ISupdate) {
                    ISupdate = false;
                    fragmentImage.imageAdapter.notifyDataSetChanged();
                    Ischange = true;
                    fragmentImage.SetData();
                }

                //region local recording
                for (DairyContentModel model : ModelList2) {

                    // Recording rows are wrapped, so contains depends on how RecordCombineModel
                    // compares wrappers holding the same content row.
                    RecordCombineModel recordCombineModel = new RecordCombineModel();
                    recordCombineModel.setDairyContentModel(model);
                    if (!fragmentRecord.contentModels.contains(recordCombineModel)) {
                        ISupdaterecord = true;
                        fragmentRecord.contentModels.add(0, recordCombineModel);
                    }
                    RecordCombineModel combineModel1 = new RecordCombineModel();
                    combineModel1.setDairyContentModel(model);
                    // Display title, chosen in order: the HTML-stripped entry title if not blank
                    // after trim, else the plain content if not empty, else an empty title with
                    // the row's datetime taken from the entry.
                    if (!GetSimpleString(dairyModel.getDiDairyModel().getTitle()).trim().isEmpty())
                        combineModel1.setTitle(GetSimpleString(dairyModel.getDiDairyModel().getTitle()));
                    else if (!dairyModel.getDiDairyModel().getSimpleContent().isEmpty()) {
                        combineModel1.setTitle(dairyModel.getDiDairyModel().getSimpleContent());
                    } else {
                        combineModel1.getDairyContentModel().setDatetime(dairyModel.getDiDairyModel().getDatetime());
                        combineModel1.setTitle("");
                    }
                    ISupdaterecord = true;
                    int index = fragmentRecord.contentModels.indexOf(recordCombineModel);
                    fragmentRecord.contentModels.set(index, combineModel1);

                }
                if (ISupdaterecord) {
                    ISupdaterecord = false;
                    Ischange = true;
                    fragmentRecord.audioAdapter.notifyDataSetChanged();
                    fragmentRecord.SetData();

                }
                // Entries of this note are dropped when the database no longer holds them.
                for (RecordCombineModel model : fragmentRecord.contentModels) {
                    // With no recordings in the database for this note, every recording of the
                    // note is removed; otherwise only those whose content row is absent from
                    // ModelList2.
                    if (model.getDairyContentModel().getNote_Id().equalsIgnoreCase(dairyModel.getDiDairyModel().getNote_Id()))
                        if (ModelList2.size() > 0) {
                            if (!ModelList2.contains(model.getDairyContentModel())) {
                                ISupdaterecord = true;
                                deletedList1.add(model);
                            }

                        } else {
                            ISupdaterecord = true;
                            deletedList1.add(model);

                        }

                }
                fragmentRecord.contentModels.removeAll(deletedList1);
                deletedList1.clear();

                //endregion
                if (ISupdaterecord) {
                    ISupdaterecord = false;
                    Ischange = true;
                    fragmentRecord.audioAdapter.notifyDataSetChanged();
                    fragmentRecord.SetData();
                }

                //region file

                for (DairyContentModel model : ModelList1) {
                    // Files use the same add-then-remove reconciliation as images, against
                    // ModelList1.
                    if (!fragmentFile.contentModels.contains(model)) {
                        Isupdatefile = true;
                        fragmentFile.contentModels.add(0, model);
                    }

                }
                if (Isupdatefile) {
                    Isupdatefile = false;
                    Ischange = true;
                    fragmentFile.fileAdapter.notifyDataSetChanged();
                    fragmentFile.SetData();

                }

                for (DairyContentModel model : fragmentFile.contentModels) {
                    if (model.getNote_Id().equalsIgnoreCase(dairyModel.getDiDairyModel().getNote_Id()))
                        if (!ModelList1.contains(model)) {
                            Isupdatefile = true;
                            // deletedList was cleared after the image pass, so it holds only file
                            // rows here.
                            deletedList.add(model);
                        }
                }
                fragmentFile.contentModels.removeAll(deletedList);
                deletedList.clear();
                if (Isupdatefile) {
                    Isupdatefile = false;
                    Ischange = true;
                    fragmentFile.fileAdapter.notifyDataSetChanged();
                    fragmentFile.SetData();
                }

                //endregion

            }
        }
    }

    /**
     * Returns HTML text without markup, or an empty string for null; Android N and later pass the
     * legacy mode flag, older versions use the one-argument fromHtml.
     */
    public String GetSimpleString(String content) {

        if (content != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
            } else {
                return Html.fromHtml(content).toString();
            }
        } else {
            return "";
        }
    }

}
