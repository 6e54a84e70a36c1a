/*
 * Plays one video from a list of file paths passed in the intent and drives its on-screen
 * controls. onCreate binds the views, wires the prepare and seek listeners, applies the first crop
 * ratio and starts the video at the intent's index through play. Every later track change (next,
 * previous, a list pick) also goes through play. Once a video is prepared, the progress runnable
 * reposts itself on the main handler every 500 ms to mirror playback in the seek bar and position
 * text, until onDestroy removes it. position holds the index being played and ratioIndex the crop
 * step shown.
 */
package com.example.aspiration_pc11.videoplayer.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.aspiration_pc11.videoplayer.R;
import com.takwolf.android.aspectratio.AspectRatioLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/** Plays the video at the intent's position in the intent's list of paths. */
public class MyVideoPlayer extends BaseActivity {
    /**
     * Intent keys read in onCreate and filled by the start screen when it opens the player.
     */
    static final String EXTRA_PATHS = "paths";
    static final String EXTRA_POSITION = "position";
    /** The crop cycle: width and height of each aspect ratio. */
    private static final int[][] RATIOS = {{16, 9}, {4, 3}, {1, 1}};

    /**
     * View fields filled by ButterKnife.bind in onCreate and cleared again by unbind in onDestroy.
     */
    TextView mPositionTextView;
    TextView viewForward;
    TextView viewBackward;
    TextView videoTitle;
    ImageView menuOption;
    LinearLayout control;
    RelativeLayout videoToolbar;
    LinearLayout videoPlayerControl;
    ImageView imgLock;
    ImageView videoPrevious;
    ImageView btnPlayPause;
    ImageView videoNext;
    ImageView crop;
    LinearLayout videoplayControl;
    LinearLayout videoControl;
    RelativeLayout mainView;
    SeekBar seekBar;
    TextView srtPositionText;
    TextView duration;
    ImageView screenLock1;
    ImageView screenRotate;
    ImageView screenRotate1;
    ImageView videoList;
    TextView cropInfo;
    AspectRatioLayout frameLayout;

    /**
     * Looked up directly with findViewById right after binding.
     */
    VideoView videoView;
    private Unbinder unbinder;
    private ArrayList<String> paths;
    private int position;
    /**
     * Starts one before the first index, so the nextRatio call in onCreate lands on 0, the 16:9
     * entry.
     */
    private int ratioIndex = -1;
    /**
     * Bound to the main looper, so the progress runnable runs on the UI thread, where it may touch
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** While playing, moves the seek bar and the position text along with playback. */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Only a playing video moves the bar; while paused the loop keeps ticking but changes
            // nothing.
            if (videoView.isPlaying()) {
                int now = videoView.getCurrentPosition();
                seekBar.setProgress(now);
                srtPositionText.setText(time(now));
            }
            // Reposts unconditionally, so the loop only ends when a callback removal drops it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_video_player);
        // Must come before the listener setup below, since that setup uses the bound seekBar and
        // duration views.
        unbinder = ButterKnife.bind(this);
        videoView = findViewById(R.id.videoView);
        // The intent must carry a non-empty list here and a position inside it, because play
        // indexes into the list directly.
        paths = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The seek bar range is the duration in milliseconds, so progress values and
                // seekTo positions share one unit.
                seekBar.setMax(mediaPlayer.getDuration());
                duration.setText(time(mediaPlayer.getDuration()));
                // Removing first keeps a single progress loop when a later video is prepared after
                // next, previous or a list pick.
                handler.removeCallbacks(progress);
                handler.post(progress);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Skips changes made by the progress loop's own setProgress, which would otherwise
                // seek the video onto itself every tick.
                if (fromUser) {
                    videoView.seekTo(value);
                    srtPositionText.setText(time(value));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        nextRatio();
        play(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }

    /**
     * Records the index, loads and starts that path, titles it with its file name and shows the
     * pause icon; index must lie within paths.
     */
    private void play(int index) {
        position = index;
        videoView.setVideoPath(paths.get(index));
        videoTitle.setText(new File(paths.get(index)).getName());
        videoView.start();
        btnPlayPause.setImageResource(android.R.drawable.ic_media_pause);
    }

    private void nextRatio() {
        // Wraps around the three ratios: from index 2 the next is 0, so crops go 16:9, 4:3, 1:1,
        // then 16:9 again.
        ratioIndex = (ratioIndex + 1) % RATIOS.length;
        frameLayout.setAspectRatio(RATIOS[ratioIndex][0], RATIOS[ratioIndex][1]);
        cropInfo.setText(RATIOS[ratioIndex][0] + ":" + RATIOS[ratioIndex][1]);
    }

    /**
     * Formats milliseconds as whole minutes and zero-padded seconds: 125000 gives 2 minutes and
     * 125 % 60 = 5 seconds, so "2:05". Minutes are not split into hours, so 3725000 shows as
     * "62:05".
     */
    private static String time(int millis) {
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    /**
     * Dispatches each control click by view id; ids not listed below are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPlayPause:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    btnPlayPause.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    videoView.start();
                    btnPlayPause.setImageResource(android.R.drawable.ic_media_pause);
                }
                break;
            case R.id.video_next:
                // At the last index the click does nothing rather than wrapping to the first
                // video.
                if (position < paths.size() - 1) {
                    play(position + 1);
                }
                break;
            case R.id.video_previous:
                // Likewise ignored at index 0.
                if (position > 0) {
                    play(position - 1);
                }
                break;
            // Locking hides the control bar and toolbar and leaves only the screenLock1 icon,
            // whose click undoes all three changes.
            case R.id.img_lock:
                control.setVisibility(View.GONE);
                videoToolbar.setVisibility(View.GONE);
                screenLock1.setVisibility(View.VISIBLE);
                break;
            case R.id.screen_lock1:
                control.setVisibility(View.VISIBLE);
                videoToolbar.setVisibility(View.VISIBLE);
                screenLock1.setVisibility(View.GONE);
                break;
            case R.id.screen_rotate:
            case R.id.screen_rotate1:
                // Any requested orientation other than landscape, including the unset start value,
                // switches to landscape; from landscape it goes to portrait.
                setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.crop:
                nextRatio();
                break;
            case R.id.videoList:
                // Dialog items follow the order of paths, so the chosen item's index is also the
                // path index handed to play.
                String[] names = new String[paths.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = new File(paths.get(i)).getName();
                }
                new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        play(which);
                    }
                }).show();
                break;
            case R.id.menu_option:
                // Toggles the extra control row between shown and gone.
                videoControl.setVisibility(videoControl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.backActivity:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the progress loop before unbind clears the views it writes to.
        handler.removeCallbacks(progress);
        unbinder.unbind();
        super.onDestroy();
    }
}
