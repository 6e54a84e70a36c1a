package com.example.aspiration_pc11.videoplayer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import com.example.aspiration_pc11.videoplayer.network.TradingAppActivity;
import com.example.aspiration_pc11.videoplayer.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    private File movies;

    @Before
    public void setUp() {
        movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        Constant.tradingAppArrayList.clear();
    }

    private NavigationDrawer start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication())
                    .grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        }
        return Robolectric.buildActivity(NavigationDrawer.class).setup().get();
    }

    @Test
    public void listsTheMoviesAndSetsItselfUp() throws Exception {
        new File(movies, "a.mp4").createNewFile();
        new File(movies, "b.mp4").createNewFile();
        NavigationDrawer screen = start(true);

        ListView list = screen.findViewById(com.example.aspiration_pc11.videoplayer.R.id.videoListView);
        assertEquals(2, list.getAdapter().getCount());
        assertSame(screen, NavigationDrawer.activity);
        assertFalse(Constant.tradingAppArrayList.get(0).getApps().isEmpty());
        assertSame(screen, com.example.aspiration_pc11.videoplayer.network.AdsClassnewOne.activity);
    }
}
