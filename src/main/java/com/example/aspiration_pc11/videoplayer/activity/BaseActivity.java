package com.example.aspiration_pc11.videoplayer.activity;

import android.app.Activity;

/** The app's base screen. */
public class BaseActivity extends Activity {
}
