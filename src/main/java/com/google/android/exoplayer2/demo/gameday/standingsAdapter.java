/*
 * Shows a standings table with one row per teamStandings entry: position, name, matches played,
 * wins, losses, ties, net run rate, points and a logo. onSetViewHolder builds the
 * GalleryViewHolder that onSetItemData casts back, so both must keep using the same holder class.
 * A logo string containing http is loaded remotely, and any other value falls back to one bundled
 * drawable. A focused row's container is scaled and lifted, and it returns to normal when the row
 * loses focus.
 */
package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.gameday.common.ImageUtils;

import java.util.List;

public class standingsAdapter extends recyclerViewStandings.CustomAdapter<Integer> {

    /**
     * Fallback logo table: only index 0 is read, for any logo that is null, empty or lacks http.
     */
    private int[] items_img = {R.drawable.cricket};

    public standingsAdapter(Context context, List<teamStandings> mdata) {
        super(context, mdata);
    }

    /**
     * Looks up the nine cells of standings_item_view once per row; if an id is missing from that
     * layout, its field is null and the matching call in onSetItemData throws into its catch.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        TextView position;
        TextView name;
        TextView matchesPlayed;
        TextView wins;
        TextView loses;
        TextView ties;
        TextView netRunRate;
        TextView points;
        ImageView logo;

        GalleryViewHolder(View v) {
            super(v);
            position = (TextView) v.findViewById(R.id.position);
            name = (TextView) v.findViewById(R.id.name);
            matchesPlayed = (TextView) v.findViewById(R.id.matchesPlayed);
            wins = (TextView) v.findViewById(R.id.wins);
            loses = (TextView) v.findViewById(R.id.loses);
            ties = (TextView) v.findViewById(R.id.ties);
            netRunRate = (TextView) v.findViewById(R.id.netRunRate);
            points = (TextView) v.findViewById(R.id.points);
            logo = (ImageView) v.findViewById(R.id.logo);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder mholder, final int pos) {
        final GalleryViewHolder holder = (GalleryViewHolder) mholder;

        try {
            // All eight text cells share one try, so an exception stops at the failing line, and
            // the cells after it keep the text of the row this holder showed before.
            holder.position.setText(mData.get(pos).position);
            holder.name.setText(mData.get(pos).name);
            holder.matchesPlayed.setText(mData.get(pos).matchesPlayed);
            holder.wins.setText(mData.get(pos).wins);
            holder.loses.setText(mData.get(pos).loses);
            holder.ties.setText(mData.get(pos).ties);
            holder.netRunRate.setText(mData.get(pos).netRunRate);
            holder.points.setText(mData.get(pos).points);

        } catch (Exception ex) {

        }

        try {
            String url = mData.get(pos).logo;
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                ImageUtils.displayImageTeams(holder.logo, url);
            } else {
                holder.logo.setImageResource(items_img[0]);
            }


        } catch (Exception ex) {

        }


    }

    @Override
    protected void onItemFocus(View v, int pos) {
        v.findViewById(R.id.name).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        // Unlike sportAdapter, only the height grows on focus, since scaleX stays at 1.000, and
        // the container is lifted one unit.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1.000f).scaleY(1.008f).
                translationZ(1).start();
    }

    @Override
    protected void onItemGetNormal(View v, int pos) {
        v.findViewById(R.id.name).setSelected(false);
        v.findViewById(R.id.im_rl).setSelected(false);
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).
                translationZ(0).start();
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.standings_item_view;
    }

}
