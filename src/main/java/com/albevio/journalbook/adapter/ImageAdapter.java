/*
 * Shows diary media entries as thumbnail rows and reports taps to an OnRecyclerItemClick listener.
 * onBindViewHolder picks the loader by entry type: images load through Glide from a file under the
 * app media directory, and videos get a micro thumbnail built from the entry path. Each RowHolder
 * decides once, when created, whether its row shows a menu (delete) button or a share button. It
 * forwards view, share or delete taps with the adapter position and a Constants click type.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemImagesBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<DairyContentModel> arrayList;

    public OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Set once for the adapter: true gives every row the menu button, which reports
     * CLICK_TYPE_DELETE, and hides share; false shows share and hides the menu.
     */
    private boolean IsVisible;

    public ImageAdapter(Context context, boolean isVisible, List<DairyContentModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.IsVisible = isVisible;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (arrayList.get(position).getType() == Constants.TYPE_IMAGE) {

            // The stored path is joined to Constants.getMediaDir with a slash to form the file
            // Glide loads; video entries below use their path as it is.
            Glide.with(context)
                    .load(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath())
                    .into(((RowHolder) holder).binding.imageView);
        } else if (arrayList.get(position).getType() == Constants.TYPE_VIDEO) {

            // A recycled row may still be loading an image into this view.
            Glide.with(context).clear(((RowHolder) holder).binding.imageView);
            try {
                // ThumbnailUtils builds the bitmap synchronously on the binding thread. A null
                // result leaves the ImageView empty. Any throw is only printed, so one unreadable
                // file does not stop the list from binding.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(arrayList.get(position).
                        getPath(), MediaStore.Images.Thumbnails.MICRO_KIND);
                ((RowHolder) holder).binding.imageView.setImageBitmap(bitmap);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemImagesBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.ImgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                }
            });
            view.setOnClickListener(this);

            // Visibility is set here rather than in onBindViewHolder because it depends only on
            // the adapter-wide flag, not on the row.
            if (IsVisible) {
                binding.imgShare.setVisibility(View.GONE);
                binding.ImgMenu.setVisibility(View.VISIBLE);


            } else {
                binding.ImgMenu.setVisibility(View.GONE);
                binding.imgShare.setVisibility(View.VISIBLE);
            }

            binding.imgShare.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The share icon and the row itself share this listener, so the view id tells them
            // apart; the menu icon has its own listener above.
            if (view.getId() == R.id.img_share) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_SHARE);
            } else {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }
    }
}
