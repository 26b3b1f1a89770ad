package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.gameday.common.FocusAdapter;

import java.util.List;

/**
 * The list of football standings rows. Main shows them in a recyclerView; this class gives the
 * CustomAdapter that standingsAdapterFootball extends.
 */
public class recyclerViewStandingsFootball extends RecyclerView {

    public recyclerViewStandingsFootball(Context context) {
        super(context);
    }

    /** The adapter base of this list: rows of type teamStandingsFootball. */
    public abstract static class CustomAdapter<T> extends FocusAdapter<teamStandingsFootball> {
        public CustomAdapter(Context context, List<teamStandingsFootball> data) {
            super(context, data);
        }
    }
}
