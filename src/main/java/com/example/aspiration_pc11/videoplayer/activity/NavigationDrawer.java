/*
 * Lists the files of the public Movies folder and opens the player on a tapped one, passing the
 * whole list and the tapped index. onCreate also stores itself and a new AdsClassnewOne in static
 * fields and loads the more-apps entries from a raw JSON resource once. It also starts loading a
 * full-screen ad according to AdData.extraparameter. The listing runs right away if the video read
 * permission is held, otherwise after it is granted through onRequestPermissionsResult. Back opens
 * the more-apps screen instead of leaving.
 */
package com.example.aspiration_pc11.videoplayer.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.aspiration_pc11.videoplayer.R;
import com.example.aspiration_pc11.videoplayer.network.AdData;
import com.example.aspiration_pc11.videoplayer.network.AdsClassnewOne;
import com.example.aspiration_pc11.videoplayer.network.PrefrenceADS;
import com.example.aspiration_pc11.videoplayer.network.TradingAppActivity;
import com.example.aspiration_pc11.videoplayer.utils.Constant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;

/** The start screen: lists the videos of the Movies folder and preloads an interstitial. */
public class NavigationDrawer extends BaseActivity {
    /**
     * Latest created instance; Constant.isNetworkAvailable() without arguments takes its context
     * from here.
     */
    public static NavigationDrawer activity;
    public static AdsClassnewOne adsClass;

    /**
     * On API 33 and later the video media permission is checked, on older systems the storage one.
     */
    private static final String READ_VIDEOS = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    ListView videoListView;
    /**
     * Shared with the item click listener; listVideos refills it in the same order as the names
     * shown, so a row position is also an index into it.
     */
    final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        activity = this;
        adsClass = new AdsClassnewOne(this);
        // Parsed only while the static list is empty, so later creations reuse the entries already
        // loaded.
        if (Constant.tradingAppArrayList.isEmpty()) {
            Constant.tradingAppArrayList = new Gson().fromJson(
                    new InputStreamReader(getResources().openRawResource(R.raw.trading_apps)),
                    new TypeToken<ArrayList<AdData>>() {}.getType());
        }
        // Mode 0 first stores facebook as the ad type if none is saved yet. Modes 0 and 2 preload
        // the Facebook ad, mode 1 the Google one, and other values load nothing.
        if (AdData.extraparameter == 0) {
            PrefrenceADS preference = new PrefrenceADS(this);
            if (preference.get_STRING(Constant.type, "").isEmpty()) {
                preference.save_STRING(Constant.type, Constant.facebook);
            }
            AdsClassnewOne.loadFacebookFullScreenAds(this);
        } else if (AdData.extraparameter == 1) {
            AdsClassnewOne.loadgoogle(this);
        } else if (AdData.extraparameter == 2) {
            AdsClassnewOne.loadFacebookFullScreenAds(this);
        }

        videoListView = findViewById(R.id.videoListView);
        videoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows a full-screen ad before opening the player.
                AdsClassnewOne.ShowADS(NavigationDrawer.this);
                Intent intent = new Intent(NavigationDrawer.this, MyVideoPlayer.class);
                intent.putStringArrayListExtra(MyVideoPlayer.EXTRA_PATHS, paths);
                intent.putExtra(MyVideoPlayer.EXTRA_POSITION, position);
                startActivity(intent);
            }
        });
        if (checkSelfPermission(READ_VIDEOS) == PackageManager.PERMISSION_GRANTED) {
            listVideos();
        } else {
            // Request code 1 is not checked in the result callback.
            requestPermissions(new String[]{READ_VIDEOS}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read, since a single permission is requested; a denial leaves
        // the list without an adapter.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listVideos();
        }
    }

    void listVideos() {
        // Clears first so a repeated listing doesn't duplicate entries.
        paths.clear();
        ArrayList<String> names = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, which lists nothing;
        // the order of its results is not defined.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped, and nothing filters by file type.
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                    names.add(file.getName());
                }
            }
        }
        videoListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays open beneath the more-apps screen.
        startActivity(new Intent(this, TradingAppActivity.class));
    }
}
