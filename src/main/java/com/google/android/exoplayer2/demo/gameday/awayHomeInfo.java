/*
 * Holds one side's display text and score as strings, set together at construction.
 */
package com.google.android.exoplayer2.demo.gameday;

public class awayHomeInfo {
    public String info = "";
    public String score = "";

    public awayHomeInfo(String info,String score ){
        this.info = info;
        this.score = score;

    }
}
