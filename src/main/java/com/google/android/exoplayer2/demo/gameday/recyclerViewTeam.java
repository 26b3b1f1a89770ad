package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.gameday.common.FocusAdapter;

import java.util.List;

/**
 * The list of matches. Main shows them in a recyclerView; this class gives the CustomAdapter
 * that teamAdapter and teamAdapter2 extend.
 */
public class recyclerViewTeam extends RecyclerView {

    public recyclerViewTeam(Context context) {
        super(context);
    }

    /** The adapter base of this list: rows of type match. */
    public abstract static class CustomAdapter<T> extends FocusAdapter<match> {
        public CustomAdapter(Context context, List<match> data) {
            super(context, data);
        }
    }
}
