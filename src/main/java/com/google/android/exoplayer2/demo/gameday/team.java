/*
 * Holds one team's id, logo, name and abbreviation; the match adapters show the name and load the
 * logo only when it contains http.
 */
package com.google.android.exoplayer2.demo.gameday;

public class team {
    public String id;
    public String logo;
    public String name;
    public String abbreviation;


    public team(String id, String logo, String name, String abbreviation) {
        this.id = id;
        this.logo = logo;
        this.name = name;
        this.abbreviation = abbreviation;

    }
}
