/*
 * Runs the app's home screen. It loads every diary entry and tag from the app database into static
 * lists and shows the entries newest first in a RecyclerView. From there the user can search
 * entries by text, filter them by tags, pick several for deletion through an action mode, or start
 * a new entry through a mood picker. Results from the editor, viewer, calendar, mood, theme and
 * restore screens come back through onActivityResult, which patches the shared lists and then
 * calls NotifyChange and SetTotal to re-sort, redraw and recount. IsFiltered, filterList and
 * dairyModelsSearch record whether the adapter shows a subset, and the result handlers read them
 * to decide where an entry belongs. The drawer holds the last signed-in Google account, backup,
 * rating, sharing and settings links, and a static interstitial ad is loaded here and shown from
 * other screens through BackPressedAd.
 */
package com.albevio.journalbook.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.albevio.journalbook.MyApplication;
import com.albevio.journalbook.R;
import com.albevio.journalbook.adapter.DiaryAdapter;
import com.albevio.journalbook.adapter.MoodAdapter;
import com.albevio.journalbook.adapter.TagListAdapter;
import com.albevio.journalbook.backupRestore.BackupRestore;
import com.albevio.journalbook.backupRestore.BackupRestoreProgress;
import com.albevio.journalbook.backupRestore.OnBackupRestore;
import com.albevio.journalbook.backupRestore.RestoreDriveListActivity;
import com.albevio.journalbook.backupRestore.RestoreRowModel;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityDrawerBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.MoodModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.Ad_Global;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;
import com.albevio.journalbook.utils.adBackScreenListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends BaseActivityBinding implements ActionMode.Callback {
    /**
     * Full list of entries, shared statically. initMethods clears and refills it from the
     * database, restartApp clears it, and NotifyChange keeps it sorted newest first. SetNoData,
     * SetTotal and the item decoration read its size rather than the size of the list the adapter
     * shows.
     */
    public static ArrayList<DairyModelnew> dairyModels = new ArrayList<>();
    /**
     * All tags, shared statically. Each TagModel's checked flag is also the pending selection in
     * the AddTag dialog, and a new or updated entry arriving while no filter is active clears
     * every flag.
     */
    public static List<TagModel> tagModels = new ArrayList<>();
    ActivityDrawerBinding binding;
    DiaryAdapter diaryAdapter;
    MoodAdapter moodAdapter;
    /**
     * True while the contextual action mode is collecting entries; while it is set, a tap on an
     * entry toggles its selection instead of opening it.
     */
    private boolean isMultiSelect = false;
    private ActionMode actionMode;
    /**
     * Entries picked in multi-select, matched by equals. OpenDialog deletes exactly these, and
     * onDestroyActionMode replaces the list with a new empty one.
     */
    private List<DairyModelnew> selectedIds = new ArrayList<>();
    /**
     * Entries matching the current text search or tag filter; the adapter is pointed at this list
     * while IsFiltered is true.
     */
    public ArrayList<DairyModelnew> dairyModelsSearch = new ArrayList<>();
    /**
     * Tags applied by the last OK in the tag dialog. It is cleared by that dialog's clear option
     * or the next OK, not by a text search.
     */
    private List<TagModel> filterList = new ArrayList<>();
    TagListAdapter adapter;
    String title="Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    String playStoreUrl="";
    /**
     * Index into moodModels chosen in the mood dialog. It is reset to 0 whenever the mood or
     * backup dialog opens, so saving without a tap uses the first mood in the list.
     */
    int pos=0;
    RecyclerView recyclerView;
    TextView notag;
    List<MoodModel> moodModels = new ArrayList<>();
    /**
     * The last mood dialog. NotifyChange looks up its preview image when moodAdapter is set, so
     * only the mood dialog is stored here; the delete and tag dialogs use local variables of the
     * same name.
     */
    Dialog dialog;
    /**
     * Tag menu item, null until onCreateOptionsMenu runs. The app bar listener checks for null
     * before toggling it.
     */
    MenuItem tag;
    /**
     * True while the adapter shows dairyModelsSearch instead of the full list. It is passed to
     * ActivityView and read by the result handlers and by the tag dialog's cancel button.
     */
    boolean IsFiltered=false;
    /**
     * Media counts filled by SetTotal on a background thread and written to the drawer labels on
     * the main thread.
     */
    int countImages,countFile,CountRecord;
    int totalwords=0;
    /**
     * Callback from whoever last called BackPressedAd; BackScreen runs it once the ad closes or
     * cannot be shown.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * The one loaded interstitial shared by every caller. It is null until a load succeeds, and
     * null again after a dismissal or a failed load.
     */
    private static AdManagerInterstitialAd admob_interstitial = null;
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;
    AppDataBase db;

    @Override
    protected void setBinding(){
        // Binds the layout, opens the database and installs the toolbar. Every other method here
        // uses binding or db, so this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawer);
        db=AppDataBase.getAppDatabase(context);
        setSupportActionBar(binding.includedMainView.toolbar);
        setTitle("");
      playStoreUrl="https://play.google.com/store/apps/details?id=com.albevio.journalbook";
        // Starts loading an interstitial each time the screen is bound; LoadAd itself skips the
        // request for pro users.
        LoadAd();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        // Kept so the app bar listener and the tag dialog can toggle its visibility and icon. It
        // stays hidden until the header collapses.
        tag=menu.findItem(R.id.tag);
        tag.setVisible(false);
        return true;
    }
    /**
     * Syncs the checked flags with a given selection. Every tag is unchecked, then each element of
     * arrayList is located in tagModels through indexOf, which relies on TagModel equality, and
     * checked. An element missing from tagModels gives index -1, and get then throws
     * IndexOutOfBoundsException.
     */
    public static void TagListFalse(ArrayList<TagModel> arrayList) {
        for (int i = 0; i < tagModels.size(); i++) {
            tagModels.get(i).setIschecked(false);
        }
        for (int j = 0; j < arrayList.size(); j++) {
            tagModels.get(tagModels.indexOf(arrayList.get(j))).setIschecked(true);
        }
    }
    /**
     * Chooses the header and empty-state images from the stored theme name. THEME_2, THEME_3 and
     * THEME_4 have their own images; any other value, THEME_1 included, takes the last branch.
     */
    public void SetTheme()
    {
        if (AppPref.getDayNightTheme(context).equals("THEME_2")) {
            binding.includedMainView.header.setImageResource(R.drawable.theme_2topbg);
            binding.includedMainView.ImgNodata.setImageResource(R.drawable.theme2_nodata);


        } else if (AppPref.getDayNightTheme(context).equals("THEME_3")) {
            binding.includedMainView.header.setImageResource(R.drawable.top_img3);
            binding.includedMainView.ImgNodata.setImageResource(R.drawable.no_data3);


        }
       else if (AppPref.getDayNightTheme(context).equals("THEME_4")) {
            binding.includedMainView.header.setImageResource(R.drawable.theme_4top);
            binding.includedMainView.ImgNodata.setImageResource(R.drawable.theme4_nodata);


        }
        else {
            binding.includedMainView.header.setImageResource(R.drawable.top_image);
            binding.includedMainView.ImgNodata.setImageResource(R.drawable.no_data_home);


        }
    }
    /**
     * Shows the placeholder only when the full list is empty. A search or filter with no hits
     * therefore still shows the empty RecyclerView, not the placeholder.
     */
    public void SetNoData() {
        if (dairyModels.size()>0) {
            binding.includedMainView.noData.setVisibility(View.GONE);
            binding.includedMainView.recyclerview.setVisibility(View.VISIBLE);
        } else {
            binding.includedMainView.noData.setVisibility(View.VISIBLE);

            binding.includedMainView.recyclerview.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initVariable() {
        // Filters live on every change of the query text; submitting does nothing extra.
        binding.includedMainView.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Any change to the text ends an active multi-select and clears its selection
                // before the shown list is replaced.
                if (actionMode != null) {
                    onDestroyActionMode(actionMode);
                }
                IsFiltered=true;
                dairyModelsSearch.clear();
                // Case-insensitive substring match on either the plain content or the title.
                // Example: the query "Rain" matches the title "rainy day", because both sides are
                // lowercased.
                for (int i = 0; i < dairyModels.size(); i++) {
                    if (dairyModels.get(i).getDiDairyModel().getSimpleContent().toLowerCase().contains(newText.toLowerCase()) || dairyModels.get(i).getDiDairyModel().getTitle().toLowerCase().contains(newText.toLowerCase())) {
                        dairyModelsSearch.add(dairyModels.get(i));
                    }
                }
                diaryAdapter.SetArrayList(dairyModelsSearch);
                diaryAdapter.notifyDataSetChanged();
                // An empty query ends the search. Every entry has just matched, but the adapter is
                // pointed back at the full list, the keyboard is hidden and the bottom bar
                // returns.
                if(newText.equals(""))
                {
                    IsFiltered=false;
                    dairyModelsSearch.clear();
                    diaryAdapter.SetArrayList(dairyModels);
                    diaryAdapter.notifyDataSetChanged();
                    KeyboardUtils.hideSoftInput(MainActivity.this);
          binding.includedMainView.search.setVisibility(View.GONE);
            binding.includedMainView.llBottom.setVisibility(View.VISIBLE);


                }



                return false;
            }


        });
        // Resets only the flag and the views. The adapter's list is switched back in
        // onQueryTextChange when the text becomes empty.
        binding.includedMainView.search.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose(){
                IsFiltered=false;
                KeyboardUtils.hideSoftInput(MainActivity.this);
                binding.includedMainView.search.setVisibility(View.GONE);
                binding.includedMainView.llBottom.setVisibility(View.VISIBLE);
                return false;
            }

    });


    }


    /**
     * Inflates the contextual menu whose delete item leads to OpenDialog.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }


    /**
     * Returning false tells the framework the action menu was not changed.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Delete asks for confirmation first; OpenDialog does the removal.
        if (item.getItemId() == R.id.action_delete) {
OpenDialog();
            return true;
        }
        return false;
    }
    /**
     * Resets all multi-select state and clears the adapter's highlighted selection. Several
     * methods also call it directly to leave selection mode before the shown list changes.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isMultiSelect = false;
        selectedIds = new ArrayList<>();
        diaryAdapter.setSelectedIds(new ArrayList<DairyModelnew>());
        mode.finish();
        diaryAdapter.notifyDataSetChanged();
    }
    /**
     * Implements every animation callback as a no-op.
     */
    private class MyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

    }
    /**
     * Any success callback from sign-in, whatever its result, starts a non-silent backup.
     */
    private void handleSignIn(Intent result) {
        backupRestore.handleSignInResult(result, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                backupData(false);
            }


            @Override
            public void getList(ArrayList<RestoreRowModel> restoreModels) {

            }
        });
    }
