package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.gameday.common.FocusAdapter;

import java.util.List;

/**
 * The list of countries, each a group of leagues. Main shows them in a recyclerView; this class
 * gives the CustomAdapter that countryAdapter extends.
 */
public class countryRecyclerView extends RecyclerView {

    public countryRecyclerView(Context context) {
        super(context);
    }

    /** The adapter base of this list: rows of type oneGroup. */
    public abstract static class CustomAdapter<T> extends FocusAdapter<oneGroup> {
        public CustomAdapter(Context context, List<oneGroup> data) {
            super(context, data);
        }
    }
}
