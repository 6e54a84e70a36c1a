/*
 * Robolectric tests of the start screen. They cover listing the Movies folder with and without the
 * read permission, opening the player from a row, preloading the Facebook ad, loading the
 * more-apps entries, and the back button opening the more-apps screen.
 */
package com.example.aspiration_pc11.videoplayer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.example.aspiration_pc11.videoplayer.R;
import com.example.aspiration_pc11.videoplayer.network.AdsClassnewOne;
import com.example.aspiration_pc11.videoplayer.network.TradingAppActivity;
import com.example.aspiration_pc11.videoplayer.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    private final File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);

    @Before
    public void setUp() {
        // Resets the static list and ad so that each test's onCreate parses and loads them again.
        movies.mkdirs();
        Constant.tradingAppArrayList.clear();
        AdsClassnewOne.fbFullscreen = null;
    }

    private ListView start(boolean granted) {
        if (granted) {
            // Granting READ_MEDIA_VIDEO matches the permission the screen checks on API 33 and
            // later, as the last test confirms.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        }
        return Robolectric.buildActivity(NavigationDrawer.class).setup().get().findViewById(R.id.videoListView);
    }

    @Test
    public void listsTheMoviesAndOpensThePlayerAndTheExitScreen() throws Exception {
        File a = new File(movies, "a.mp4");
        File b = new File(movies, "b.mp4");
        a.createNewFile();
        b.createNewFile();
        ListView list = start(true);
        NavigationDrawer screen = NavigationDrawer.activity;
        assertEquals(2, list.getCount());
        assertNotNull(NavigationDrawer.adsClass);
        assertNotNull(AdsClassnewOne.fbFullscreen);
        assertFalse(Constant.tradingAppArrayList.get(0).getApps().isEmpty());

        // Clicks row 1; the intent must carry that index and both paths.
        list.performItemClick(null, 1, 1);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyVideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra(MyVideoPlayer.EXTRA_POSITION, -1));
        String[] paths = play.getStringArrayListExtra(MyVideoPlayer.EXTRA_PATHS).toArray(new String[0]);
        // Sorted because the folder listing order is not fixed.
        Arrays.sort(paths);
        assertArrayEquals(new String[]{a.getAbsolutePath(), b.getAbsolutePath()}, paths);

        // Back must start the more-apps screen.
        screen.onBackPressed();
        assertEquals(TradingAppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFolderListsNothing() {
        assertEquals(0, start(true).getCount());
    }

    @Test
    public void withoutThePermissionItAsksAndListsNothing() throws Exception {
        new File(movies, "a.mp4").createNewFile();
        ListView list = start(false);
        // Without the permission listVideos never runs, so no adapter is set even though a file
        // exists.
        assertNull(list.getAdapter());
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO,
                shadowOf(NavigationDrawer.activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
