/*
 * Holds a highlight's id and date strings, plus its country, both teams and league.
 */
package com.google.android.exoplayer2.demo.gameday;

public class matchHighLight {

    public  String id;
    public String startDate;
    public String endDate;
    /**
     * Unlike id and the dates, these four fields are package-private, and the constructor always
     * overwrites their null initializers.
     */
    country country = null;
    team awayTeam = null;
    team homeTeam = null;
    league league = null;

    public matchHighLight(String id, String startDate, String endDate, country country, team awayTeam, team homeTeam, league league) {
        this.id=id;
        this.startDate=startDate;
        this.endDate=endDate;
        this.country=country;
        this.awayTeam=awayTeam;
        this.homeTeam=homeTeam;
        this.league=league;
    }
}
