/*
 * Shows a list of matches: each row gets a date, the league and season, both team names and logos,
 * a state description and a home-away score. onSetViewHolder creates the GalleryViewHolder that
 * onSetItemData casts back. Binding first blanks every view it will fill, then fills them in
 * separate try blocks, so a failure in one group does not stop the others. Focus marks the date,
 * the team names and the container as selected and enlarges the container, and onItemGetNormal
 * undoes both.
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
import com.squareup.picasso.Picasso;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class teamAdapter extends recyclerViewTeam.CustomAdapter<Integer> {

    public teamAdapter(Context context, List<match> mdata) {
        super(context, mdata);
    }

    /**
     * Holds the nine views of match_item_view, found once per row; tv1 carries the league line and
     * tv2 the home-vs-away line.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        TextView tv1;
        TextView tv2;
        TextView team1;
        TextView team2;
        TextView dateT;
        TextView descriptionT;
        TextView scoreT;
        ImageView im1;
        ImageView im2;

        GalleryViewHolder(View v) {
            super(v);
            tv1 = (TextView) v.findViewById(R.id.tv1);
            tv2 = (TextView) v.findViewById(R.id.tv2);
            team1 = (TextView) v.findViewById(R.id.team1);
            team2 = (TextView) v.findViewById(R.id.team2);
            dateT = (TextView) v.findViewById(R.id.dateT);
            descriptionT = (TextView) v.findViewById(R.id.descriptionT);
            scoreT = (TextView) v.findViewById(R.id.scoreT);
            im1 = (ImageView) v.findViewById(R.id.im1);
            im2 = (ImageView) v.findViewById(R.id.im2);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder mholder, final int pos) {
        final GalleryViewHolder holder = (GalleryViewHolder) mholder;
        // Blanked before formatting, so an unparsable start time shows nothing rather than the
        // date of a recycled row.
        holder.dateT.setText("");
        try {
            holder.dateT.setText(dateTimeFormat(mData.get(pos).startTime));
        } catch (Exception ex) {

        }
        // An exception on any line here, such as a missing state or league, leaves the later
        // fields of this row blank.
        holder.descriptionT.setText("");
        holder.scoreT.setText("");
        holder.team1.setText("");
        holder.team2.setText("");
        holder.tv1.setText("");
        holder.tv2.setText("");
        try {
            holder.descriptionT.setText(mData.get(pos).state.description);
            // Joins the two scores with a spaced dash, so home 2 and away 1 read "2 - 1"; if
            // state.teams or either side is null, this throws before any team name is set.
            holder.scoreT.setText(mData.get(pos).state.teams.home.score + " - " + mData.get(pos).state.teams.away.score);
            holder.team1.setText(mData.get(pos).homeTeam.name);
            holder.team2.setText(mData.get(pos).awayTeam.name);
            // Joins the league name and season with one space; a null league throws here, which
            // leaves tv1 and tv2 blank.
            holder.tv1.setText(mData.get(pos).league.name + " " + mData.get(pos).league.season);
            holder.tv2.setText(mData.get(pos).homeTeam.name + " vs. " + mData.get(pos).awayTeam.name);

        } catch (Exception ex) {

        }
        // A load still under way for the row bound before is cancelled, so it cannot land here.
        Picasso.with(holder.im1.getContext()).cancelRequest(holder.im1);
        holder.im1.setImageDrawable(null);
        try {
            String url = mData.get(pos).homeTeam.logo;
            // A logo is only loaded when it is an http URL; otherwise the view stays blank.
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                ImageUtils.displayImageTeams(holder.im1, url);
            }


        } catch (Exception ex) {

        }
        // The away logo gets the same cancel, clear and load steps as the home logo, so each image
        // view is reset on its own.
        Picasso.with(holder.im2.getContext()).cancelRequest(holder.im2);
        holder.im2.setImageDrawable(null);
        try {
            String url = mData.get(pos).awayTeam.logo;
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                ImageUtils.displayImageTeams(holder.im2, url);
            }


        } catch (Exception ex) {

        }
    }

    @Override
    protected void onItemFocus(View v, int pos) {

        v.findViewById(R.id.dateT).setSelected(true);
        v.findViewById(R.id.team1).setSelected(true);
        v.findViewById(R.id.team2).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        // Grows the container by 0.8 percent on both axes and lifts it one unit; onItemGetNormal
        // returns it to scale 1 and no lift.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1.008f).scaleY(1.008f).
                translationZ(1).start();
    }

    @Override
    protected void onItemGetNormal(View v, int pos) {

        v.findViewById(R.id.dateT).setSelected(false);
        v.findViewById(R.id.team1).setSelected(false);
        v.findViewById(R.id.team2).setSelected(false);
        v.findViewById(R.id.im_rl).setSelected(false);
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).
                translationZ(0).start();

    }


    @Override
    protected int getCount() {
        return mData.size();
    }

    private String dateTimeFormatbf(String dateTime) {
        Instant timestamp = Instant.parse(dateTime);
        ZonedDateTime zonedDateTime = timestamp.atZone(ZoneId.systemDefault());
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, d MMM");
        System.out.println(formatter.format(zonedDateTime));
        return formatter.format(zonedDateTime);
    }

    /**
     * Parses an ISO-8601 instant, such as one ending in Z, and formats it in UTC as a short
     * weekday, a day number without leading zero and a short month name, using the default
     * locale's names. Because the zone is UTC, a start time late in the evening west of UTC
     * appears under the next day.
     */
    private String dateTimeFormat(String dateTime) {
        Instant parsed = Instant.parse(dateTime);
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("EEE, d MMM")
                .withZone(ZoneOffset.UTC);
        return fmt.format(parsed);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list was given, so a null list shows as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.match_item_view;
    }

}
