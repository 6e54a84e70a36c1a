package com.example.aspiration_pc11.videoplayer.network;

import java.util.ArrayList;

/** One entry of the more-apps data: the apps it promotes. */
public class AdData {
    /** Ad mode: 0, the two networks take turns; 1, Google only; 2, Facebook only. */
    public static int extraparameter = 0;

    private ArrayList<Apps> apps = new ArrayList<>();

    public ArrayList<Apps> getApps() {
        return apps;
    }
}
