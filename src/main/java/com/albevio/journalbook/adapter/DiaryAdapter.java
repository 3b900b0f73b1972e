/*
 * Shows diary entries as cards. Each row loads the entry's image from the media directory with
 * Glide, binds the model, picks a mood icon from the entry's mood and the saved mood style, and
 * takes its background from theme attributes. Entries held in selectedIds get the activated color,
 * and setSelectedIds rebinds every row so the highlight follows the new selection. With IsVisible
 * set, a month label appears only where an entry's MonthYear differs from the row above. Without
 * it, labels and the delete button stay hidden. Clicks and long presses reach the listener with
 * the row position.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemDiaryBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class DiaryAdapter extends RecyclerView.Adapter {

    private Context context;
    public OnRecyclerItemClick onRecyclerItemClick;
    private List<DairyModelnew> arrayList;
    boolean IsVisible;

    /**
     * Starts empty, so no row is highlighted until setSelectedIds is called. Matching uses the
     * list's contains, so the model's equality decides which rows count as selected.
     */
    private List<DairyModelnew> selectedIds = new ArrayList<>();

    public DiaryAdapter(Context context, boolean IsVisible, List<DairyModelnew> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.IsVisible = IsVisible;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diary, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // With resolveRefs true, resolveAttribute fills resourceId, and getColor reads that id, so
        // card_bg and activated must refer to color resources.
        theme.resolveAttribute(R.attr.card_bg, typedValue, true);
        @ColorInt int cardColor = ContextCompat.getColor(context, typedValue.resourceId);


        TypedValue typedValue2 = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.activated, typedValue2, true);
        int activatedColor = ContextCompat.getColor(context, typedValue2.resourceId);

        // One of the two colors is set on every bind because holders are recycled, so a row that
        // was highlighted gets the card color back.
        if (selectedIds.contains(arrayList.get(position))) {
            ((RowHolder) holder).binding.rootView.setBackgroundColor(activatedColor);
        } else {
            ((RowHolder) holder).binding.rootView.setBackgroundColor(cardColor);
        }

        Glide.with(context)
                .load(Constants.getMediaDir(context) + "/" + arrayList.get(position).getPath())
                .into(((RowHolder) holder).binding.ImgDiary);


        ((RowHolder) holder).binding.setModel(arrayList.get(position));
        ((RowHolder) holder).binding.executePendingBindings();

        ((RowHolder) holder).binding.ImgMood.setImageResource(Constants.GetEmogi(arrayList.get(position).getDiDairyModel().getMood(), AppPref.getMoodStyle(context)));

        if (IsVisible) {
            if (position > 0) {
                // Only neighbors are compared. Example: if entries 4 and 5 give equal MonthYear
                // strings, row 5 hides its label and row 4 keeps its own; row 0 always shows one.
                if (arrayList.get(position).MonthYear().equals(arrayList.get(position - 1).MonthYear())) {
                    ((RowHolder) holder).binding.txtDate.setVisibility(View.GONE);
                } else {
                    ((RowHolder) holder).binding.txtDate.setVisibility(View.VISIBLE);
                }
            } else {
                ((RowHolder) holder).binding.txtDate.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSelectedIds(List<DairyModelnew> selectedIds) {
        // Keeps the caller's list itself, and the full refresh recolors every visible row.
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    public List<DairyModelnew> getArrayList() {
        // This is the adapter's own list, not a copy, so changes made through it affect later
        // binds.
        return arrayList;
    }

    public DairyModelnew getArrayListByPosition(int position) {
        return arrayList.get(position);
    }

    public DairyModelnew getItem(int position) {
        return arrayList.get(position);
    }

    public void SetArrayList(List<DairyModelnew> arrayList) {
        // Swaps the list that the count, the binding and the getters read from.
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemDiaryBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);

            // The calendar's rows (no month headers) have no delete button: its listener only opens.
            if (IsVisible) {
                binding.txtDate.setVisibility(View.VISIBLE);
            } else {
                binding.txtDate.setVisibility(View.GONE);
                binding.ImgDelete.setVisibility(View.GONE);
            }


            binding.cardMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onRecyclerItemClick.onItemLongClick(itemView, getAdapterPosition());
                    // Returning false leaves the long press unconsumed. When the finger lifts,
                    // cardMain's click listener also fires, and a view click is reported after the
                    // long click.
                    return false;
                }
            });

            binding.cardMain.setOnClickListener(this);
            binding.ImgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.Img_delete) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            } else if (view.getId() == R.id.card_main) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }
    }


}
