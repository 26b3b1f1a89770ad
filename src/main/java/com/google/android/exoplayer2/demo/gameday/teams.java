/*
 * Pairs two awayHomeInfo values, stored as away and home exactly as passed.
 */
package com.google.android.exoplayer2.demo.gameday;

public class teams {
    public awayHomeInfo away;
    public awayHomeInfo home;

    public teams(awayHomeInfo away, awayHomeInfo home) {
        this.away = away;
        this.home = home;

    }
}
