/*
 * Shows a football standings table in standings_item_view2. Each teamStandingsFootball entry fills
 * position, name, games, wins, draws, losses, goals for and against, a computed goal difference,
 * points and a logo. onSetViewHolder builds the GalleryViewHolder that onSetItemData casts back. A
 * logo string containing http loads remotely, and any other value gets the single bundled fallback
 * drawable. Focus scales and lifts the row container, and losing focus reverses it.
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

public class standingsAdapterFootball extends recyclerViewStandingsFootball.CustomAdapter<Integer> {

    /**
     * One-entry fallback table; index 0 is used whenever the logo is not a non-empty string
     * containing http.
     */
    private int[] items_img = {R.drawable.cricket};

    public standingsAdapterFootball(Context context, List<teamStandingsFootball> mdata) {
        super(context, mdata);
    }

    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        TextView position;
        TextView name;
        TextView matchesPlayed;
        TextView wins;
        TextView draws;
        TextView loses;
        TextView goalsFor;
        TextView goalsAgainst;
        TextView goalDifference;
        TextView points;
        ImageView logo;

        GalleryViewHolder(View v) {
            super(v);
            position = (TextView) v.findViewById(R.id.position);
            name = (TextView) v.findViewById(R.id.name);
            matchesPlayed = (TextView) v.findViewById(R.id.matchesPlayed);
            wins = (TextView) v.findViewById(R.id.wins);
            draws = (TextView) v.findViewById(R.id.draws);
            loses = (TextView) v.findViewById(R.id.loses);
            goalsFor = (TextView) v.findViewById(R.id.goalsFor);
            // The goals-against cell is found by the id GoalsAgainst, with a capital G, unlike the
            // other ids.
            goalsAgainst = (TextView) v.findViewById(R.id.GoalsAgainst);
            goalDifference = (TextView) v.findViewById(R.id.goalDifference);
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

        // Cleared before the try because this is the only cell that is computed rather than
        // copied: if either goal count fails to parse, the cell stays empty instead of showing a
        // recycled row's value.
        holder.goalDifference.setText("");
        try {
            holder.position.setText(mData.get(pos).position);
            holder.name.setText(mData.get(pos).name);
            // The matches, wins, draws and losses cells take the All-suffixed totals from the data
            // object.
            holder.matchesPlayed.setText(mData.get(pos).gamesAll);
            holder.wins.setText(mData.get(pos).winsAll);
            holder.draws.setText(mData.get(pos).drawsAll);
            holder.loses.setText(mData.get(pos).losesAll);
            holder.goalsFor.setText(mData.get(pos).scoredGoalsAll);
            holder.goalsAgainst.setText(mData.get(pos).receivedGoalsAll);
            holder.points.setText(mData.get(pos).points);

            // Both counts must be plain integers: for scoredGoalsAll "12" and receivedGoalsAll
            // "17" the cell shows "-5". A null, empty or non-numeric count throws
            // NumberFormatException, but only after every copied cell above has been set, because
            // this step comes last.
            int goalDifference = Integer.parseInt(mData.get(pos).scoredGoalsAll) - Integer.parseInt(mData.get(pos).receivedGoalsAll);
            holder.goalDifference.setText("" + goalDifference);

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
        return R.layout.standings_item_view2;
    }

}
