/*
 * Builds the image pager, video and recorder screens straight from intents with Robolectric and
 * checks what each one does. mediaFile writes small files into the media directory so the paths
 * the screens use exist. The tests check the pager's starting page and share URI, that video stops
 * on back, the recorder's result, and that the recorder and player are released when the screen is
 * closed.
 */
package com.albevio.journalbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.albevio.journalbook.FileProviderRoots;
import com.albevio.journalbook.R;
import com.albevio.journalbook.database.AppDataBase;
import com.albevio.journalbook.model.DairyModelnew;
import com.albevio.journalbook.model.dairy.DairyModel;
import com.albevio.journalbook.model.dairyContent.DairyContentModel;
import com.albevio.journalbook.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File mediaFile(String name) throws Exception {
        // Three bytes are enough; only the file's presence and path matter here.
        File file = new File(Constants.getMediaDir(app), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void imagePagerOpensAtTheTappedImageAndSharesIt() throws Exception {
        FileProviderRoots.forget();
        AppDataBase db = AppDataBase.getAppDatabase(app);
        DairyModel entry = new DairyModel("n1", "<p>x</p>", "x", "smile", "Trip", 1000, false);
        db.diaryDao().insert(entry);
        String[] names = {"a.jpg", "b.jpg", "c.jpg"};
        for (int i = 0; i < names.length; i++) {
            mediaFile(names[i]);
            // Content times 1000, 1001 and 1002 follow name order a, b, c. The pager opened at
            // position 1 must therefore show and share b.jpg.
            db.diaryContentDao().insert(new DairyContentModel("c" + i, "n1", names[i], 1, 1000 + i));
        }
        Intent intent = new Intent(app, ActivityImageView.class)
                .putExtra(Constants.MODEL, new DairyModelnew(entry, 3, 0, 0, "a.jpg", ""))
                .putExtra(Constants.POSITION, 1);
        ActivityImageView activity = Robolectric.buildActivity(ActivityImageView.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager keeps neighbouring pages as children too, so the shown page is the child whose
        // left edge equals the pager's scroll offset, not simply a child index.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        page.findViewById(R.id.Img_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file goes out as a content URI under the provider's media path, not as a file
        // path.
        assertEquals("content://com.albevio.journalbook.provider/media/b.jpg", stream.toString());
    }

    @Test
    public void videoPlaysAndStopsOnBack() throws Exception {
        String path = mediaFile("clip.mp4").getAbsolutePath();
        // The "Uri" extra carries the plain file path, and the video view must receive exactly
        // that string.
        Intent intent = new Intent(app, ActivityVideo.class).putExtra("Uri", path);
        ActivityVideo activity = Robolectric.buildActivity(ActivityVideo.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.VideoView));
        assertEquals(path, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        activity.onBackPressed();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void recordingIsHandedBackAsAudioFile() {
        // Both permissions are granted before the screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityRecord activity = Robolectric.buildActivity(ActivityRecord.class).setup().get();
        activity.findViewById(R.id.btnRecord).performClick();
        assertEquals("Recording Started", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btnStop).performClick();
        activity.onBackPressed();

        // Back after stopping returns RESULT_OK. The PATH extra holds only the file name, which
        // resolves inside the media directory to the recorder's own file.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String name = shadowOf(activity).getResultIntent().getStringExtra(Constants.PATH);
        assertTrue(name.endsWith(".3gp"));
        assertEquals(new File(Constants.getMediaDir(app), name), activity.file);
    }

    @Test
    public void closingTheRecordScreenReleasesTheMicrophoneAndThePlayer() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ActivityRecord> screen = Robolectric.buildActivity(ActivityRecord.class).setup();
        ActivityRecord activity = screen.get();
        // ShadowMediaPlayer can play a data source only once media info has been registered for
        // it. This registers a 5000 ms track under the recorder's file path before playback.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        activity.findViewById(R.id.btnRecord).performClick();
        activity.findViewById(R.id.btnStop).performClick();
        activity.findViewById(R.id.btnPlay).performClick();
        // Record stays enabled while the recording plays
        activity.findViewById(R.id.btnRecord).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "mRecorder");
        MediaPlayer player = ReflectionHelpers.getField(activity, "mPlayer");

        activity.onBackPressed();
        // The rest of the lifecycle is run after back. Both objects must end up released: the
        // recorder in STATE_RELEASED and the player in END.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) shadowOf(recorder)).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
