package com.google.android.exoplayer2.demo.gameday;

/**
 * One season of a league: the league id it was read under and its season number, e.g. "2024".
 */
public class season {

    public String id;
    public String seasonNum;

    /** type names the kind of entry ("season"); nothing reads it. */
    public season(String id, String type, String seasonNum) {
        this.id = id;
        this.seasonNum = seasonNum;
    }
}