/**
 * Confirmation dialog for deleting every entry in selectedIds. It calls the DAOs directly on the
 * main thread.
 */
public void OpenDialog()
{
    Dialog dialog = new Dialog(this);
    dialog.setContentView(R.layout.dialog_delete);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // For each selected entry, its content rows are loaded by note id. Each attached media
            // file under the media directory is deleted if it exists, each content row is removed,
            // and finally the diary row itself is removed.
            for (int i = 0; i < selectedIds.size(); i++) {
                List<DairyContentModel> contentModels = new ArrayList<>();
                contentModels.addAll(db.diaryContentDao().getDocument1(selectedIds.get(i).getDiDairyModel().getNote_Id()));
                for (int j = 0; j < contentModels.size(); j++) {
                    if (new File(Constants.getMediaDir(context) + "/" +contentModels.get(j).getPath()).exists()) {
                        new File(Constants.getMediaDir(context) + "/" +contentModels.get(j).getPath()).delete();
                    }
                    db.diaryContentDao().delete(contentModels.get(j));

                }
                db.diaryDao().delete(selectedIds.get(i).getDiDairyModel());

            }
            // Entries are removed from the adapter's current list and from the full list
            // separately, so both stay in step whether or not a filter is active. removeAll relies
            // on equals.
            diaryAdapter.getArrayList().removeAll(selectedIds);

            dairyModels.removeAll(selectedIds);
            diaryAdapter.notifyDataSetChanged();
            // Leaves selection mode now that the selected entries are gone, then refreshes the
            // totals and the empty state.
            if (actionMode != null) {
                onDestroyActionMode(actionMode);
            }
    SetTotal();
    SetNoData();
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
 * Mood picker shown before a new entry. Its dialog is kept in the dialog field so NotifyChange can
 * reset its preview later.
 */
public void OPenMoodDialog()
{
     pos=0;
    dialog = new Dialog(this);
    dialog.setContentView(R.layout.dialog_mood);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
ImageView emojiImg=dialog.findViewById(R.id.Img_Select);
    // The preview starts at the "smile" emoji in the stored mood style, while pos starts at 0.
    int id = Constants.GetEmogi("smile",AppPref.getMoodStyle(context));
    emojiImg.setImageResource(id);
    dialog.findViewById(R.id.Frm_more).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the full mood screen. Its result comes back with FROM_MOOD, which only
            // triggers NotifyChange.
            startActivityIfNeeded(new Intent(MainActivity.this, ActivityMood.class),Constants.FROM_MOOD);
            }
    });
    RecyclerView recyclerView = dialog.findViewById(R.id.recycler);
    // Five moods per row.
    recyclerView.setLayoutManager(new GridLayoutManager(this,5));

    moodAdapter = new MoodAdapter(context,moodModels, new OnRecyclerItemClick() {
        @Override
        public void onClick(int position, int type) {
           // A tap records the index and shows that mood's emoji in the stored style; Save reads
           // pos.
           pos=position;
            ImageView emojiImg=dialog.findViewById(R.id.Img_Select);
            int id = Constants.GetEmogi(moodModels.get(position).getMood(),AppPref.getMoodStyle(context));
            emojiImg.setImageResource(id);
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    });

    dialog.findViewById(R.id.Img_cancel).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.dismiss();

        }
    });
    dialog.findViewById(R.id.Btn_save).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Save ends any multi-select and opens the editor with the chosen index and mood name.
          // The editor's answer arrives in onActivityResult under EDITOR_RESULT.
          if(actionMode!=null) {
                onDestroyActionMode(actionMode);
            }
            dialog.dismiss();
            Intent intent = new Intent(context, ActivityRichEditorcopy.class);
            intent.putExtra(Constants.POSITION,pos);
            intent.putExtra(Constants.MOOD,moodModels.get(pos).getMood());
            startActivityIfNeeded(intent,Constants.EDITOR_RESULT);

        }


    });
    recyclerView.setAdapter(moodAdapter);
    dialog.show();


}
    @Override
    protected void setToolbar() {
        binding.includedMainView.toolbar.setNavigationIcon(R.drawable.ic_menu4);

        binding.includedMainView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The navigation icon opens the drawer.
                openCloseDrawer(true);
            }
        });
    }
    /**
     * Opens or closes the start drawer only when its state differs, so repeated calls do nothing.
     */
    private void openCloseDrawer(boolean toOpen) {
        if (toOpen) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        } else {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawers();
            }
        }
    }
    /**
     * Fills the header and the drawer from the last signed-in Google account, or from the app name
     * when no one is signed in. It is called on load, after sign-in, after sign-out and after a
     * restore.
     */
    public void SetProfile() {
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        // Default avatar, used when there is no account or the account has no photo.
        Integer ico = R.drawable.profile_user;
        if (account != null) {

            binding.llLogout.setVisibility(View.VISIBLE);

            Uri personPhoto = account.getPhotoUrl();

            String email = account.getEmail();
            if (personPhoto != null) {
      Glide.with(context).load(personPhoto.toString()).into(binding.includedMainView.ProfileUser);
                Glide.with(context).load(personPhoto.toString()).into(binding.ImgUser);
            } else
            {
                Glide.with(context).load(ico).into(binding.includedMainView.ProfileUser);
                Glide.with(context).load(ico).into(binding.ImgUser);

            }
            String name = account.getDisplayName();
            // Falls back to a fixed label when the account has no display name.
            if (name==null)
            {
                name="No Name";
            }
            binding.txtDwname.setText(name);

            binding.txtDwemail.setText(email);
            binding.includedMainView.txtName.setText(name);
            binding.includedMainView.txtMail.setText(email);

            binding.txtDwemail.setVisibility(View.VISIBLE);
            binding.includedMainView.txtMail.setVisibility(View.VISIBLE);
            binding.includedMainView.ProfileUser.setVisibility(View.VISIBLE);
        } else
        {
            binding.llLogout.setVisibility(View.GONE);
            binding.txtDwname.setText(getString(R.string.app_name));
            binding.txtDwemail.setVisibility(View.GONE);
            Glide.with(context).load(ico).into(binding.includedMainView.ProfileUser);
            Glide.with(context).load(ico).into(binding.ImgUser);
            binding.includedMainView.txtName.setText(getString(R.string.app_name));
            binding.includedMainView.txtMail.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the no-tags label when there are no tags at all. The list becomes INVISIBLE rather
     * than GONE, so it keeps its space in the dialog.
     */
    public void SetNoTagData() {
        if (tagModels.size() > 0) {
            notag.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            notag.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Routes the add button, the drawer rows, and the search and calendar buttons to onClick
     * below.
     */
    @Override
    protected void setOnClicks() {
        binding.includedMainView.BtnAdd.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.CardFiles.setOnClickListener(this);
        binding.CardImages.setOnClickListener(this);
        binding.llBackup.setOnClickListener(this);
        binding.CardRec.setOnClickListener(this);
        binding.llMoreapp.setOnClickListener(this);
        binding.llExport.setOnClickListener(this);
        binding.includedMainView.ImgSearch.setOnClickListener(this);
        binding.includedMainView.OpenCalender.setOnClickListener(this);
        binding.llRateus.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        binding.llPolicy.setOnClickListener(this);
        binding.llServices.setOnClickListener(this);
        binding.llLock.setOnClickListener(this);
        binding.llTheme.setOnClickListener(this);
        binding.llLogout.setOnClickListener(this);
        binding.llPro.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.llStatistics.setOnClickListener(this);

    }


    @Override
    protected void initMethods() {
        // The pro badge in the drawer appears only for non-pro users.
        if (AppPref.IsProVersion(context)) {
            binding.ImgPro.setVisibility(View.GONE);
        }
        else
        {
            binding.ImgPro.setVisibility(View.VISIBLE);

        }
        // The static lists outlive an activity instance, so they are cleared before reloading;
        // otherwise a recreated screen would append a second copy of every entry and tag.
        dairyModels.clear();
        tagModels.clear();
        SetTheme();
        // The backup helper and its progress dialog are created here and used by the backup and
        // sign-in callbacks.
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        dairyModels.addAll(db.diaryDao().getAllList());
        tagModels.addAll(db.tagDao().getList());
        // Clears the first-run flag once the home screen loads.
        AppPref.SetFirstTime(context,false);
       // Moods come from Constants. This list is only appended to here, so it fills once per
       // activity instance.
       moodModels.addAll(Constants.GetMoodList());
        binding.includedMainView.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and falls to minus the scroll
                // range when fully collapsed. Example: with a range of 300 px, an offset of -300
                // shows the small title and the tag item, while 0 or -150 hide them.
                if (Math.abs(verticalOffset) == layout.getTotalScrollRange()) {
                    // Collapsed
                    binding.includedMainView.txtTitle.setVisibility(View.VISIBLE);

                    if (tag != null)
                        tag.setVisible(true);
                } else if (verticalOffset == 0) {

                    // Expanded
                    binding.includedMainView.collapsingToolbar.setTitle("");
                    binding.includedMainView.txtTitle.setVisibility(View.GONE);
                    if (tag != null)
                        tag.setVisible(false);


                } else {
                    // Somewhere in between
                    binding.includedMainView.collapsingToolbar.setTitle("");
                    binding.includedMainView.txtTitle.setVisibility(View.GONE);
                    if (tag != null)
                        tag.setVisible(false);
                }
            }
        });
        SetTotal();
       SetProfile();

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // The tag menu item opens the tag filter dialog.
            case R.id.tag:
                AddTag();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Builds a fresh tag filter dialog over the shared tagModels, so check marks left from an
     * earlier visit are still shown.
     */
    public void AddTag()
    {


        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_tag);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These fields are replaced each time the dialog opens. SetNoTagData reads them, so it only
        // works after AddTag has run.
        recyclerView = dialog.findViewById(R.id.recycler);
        notag=dialog.findViewById(R.id.No_tags);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TagListAdapter(context,false,tagModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // The check icon flips the tag itself; a tap on the row flips it here.
                if (type == Constants.CLICK_TYPE_VIEW) {
                    tagModels.get(position).setIschecked(!tagModels.get(position).isIschecked());
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });


        recyclerView.setAdapter(adapter);
        SetNoTagData();
        dialog.findViewById(R.id.Btn_add).setVisibility(View.GONE);
        dialog.findViewById(R.id.Frm_more).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.Btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel discards pending check marks only when no filter is active. While one is
                // active, the marks still describe the applied filter and are kept.
                if(!IsFiltered)
                {
                    for (int i = 0; i < tagModels.size(); i++) {
                        tagModels.get(i).setIschecked(false);

                    }

                }
                dialog.dismiss();

            }
        });
        // Clears the tag filter by restoring the full list, emptying filterList, unchecking every
        // tag and leaving the filtered state.
        dialog.findViewById(R.id.Frm_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tag.setIcon(R.drawable.ic_tag);
                diaryAdapter.SetArrayList(dairyModels);
                filterList.clear();
                IsFiltered=false;
                diaryAdapter.notifyDataSetChanged();

                for (int i = 0; i < tagModels.size(); i++) {
                    tagModels.get(i).setIschecked(false);


                }
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.Btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The filter is the checked tags. OK applies it only when at least one is
                // checked. Otherwise it just closes.
                filterList.clear();
                for (TagModel tagModel : tagModels) {
                    if (tagModel.isIschecked()) filterList.add(tagModel);
                }
                if (filterList.size() > 0) {
                    // Collapses an open text search view before the tag filter replaces the shown
                    // list.
                    if(!binding.includedMainView.search.isIconified()) {
                        binding.includedMainView.search.setIconified(true);
                        binding.includedMainView.search.onActionViewCollapsed();
                    }
                    tag.setIcon(R.drawable.ic_tag3);
                    IsFiltered=true;
                    dairyModelsSearch.clear();
                    for (int i = 0; i < dairyModels.size(); i++) {
                        // Entry tags are stored as one comma-separated string of tag ids. Example:
                        // tags "3,7" with tags 7 and 9 checked keeps the entry once, because one
                        // match is enough and the contains check stops a second add.
                        List<String> list = new ArrayList<String>(Arrays.asList(dairyModels.get(i).getTags().split(",")));


                        for (int j = 0; j < filterList.size(); j++) {
                            if (list.contains(filterList.get(j).getTag_Id())) {
                                if (!dairyModelsSearch.contains(dairyModels.get(i))) {
                                    dairyModelsSearch.add(dairyModels.get(i));
                                }
                            }
                        }
                           }
                    diaryAdapter.SetArrayList(dairyModelsSearch);
                    diaryAdapter.notifyDataSetChanged();

                }

                dialog.dismiss();

            }
        });

        dialog.show();

    }

    @Override
    protected void setAdapter() {




        // Newest first: the arguments to Long.compare are swapped, so datetimes 100 and 200 are
        // ordered 200, 100.
        Collections.sort(dairyModels, new Comparator<DairyModelnew>() {
            @Override
            public int compare(DairyModelnew o1, DairyModelnew o2) {
                return Long.compare(o2.getDiDairyModel().getDatetime(), o1.getDiDairyModel().getDatetime());
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.includedMainView.recyclerview.setLayoutManager(layoutManager);

        // Adds the bottom spacing described in MyItemDecoration.
        binding.includedMainView.recyclerview.addItemDecoration(new MyItemDecoration());
// The adapter starts on the full list; SetArrayList later swaps it between this list and
// dairyModelsSearch.
diaryAdapter=new DiaryAdapter(context,true,dairyModels, new OnRecyclerItemClick() {
    @Override
    public void onClick(int position, int type) {
        // In selection mode any tap toggles the entry, whatever part of the row was tapped.
        if(isMultiSelect)
        {
            multiSelect(position);
        }
        else {
            if (type == Constants.CLICK_TYPE_VIEW) {
                Intent intent = new Intent(context, ActivityView.class);
                // The viewer gets the note id, the position in whichever list is shown, and
                // whether that list is filtered. The update branch of onActivityResult reads a
                // POSITION extra from the result to replace the item.
                intent.putExtra("ID", diaryAdapter.getArrayList().get(position).getDiDairyModel().getNote_Id());
                intent.putExtra(Constants.POSITION, position);
                intent.putExtra(Constants.FILTERED,IsFiltered);
                intent.putExtra(Constants.IS_EDIT, true);
                startActivityIfNeeded(intent,Constants.EDITOR_RESULT);
            } else if (type == Constants.CLICK_TYPE_DELETE) {
                // Removes the entry's media files, the diary row and all its content rows by note
                // id, then drops the item from the adapter's current list and the full list.
                for (DairyContentModel content : db.diaryContentDao().getDocument1(diaryAdapter.getArrayList().get(position).getDiDairyModel().getNote_Id())) {
                    new File(Constants.getMediaDir(context) + "/" + content.getPath()).delete();
                }
                db.diaryDao().delete(diaryAdapter.getArrayList().get(position).getDiDairyModel());
                db.diaryContentDao().Delete(diaryAdapter.getArrayList().get(position).getDiDairyModel().getNote_Id());
                // remove(position) returns the removed entry, which is then removed from the full
                // list by equals.
                dairyModels.remove(diaryAdapter.getArrayList().remove(position));
                NotifyChange();
                SetTotal();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

            // The first long press starts selection mode with an empty set and opens the action
            // mode; the pressed entry is then toggled like any later tap.
            if (!isMultiSelect) {
                selectedIds = new ArrayList<>();
                isMultiSelect = true;

                if (actionMode == null) {
                    actionMode = startActionMode(MainActivity.this);
                }
            }

            multiSelect(position);

    }
});
        binding.includedMainView.recyclerview.setAdapter(diaryAdapter);
        SetNoData();

    }
    /**
     * Toggles one entry in selectedIds, shows the count as the action mode title, and finishes the
     * action mode when the count reaches zero. Example: select two entries, then deselect one, and
     * the title reads "1"; deselect the last and the title is cleared and the mode ends. Nothing
     * happens when the adapter has no item at position or no action mode is active.
     */
    private void multiSelect(int position) {
        DairyModelnew data =diaryAdapter.getItem(position);
        if (data != null) {
            if (actionMode != null) {
                if (selectedIds.contains(data))
                    selectedIds.remove(data);
                else
                    selectedIds.add(data);

                if (selectedIds.size() > 0)

                    actionMode.setTitle(String.valueOf(selectedIds.size())); //show selected item count on action mode.
                else {
                    actionMode.setTitle(""); //remove item count from action mode.
                    actionMode.finish(); //hide action mode.
                }

                diaryAdapter.setSelectedIds(selectedIds);
            }
        }

    }
    /**
     * Goes straight to backupData.
     */
    private void checkPermAndBackup() {
        backupData();
    }
    /**
     * Calls the overload with isSilent false.
     */
    private void backupData() {

        backupData(false);


    }
    /**
     * Backup choices for pro users. pos is reset to 0 here, as in the mood dialog.
     */
    public void OPenBackupDialog()
    {
        pos = 0;
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_backup);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        dialog.findViewById(R.id.Img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.ll_takeBackUp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermAndBackup();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_restorebackup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCloseDrawer(false);
                // Restore runs in RestoreDriveListActivity under request code 1002. The 1002
                // branch of onActivityResult reloads everything after a successful restore.
                startActivityIfNeeded(new Intent(MainActivity.this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), 1002);
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Starts a backup through BackupRestore and reports the outcome in a Snackbar on the drawer
     * layout; the list callback is not used for backups.
     */
    private void backupData(boolean isSilent) {
        backupRestore.backupRestore(progressDialog, isSilent, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success) {
                    Snackbar.make(binding.drawerLayout, getString(R.string.export_successfully), Snackbar.LENGTH_LONG).show();

                } else
                    Snackbar.make(binding.drawerLayout, getString(R.string.failed_to_import), Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreModels) {

            }


        });

    }

    @Override
    public void onClick(View v) {
        // Every click closes the drawer first except the backup row; that row's restore option
        // closes the drawer itself.
        if (v.getId() != R.id.ll_backup)
            openCloseDrawer(false);
        switch (v.getId()) {
            case R.id.Btn_add:
                OPenMoodDialog();
                break;

            case R.id.Img_close:
                openCloseDrawer(false);

                break;
            case R.id.Card_files:
                // The files, images and recordings cards open DocumentView with types 2, 1 and 3;
                // StartActivity closes the drawer again.
                StartActivity(2);

                break;
            case R.id.Card_images:
                StartActivity(1);

                break;
            case R.id.ll_backup:
                // Backup is offered only in the pro version; other users are sent to the upgrade
                // screen.
                if (AppPref.IsProVersion(context)) {
                    OPenBackupDialog();

                }
                else {
                    OPenProActivity();
                }

                break;
            case R.id.Card_rec:
                StartActivity(3);

                break;
            case R.id.ll_moreapp:
                getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.albevio.selfimprovement")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.albevio.selfimprovement")));
                }
                break;
            case R.id.ll_export:
                Intent intent=new Intent(this,ActivityExport.class);
                startActivity(intent);

                break;
            case R.id.Img_search:
                // Connects the search view to this activity's searchable configuration, expands it
                // and hides the bottom bar; the listeners in initVariable undo this.
                SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
                binding.includedMainView.search.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
                binding.includedMainView.search.setIconified(false);
                binding.includedMainView.search.setVisibility(View.VISIBLE);
                binding.includedMainView.llBottom.setVisibility(View.GONE);

                break;
            case R.id.Open_calender:
                // Ends multi-select before leaving for the calendar.
                if (actionMode != null) {
                    onDestroyActionMode(actionMode);
                }
                startActivityIfNeeded(new Intent(this, ActivityCalender.class),Constants.FROM_CALENDER);
                break;
            case R.id.ll_rateus:
                showRattingDialog();
                break;
            case R.id.ll_share:
                shareapp();

                break;
            case R.id.ll_services:
                Constants.openUrl(context,Constants.TERMS_SERVICES);
                break;
            case R.id.ll_policy:
                Constants.openUrl(context,Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.ll_setting:
                startActivityIfNeeded(new Intent(this, SettingsActivity.class),Constants.REQUEST_SETTINGS);
                break;
            case R.id.ll_lock:
                startActivity(new Intent(this, ActivityLock.class));
                break;
            case R.id.ll_theme:
                startActivityIfNeeded(new Intent(this, ActivityTheme.class), Constants.FROM_THEME);
                break;
            case R.id.ll_logout:
                signOut();
                break;
            case R.id.ll_pro:
                OPenProActivity();
                break;
            case R.id.ll_statistics:

                startActivity(new Intent(this, Statistics.class));
                break;
        }
    }
    public void OPenProActivity()
    {
        startActivity(new Intent(this, ProVersionActivity.class));
    }
    /**
     * Signs out only if an account exists. Once the request completes, SetProfile redraws the
     * header in its signed-out form.
     */
    private void signOut() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account != null) {
            GoogleSignInClient googleSignInClient = buildGoogleSignInClient();
            googleSignInClient.signOut().addOnCompleteListener(this,
                    new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            SetProfile();
                        }
                    });
        }
    }
    /**
     * The options ask for email, profile and id, the same data SetProfile shows.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestProfile().requestId()
                        .build();
        return GoogleSignIn.getClient(context, signInOptions);
    }



    /**
     * Relaunches the home screen so a new theme takes effect. The static lists are emptied, this
     * instance finishes, and a new one starts with the clear-task, clear-top and no-animation
     * flags.
     */
    public void restartApp()
    {
        dairyModels.clear();
        tagModels.clear();
        Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);

        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        startActivity(mStartActivity);

    }



    /**
     * Shares a fixed promotional text through the system chooser; any exception is swallowed.
     */
    public void shareapp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Journal Book: Personal Diary with lock, Notes");
            String shareMessage = "";

            shareMessage = shareMessage + "Record daily journal, thoughts, journey, mood, and any private moments";



            shareMessage = shareMessage + "\n\n" +
                    "\u2192 Write your own Private diary! Password protection" + "\u00a0" + "\uD83D\uDD12" + "\n\u2192 " +
                    "Beautiful main screen calendar!\n\u2192 Easily create, modify or delete entries!\n\u2192 Make unlimited entries every day!\n\n" + Constants.APP_EXTERNAL_SHARE_PREF;

            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {

        }
    }


    /**
     * Rating dialog for the drawer row and the first back press. After feedback has been submitted
     * it shows a toast instead.
     */
    public void showRattingDialog() {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(title)
                .threshold(4) // for show only select 4 and 5 star go to playstore otherwise open feedback form.
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txt_dark)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.txt_light)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.startcolor)
                .ratingBarBackgroundColor(R.color.endcolor)
                .playstoreUrl(playStoreUrl)
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {

                        // Four or five stars records the rating action, which stops onBackPressed
                        // from offering the second prompt.
                        if((rating==4) ||(rating==5))
                        {
                            AppPref.setIsRateUSAction(context, true);
                        }

                    }
                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // A submitted form sets both flags and forwards the text by email.
                        AppPref.setIsRateUSAction(context, true);
                        EmailUs(feedback,context);
                        AppPref.setNeverShowRatting(context, true);


                    }

                }).build();
        if(AppPref.isNeverShowRatting(context))
        {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();

        }
        else {
            ratingDialog.show();

        }




    }
