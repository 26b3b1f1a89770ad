/*
 * Binds a list of items to rows that each show a name and a logo, and zooms and lifts the focused
 * row. onSetViewHolder wraps each inflated sport_item_view in a GalleryViewHolder, and
 * onSetItemData casts the holder back to that type, so the two must stay paired. The logo string
 * selects one of three image sources: a remote load, a drawable looked up by name, or a numeric
 * resource id. The context kept by the constructor is what the by-name lookup resolves against.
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

public class sportAdapter extends recyclerView.CustomAdapter<Integer> {
    Context context;

    public sportAdapter(Context context, List<item> mdata) {
        super(context, mdata);
        this.context = context;
    }

    /**
     * Finds the name and logo views once per inflated row, so binding does not search the view
     * tree again.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;

        GalleryViewHolder(View v) {
            super(v);
            tv = (TextView) v.findViewById(R.id.name);
            iv = (ImageView) v.findViewById(R.id.im);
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
            // The name is not cleared first, so if this line throws, a recycled row keeps the text
            // of the item it showed before.
            holder.tv.setText(mData.get(pos).name);
        } catch (Exception ex) {

        }
        // The view is cleared first, so every branch below that sets nothing leaves it empty
        // instead of showing a recycled row's logo, including a failed parse and an unknown name.
        holder.iv.setImageDrawable(null);
        try {
            // logo is either a web URL, a "R.drawable.<name>" reference or a numeric resource id
            String url = mData.get(pos).logo;
            if (!TextUtils.isEmpty(url) && url.contains("http")) {
                ImageUtils.displayImageTeams(holder.iv, url);
            } else {
                // A null or empty string fails this test and the http test, so it reaches
                // Integer.parseInt, which throws; the catch then leaves the view blank.
                if (!TextUtils.isEmpty(url) && url.contains("R.drawable.")) {
                    // Keeps only the text after the last dot, so "R.drawable.cricket" gives
                    // "cricket".
                    String name = url.substring(url.lastIndexOf('.') + 1);
                    int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                    // getIdentifier returns 0 when no drawable has that name; the view then stays
                    // blank.
                    if (resId != 0)
                        holder.iv.setImageResource(resId);
                } else
                    holder.iv.setImageResource(Integer.parseInt(url));

            }


        } catch (Exception ex) {

        }


    }

    @Override
    protected void onItemFocus(View v, int pos) {
        v.findViewById(R.id.name).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        // Scales the container to 1.01 wide and 1.008 tall and raises it one unit; onItemGetNormal
        // animates the same view back to 1, 1 and 0.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1.01f).scaleY(1.008f).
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
        return R.layout.sport_item_view;
    }

}
