/*
 * Binds a list of item records to team tiles by overriding the layout, holder, bind, focus and
 * count hooks of the CustomAdapter base, which holds the list as mData. Each tile shows the item's
 * name and a logo loaded from its URL, or a bundled drawable when the URL is missing or lacks
 * "http". Focus marks the name and image container selected and slightly enlarges and raises the
 * container, and losing focus undoes both.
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

public class teamsAdapter extends recyclerView.CustomAdapter<Integer> {
    /**
     * Only the first entry is read, as the fallback logo in onSetItemData.
     */
    private  int[] items_img = {
            R.drawable.football,
            R.drawable.baseball,
            R.drawable.cricket,
            R.drawable.basketball,
            R.drawable.ice_hockey,
    };
    public teamsAdapter(Context context, List<item> data) {
        super(context, data);
    }

    /**
     * Caches the name and image views found once per inflated team_item_view.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        GalleryViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.name);
            iv = (ImageView) itemView.findViewById(R.id.im);
        }
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.team_item_view;
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }


    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onSetViewHolder creating every holder as a GalleryViewHolder.
        GalleryViewHolder viewHolder = (GalleryViewHolder)holder;
        // Any exception here is ignored so the logo step below still runs.
        try {
            viewHolder.tv.setText(mData.get(position).name);
        } catch (Exception e){

        }
        try {
            String logoUrl = mData.get(position).logo;
            // A value containing "http" anywhere is loaded through ImageUtils; null, empty or
            // other strings show items_img[0] instead.
            if (!TextUtils.isEmpty(logoUrl) && logoUrl.contains("http"))
                ImageUtils.displayImageTeams(viewHolder.iv,logoUrl);
            else
                viewHolder.iv.setImageResource(items_img[0]);
        } catch (Exception e){
        }
    }

    @Override
    protected void onItemFocus(View itemView, int position) {
     itemView.findViewById(R.id.name).setSelected(true);
     itemView.findViewById(R.id.im_rl).setSelected(true);

        // Scale differs slightly per axis; onItemGetNormal returns scale to 1 and translationZ to
        // 0.
        ViewCompat.animate(itemView.findViewById(R.id.im_rl))
                .scaleX(1.01f)
                .scaleY(1.008f)
                .translationZ(1f)
                .start();

    }

    @Override
    protected void onItemGetNormal(View itemView, int position) {
        itemView.findViewById(R.id.name).setSelected(false);
        itemView.findViewById(R.id.im_rl).setSelected(false);
        ViewCompat.animate(itemView.findViewById(R.id.im_rl))
                .scaleX(1f)
                .scaleY(1f)
                .translationZ(0f)
                .start();
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

}
