package com.example.aspiration_pc11.videoplayer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.aspiration_pc11.videoplayer.activity.NavigationDrawer;
import com.example.aspiration_pc11.videoplayer.network.AdData;

import java.util.ArrayList;

public class Constant {
    public static final String type = "type";
    public static final String Priority = "Priority";
    public static final String google = "google";
    public static final String facebook = "facebook";

    /** The more-apps entries, filled from the shipped apps data by the start screen. */
    public static ArrayList<AdData> tradingAppArrayList = new ArrayList<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Same check through the start screen, for callers without a context of their own. */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(NavigationDrawer.activity);
    }
}
