/*
 * Each row shows a tag title and a check icon whose drawable and tint follow the tag's checked
 * flag and the current theme, plus a divider that is hidden under the last row. Taps are split by
 * view. The check icon toggles the flag in place, redraws that row and reports CLICK_TYPE_BTN. The
 * delete icon reports CLICK_TYPE_DELETE, and the rest of the row reports CLICK_TYPE_VIEW.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemTagBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.tag.TagModel;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import java.util.List;

/**
 * Checkable tag list. The checked state is kept in the TagModel objects of the list passed in, so
 * the caller sees each toggle without a copy. showDelete true shows a delete button on every row.
 */
public class TagListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TagModel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;
    boolean showDelete = false;

    public TagListAdapter(Context context, boolean showDelete, List<TagModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.showDelete = showDelete;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (arrayList.get(position).isIschecked()) {
            ((RowHolder) holder).binding.ImgCheck.setImageResource(R.drawable.selected);
            // Only the THEME_1 day/night setting tints the selected icon with Btn_color; any other
            // value shows the drawable in its own colours.
            if (AppPref.getDayNightTheme(context).equals("THEME_1")) {
                ((RowHolder) holder).binding.ImgCheck.setColorFilter(ContextCompat.getColor(context, R.color.Btn_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                // A row recycled from an unchecked tag still carries the unchecked tint.
                ((RowHolder) holder).binding.ImgCheck.clearColorFilter();
            }
        } else {

            // The unchecked tint comes from the mood_radio attribute of the current theme, so it
            // follows the active theme. resolveAttribute fills typedValue.resourceId with the
            // colour resource the theme points to.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(R.attr.mood_radio, typedValue, true);
            int color = ContextCompat.getColor(context, typedValue.resourceId);

            ((RowHolder) holder).binding.ImgCheck.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            ((RowHolder) holder).binding.ImgCheck.setImageResource(R.drawable.uncheck);
        }
        // Hides the divider under the final row only: with three tags, positions 0 and 1 show it
        // and position 2 does not. Both branches set it because recycled rows keep their old
        // visibility.
        if (position == arrayList.size() - 1) {
            ((RowHolder) holder).binding.divider.setVisibility(View.GONE);
        } else {
            ((RowHolder) holder).binding.divider.setVisibility(View.VISIBLE);
        }
        ((RowHolder) holder).binding.txtTag.setText(arrayList.get(position).getTagTitle());
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemTagBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            view.setOnClickListener(this);
            binding.ImgCheck.setOnClickListener(this);
            // The delete button's visibility is fixed when the holder is made. Its listener is
            // attached either way, but a GONE view receives no taps.
            if (showDelete) {
                binding.ImgDelete.setVisibility(View.VISIBLE);
            } else {
                binding.ImgDelete.setVisibility(View.GONE);
            }
            binding.ImgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A row that is being removed or rebound has no position to act on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view.getId() == R.id.Img_check) {
                // The flag is flipped on the shared model before notifyItemChanged rebinds the row
                // and before the listener runs, so the listener already reads the new state.
                if (arrayList.get(getAdapterPosition()).isIschecked()) {
                    arrayList.get(getAdapterPosition()).setIschecked(false);
                } else {
                    arrayList.get(getAdapterPosition()).setIschecked(true);
                }
                notifyItemChanged(getAdapterPosition());
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);

            } else if (view.getId() == R.id.Img_delete) {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
            } else {
                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }
    }
}
