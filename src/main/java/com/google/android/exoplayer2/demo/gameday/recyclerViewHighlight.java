package com.google.android.exoplayer2.demo.gameday;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.demo.gameday.common.FocusAdapter;

import java.util.List;

/**
 * The list of highlights. Main shows them in a recyclerView; this class gives the CustomAdapter
 * that highlightAdapter extends.
 */
public class recyclerViewHighlight extends RecyclerView {

    public recyclerViewHighlight(Context context) {
        super(context);
    }

    /** The adapter base of this list: rows of type highlight. */
    public abstract static class CustomAdapter<T> extends FocusAdapter<highlight> {
        public CustomAdapter(Context context, List<highlight> data) {
            super(context, data);
        }
    }
}