/**
 * Second rating prompt, shown from onBackPressed. It uses a threshold of 5 and does not check the
 * never-show flag.
 */
public void showRattingDialogAction()
{
    RatingDialog ratingDialog = new RatingDialog.Builder(context)
            .session(1)
            .title(title)
            .threshold(5)
            .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
            .titleTextColor(R.color.txt_dark)
            .negativeButtonText("Never")
            .positiveButtonTextColor(R.color.white)
            .negativeButtonTextColor(R.color.txt_light)
            .formTitle("Submit Feedback")
            .formHint("Tell us where we can improve")
            .formSubmitText("Submit")
            .formCancelText("Cancel")
            .ratingBarColor(R.color.startcolor)
            .ratingBarBackgroundColor(R.color.endcolor)
            .playstoreUrl(playStoreUrl)
            .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                @Override
                public void onRatingSelected(float rating, boolean thresholdCleared) {
                    // Four stars still sets the action flag here, although only five clears this
                    // dialog's threshold.
                    if((rating==4) ||(rating==5))
                    {
                        AppPref.setIsRateUSAction(context, true);

                    }

                }
            })
            .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                @Override
                public void onFormSubmitted(String feedback) {
                    AppPref.setIsRateUSAction(context, true);
                    EmailUs(feedback,context);
                    AppPref.setNeverShowRatting(context, true);


                }

            }).build();
    ratingDialog.show();
}
    /**
     * Opens an email app with the feedback followed by the device manufacturer, model, Android
     * release and a fixed app version label. The mailto selector limits the choice to apps that
     * handle email, while the outer intent carries the extras. Any exception is ignored.
     */
    public void EmailUs(String feedback,Context mContext)
    {
        try {
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            Intent feedbackIntent = new Intent(Intent.ACTION_SENDTO);
            feedbackIntent.setData(Uri.parse("mailto:"));
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.APP_EMAIL_ID});

            intent.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion - Journal Book: Personal Diary with lock, Notes(" + mContext.getPackageName() + ")");
            intent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.3");

            intent.setSelector(feedbackIntent);

            mContext.startActivity(intent);
        } catch (Exception e) {

        }
    }


    /**
     * Opens DocumentView for one media type, closing the drawer first and asking for a FROM_VIEW
     * result.
     */
    public void StartActivity(int type)
    {
        openCloseDrawer(false);
        Intent intent=new Intent(this,DocumentView.class);
        intent.putExtra(Constants.TYPE,type);
        intent.putExtra("drawer",true);
        startActivityIfNeeded(intent,Constants.FROM_VIEW);

    }
    /**
     * Dispatches on resultCode for the editor, calendar, viewer, mood and restore screens, and on
     * requestCode for sign-in and theme. The resultCode tests come first, so a result whose code
     * equals one of those constants takes that branch. Nothing happens when data is null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null) {
            if (resultCode == Constants.EDITOR_RESULT) {
                // Position in the adapter's current list, or -1 if the extra is missing.
                int pos = data.getIntExtra(Constants.POSITION,-1);

if(data.getBooleanExtra(Constants.IS_ADDED,false)) {

    DairyModelnew dairyModel = data.getParcelableExtra(Constants.MODEL);
// When a filter is active, the new entry joins the shown list only if it carries one of the
// applied tags. The loop runs once per tag in filterList, so with an empty filterList the entry is
// not added there.
if(IsFiltered)
{

    List<String> list = new ArrayList<String>(Arrays.asList(dairyModel.getTags().split(",")));


    for (int j = 0; j < filterList.size(); j++) {
        if (list.contains(filterList.get(j).getTag_Id())) {
            if (!dairyModelsSearch.contains(dairyModel)) {
                diaryAdapter.getArrayList().add(dairyModel);
            }
        }
    }

}
else {
    // A new entry while unfiltered clears the tag check marks. Either way it is put at the head
    // of the full list, and NotifyChange then re-sorts it by datetime.
    for (int j = 0; j < tagModels.size(); j++) {
        tagModels.get(j).setIschecked(false);
    }

}
    dairyModels.add(0, dairyModel);
    NotifyChange();
    SetTotal();

}
                else if(data.getBooleanExtra(Constants.IS_UPDATE,false)) {

        DairyModelnew dairyModel = data.getParcelableExtra(Constants.MODEL);

        // Replaces the entry at its position in the adapter's current list, which is the filtered
        // list when a filter is active, and in the full list.
        diaryAdapter.getArrayList().set(pos,dairyModel);
 if(IsFiltered)
 {
     // The full list's copy is found by equals and replaced.
     dairyModels.set(dairyModels.indexOf(dairyModel), dairyModel);
     List<String> list = new ArrayList<String>(Arrays.asList(diaryAdapter.getArrayList().get(pos).getTags().split(",")));
     // matched starts true when filterList is empty, so an updated entry in a filtered list with
     // no applied tags stays visible. Example: applied tag 7 and new tags "2,5" give no match, so
     // the entry leaves the shown list but stays in the full list.
     boolean matched = filterList.isEmpty();
     for (int j = 0; j < filterList.size(); j++) {
         if (list.contains(filterList.get(j).getTag_Id())) {
             matched = true;
         }
     }
     if (!matched) {
         diaryAdapter.getArrayList().remove(pos);
     }

 }
          else  {
              for (int j = 0; j < tagModels.size(); j++) {
                  tagModels.get(j).setIschecked(false);
              }
          }
        NotifyChange();
  SetTotal();
                }
                // A mood change alone only redraws the list.
                if(data.getBooleanExtra(Constants.IS_MOODCHNAGE,false))
                {
                    diaryAdapter.notifyDataSetChanged();
                }
                // A deletion reported back removes the entry, matched by equals, from both the
                // full list and the search list.
                if(data.getBooleanExtra(Constants.IS_DELETED,false))
                {
                    DairyModelnew deleted = data.getParcelableExtra(Constants.MODEL);
                    dairyModels.remove(deleted);
                    dairyModelsSearch.remove(deleted);
                    NotifyChange();
                    SetTotal();
                }


            }
            else if(resultCode==Constants.FROM_CALENDER||resultCode==Constants.FROM_VIEW)
            {
                // Calendar and viewer results redraw only when something changed, but the totals
                // are always recounted.
                if(data.getBooleanExtra(Constants.IS_UPDATE,false) || data.getBooleanExtra(Constants.IS_MOODCHNAGE,false) ||data.getBooleanExtra(Constants.IS_DELETED,false)) {
                    NotifyChange();
                }
                SetTotal();
            }
            else if(resultCode==Constants.FROM_MOOD)
            {
                if(data.getBooleanExtra(Constants.IS_UPDATE,false)) {
                    NotifyChange();
                }

            }
            else if(requestCode==Constants.REQUEST_CODE_SIGN_IN)
            {

                // A sign-in result refreshes the header, then continues into handleSignIn, which
                // starts a backup.
                SetProfile();
                handleSignIn(data);
            }
            else if(requestCode==Constants.FROM_THEME)
            {
               // Theme values 1 to 4 map to THEME_1 to THEME_4. The app restarts only when the
               // choice differs from the stored one, and any other value is ignored.
               int val=data.getIntExtra("theme",-1);
               if(val==1)
               {
                   if (!AppPref.getDayNightTheme(context).equals("THEME_1")) {
                AppPref.setDayNightTheme(context,"THEME_1");

                       restartApp();
                   }
               }
               else if(val==2)
               {
                   if (!AppPref.getDayNightTheme(context).equals("THEME_2")) {
                       AppPref.setDayNightTheme(context,"THEME_2");

                       restartApp();
                   }
               }
               else if(val==3)
               {

                   if (!AppPref.getDayNightTheme(context).equals("THEME_3")) {
                                      AppPref.setDayNightTheme(context,"THEME_3");

                       restartApp();
                   }
               }
               else if(val==4)
                {
                    if (!AppPref.getDayNightTheme(context).equals("THEME_4")) {
                        AppPref.setDayNightTheme(context, "THEME_4");

                        restartApp();
                    }
                }
            }
            else if (resultCode == 1002) {
                // A successful restore replaces both static lists with fresh database reads and
                // redraws the list, the header and the totals.
                boolean scuccess = data.getBooleanExtra("backupScuccess", false);
                if (scuccess) {
                   dairyModels.clear();
                   dairyModels.addAll(db.diaryDao().getAllList());
                    tagModels.clear();
                    tagModels.addAll(db.tagDao().getList());
                    NotifyChange();
                  SetProfile();
                    SetTotal();

                }
            }
        }

    }
/**
 * Re-sorts the full list newest first and redraws it. If the mood dialog was ever built, its
 * preview returns to the smile emoji. Only dairyModels is sorted; the search list keeps its order.
 */
