/*
 * Plain holder with a getter and setter per kept field, so one part of the selection, such as the
 * team, can change without building a new object.
 */
package com.google.android.exoplayer2.demo.gameday;

/**
 * What the user picked last on the Game Day pages: the league, the team and the sport type.
 */
public class currentSelect {

    /**
     * All six fields start as the constructor's arguments and are null wherever the caller passed
     * null.
     */
    private String leagueName;
    private String leagueLogo;
    private String teamName;
    private String teamId;
    private String teamLogo;
    /**
     * Sport type as the caller names it; this class does not check its values.
     */
    private String type;

    /** leagueId and season are taken in the caller's form; nothing reads them. */
    public currentSelect(String leagueName, String leagueLogo, String leagueId, String teamName,
                         String teamId, String teamLogo, String type, String season) {
        // Arguments are stored as given, with no validation.
        this.leagueName = leagueName;
        this.leagueLogo = leagueLogo;
        this.teamName = teamName;
        this.teamId = teamId;
        this.teamLogo = teamLogo;
        this.type = type;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
