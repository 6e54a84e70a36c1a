/*
 * Robolectric tests that start MyVideoPlayer with three paths at index 1 and check playback,
 * controls, seeking and view unbinding. The helpers click views and run pending main-looper work,
 * read text and assert visibility. playing checks the loaded path, title, play state and
 * play/pause icon together.
 */
package com.example.aspiration_pc11.videoplayer.activity;

import static android.content.pm.ActivityInfo.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.example.aspiration_pc11.videoplayer.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MyVideoPlayerTest {
    String D = "/sdcard/Movies/";
    ActivityController<MyVideoPlayer> c;
    MyVideoPlayer a;

    /**
     * Index 1 means b.mp4 is the first video played.
     */
    @Before public void start() {
        c = Robolectric.buildActivity(MyVideoPlayer.class, new Intent()
                .putStringArrayListExtra(MyVideoPlayer.EXTRA_PATHS,
                        new ArrayList<>(List.of(D + "a.mp4", D + "b.mp4", D + "c.mp4")))
                .putExtra(MyVideoPlayer.EXTRA_POSITION, 1)).setup();
        a = c.get();
    }

    /**
     * Runs tasks already due on the main looper after each test.
     */
    @After public void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    void click(View... vs) { for (View v : vs) { v.performClick(); idle(); } }
    String t(TextView v) { return v.getText().toString(); }
    void vis(int s, View... vs) { for (View v : vs) assertEquals(s, v.getVisibility()); }

    void playing(String n, boolean on) {
        assertEquals(D + n, shadowOf(a.videoView).getVideoPath());
        assertEquals(n, t(a.videoTitle));
        assertEquals(on, a.videoView.isPlaying());
        // The icon is checked by the resource it was created from, so play state and icon must
        // agree.
        assertEquals(on ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                shadowOf(a.btnPlayPause.getDrawable()).getCreatedFromResId());
    }

    void crop(String r, int h) {
        click(a.crop);
        assertEquals(r, t(a.cropInfo));
        // Measured at an exact 1200 px width with an unspecified height, the layout's height
        // follows the ratio: 1200 × 3 / 4 = 900 and 1200 × 9 / 16 = 675.
        a.frameLayout.measure(MeasureSpec.makeMeasureSpec(1200, MeasureSpec.EXACTLY), 0);
        assertEquals(h, a.frameLayout.getMeasuredHeight());
    }

    @Test public void plays() {
        playing("b.mp4", true);
        click(a.btnPlayPause);
        playing("b.mp4", false);
        click(a.btnPlayPause);
        playing("b.mp4", true);
        // The second next is ignored at the last index, and the third previous at index 0.
        click(a.videoNext, a.videoNext);
        playing("c.mp4", true);
        click(a.videoPrevious, a.videoPrevious, a.videoPrevious);
        playing("a.mp4", true);
        // The list pick plays c.mp4 even though a.mp4 was paused, because play always starts
        // playback.
        click(a.btnPlayPause, a.videoList);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        playing("c.mp4", true);
    }

    @Test public void controls() {
        click(a.imgLock);
        vis(GONE, a.control, a.videoToolbar);
        vis(VISIBLE, a.screenLock1);
        click(a.screenLock1);
        vis(VISIBLE, a.control, a.videoToolbar);
        vis(GONE, a.screenLock1);
        click(a.screenRotate);
        assertEquals(SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // The first rotate moves from the unset orientation to landscape, the second back to
        // portrait.
        click(a.screenRotate1);
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertEquals("16:9", t(a.cropInfo));
        crop("4:3", 900);
        crop("1:1", 1200);
        crop("16:9", 675);
        // videoControl starts out not visible, so the first menu click shows it.
        click(a.menuOption);
        vis(VISIBLE, a.videoControl);
        click(a.menuOption);
        vis(GONE, a.videoControl);
        click(a.findViewById(R.id.backActivity));
        assertTrue(a.isFinishing());
    }

    @Test public void seeks() throws Exception {
        // Gives the data source a 125000 ms duration and prepares a player, so the listener can be
        // called directly with it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(D), new ShadowMediaPlayer.MediaInfo(125000, 0));
        var mp = new MediaPlayer();
        mp.setDataSource(D);
        mp.prepare();
        shadowOf(a.videoView).getOnPreparedListener().onPrepared(mp);
        assertEquals("2:05", t(a.duration));
        assertEquals(125000, a.seekBar.getMax());
        // fromUser is true, so the change seeks; 65000 ms formats as "1:05".
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onProgressChanged(a.seekBar, 65000, true);
        assertEquals(65000, a.videoView.getCurrentPosition());
        assertEquals("1:05", t(a.srtPositionText));
    }

    @Test public void unbinds() {
        // Destroying runs unbind, which clears the bound fields.
        c.pause().stop().destroy();
        assertNull(a.videoTitle);
        assertNull(a.frameLayout);
        // Builds a fresh activity so a new binding can be made and then unbound twice.
        start();
        var b = new MyVideoPlayer_ViewBinding(a);
        b.unbind();
        assertEquals("Bindings already cleared.",
                assertThrows(IllegalStateException.class, b::unbind).getMessage());
    }
}
