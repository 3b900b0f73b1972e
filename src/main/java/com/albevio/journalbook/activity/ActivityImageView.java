/*
 * Full-screen pager of one entry's images. It reads the entry and starting page from the intent,
 * then loads the content rows that getById returns for the entry's note id and "1". Each row
 * becomes a zoomable page with a share button. The entry extra must be present, since initMethods
 * reads its note id directly.
 */
package com.albevio.journalbook.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.albevio.journalbook.R;
import com.albevio.journalbook.baseClass.BaseActivityBinding;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.databinding.ActivityViewdiaryBinding;
import com.albevio.journalbook.databinding.RowDiaryImageBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityImageView extends BaseActivityBinding {
    ActivityViewdiaryBinding binding;
    AppDataBase db;
    DairyModelnew dairyModelnew;
    /**
     * Page to open first, left at -1 when the intent carries no position.
     */
    int position = -1;
    List<DairyContentModel> contentModels = new ArrayList<>();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_viewdiary);
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    protected void initVariable() {
        if (getIntent().hasExtra(Constants.MODEL))
            dairyModelnew = getIntent().getParcelableExtra(Constants.MODEL);

        if (getIntent().hasExtra(Constants.POSITION))
            position = getIntent().getIntExtra(Constants.POSITION, -1);
    }

    @Override
    protected void initMethods() {
        // The pager is built from this query result, so page indexes follow its row order.
        contentModels = db.diaryContentDao().getById(dairyModelnew.getDiDairyModel().getNote_Id(),"1");

        // Both click callbacks do nothing.
        PagerAdapterList adapterList = new PagerAdapterList(contentModels, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int positionSub) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        binding.viewpager.setAdapter(adapterList);
        // Moves to the requested page with a smooth scroll.
        binding.viewpager.setCurrentItem(position,true);
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Builds pages on demand from the content list. ViewPager calls instantiateItem and
     * destroyItem as pages enter and leave range. isViewFromObject compares by identity because
     * instantiateItem returns the page view itself as its key.
     */
    private class PagerAdapterList extends PagerAdapter {
        private List<DairyContentModel> arrayList;
        private OnRecyclerItemClick itemClick;

        public PagerAdapterList(List<DairyContentModel> arrayList, OnRecyclerItemClick itemClick) {
            this.arrayList = arrayList;
            this.itemClick = itemClick;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            // Inflated without attaching, then added below, because a PagerAdapter must add its
            // own page view to the container.
            RowDiaryImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(collection.getContext()), R.layout.row_diary_image, collection, false);
            View view = binding.getRoot();

            // The image source is the stored relative path joined to the media directory.
            binding.myZoomageView.setImage(ImageSource.uri(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath()));
            binding.ImgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // share image
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/jpeg");
                    // FileProvider turns the file into a content URI under this authority so the
                    // receiving app can read it. The authority must match the provider declared in
                    // the manifest.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.albevio.journalbook.provider", new File(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath())));
                    // Adds the app's share text alongside the image.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.APP_EXTERNAL_SHARE_PREF);

                    startActivity(Intent.createChooser(shareIntent, "Share image"));
                }
            });
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the same view that instantiateItem added and returned.
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
