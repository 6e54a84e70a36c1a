/*
 * Shows a three-column grid of promoted apps taken from Constant.tradingAppArrayList. The close
 * button opens an exit dialog that may hold a Facebook native ad and offers buttons to rate,
 * continue or close the app. onCreate binds the views, fills the grid and wires the close button.
 */
package com.example.aspiration_pc11.videoplayer.network;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.aspiration_pc11.videoplayer.R;
import com.example.aspiration_pc11.videoplayer.activity.BaseActivity;
import com.example.aspiration_pc11.videoplayer.activity.NavigationDrawer;
import com.example.aspiration_pc11.videoplayer.utils.Constant;

import java.util.Collections;
import java.util.Comparator;

public class TradingAppActivity extends BaseActivity {
    private static final String TAG = "TradingAppActivity";
    RecyclerView recyclerView;
    TradingAppAdapter tradingAppAdapter;
    ImageView btnClose;
    private LinearLayout main;
    LinearLayout adsLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trading_activity);
        ButterKnife.bind(this);
        recyclerView = findViewById(R.id.recyclerView);
        btnClose = findViewById(R.id.btnClose);
        main = findViewById(R.id.main);
        setAppListAdapter();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitApp();
            }
        });
    }

    public void setAppListAdapter() {

        // Sorts the first entry's app list in place in ascending numeric order of its sort value,
        // before the adapter receives the data. Only index 0 is sorted, and the list must have at
        // least one entry or get(0) throws.
        Collections.sort(Constant.tradingAppArrayList.get(0).getApps(), new Comparator<Apps>() {
            public int compare(Apps app, Apps other) {
                return Integer.valueOf(app.getSort()).compareTo(Integer.valueOf(other.getSort()));
            }
        });
        // Three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tradingAppAdapter = new TradingAppAdapter(this);
        recyclerView.setAdapter(tradingAppAdapter);
        tradingAppAdapter.setData(Constant.tradingAppArrayList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the exit dialog each time it is called. It cannot be cancelled by tapping outside, so
     * the user has to choose one of its buttons.
     */
    public void exitApp() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The transparent window background lets the exit_app layout's own shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_app);
        TextView btnRate = dialog.findViewById(R.id.btnRate);
        TextView closeApp = dialog.findViewById(R.id.closeApp);
        ImageView btnContinue = dialog.findViewById(R.id.btnContinue);
        LinearLayout layout = dialog.findViewById(R.id.adslayout);
        // The ad area is shown only when online and NavigationDrawer.adsClass is set; in every
        // other case it is hidden so no empty space remains.
        if (Constant.isNetworkAvailable()) {
            if (NavigationDrawer.adsClass != null) {
                layout.setVisibility(View.VISIBLE);
                AdsClassnewOne.loadFacebookNativeAdWithMediaRound(layout, this);
            } else {
                layout.setVisibility(View.GONE);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
        closeApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Finishes the NavigationDrawer activity as well as this one, which closes the
                // app's screens rather than only this page.
                NavigationDrawer.activity.finish();
                finish();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue closes only this screen and returns to the previous one.
                dialog.dismiss();
                finish();
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                toGooglePlay();
            }
        });
        dialog.show();
    }

    public void toGooglePlay() {
        String appPackageName = getPackageName();
        try {
            // Opens the store app first. If no app handles market URIs, the same package page is
            // opened on the Play Store website.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
