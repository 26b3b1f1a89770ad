package com.google.android.exoplayer2.demo.gameday.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

/**
 * The date picker of the schedule page: the framework calendar, reporting the chosen day.
 */
public class TvCalenderView extends CalendarView {

    /** Gets the chosen day; month counts from 0 (January is 0). */
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public TvCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        setOnDateChangeListener((view, year, month, dayOfMonth) -> listener.onDateSelected(year, month, dayOfMonth));
    }
}
