package com.example.aspiration_pc11.videoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.ListView;

import com.example.aspiration_pc11.videoplayer.activity.NavigationDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * Not a test: hosts the app, as the README's start command. Copies the files of -Dvideos=DIR into
 * the Movies folder, starts the start screen and prints what it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        for (File video : new File(System.getProperty("videos")).listFiles()) {
            Files.copy(video.toPath(), new File(movies, video.getName()).toPath());
        }
        ListView list = Robolectric.buildActivity(NavigationDrawer.class).setup().get().findViewById(R.id.videoListView);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
