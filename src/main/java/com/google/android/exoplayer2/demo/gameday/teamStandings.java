/*
 * Holds one team's standings row as strings: identity, logo, group and type, plus wins, losses,
 * ties, points, position, points for and against, net run rate and matches played, which
 * standingsAdapter shows.
 */
package com.google.android.exoplayer2.demo.gameday;

import java.util.ArrayList;
import java.util.List;

public class teamStandings {
    public String groupName;
    public String name;
    public String number;
    public String logo;
    public String id;
    public String type;
    public String ties = "";
    public String wins = "";
    public String loses = "";
    public String points = "";
    public String position = "";
    public String pointsFor = "";
    public String netRunRate = "";
    public String matchesPlayed = "";
    public String pointsAgainst = "";
    public List<season> seasons;


    /**
     * All fifteen parameters are Strings, so the compiler cannot catch a swap; the order puts ties
     * before wins and position after points.
     */
    public teamStandings(String groupName, String name, String number, String logo, String id, String type, String ties, String wins, String loses, String points, String position, String pointsFor, String netRunRate, String matchesPlayed, String pointsAgainst) {
        this.groupName = groupName;
        this.name = name;
        this.number = number;
        this.logo = logo;
        this.id = id;
        this.type = type;
        this.ties = ties;
        this.wins = wins;
        this.loses = loses;
        this.points = points;
        this.position = position;
        this.pointsFor = pointsFor;
        this.netRunRate = netRunRate;
        this.matchesPlayed = matchesPlayed;
        this.pointsAgainst = pointsAgainst;

        // Starts empty rather than null, so readers can iterate seasons before any are added.
        seasons = new ArrayList<>();

    }
}
