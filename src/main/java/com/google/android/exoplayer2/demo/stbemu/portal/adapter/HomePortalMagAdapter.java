/*
 * Shows the list of saved portal servers as focusable rows in the portal list widget, and marks
 * which row is connected. The base adapter calls onSetItemData for each bind and calls onItemFocus
 * or onItemGetNormal as rows gain or lose focus. Row 0 is drawn as an "add" entry, and every later
 * row shows a server name and its link or a mask. isConnectedIndex and itemFocusPosition are state
 * that outside code sets and reads through setIsPlaying and getItemFocusPosition.
 */
package com.google.android.exoplayer2.demo.stbemu.portal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.stbemu.portal.portalSetMagActivity;
import com.google.android.exoplayer2.demo.stbemu.portal.widget.RecyclerViewPortalMag;

import java.util.List;

/**
 * Binds rows from the same list the base class keeps in mData; datas and mData refer to the list
 * passed to the constructor.
 */
public class HomePortalMagAdapter extends RecyclerViewPortalMag.CustomAdapter<Integer> {


    /**
     * Index of the row that shows the connected marker; -1 matches no row, so no marker shows
     * until setIsPlaying is called.
     */
    private int isConnectedIndex = -1;
    /**
     * Updated on every focus gain, so it holds the last focused row and not necessarily the one
     * focused now.
     */
    public int itemFocusPosition = 0;
    List<portalSetMagActivity.serverData> datas;


    public HomePortalMagAdapter(Context mContext, List<portalSetMagActivity.serverData> mData) {
        super(mContext, mData);
        datas = mData;
    }


    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View view) {
        return new GalleryViewHolder(view);
    }

    @Override
    protected void onSetItemData(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        try {
            // Row 0 shows the add icon, puts entry 0's serverName in portalType and leaves
            // serverLink empty; other rows do the reverse.
            if (position == 0) {
                holder.addIcon.setVisibility(View.VISIBLE);
                holder.serverName.setVisibility(View.GONE);
                holder.portalType.setText(datas.get(position).serverName);
                holder.serverLink.setText("");
            } else {
                holder.serverName.setVisibility(View.VISIBLE);
                holder.portalType.setText("");
                holder.addIcon.setVisibility(View.GONE);
                holder.serverName.setText(datas.get(position).serverName);

                // A hidden portal shows a fixed mask in place of its URL, so the address is never
                // put on screen for that row.
                if (datas.get(position).isHidePortal) {
                    holder.serverLink.setText("****************");
                } else {
                    holder.serverLink.setText(datas.get(position).url);
                }

            }

            // for set isConnected
            if (position == isConnectedIndex) {
                // The marker is set on every bind, so a recycled holder loses a stale marker; a
                // new setIsPlaying value appears only when a row is rebound.
                holder.isConnected.setVisibility(View.VISIBLE);
            } else {
                holder.isConnected.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onItemFocus(View itemView, int position) {
        // Marks the add_icon view as selected, which is looked up on every row and not only on row
        // 0, then raises the row by scaling it to 107% and lifting it on Z.
        itemView.findViewById(R.id.add_icon).setSelected(true);
        ViewCompat.animate(itemView).scaleX(1.07f)
                .scaleY(1.07f)
                .translationZ(1.0f)
                .start();
        itemFocusPosition = position;
    }

    @Override
    protected void onItemGetNormal(View itemView, int position) {
        itemView.findViewById(R.id.add_icon).setSelected(false);
        ViewCompat.animate(itemView).scaleX(1.0f)
                .scaleY(1.0f)
                .translationZ(0.0f)
                .start();

    }

    @Override
    protected int getCount() {
        // Reads mData; the base getItemCount calls this only when mData is not null.
        return mData.size();
    }

    /**
     * Stores the index only; rows redraw their marker when they are next bound.
     */
    public void setIsPlaying(int position) {
        isConnectedIndex = position;
    }


    @Override
    protected int onSetItemLayout() {
        return R.layout.portal_mag_item;
    }

    public int getItemFocusPosition() {
        return this.itemFocusPosition;
    }

    /**
     * Holds the five views of portal_mag_item, each looked up once when the holder is created, so
     * binds don't search the layout again.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {
        private TextView serverName, serverLink, portalType, isConnected;
        ImageView addIcon;

        GalleryViewHolder(View itemView) {
            super(itemView);
            serverName = itemView.findViewById(R.id.serverName);
            serverLink = itemView.findViewById(R.id.serverLink);
            addIcon = itemView.findViewById(R.id.add_icon);
            portalType = itemView.findViewById(R.id.portalType);
            isConnected = itemView.findViewById(R.id.isConnected);

        }
    }
}
