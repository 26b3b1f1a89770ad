/*
 * Draws a list of server entries, marking one row as focused, one as selected with a check icon
 * and one as updating with a spinner. The three indexes are plain fields, and each setter stores
 * its index and calls notifyDataSetChanged so getView redraws the visible rows against the new
 * values. A small helper reads a server type out of a JSON string.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.stbemu.portal.ContentSourcesActivity;

import java.util.List;

import org.json.JSONObject;

public class serverListAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference; getCount and getView read it directly, so a caller that
     * changes it must call notifyDataSetChanged to have the rows redrawn.
     */
    List<ContentSourcesActivity.serverData> mMenus;
    private Context context;
    private int selectIndex;
    /**
     * Starts at 0, so row 0 is drawn with the focus colours and background until setFocusIndex is
     * called.
     */
    private int focusIndex;
    /**
     * Compared with each row position in getView; only the row whose position equals it shows the
     * spinner.
     */
    private int updatingIndex=1000;
    private int hideNumber=2;
    class ViewHolder {
        TextView serverName;
        TextView serverType;
        ImageView stateIcon;
        SpinKitView updateProgress;
    }

    public serverListAdapter(List<ContentSourcesActivity.serverData> mMenus, Context context, int selectIndex) {
        this.mMenus = mMenus;
        this.context = context;
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return mMenus.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a view is inflated and its children cached in a ViewHolder tag only
        // when none is offered for reuse, and every state below is set for both cases so a reused
        // row drops its old look.
        if (view == null) {
            view = View.inflate(context, R.layout.server_list, null);

            holder = new ViewHolder();
            holder.serverName = view.findViewById(R.id.serverName);
            holder.serverType = view.findViewById(R.id.serverType);
            holder.stateIcon = view.findViewById(R.id.server_state_icon);
            holder.updateProgress = (SpinKitView) view.findViewById(R.id.updateProgress);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        if (position == focusIndex) {
            holder.serverName.setTextColor(Xtv.textColorThird);
            holder.serverType.setTextColor(Xtv.textColorThird);
            view.setBackgroundResource(R.drawable.bg_sharp_server_list_item);
        } else {
            holder.serverName.setTextColor(Xtv.textColorForth);
            holder.serverType.setTextColor(Xtv.textColorForth);
            view.setBackgroundResource(R.drawable.bg_sharp_server_list_item_nf);
        }
        String name = mMenus.get(position).serverName;
        holder.serverName.setText(name);


        // The check icon colour follows focus and theme: the focused selected row gets the black
        // check when positionTheme is 0 or 1, and every other case gets the plain one.
        if (position == this.selectIndex) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            if (position == focusIndex && (Xtv.positionTheme == 0 || Xtv.positionTheme == 1)) {
                holder.stateIcon.setImageResource(R.drawable.check_circle_outline_black);
            } else {
                holder.stateIcon.setImageResource(R.drawable.check_circle_outline);
            }

        } else {
            holder.stateIcon.setVisibility(View.GONE);
        }

        if (position == this.updatingIndex) {

            holder.updateProgress.setVisibility(View.VISIBLE);
        } else {

            holder.updateProgress.setVisibility(View.GONE);
        }
        // The spinner colour is set whether or not it is visible, using the same focus and theme
        // rule as the check icon.
        if (position == focusIndex && (Xtv.positionTheme == 0 || Xtv.positionTheme == 1)) {
            holder.updateProgress.setColor(Color.BLACK);
        } else {
            holder.updateProgress.setColor(Color.WHITE);
        }
        return view;
    }
    /**
     * Returns hideNumber, which nothing in this class changes from 2.
     */
    public int getN() {
        return hideNumber;
    }
    public void setIsUpdating(int index){
        this.updatingIndex=index;
        notifyDataSetChanged();
    }
    public void setIndex(int index) {
        this.selectIndex = index;
        notifyDataSetChanged();
    }

    public void setFocusIndex(int index) {
        this.focusIndex = index;
        notifyDataSetChanged();
    }


    /**
     * Returns the "server_type" value of a JSON object string; an empty string, null, invalid JSON
     * or a missing key all end in the caught exception or the skipped branch, leaving the
     * localized unknown-type label.
     */
    public String readSavedServerType(String playlistMeta) {

        String sourceType = context.getString(R.string.serverType_unknown);
        try {
            if (!playlistMeta.isEmpty()) {
                JSONObject meta = new JSONObject(playlistMeta);
                sourceType = meta.getString("server_type");
            }

        } catch (Exception ignored) {
        }

        return sourceType;
    }
}
