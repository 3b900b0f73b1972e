package com.albevio.journalbook.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.journalbook.R;
import com.albevio.journalbook.databinding.ItemAudioBinding;
import com.albevio.journalbook.listener.OnRecyclerItemClick;
import com.albevio.journalbook.model.RecordCombineModel;
import com.albevio.journalbook.utils.Constants;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists audio attachments. All rows share one MediaPlayer, the tapped row's seek bar and play
 * button follow it, and the adapter itself is the Runnable that moves the seek bar during playback.
 */
public class AudioAdapter extends RecyclerView.Adapter implements Runnable {

    private Context context;
    private List<RecordCombineModel> arrayList;
    public OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Only one clip plays at a time. clearMediaPlayer sets this to null, and playSong creates a
     * new player when it finds null.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * The seek bar and play button of the row whose button was tapped last.
     */
    SeekBar seekBar;
    ImageView button;
    /**
     * Set true when a tap stopped playback, so the same playSong call skips starting again. It is
     * reset to false at the end of every call.
     */
    boolean wasPlaying = false;
    private boolean IsVisible;


    public AudioAdapter(Context context, boolean IsVisible, List<RecordCombineModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.IsVisible = IsVisible;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Stored paths are relative to the media directory.
        String path = Constants.getMediaDir(context) + "/" + arrayList.get(position).getDairyContentModel().getPath();
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();

        try {
            //Get the duration of the song from the audio file; a missing or unreadable file throws
            metaRetriever.setDataSource(path);
            //Convert the milliseconds returned by the metaRetriever to minutes : seconds
            String out = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // release() declares IOException from API 33 on.
            metaRetriever.release();
            // A missing duration makes parseLong throw, and the time label is then left empty.
            // Example: 125000 ms gives 2 min and 125 - 120 = 5 s, shown as "02 : 05 ".
            long millis = Long.parseLong(out);
            out = String.format("%02d : %02d ",
                    TimeUnit.MILLISECONDS.toMinutes(millis),
                    TimeUnit.MILLISECONDS.toSeconds(millis) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            ((RowHolder) holder).binding.songTime.setText(out);
        } catch (Exception e) {
            e.printStackTrace();
            ((RowHolder) holder).binding.songTime.setText("");
        }

        ((RowHolder) holder).binding.setModel(arrayList.get(position));
        ((RowHolder) holder).binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemAudioBinding binding;

        public RowHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.llPlay.setOnClickListener(this);

            // IsVisible is read once per holder and picks both the layout block and the action
            // icon (menu or share).
            if (IsVisible) {
                binding.llMain.setVisibility(View.VISIBLE);
                binding.llMain1.setVisibility(View.GONE);
            } else {
                binding.llMain1.setVisibility(View.VISIBLE);
                binding.llMain.setVisibility(View.GONE);
            }
            if (IsVisible) {
                binding.imgShare.setVisibility(View.GONE);
                binding.ImgMenu.setVisibility(View.VISIBLE);
            } else {
                binding.ImgMenu.setVisibility(View.GONE);
                binding.imgShare.setVisibility(View.VISIBLE);
            }

            binding.imgShare.setOnClickListener(this);
            binding.ImgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The menu icon reports a delete request for this row, unless the row is
                    // leaving the list.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                }
            });

            SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is in milliseconds and rounds up to whole seconds. Example: 1500 ms
                    // gives 2, shown as "0:02"; 75000 ms is shown as "1:15".
                    int progInSec = (int) Math.ceil((double) progress / 1000);
                    binding.startTime.setText(String.format("%d:%02d", progInSec / 60, progInSec % 60));

                    // A progress change while a player exists but is idle releases it and resets
                    // the bar. The nested setProgress(0) call skips this branch because progress
                    // is 0.
                    if (progress > 0 && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        clearMediaPlayer();
                        binding.button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play));
                        binding.sBar.setProgress(0);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Dragging only seeks while audio is playing.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                }
            };
            binding.sBar.setOnSeekBarChangeListener(seekBarChangeListener);

            binding.button.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // A row that is being removed or rebound has no position to act on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (view.getId() == R.id.img_share) {

                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_SHARE);

            } else if (view.getId() == R.id.button) {
                // The row position is read at tap time, so the path matches the row as it is now.
                // While a clip plays, the tap stops it on the views of the row that started it.
                if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                    seekBar = binding.sBar;
                    button = binding.button;
                }
                playSong(Constants.getMediaDir(context) + "/" + arrayList.get(getAdapterPosition()).getDairyContentModel().getPath());
            } else if (view.getId() == R.id.ll_play) {

                onRecyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_VIEW);
            }
        }
    }

    /**
     * Releases the shared player. A later playSong creates a fresh one.
     */
    public void SetOnBack() {
        clearMediaPlayer();
    }

    @Override
    public void run() {
        // Polls once per second. It stops when playback ends, the player is nulled or the position
        // reaches the duration read here. Any exception, interrupts and a player released on the
        // UI thread included, ends the thread.
        try {
            int currentPosition = mediaPlayer.getCurrentPosition();
            int total = mediaPlayer.getDuration();


            while (mediaPlayer != null && mediaPlayer.isPlaying() && currentPosition < total) {
                try {
                    Thread.sleep(1000);
                    currentPosition = mediaPlayer.getCurrentPosition();

                } catch (Exception e) {
                    return;
                }
                seekBar.setProgress(currentPosition);

            }
        } catch (Exception e) {
            return;
        }
    }

    public void playSong(String path) {
        try {

            // A tap during playback acts as stop. wasPlaying stops this same call from starting
            // playback again.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                clearMediaPlayer();
                seekBar.setProgress(0);
                wasPlaying = true;
                button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play));
            }

            if (!wasPlaying) {
                // The player may have been released by clearMediaPlayer.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pause));

                // Order matters: prepare runs synchronously, so getDuration is valid for setMax
                // before start and before the polling thread begins.
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.setLooping(false);
                seekBar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();
                new Thread(this).start();

            }

            wasPlaying = false;
        } catch (Exception e) {
            e.printStackTrace();
            // A clip that cannot be played leaves no player in its error state and no pause icon.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            wasPlaying = false;
            button.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.play));
        }

    }

    /**
     * The field is nulled after release so the null checks elsewhere see no player.
     */
    private void clearMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


}
