/*
 * Loads image URLs into views with Picasso, doing nothing when the URL is null or empty or the
 * view is null.
 */
package com.google.android.exoplayer2.demo.gameday.common;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {

    public static void displayImageTeams(ImageView image, String url) {
        if (url != null && !url.isEmpty() && image != null) {
            Picasso.with(image.getContext())
                    .load(url)
                    .resize(110, 110)
                    .centerInside()
                    .into(image);
        }
    }
    public static void displayImageHighlight(ImageView image, String url) {
        if (url != null && !url.isEmpty() && image != null) {
            // Highlights are fit inside a 480x269 box and team logos inside 110x110; centerInside
            // keeps the aspect ratio, so one side may come out smaller than the box.
            Picasso.with(image.getContext())
                    .load(url)
                    .resize(480, 269)
                    .centerInside()
                    .into(image);
        }
    }
}
