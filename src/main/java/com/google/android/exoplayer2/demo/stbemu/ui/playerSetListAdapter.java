/*
 * Supplies a fixed five-row player settings menu, with each row's icon and label taken from
 * parallel arrays indexed by position. Under theme positions 0 and 1, the row at selectIndex uses
 * the black icon variant; other themes always use the normal icon. setIndex does not call
 * notifyDataSetChanged, so the caller must refresh the list before the change shows.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

public class playerSetListAdapter extends BaseAdapter {
    /**
     * getCount returns this, so it must not exceed the length of the three arrays below.
     */
    int size = 5;
    private Context context;
    private int selectIndex;
    /**
     * The three arrays are parallel: position 2 means the subtitle icon, its black variant and the
     * Subtitle label.
     */
    private int[] items_img={R.drawable.audio_track_icon,R.drawable.audio_mode_icon,R.drawable.subtitle_icon,
            R.drawable.aspect_ratio_icon,R.drawable.sleep_icon};
    private int[] items_img_black={R.drawable.audio_set_nf_black,R.drawable.audio_mode_icon_black,R.drawable.subtitle_icon_black,
            R.drawable.aspect_ratio_icon_black,R.drawable.sleep_icon_black};
    private  int[] items_name =  {R.string.AudioTrack,R.string.AudioMode,R.string.Subtitle,R.string.AspectRatio,R.string.Sleep};




    public playerSetListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses its holder, so the icon and label are set again below for every
        // position.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.player_setting_list_item1,null);
            holder = new ViewHolder();
            holder.tv = (TextView)convertView.findViewById(R.id.player_setting_list_item_tv);
            holder.logo = (ImageView)convertView.findViewById(R.id.logo_icon);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        // An out-of-range position or a missing child view is swallowed here, leaving the row with
        // whatever it last showed.
        try {

            if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                if (selectIndex==position) {
                    holder.logo.setImageResource(items_img_black[position]);
                } else {
                    holder.logo.setImageResource(items_img[position]);
                }
            } else {
                // Outside theme positions 0 and 1, the selected row looks the same as every other
                // row.
                holder.logo.setImageResource(items_img[position]);
            }
            holder.tv.setText(items_name[position]);
        }catch (Exception ignored){}
        return convertView;

    }

    private class ViewHolder{
        TextView tv;
        ImageView logo;
    }

    /**
     * Only stores the index; rows already drawn keep their icons until the list redraws.
     */
    public void setIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

}
