/*
 * Lists document attachments. Each row is bound to its DairyContentModel and gets an icon that
 * Constants.getFileIcon picks for the file in the media directory. IsVisible is fixed at
 * construction and shows one of two icons: the menu icon, which reports a delete, or the share
 * icon, which reports a share. Taps on the document area report a view.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemDocBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import java.io.File;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter {

    private Context context;
    private boolean IsVisible = false;
    public OnRecyclerItemClick onRecyclerItemClick;
    private List<DairyContentModel> arrayList;


    public FileAdapter(Context context, boolean IsVisible, List<DairyContentModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.IsVisible = IsVisible;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doc, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((RowHolder) holder).binding.setModel(arrayList.get(position));
        ((RowHolder) holder).binding.executePendingBindings();

        // The path is the media directory plus the stored relative path, and the icon choice
        // receives the whole File.
        File file = new File(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath());

        ((RowHolder) holder).binding.ImgType.setImageResource(Constants.getFileIcon(file));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemDocBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The menu icon reports a delete directly, without opening a menu. The position is
            // read at tap time and is NO_POSITION while the row is being removed.
            binding.ImgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                }
            });

            binding.llDocument.setOnClickListener(this);

            // This is decided once per holder, since IsVisible never changes after construction
            // and binding does not touch these views.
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

            if (view.getId() == R.id.img_share) {

                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_SHARE);

            } else {

                // Only llDocument reaches this branch, so it is the only source of view clicks;
                // the row itself has no listener.
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }

        }
    }


}
