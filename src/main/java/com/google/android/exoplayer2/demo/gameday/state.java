/*
 * Bundles a match's teams with report and description strings; teamAdapter reads the description
 * and each side's score.
 */
package com.google.android.exoplayer2.demo.gameday;

public class state {
    public teams teams;
    public String report;
    public String description;

    public state(teams teams, String report, String description) {
        this.teams = teams;
        this.report = report;
        this.description = description;

    }
}
