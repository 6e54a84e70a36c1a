/*
 * Looks up the activity's views by resource id, stores them into the activity's view fields, and
 * attaches click listeners that all forward to one handler, MyVideoPlayer.onViewClicked. The
 * constructor does all the lookups and wiring in one pass over the supplied root view. The unbind
 * method reverses it: it clears the activity's fields, removes every listener this class attached,
 * and makes the binding unusable afterwards. The private view references exist only so unbind can
 * reach the clickable views again once the activity's fields have been nulled.
 */
package com.example.aspiration_pc11.videoplayer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.aspiration_pc11.videoplayer.R;
import com.takwolf.android.aspectratio.AspectRatioLayout;

public class MyVideoPlayer_ViewBinding implements Unbinder {
  /**
   * Activity being bound. A null value here means unbind has already run, and unbind checks for
   * that.
   */
  private MyVideoPlayer target;

  /**
   * Clickable views kept so unbind can detach their listeners. Each anonymous listener captures
   * the target activity, so a listener left attached would keep the activity reachable from its
   * view.
   */
  private View menuOptionViewRef;
  private View imgLockViewRef;
  private View videoPreviousViewRef;
  private View btnPlayPauseViewRef;
  private View videoNextViewRef;
  private View cropViewRef;
  private View screenLock1ViewRef;
  private View screenRotateViewRef;
  private View screenRotate1ViewRef;
  private View videoListViewRef;
  private View backActivityViewRef;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   * The layout must already be set, because any required id that is not found makes the lookup
   * throw.
   */
  @UiThread
  public MyVideoPlayer_ViewBinding(MyVideoPlayer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVideoPlayer_ViewBinding(final MyVideoPlayer target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the raw View between the lookup and the listener
    // setup.
    View view;
    // The quoted text only feeds the error message if the view is missing or has another type. It
    // has no effect on which view is found.
    target.mPositionTextView = Utils.findRequiredViewAsType(source, R.id.mPositionTextView, "field 'mPositionTextView'", TextView.class);
    target.viewForward = Utils.findRequiredViewAsType(source, R.id.view_forward, "field 'viewForward'", TextView.class);
    target.viewBackward = Utils.findRequiredViewAsType(source, R.id.view_backward, "field 'viewBackward'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    // Finds the view and casts it in two steps so the same View object can be stored as a field,
    // kept for unbind and given a listener. The message names both uses.
    view = Utils.findRequiredView(source, R.id.menu_option, "field 'menuOption' and method 'onViewClicked'");
    target.menuOption = Utils.castView(view, R.id.menu_option, "field 'menuOption'", ImageView.class);
    menuOptionViewRef = view;
    // Every clickable view gets an identical forwarder, so onViewClicked receives the clicked View
    // and must tell the buttons apart itself, for example by id. The debouncing base class drops
    // rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layout containers and text views below are bound without listeners, so unbind only nulls
    // them.
    target.control = Utils.findRequiredViewAsType(source, R.id.control, "field 'control'", LinearLayout.class);
    target.videoToolbar = Utils.findRequiredViewAsType(source, R.id.video_toolbar, "field 'videoToolbar'", RelativeLayout.class);
    target.videoPlayerControl = Utils.findRequiredViewAsType(source, R.id.video_view_control, "field 'videoPlayerControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_lock, "field 'imgLock' and method 'onViewClicked'");
    target.imgLock = Utils.castView(view, R.id.img_lock, "field 'imgLock'", ImageView.class);
    imgLockViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_previous, "field 'videoPrevious' and method 'onViewClicked'");
    target.videoPrevious = Utils.castView(view, R.id.video_previous, "field 'videoPrevious'", ImageView.class);
    videoPreviousViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlayPause, "field 'btnPlayPause' and method 'onViewClicked'");
    target.btnPlayPause = Utils.castView(view, R.id.btnPlayPause, "field 'btnPlayPause'", ImageView.class);
    btnPlayPauseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_next, "field 'videoNext' and method 'onViewClicked'");
    target.videoNext = Utils.castView(view, R.id.video_next, "field 'videoNext'", ImageView.class);
    videoNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.crop, "field 'crop' and method 'onViewClicked'");
    target.crop = Utils.castView(view, R.id.crop, "field 'crop'", ImageView.class);
    cropViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Another run of views bound without listeners. These include the seek bar and the position
    // and duration labels.
    target.videoplayControl = Utils.findRequiredViewAsType(source, R.id.videoplay_control, "field 'videoplayControl'", LinearLayout.class);
    target.videoControl = Utils.findRequiredViewAsType(source, R.id.video_control, "field 'videoControl'", LinearLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", RelativeLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.srtPositionText = Utils.findRequiredViewAsType(source, R.id.position, "field 'srtPositionText'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screen_lock1, "field 'screenLock1' and method 'onViewClicked'");
    target.screenLock1 = Utils.castView(view, R.id.screen_lock1, "field 'screenLock1'", ImageView.class);
    screenLock1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_rotate, "field 'screenRotate' and method 'onViewClicked'");
    target.screenRotate = Utils.castView(view, R.id.screen_rotate, "field 'screenRotate'", ImageView.class);
    screenRotateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_rotate1, "field 'screenRotate1' and method 'onViewClicked'");
    target.screenRotate1 = Utils.castView(view, R.id.screen_rotate1, "field 'screenRotate1'", ImageView.class);
    screenRotate1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoList, "field 'videoList' and method 'onViewClicked'");
    target.videoList = Utils.castView(view, R.id.videoList, "field 'videoList'", ImageView.class);
    videoListViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cropInfo = Utils.findRequiredViewAsType(source, R.id.cropInfo, "field 'cropInfo'", TextView.class);
    // The aspect-ratio container comes from an external library and is bound like any other view.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", AspectRatioLayout.class);
    // The back control has no field on the activity. Its only reference is kept here so its
    // listener can still be removed in unbind.
    view = Utils.findRequiredView(source, R.id.backActivity, "method 'onViewClicked'");
    backActivityViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases the bindings. It may run only once, and subclasses that override it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyVideoPlayer target = this.target;
    // A second call finds the target already null and fails at once instead of redoing the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding no longer holds the activity even if a
    // later step throws.
    this.target = null;

    // Nulls all twenty-five view fields set by the constructor, so the activity stops holding
    // those views once it is unbound.
    target.mPositionTextView = null;
    target.viewForward = null;
    target.viewBackward = null;
    target.videoTitle = null;
    target.menuOption = null;
    target.control = null;
    target.videoToolbar = null;
    target.videoPlayerControl = null;
    target.imgLock = null;
    target.videoPrevious = null;
    target.btnPlayPause = null;
    target.videoNext = null;
    target.crop = null;
    target.videoplayControl = null;
    target.videoControl = null;
    target.mainView = null;
    target.seekBar = null;
    target.srtPositionText = null;
    target.duration = null;
    target.screenLock1 = null;
    target.screenRotate = null;
    target.screenRotate1 = null;
    target.videoList = null;
    target.cropInfo = null;
    target.frameLayout = null;

    // For each of the eleven clickable views, removes the listener and then drops this class's
    // reference. Removing the listener breaks the link from the view back to the activity.
    // Dropping the reference lets the view itself be collected.
    menuOptionViewRef.setOnClickListener(null);
    menuOptionViewRef = null;
    imgLockViewRef.setOnClickListener(null);
    imgLockViewRef = null;
    videoPreviousViewRef.setOnClickListener(null);
    videoPreviousViewRef = null;
    btnPlayPauseViewRef.setOnClickListener(null);
    btnPlayPauseViewRef = null;
    videoNextViewRef.setOnClickListener(null);
    videoNextViewRef = null;
    cropViewRef.setOnClickListener(null);
    cropViewRef = null;
    screenLock1ViewRef.setOnClickListener(null);
    screenLock1ViewRef = null;
    screenRotateViewRef.setOnClickListener(null);
    screenRotateViewRef = null;
    screenRotate1ViewRef.setOnClickListener(null);
    screenRotate1ViewRef = null;
    videoListViewRef.setOnClickListener(null);
    videoListViewRef = null;
    // The back control is handled the same way, even though it never had a field on the activity.
    backActivityViewRef.setOnClickListener(null);
    backActivityViewRef = null;
  }
}
