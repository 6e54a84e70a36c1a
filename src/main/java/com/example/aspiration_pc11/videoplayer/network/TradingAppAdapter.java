/*
 * Fills a RecyclerView with the apps of the first more-apps entry, one text row per app, and opens
 * an app's link when its row is tapped. setData swaps in the new list and refreshes all rows;
 * until it is called the adapter shows nothing.
 */
package com.example.aspiration_pc11.videoplayer.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.aspiration_pc11.videoplayer.R;

import java.util.ArrayList;
import java.util.List;

/** Shows the apps of the first more-apps entry; a tap opens the app's store link. */
public class TradingAppAdapter extends RecyclerView.Adapter<TradingAppAdapter.ViewHolder> {
    private final Context context;
    private List<Apps> apps = new ArrayList<>();

    public TradingAppAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AdData> list) {
        // Only the first entry is used, so an empty list throws here; the entry's own list object
        // is kept, not copied.
        apps = list.get(0).getApps();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the trading_item layout must be a TextView, or this cast fails.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(R.layout.trading_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Apps app = apps.get(position);
        holder.appName.setText(app.getName());
        holder.appName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is opened with a plain view intent, so the system picks the app that
                // handles it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView appName;

        ViewHolder(TextView appName) {
            super(appName);
            this.appName = appName;
        }
    }
}
