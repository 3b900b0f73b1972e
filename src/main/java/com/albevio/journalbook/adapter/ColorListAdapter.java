/*
 * Shows a list of color choices and checks the one the user taps. Each row binds its ColorModel
 * through data binding. Tapping a row's FrmBkg frame sets that model's checked flag to true and
 * every other flag in the shared list to false, then reports the position to the listener as a
 * view click.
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
import com.albevio.journalbook.databinding.ItemColorlistBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.ColorModel;
import com.albevio.journalbook.utils.Constants;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter {

    private Context context;
    public OnRecyclerItemClick onRecyclerItemClick;
    private List<ColorModel> arrayList;

    public ColorListAdapter(Context context, List<ColorModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colorlist, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RowHolder) holder).binding.setModel(arrayList.get(position));
        ((RowHolder) holder).binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemColorlistBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // The row itself is wired to this holder, but the holder's onClick does nothing, so
            // only taps on FrmBkg change the selection.
            itemView.setOnClickListener(this);

            binding.FrmBkg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read on each pass. If the row has no adapter position, no
                    // index matches and every item ends up unchecked. Example: with three colors
                    // and the middle one tapped, the flags become false, true, false.
                    for (int i = 0; i < arrayList.size(); i++) {
                        if (i == getAdapterPosition()) {
                            arrayList.get(i).setChecked(true);
                        } else {
                            arrayList.get(i).setChecked(false);
                        }
                    }
                    // The listener gets the position as read at tap time, after all flags are
                    // updated.
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);

                }
            });
        }

        @Override
        public void onClick(View view) {

        }
    }


}
