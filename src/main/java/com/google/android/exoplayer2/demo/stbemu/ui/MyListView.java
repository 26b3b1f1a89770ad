/*
 * A ListView that, on every setSelection call, also invokes its own item-selected listener with
 * the new position and an id of 0. When the list regains focus it reselects the row that was
 * selected before, which again fires the listener through the same path.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ListView;

public class MyListView extends ListView {
    /**
     * Set only after the listener call returns normally; otherwise it is read just for logging.
     */
    private int lastPosition = 0;
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        try {
            Log.e("onItemSelected", "  position   " + position  + "  lastPosition   " + lastPosition);
            // With no listener set, getOnItemSelectedListener returns null and the resulting
            // exception is caught and logged below, leaving lastPosition unchanged.
            this.getOnItemSelectedListener().onItemSelected(this, this.getSelectedView(), position, 0L);
            lastPosition = position;
        }
        catch(Exception e) {
            Log.e("test", "  setSelection  " + e.toString());
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,
                                  Rect previouslyFocusedRect) {
        // Read before the superclass handles the focus change, so the row selected before focus
        // moved is the one reselected.
        final int oldPos = getSelectedItemPosition();
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus){
           setSelection(oldPos);
        }
    }
}
