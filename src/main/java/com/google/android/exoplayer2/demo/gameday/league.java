/*
 * A plain holder for a league's id, logo, name and season strings.
 */
package com.google.android.exoplayer2.demo.gameday;

public class league {

    public String id;
    public String logo;
    public String name;
    public String season;

    public league(String id, String logo, String name, String season) {
        this.id=id;
        this.logo=logo;
        this.name=name;
        this.season=season;
    }
}
