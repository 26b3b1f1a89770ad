/*
 * Holds one selectable entry's display name, number, logo, id, type and favourite flag, and starts
 * its seasons list empty so code can add seasons without a null check.
 */
package com.google.android.exoplayer2.demo.gameday;

import java.util.ArrayList;
import java.util.List;

public class item {

    public String name;
    public String number;
    public String logo;
    public String id;
    public String type;
    public boolean isFav;
    public List<season> seasons;

    public item(String name, String number, String logo, String id, String type, boolean isFav) {
        this.name = name;
        this.number = number;
        this.logo = logo;
        this.id = id;
        this.type=type;
        this.isFav = isFav;
        seasons = new ArrayList<>();

    }

}
