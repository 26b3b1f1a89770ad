/*
 * Holds one team's football standings row, with every value kept as a string: group, name, number,
 * logo, id and type, then three blocks of wins, draws, losses, games and goals scored and
 * received, plus points and position. Nothing is parsed or computed here; the constructor fills
 * every field except seasons, which starts as an empty list.
 */
package com.google.android.exoplayer2.demo.gameday;

import java.util.ArrayList;
import java.util.List;

public class teamStandingsFootball {
    public String groupName="";
    public String name="";
    public String number="";
    public String logo="";
    public String id="";
    public String type="";
    /**
     * Unsuffixed block; the Away and All blocks below repeat the same six statistics.
     */
    public String wins = "";
    public String draws = "";
    public String games = "";
    public String loses = "";
    public String scoredGoals = "";
    public String receivedGoals = "";
    public String winsAway = "";
    public String drawsAway = "";
    public String gamesAway = "";
    public String losesAway = "";
    public String scoredGoalsAway = "";
    public String receivedGoalsAway = "";
    public String winsAll = "";
    public String drawsAll = "";
    public String gamesAll = "";
    public String losesAll = "";
    public String scoredGoalsAll = "";
    public String receivedGoalsAll = "";
    public String points = "";
    public  String position="";

    /**
     * Not set by the constructor; callers add to this list after construction.
     */
    public List<season> seasons = new ArrayList<>();

    /**
     * Within each block the parameters run wins, draws, loses, games, which differs from the field
     * order, so positional callers must follow this parameter list.
     */
    public teamStandingsFootball(String groupName, String name, String number, String logo, String id, String type, String wins, String draws, String loses, String games, String scoredGoals, String receivedGoals, String winsAway, String drawsAway, String losesAway, String gamesAway, String scoredGoalsAway, String receivedGoalsAway, String winsAll, String drawsAll, String losesAll, String gamesAll, String scoredGoalsAll, String receivedGoalsAll,String points,String position) {
        // Each field is copied straight from its parameter with no parsing or null check, so a
        // null argument replaces the empty-string default.
        this.groupName = groupName;
        this.name = name;
        this.number = number;
        this.logo = logo;
        this.id =id;
        this.type = type;
        this.wins = wins;
        this.draws = draws;
        this.games = games;
        this.loses = loses;
        this.scoredGoals = scoredGoals;
        this.receivedGoals = receivedGoals;

        this.winsAway = winsAway;
        this.drawsAway = drawsAway;
        this.gamesAway = gamesAway;
        this.losesAway = losesAway;
        this.scoredGoalsAway = scoredGoalsAway;
        this.receivedGoalsAway = receivedGoalsAway;

        this.winsAll = winsAll;
        this.drawsAll = drawsAll;
        this.gamesAll = gamesAll;
        this.losesAll = losesAll;
        this.scoredGoalsAll = scoredGoalsAll;
        this.receivedGoalsAll = receivedGoalsAll;
        this.points = points;
        this.position=position;
    }




}
