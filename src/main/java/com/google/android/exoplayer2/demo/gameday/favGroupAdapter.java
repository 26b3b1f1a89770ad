/*
 * Binds a list of item entries to rows built from fav_group_item_view, showing a favourite star, a
 * name and a logo. The overrides below are the hooks of recyclerView.CustomAdapter and read rows
 * from the inherited mData. The star comes from fav_img, indexed by isFav, and the logo is
 * resolved from an http URL, a "R.drawable.name" string or a numeric resource id. Each bind step
 * sits in its own try, so a failure in one still lets the others apply. Focus marks the name and
 * image frame selected and stretches the frame only vertically, and losing focus restores it.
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

public class favGroupAdapter extends recyclerView.CustomAdapter<Integer> {

    /**
     * Index 0 is the unselected star and index 1 the selected star, matching isFav false and true.
     */
    private int [] fav_img = {R.drawable.icon_star_no_select_white,R.drawable.icon_star_select_white};
    Context context;

    int selectPosition ;

    public favGroupAdapter(Context context, List<item> data){
        super(context,data);
        this.context = context;

    }

    @Override
    protected RecyclerView.ViewHolder onSetViewHolder(View itemView){

        return new GalleryViewHolder(itemView) ;
    }



    @Override
    protected void onSetItemData(RecyclerView.ViewHolder holder, int position){
        GalleryViewHolder h = (GalleryViewHolder)holder ;

        try{
            // A missing row throws here, and the star keeps whatever it showed before.
            if(mData.get(position).isFav){
                h.fav_icon.setImageResource(fav_img[1]);
            }else{

                h.fav_icon.setImageResource(fav_img[0]);
            }

        }catch (Exception e){

        }

        try{
            h.name.setText(mData.get(position).name);
        }catch (Exception e){

        }



       // Cleared before resolving so a reused row drops the previous item's logo if this one
       // cannot be shown.
       h.logo.setImageDrawable(null);
       try{
           String img_url = mData.get(position).logo;
           // A URL is checked first; text with "R.drawable." but no "http" goes to the name
           // lookup, and anything else is parsed as a resource id.
           if(!TextUtils.isEmpty(img_url)&&img_url.contains("http")){
               ImageUtils.displayImageTeams(h.logo,img_url);
           }else   if(!TextUtils.isEmpty(img_url)&&img_url.contains("R.drawable.")){
               // Takes the name after the last dot, so "R.drawable.team_a" becomes "team_a".
               String icon = img_url.substring(img_url.lastIndexOf('.')+1);
               int resId = context.getResources().getIdentifier(icon, "drawable",context.getPackageName());
               // A 0 result means no drawable has that name, so the logo stays blank.
               if(resId!=0){
                   h.logo.setImageResource(resId);}
           }else{

               // Non-numeric, empty or null text makes parseInt throw; the exception is swallowed
               // and the logo stays blank.
               h.logo.setImageResource(Integer.parseInt(img_url));

           }


       }catch (Exception e){

       }

    }



    public void setSelect(int selectPosition){
        this.selectPosition = selectPosition;
    }
    @Override
    protected void onItemFocus(View v, int position) {


        v.findViewById(R.id.name).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        // Unlike countryAdapter, X scale stays at 1 and only Y grows to 1.008, with a Z lift of 1.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1.008f).translationZ(1f).start();
    }


    @Override
    protected void onItemGetNormal(View v, int position) {


        v.findViewById(R.id.name).setSelected(false);
        v.findViewById(R.id.im_rl).setSelected(false);


        // Back to scale 1 and Z 0, undoing onItemFocus.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).translationZ(0f).start();
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.fav_group_item_view ;
    }

    /**
     * Caches the name, star and logo views once per inflated row.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView  fav_icon;
        ImageView logo;

        GalleryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            fav_icon = itemView.findViewById(R.id.fav_icon);
            logo = itemView.findViewById(R.id.logo);
        }


    }
}
