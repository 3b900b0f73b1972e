/*
 * Lists tags as read-only rows bound through data binding: each row's layout gets its TagModel.
 * The adapter-wide isvisible flag picks whether the card view or the plain text view shows it.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemTagviewBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.tag.TagModel;

import java.util.List;

public class TagViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TagModel> arrayList;
    /**
     * Chosen once in the constructor and applied in each new RowHolder: true shows cardMain and
     * hides txtTag, and false does the reverse.
     */
    boolean isvisible = false;
    public OnRecyclerItemClick onRecyclerItemClick;

    public TagViewAdapter(Context context, boolean isVisible, List<TagModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.isvisible = isVisible;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tagview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setModel(arrayList.get(position));
        // executePendingBindings applies the model to the views now instead of on the next frame.
        // A recycled row is therefore measured and drawn with this tag's data rather than the
        // previous tag's.
        rowHolder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemTagviewBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Visibility is set only here, not on bind, because every row of an adapter uses the
            // same flag.
            if (isvisible) {
                binding.cardMain.setVisibility(View.VISIBLE);
                binding.txtTag.setVisibility(View.GONE);
            } else {
                binding.cardMain.setVisibility(View.GONE);
                binding.txtTag.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
        }
    }
}
