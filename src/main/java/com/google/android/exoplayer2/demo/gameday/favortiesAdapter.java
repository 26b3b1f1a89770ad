/*
 * Binds a list of item entries to rows built from fav_item_view, each showing a favourite star, a
 * name and a logo. It works like favGroupAdapter: its hooks of recyclerView.CustomAdapter read
 * rows from the inherited mData, and the star image is picked from fav_img by isFav. Focus marks
 * the name and image frame selected while stretching the frame to 1.008 in Y only. Each bind step
 * sits in its own try, so a failure in one leaves the others applied.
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

public class favortiesAdapter extends recyclerView.CustomAdapter<Integer> {

    /**
     * Unselected star at index 0, selected star at index 1.
     */
    private int [] fav_img = {R.drawable.icon_star_no_select_white,R.drawable.icon_star_select_white};
   /**
    * Needed by onSetItemData to turn drawable names into resource ids.
    */
   Context context;
    public favortiesAdapter(Context context,List<item> data){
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
            // If the row is missing this throws, and the star is left as it was from its last
            // binding.
            if(mData.get(position).isFav){
                h.fav_icon.setImageResource(fav_img[1]);
            }else{

                h.fav_icon.setImageResource(fav_img[0]);
            }

           }catch (Exception e){

           }

           try{
            // A separate try keeps a failure here from stopping the logo step below.
            h.name.setText(mData.get(position).name);
           }catch (Exception e){

           }



            // logo may be an http URL, a "R.drawable.name" string looked up by name, or a numeric
            // resource id in text; any parse or lookup failure leaves the image blank.
            h.logo.setImageDrawable(null);
            try{
                String img_url = mData.get(position).logo;
                if(!TextUtils.isEmpty(img_url)&&img_url.contains("http")){
                    ImageUtils.displayImageTeams(h.logo,img_url);
                }else   if(!TextUtils.isEmpty(img_url)&&img_url.contains("R.drawable.")){
                    // Everything after the last '.' is used as the drawable name, so
                    // "R.drawable.logo_x" gives "logo_x".
                    String icon = img_url.substring(img_url.lastIndexOf('.')+1);
                    int resId = context.getResources().getIdentifier(icon, "drawable",context.getPackageName());
                    // A 0 id means no match, so the already-cleared logo stays empty.
                    if(resId!=0){
                        h.logo.setImageResource(resId);}
                }else{

                    // Text that is not an int, including null, makes parseInt throw, and the catch
                    // below ignores it.
                    h.logo.setImageResource(Integer.parseInt(img_url));

                }


            }catch (Exception e){

            }

    }



    @Override
    protected void onItemFocus(View v, int position) {

        v.findViewById(R.id.name).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        // Scales the frame only vertically to 1.008 and lifts it 1 in Z.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1.008f).translationZ(1f).start();
    }

    @Override
    protected void onItemGetNormal(View v, int position) {
        v.findViewById(R.id.name).setSelected(false);
        v.findViewById(R.id.im_rl).setSelected(false);
        // Restores scale 1 and Z 0.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).translationZ(0f).start();
    }

    @Override
    protected int getCount() {
        return mData.size();
    }

    @Override
    protected int onSetItemLayout() {
        return R.layout.fav_item_view ;
    }

    /**
     * Holds the three views, looked up once when the row is created.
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
