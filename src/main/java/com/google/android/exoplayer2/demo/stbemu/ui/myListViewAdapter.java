/*
 * Backs a list of text menu rows and tracks two positions. focusIndex gets the highlighted text
 * colour and background, and selectIndex shows a check icon. Both setters store the value and call
 * notifyDataSetChanged, so every visible row is rebound through getView.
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

public class myListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Row labels; getCount returns its length, so it must not be null.
     */
    String[] mMenus;
    private int selectIndex;
    /**
     * Starts at 0, so the first row is drawn focused until setFocusIndex is called.
     */
    private int focusIndex;


    public myListViewAdapter(String[] mMenus, Context context, int selectIndex) {
        this.mMenus = mMenus;
        this.context = context;
        this.selectIndex = selectIndex;

    }

    /**
     * Only read by getN; nothing in the adapter changes it.
     */
    private int number= 2;
    @Override
    public int getCount() {
        return mMenus.length;
    }

    /**
     * Items are always null and ids always 0, so callers can only tell rows apart by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Rows are recycled through the holder kept in the view tag, so each branch below sets
        // colour, background and icon again; otherwise a reused row would keep the previous row's
        // look.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.color_theme_item, null);
            holder = new ViewHolder();
            holder.themeName = (TextView) convertView.findViewById(R.id.color_theme_item_tv);
            holder.stateIcon = (ImageView) convertView.findViewById(R.id.state_icon);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        if (position == focusIndex){
            holder.themeName.setTextColor(Xtv.textColorThird);
        }else {
            holder.themeName.setTextColor(Xtv.textColorForth);
        }
        // 刷新数据适配器时
        if (position == focusIndex) {
            // 条目获得焦点
            convertView.setBackgroundResource(R.drawable.bg_shape);

        } else {
            // 条目未获得焦点
            convertView.setBackgroundResource(R.drawable.translate);
        }
        holder.themeName.setText(mMenus[position]);
        if (position == selectIndex) {
            holder.stateIcon.setVisibility(View.VISIBLE);
            // Rows 0 and 1 use the black check icon while they are both selected and focused;
            // every other selected row uses the default icon.
            if(position==focusIndex && (position==0 || position==1)){
                holder.stateIcon.setImageResource(R.drawable.check_circle_outline_black);
            }else{
                holder.stateIcon.setImageResource(R.drawable.check_circle_outline);
            }
        } else {
            holder.stateIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    public int getN(){return number;}
    /**
     * Moves the check icon and redraws all visible rows.
     */
    public void setIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
    /**
     * This sets the focused row. Both setters trigger a full redraw.
     */
    public void setFocusIndex(int focusIndex) {
        this.focusIndex = focusIndex;
        notifyDataSetChanged();
    }

    /**
     * Caches the two child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView themeName;
        ImageView stateIcon;  }

}
