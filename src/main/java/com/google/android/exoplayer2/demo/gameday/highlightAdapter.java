/*
 * Binds a list of highlight entries to rows built from highlight_item_view, each showing a title,
 * a formatted match date and a thumbnail. The overrides are the hooks of
 * recyclerViewHighlight.CustomAdapter and read rows from the inherited mData. The date comes from
 * the linked matchHighLight's startDate, which dateTimeFormat turns into a readable day. A
 * thumbnail URL is loaded through ImageUtils, and any other value shows the bundled nf_media
 * placeholder. Focus selects both texts and the image frame and enlarges the frame slightly, and
 * losing focus restores it.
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

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class highlightAdapter extends recyclerViewHighlight.CustomAdapter<Integer> {

         /**
          * The single placeholder, used when a highlight has no http thumbnail URL.
          */
         int[] img = {R.drawable.nf_media};


        public highlightAdapter(Context context, List<highlight> data){
            super(context,data);

        }

        @Override
        protected RecyclerView.ViewHolder onSetViewHolder(View itemView){
        return new GalleryViewHolder(itemView) ;
        }



        @Override
        protected void onSetItemData(RecyclerView.ViewHolder holder, int position){
             GalleryViewHolder h = (GalleryViewHolder)holder ;

           // Title and date share one try, so a null match or an unparsable date leaves the date
           // blank, while the title, set first, still shows.
           h.tv2.setText("");
           try{
            h.tv1.setText( mData.get(position).title);

            // startDate must be text Instant.parse accepts, such as a UTC instant ending in Z; a
            // null matchHighLight or startDate also throws into the catch.
            h.tv2.setText(dateTimeFormat(mData.get(position).matchHighLight.startDate));
           }catch (Exception e){

           }


           try{
               String imgUrl = mData.get(position).imgUrl;
               // Only values containing "http" are fetched; an empty or other value gets the
               // placeholder.
               if(!TextUtils.isEmpty(imgUrl)&&imgUrl.contains("http")){
                   ImageUtils.displayImageHighlight(h.im1,imgUrl);
               }else{
                   // Setting the placeholder here also replaces any image a reused row still
                   // showed.
                   h.im1.setImageResource(img[0]);
               }

           }catch (Exception e){

           }

    }


    @Override
    protected void onItemFocus(View v, int position) {


        v.findViewById(R.id.tv1).setSelected(true);
        v.findViewById(R.id.tv2).setSelected(true);
        v.findViewById(R.id.im_rl).setSelected(true);
        // Enlarges the frame to 1.01 by 1.008 and raises it 1 in Z; onItemGetNormal reverses this.
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1.01f).scaleY(1.008f).translationZ(1f).start();
    }

    @Override
    protected void onItemGetNormal(View v, int position) {


        v.findViewById(R.id.tv1).setSelected(false);
        v.findViewById(R.id.tv2).setSelected(false);
        v.findViewById(R.id.im_rl).setSelected(false);
        ViewCompat.animate(v.findViewById(R.id.im_rl)).scaleX(1f).scaleY(1f).translationZ(0f).start();
    }



    @Override
    protected int getCount() {
        return mData.size();
    }
        // Parses an ISO-8601 instant and formats it in the device time zone
        private String dateTimeFormat( String dateTime){
        Instant instant = Instant.parse(dateTime);
        ZonedDateTime zonedDateTime = instant.atZone(ZoneId.systemDefault());
        // The pattern gives the abbreviated weekday, the unpadded day, the abbreviated month and
        // the four-digit year, with names in the device's default locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, d MMM yyyy");

          // The value is written to standard output as well as returned.
          System.out.println(formatter.format(zonedDateTime));
          return formatter.format(zonedDateTime);
        }
        @Override
        protected int onSetItemLayout() {
        return R.layout.highlight_item_view ;
        }

        /**
         * Caches the title, date and thumbnail views for one row.
         */
        private class GalleryViewHolder extends RecyclerView.ViewHolder {

        TextView tv1;
        TextView tv2;


        ImageView im1;


        GalleryViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);

            im1 = (ImageView) itemView.findViewById(R.id.im1);

        }



        }
}
