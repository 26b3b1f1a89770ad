/*
 * Binds a list of oneGroup entries to rows built from sport_item_view, showing each entry's name
 * and logo. The overrides below are the hooks of countryRecyclerView.CustomAdapter and read rows
 * from the inherited mData. A logo is chosen by the form of its text: an http URL is loaded
 * through ImageUtils, a "R.drawable.name" string is resolved by resource name, and anything else
 * is read as a numeric resource id. Focus raises and slightly enlarges the image frame, and losing
 * focus restores it.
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

public class countryAdapter extends countryRecyclerView.CustomAdapter<Integer> {

    /**
     * Kept for the by-name drawable lookups in onSetItemData.
     */
    Context context;

    public countryAdapter(Context context,List<oneGroup> data){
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
            // An out-of-range position throws here and is swallowed, so the text is left as it
            // was.
            h.tv.setText(mData.get(position).name);
        }catch (Exception e){

        }


        // Cleared first so a reused row does not keep the previous item's logo when this item's
        // logo cannot be resolved.
        h.iv.setImageDrawable(null);
        try{
            String img_url = mData.get(position).logo;
            // The http test comes first, so a URL is loaded remotely even if it also contains
            // "R.drawable.".
            if(!TextUtils.isEmpty(img_url)&&img_url.contains("http")){
                ImageUtils.displayImageTeams(h.iv,img_url);
            }else   if(!TextUtils.isEmpty(img_url)&&img_url.contains("R.drawable.")){
                // Keeps the text after the last dot: "R.drawable.flag_fr" gives "flag_fr".
                String icon = img_url.substring(img_url.lastIndexOf('.')+1);
                int resId = context.getResources().getIdentifier(icon, "drawable",context.getPackageName());
                // getIdentifier returns 0 when no drawable has that name, so the image is left
                // blank.
                if(resId!=0){
                    h.iv.setImageResource(resId);}
            }else{

                // A null, empty or non-numeric logo makes parseInt throw, and the catch below then
                // leaves the image blank.
                h.iv.setImageResource(Integer.parseInt(img_url));

            }


        }catch (Exception e){

        }

    }



    @Override
    protected void onItemFocus(View v, int position) {
        // Marks the name and image frame selected, then animates the frame to 1.01 by 1.008 scale
        // and lifts it by 1 in Z.
        v.findViewById(R.id.name).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1.01f).scaleY(1.008f).translationZ(1f).start();
    }

    @Override
    protected void onItemGetNormal(View v, int position) {
        v.findViewById(R.id.name).setSelected(false);
        v.findViewById(R.id.im_rl).setSelected(false);
        // Returns the frame to scale 1 and Z 0, undoing onItemFocus.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).translationZ(0f).start();
    }



    @Override
    protected int getCount() {
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.sport_item_view ;
    }

    /**
     * Caches the name text and logo image views, looked up once per inflated row.
     */
    private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        ImageView iv;

        GalleryViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.name);
            iv = itemView.findViewById(R.id.im);
        }


    }
}
