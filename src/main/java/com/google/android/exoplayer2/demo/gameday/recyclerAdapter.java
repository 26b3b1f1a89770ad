/*
 * Shows a list of item entries as rows built from leagues_item_view, each with the entry's name
 * and logo. It also scales and raises the logo container when a row gains focus, and reverses this
 * when focus leaves. Its overrides supply the layout, row count, view holder, per-row binding and
 * focus styling for the adapter it extends.
 */
package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.gameday.common.ImageUtils;

import java.util.List;

public class recyclerAdapter extends recyclerView.CustomAdapter<Integer> {

    /**
     * Kept so drawable names can be resolved through the app's resources while a row is bound.
     */
    Context context;

    public recyclerAdapter(Context context, List<item> leagues) {
        super(context, leagues);
        this.context = context;
    }

    /**
     * Caches the name text and logo image views so binding does not look them up again on every
     * row.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        TextView tv;

        GalleryViewHolder(@NonNull View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.name);
            iv = itemView.findViewById(R.id.im);
        }
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.leagues_item_view;
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View v) {
        return new GalleryViewHolder(v);
    }

    @Override
    protected void onItemFocus(View itemView, int position) {
        // Selecting the name and image container lets state-dependent styling react, and
        // onItemGetNormal clears both again.
        itemView.findViewById(R.id.name).setSelected(true);
        itemView.findViewById(R.id.im_rl).setSelected(true);
        // Enlarges the logo container slightly (1.01 wide, 1.008 high) and lifts it one unit on Z
        // so the focused row stands out.
        ViewCompat.animate(itemView.findViewById(R.id.im_rl)).scaleX(1.01f).scaleY(1.008f).translationZ(1).start();
    }

    @Override
    protected void onItemGetNormal(View itemView, int position) {
        itemView.findViewById(R.id.name).setSelected(false);
        itemView.findViewById(R.id.im_rl).setSelected(false);
        // Animates back to scale 1 and Z 0, the exact inverse of onItemFocus.
        ViewCompat.animate(itemView.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).translationZ(0).start();
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        try {
            viewHolder.tv.setText(mData.get(position).name);
        } catch (Exception e) {
        }
        // A recycled row keeps the previous row's image, so clearing it first stops an old logo
        // showing when this logo fails to load.
        viewHolder.iv.setImageDrawable(null);
        try {
            // The logo is either a URL, a "R.drawable.<name>" reference, or a raw resource id
            String logo = mData.get(position).logo;

            // This is a substring test, so any logo containing "http" goes to ImageUtils, even one
            // that also contains "R.drawable.".
            if (!TextUtils.isEmpty(logo) && logo.contains("http")) {
                ImageUtils.displayImageTeams(viewHolder.iv, logo);
            } else if (!TextUtils.isEmpty(logo) && logo.contains("R.drawable.")) {
                // "R.drawable.logo_a" becomes "logo_a".
                String name = logo.substring(logo.lastIndexOf('.') + 1);
                int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                // getIdentifier returns 0 when the name is unknown, and then the image stays
                // blank.
                if (resId != 0) {
                    viewHolder.iv.setImageResource(resId);
                }
            } else {
                // An empty or non-numeric logo throws here and is swallowed, which leaves the
                // image blank.
                viewHolder.iv.setImageResource(Integer.parseInt(logo));
            }

        } catch (Exception e) {
        }
    }

}
