/*
 * Shows a row of mood icons and reports a tap on any icon to the OnRecyclerItemClick listener as
 * CLICK_TYPE_VIEW with its adapter position. Each MoodModel's mood value, together with the saved
 * mood style, picks the drawable.
 */
package com.albevio.journalbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemMoodBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.MoodModel;
import com.albevio.journalbook.utils.AppPref;
import com.albevio.journalbook.utils.Constants;

import java.util.List;

public class MoodAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MoodModel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;

    public MoodAdapter(Context context, List<MoodModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mood, parent, false));
    }

    /**
     * The mood style is read from AppPref on every bind, so once the style changes,
     * notifyDataSetChanged is enough to redraw all icons in the new set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((RowHolder) holder).binding.iconMood.setImageResource(Constants.GetEmogi(arrayList.get(position).getMood(), AppPref.getMoodStyle(context)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemMoodBinding binding;

        public RowHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The bounce is loaded fresh on each tap and played on the tapped icon first. The
            // listener is then told the position; the adapter keeps no selection state of its own.
            final Animation myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce);
            binding.iconMood.startAnimation(myAnim);
            onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
        }
    }
}
