package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.gameday.common.FocusAdapter;

import java.util.List;

/**
 * The list main builds in code for each row and page list. Its CustomAdapter is the base of the
 * adapters of item rows: sports, leagues, teams and favourites.
 */
public class recyclerView extends RecyclerView {

    public recyclerView(Context context) {
        super(context);
    }

    /** The adapter base of this list: rows of type item. */
    public abstract static class CustomAdapter<T> extends FocusAdapter<item> {
        public CustomAdapter(Context context, List<item> data) {
            super(context, data);
        }
    }
}
