/*
 * Binds a list of subtitle groups to the rows of a list widget, one row per group. getCount
 * reports the list size, and getView inflates or reuses a row, then fills its four text fields
 * from the group at that position, caching the field lookups in a holder stored as the row's tag.
 */
package com.google.android.exoplayer2.demo.subtitle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;

import java.util.List;

public class subtitleListAdapter extends BaseAdapter {

    private Context context;
    List<subtitles.subtitlesGroup> allData;
    /**
     * Holds the last count read by getCount; it starts at 0 and keeps its old value when reading
     * the size throws, for example on a null list.
     */
    int size = 0;

    public subtitleListAdapter(List<subtitles.subtitlesGroup> allData, Context context) {

        super();
        this.context = context;
        this.allData = allData;

    }

    @Override
    public int getCount() {

        try {
            size = allData.size();
        }
        catch (Exception e) {
        }
        return size;
    }

    @Override

    public Object getItem(int position) {

        return null;

    }

    @Override

    public long getItemId(int position) {

        return 0;

    }

    /* private view holder class */

    private class ViewHolder {

        TextView subtitlesId;

        TextView subtitlesLanguage;

        TextView subtitlesName;
        TextView subtitlesName2;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A recycled row already carries its holder in its tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.subtitle_list_item, null);
            holder = new ViewHolder();
            holder.subtitlesName = (TextView) convertView.findViewById(R.id.subtitlesName);

            holder.subtitlesId = (TextView) convertView.findViewById(R.id.subtitlesId);
            holder.subtitlesLanguage = (TextView) convertView.findViewById(R.id.subtitlesLanguage);
            holder.subtitlesName2 = (TextView) convertView.findViewById(R.id.subtitlesName2);
            convertView.setTag(holder);

        }
        else
            holder = (ViewHolder) convertView.getTag();

        // Rows are numbered from 1, so position 0 shows "1".
        holder.subtitlesId.setText(Integer.toString(position + 1));
        holder.subtitlesLanguage.setText(allData.get(position).languageName);
        holder.subtitlesName.setText(allData.get(position).release);
        // Needs each group to hold at least one item, and only the first item's file name is
        // shown.
        holder.subtitlesName2.setText(allData.get(position).items.get(0).fileName);
        return convertView;

    }

}
