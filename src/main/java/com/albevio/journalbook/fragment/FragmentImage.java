/*
 * Shows a diary's image content entries in a three-column grid inside a DocumentView host, and
 * handles viewing, sharing and deleting them. setBinding inflates the layout and opens the
 * database. initVariable loads contentModels either for the drawer or for the host's note.
 * setAdapter builds the ImageAdapter, whose click callback chooses view, delete-options or share
 * by click type. A confirmed delete removes the file, the database row and the list entry, updates
 * the host's image count, change flag and cover path, then refreshes the empty-state views through
 * SetData.
 */
package com.albevio.journalbook.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.albevio.journalbook.R;
import com.albevio.journalbook.activity.ActivityImageView;
import com.albevio.journalbook.activity.ActivityView;
import com.albevio.journalbook.activity.DocumentView;
import com.albevio.journalbook.adapter.ImageAdapter;
import com.albevio.journalbook.baseClass.BaseFragmentBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.FragmentImagesBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FragmentImage extends BaseFragmentBinding {

    public FragmentImagesBinding binding;
    public List<DairyContentModel> contentModels = new ArrayList<>();
    /**
     * Collects each entry removed through the delete dialog, in removal order; this class only
     * appends to it.
     */
    public List<DairyContentModel> DeletedList = new ArrayList<>();
    public ImageAdapter imageAdapter;
    /**
     * Assigned in setBinding, so the DAO calls in initVariable and in the delete dialog need
     * setBinding to have run first.
     */
    AppDataBase db;
    
    /**
     * True when the screen belongs to one note rather than the drawer; it decides whether the
     * options dialog shows its delete button and is also passed to the adapter.
     */
    boolean visible = false;


    public FragmentImage() {
    }


    public static FragmentImage newInstance(Context context, Object arg) {
        return new FragmentImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_images, container, false);
        db=AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initVariable() {
        // The host must be a DocumentView or this cast throws; drawer mode queries with only the
        // "1" argument, while note mode adds the host note's id as the first argument.
        if (((DocumentView) getLifecycleActivity()).FromDrawer) {
            contentModels = db.diaryContentDao().getById("1");

        } else {
            contentModels = db.diaryContentDao().getById(((DocumentView) getLifecycleActivity()).dairyModel.getDiDairyModel().getNote_Id(), "1");

        }

    }

    public void SetData() {
        // An empty list shows the noData view and hides the grid; any entry reverses that.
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
        if (((DocumentView) getLifecycleActivity()).FromDrawer) {
            visible = false;

        } else {
            visible = true;

        }
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        imageAdapter = new ImageAdapter(context, visible, contentModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                if (type == Constants.CLICK_TYPE_VIEW) {
                    // From the drawer, the image opens in ActivityView with the entry's own note
                    // id, position and path, started through the host under
                    // Constants.EDITOR_RESULT; otherwise ActivityImageView gets the host's whole
                    // diary model and the position.
                    if (((DocumentView) getLifecycleActivity()).FromDrawer) {
                        Intent intent = new Intent(context, ActivityView.class);
                        intent.putExtra("ID", contentModels.get(pos).getNote_Id());
                        intent.putExtra(Constants.POSITION, pos);
                        intent.putExtra("drawer", true);
                        intent.putExtra("path", contentModels.get(pos).getPath());
                        intent.putExtra(Constants.IS_EDIT, true);
                        getLifecycleActivity().startActivityIfNeeded(intent, Constants.EDITOR_RESULT);

                    } else {
                        Intent intent = new Intent(getLifecycleActivity(), ActivityImageView.class);
                        intent.putExtra(Constants.MODEL, ((DocumentView) getLifecycleActivity()).dairyModel);
                        intent.putExtra(Constants.POSITION, pos);
                        startActivity(intent);
                    }


                } else if (type == Constants.CLICK_TYPE_DELETE) {

                
                    OpenDialogSetting(pos);
                } else if (type == Constants.CLICK_TYPE_SHARE) {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);
                    shareIntent.setType("image/jpeg");
                    // The file is the media directory plus the entry's relative path, shared
                    // through FileProvider; the authority string must match the app's declared
                    // provider or getUriForFile throws.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", new File(Constants.getMediaDir(context) + "/" + contentModels.get(pos).getPath())));
                    startActivity(Intent.createChooser(shareIntent, "Share image"));
                }
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });
        binding.recycler.setAdapter(imageAdapter);
        SetData();
    }

    public void OpenDialogSetting(int pos) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_deleteshare);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // In drawer mode delete is hidden, so images there can only be shared.
        if (visible) {
            dialog.findViewById(R.id.Btn_delete).setVisibility(View.VISIBLE);
        } else {
            dialog.findViewById(R.id.Btn_delete).setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.Btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenDeleteDialog(pos);
                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.Btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", new File(Constants.getMediaDir(context) + "/" + contentModels.get(pos).getPath())));
                startActivity(Intent.createChooser(shareIntent, "Share image"));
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

    public void OpenDeleteDialog(int pos) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.findViewById(R.id.Btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The file is removed first; a missing file is skipped and the database row is
                // still deleted.
                File file = new File(Constants.getMediaDir(context) + "/" + contentModels.get(pos).getPath());
                if (file.exists()) {
                    file.delete();

                }
                    // Compared before removal, while pos still points at the deleted entry;
                    // afterwards pos would name the next item.
                    boolean isSame =  ((DocumentView)getLifecycleActivity()).dairyModel.getPath().equals(contentModels.get(pos).getPath());
                    DeletedList.add(contentModels.get(pos));
                    db.diaryContentDao().delete(contentModels.get(pos));
                    contentModels.remove(pos);
                    // Notifying with the same pos after the removal makes the grid drop exactly
                    // that row.
                    imageAdapter.notifyItemRemoved(pos);
                // When the deleted image was the diary's cover path, SortList picks a new one; the
                // host's image count then drops by one and Ischange marks the model as edited.
                if (isSame) {
                    SortList();
                }
                    ((DocumentView) getLifecycleActivity()).dairyModel.setIsImages(((DocumentView) getLifecycleActivity()).dairyModel.getIsImages() - 1);
                    ((DocumentView) getLifecycleActivity()).Ischange = true;
                // Deleting the last image clears the cover path; if isSame also held, SortList
                // found nothing to pick, so this line supplies the empty value.
                if (contentModels.size() == 0) {
                 
                     ((DocumentView) getLifecycleActivity()).dairyModel.setPath("");
                }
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

    public void SortList() {
        // Orders ascending by datetime compared as Long values; for example datetimes 300, 100,
        // 200 become 100, 200, 300, and the path of the 100 entry becomes the cover.
        Collections.sort(contentModels, new Comparator<DairyContentModel>() {
            @Override
            public int compare(DairyContentModel o1, DairyContentModel o2) {
                if (Long.valueOf(o1.getDatetime()) != null && Long.valueOf(o2.getDatetime()) != null) {
                    return Long.valueOf(o1.getDatetime()).compareTo(Long.valueOf(o2.getDatetime()));
                }
                return 0;
            }
        });
        // An empty list leaves the host's path unchanged here.
        if(contentModels.size()>0){
            ((DocumentView) getLifecycleActivity()).dairyModel.setPath(contentModels.get(0).getPath());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
