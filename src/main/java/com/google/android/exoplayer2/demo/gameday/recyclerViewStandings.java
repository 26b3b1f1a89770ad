package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.gameday.common.FocusAdapter;

import java.util.List;

/**
 * The list of cricket standings rows. Main shows them in a recyclerView; this class gives the
 * CustomAdapter that standingsAdapter extends.
 */
public class recyclerViewStandings extends RecyclerView {

    public recyclerViewStandings(Context context) {
        super(context);
    }

    /** The adapter base of this list: rows of type teamStandings. */
    public abstract static class CustomAdapter<T> extends FocusAdapter<teamStandings> {
        public CustomAdapter(Context context, List<teamStandings> data) {
            super(context, data);
        }
    }
}
