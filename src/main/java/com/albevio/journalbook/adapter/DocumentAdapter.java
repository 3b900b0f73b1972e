/*
 * Shows image and video attachments as thumbnails. Image rows load the file from the media
 * directory with Glide, and video rows get a micro-size frame from ThumbnailUtils. Rows of any
 * other type are left as they are. A tap on the delete icon reports a delete, and a tap anywhere
 * else on the row reports a view. A static helper can also pull a single frame from a video file
 * through MediaMetadataRetriever.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemImageviewBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.util.HashMap;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter {

    private Context context;
    public OnRecyclerItemClick onRecyclerItemClick;
    private List<DairyContentModel> arrayList;


    public DocumentAdapter(Context context, List<DairyContentModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imageview, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (arrayList.get(position).getType() == Constants.TYPE_IMAGE) {
            Glide.with(context)
                    .load(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath())
                    .into(((RowHolder) holder).binding.ImageView);

        } else if (arrayList.get(position).getType() == Constants.TYPE_VIDEO) {
            try {
                // The frame is decoded during binding on the calling thread. createVideoThumbnail
                // returns null when no frame can be made, and that clears the image. Catching
                // Throwable also keeps errors such as running out of memory from ending the bind.
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath(), MediaStore.Video.Thumbnails.MICRO_KIND);
                ((RowHolder) holder).binding.ImageView.setImageBitmap(bitmap);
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
        private ItemImageviewBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);

            binding.ImgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.Img_delete) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            } else {
                // Every source other than the delete icon lands here, which in practice is the row
                // itself.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }

    }

    /**
     * Asks for the frame closest to 1 microsecond into the video, because getFrameAtTime takes
     * microseconds. The result can be null when no frame is found. Any failure is logged and
     * rethrown as a Throwable that carries the original message, and the retriever is released in
     * every case.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // From API 14 on, the overload that takes a header map is used, with an empty map.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());

        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }


}
