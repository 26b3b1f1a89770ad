/*
 * Describes one game: its id, date and time strings, day type, format, country, state, the away
 * and home teams, and its league, all assigned by the constructor.
 */
package com.google.android.exoplayer2.demo.gameday;

public class match {

    public String id;
    public String startDate;
    public String endDate;
    public String dayType;
    public country country;
    public String format;
    public String startTime;
    public state state;
    public team awayTeam;
    public team homeTeam;
    public league league;
    /**
     * The constructor never sets this field, so it stays null until other code assigns it.
     */
    public String isPinned;

    /**
     * Parameter order differs from field order: country comes before dayType here, so positional
     * calls must follow this list.
     */
    public match(String id, String startDate, String endDate, country country, String dayType, String format, String startTime, state state, team awayTeam, team homeTeam, league league) {
        this.id=id;
        this.startDate=startDate;
        this.endDate=endDate;
        this.country=country;
        this.dayType=dayType;
        this.format=format;
        this.startTime=startTime;
        this.state=state;

        this.awayTeam=awayTeam;
        this.homeTeam=homeTeam;
        this.league=league;
    }


}