public void NotifyChange()
{
    Collections.sort(dairyModels, new Comparator<DairyModelnew>() {
        @Override
        public int compare(DairyModelnew o1, DairyModelnew o2) {
            return Long.compare(o2.getDiDairyModel().getDatetime(), o1.getDiDairyModel().getDatetime());
        }
    });

    diaryAdapter.notifyDataSetChanged();
if(moodAdapter!=null&&dialog!=null)
{
    ImageView emojiImg=dialog.findViewById(R.id.Img_Select);
    int id = Constants.GetEmogi("smile",AppPref.getMoodStyle(context));
                    emojiImg.setImageResource(id);
    moodAdapter.notifyDataSetChanged();
}
SetNoData();
}
    /**
     * Counts words and media rows on an IO thread, then writes them and the entry count to the
     * labels on the main thread. A failure while counting leaves the fields at their previous
     * values, and the Boolean result is ignored. The subscription is added to disposable.
     */
    public void SetTotal() {
        disposable.add( Observable.fromCallable(() -> {
            try {

             totalwords = db.diaryDao().getTotalWords(new SimpleSQLiteQuery(getTotalQuery()));
                   countImages = db.diaryContentDao().countImage();
                    countFile = db.diaryContentDao().countFile();
                       CountRecord= db.diaryContentDao().countRec();


            }
            catch (Exception e){
                e.printStackTrace();
            }

            return false;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    try {


                        // The entry total comes from the in-memory full list, not from the
                        // database.
                        binding.includedMainView.TxtTotal.setText("" + dairyModels.size());
                        binding.includedMainView.TxtWords.setText("" + totalwords);
                        binding.txtImages.setText("" + countImages);
                        binding.txtFiles.setText("" + countFile);
                        binding.txtRec.setText("" + CountRecord);

                    }
                    catch (Exception e){
                        e.printStackTrace();

                    }
                }));

    }
    /**
     * Adds bottom space below the last row once the full list holds three or more entries.
     * Example: with 5 entries the row at position 4 gets a bottom offset of _60sdp; with 2 entries
     * nothing is added.
     */
    public class MyItemDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                if(dairyModels.size()>=3)
                    outRect.bottom =(int) context.getResources().getDimension(R.dimen._60sdp);
            }
        }
    }



    /**
     * The first back press ever records that the prompt was shown and opens the rating dialog
     * instead of leaving. Later presses leave, except when the user has taken no rating action and
     * SplashActivity.isRated is set; that flag is then cleared and the second prompt shows.
     */
    @Override
    public void onBackPressed() {
        if(!AppPref.IsRateUS(this))
        {
            SplashActivity.isRated=false;
            AppPref.setIsRateUS(this,true);
            showRattingDialog();

        }
        else  if(!AppPref.IsRateUSAction(context)) {
            if(SplashActivity.isRated) {
                SplashActivity.isRated = false;
                showRattingDialogAction();
            }else
                super.onBackPressed();
        }
        else
        {
            super.onBackPressed();

        }

    }
    /**
     * Static, so it loads with the application context and can be called without an instance; pro
     * users skip the request. When Ad_Global.npaflag is set, the request carries an npa extra for
     * the AdMob adapter. Any exception is printed.
     */
    public static void LoadAd() {
        try{
            if (AppPref.IsProVersion(MyApplication.getAppContext())) return;
            AdManagerAdRequest adRequest;
            if(Ad_Global.npaflag)
            {
                Log.d("NPA",""+Ad_Global.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                adRequest = (AdManagerAdRequest) new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            else
            {
                Log.d("NPA",""+Ad_Global.npaflag);
                adRequest = new AdManagerAdRequest.Builder().build();

            }

            FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {


                @Override
                public void onAdDismissedFullScreenContent() {
                    // Dismissal clears the shown ad and hands control to BackScreen, which may
                    // load the next ad.
                    admob_interstitial = null;
                    BackScreen();
                }
            };
            AdManagerInterstitialAd.load(MyApplication.getAppContext(), Ad_Global.AD_Full, adRequest, new AdManagerInterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                    admob_interstitial=interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenCallback);

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial=null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Runs the caller's callback, then preloads another ad while the shown count is below the
     * limit.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if(Ad_Global.adCount< Ad_Global.adLimit)
        {
            LoadAd();
        }

    }

    /**
     * Shows the loaded ad if one exists and the count is below the limit; otherwise the callback
     * runs at once. Example: with limit 3 and count 2, the ad shows and the count becomes 3, so
     * after dismissal no reload follows and later calls go straight to the callback. If show
     * throws, BackScreen runs and the count still rises.
     */
    public static void BackPressedAd(Activity activity,adBackScreenListener mAdBackScreenListener)
    {
        MainActivity.mAdBackScreenListener=mAdBackScreenListener;
        if(admob_interstitial!=null) {
            if (Ad_Global.adCount < Ad_Global.adLimit) {
                try {
                    admob_interstitial.show(activity);
                }
                catch (Exception e)
                {
                    BackScreen();
                }
                Ad_Global.adCount++;

            } else {
                BackScreen();
            }
        }
        else {
            BackScreen();
        }
    }
    /**
     * Word total for SimpleContent over all rows. Each row counts its spaces, line feeds and
     * carriage returns by comparing lengths before and after removing them, then adds one.
     * Example: "a b\nc" has length 5 and 3 after removal, so it counts 2 + 1 = 3 words.
     */
    public String getTotalQuery()
    {
        return "select   sum((length(SimpleContent) - length(replace(replace(replace(SimpleContent,CHAR(10),''), Char(13),''),' ',''))) + 1) total\n"+
        "from Diary_table\n";
    }
}
