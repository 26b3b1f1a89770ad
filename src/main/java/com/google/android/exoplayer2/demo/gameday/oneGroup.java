/*
 * Holds one group's display name, number, logo, id, type and favourite flag, and starts teams as
 * an empty list so item entries can be added.
 */
package com.google.android.exoplayer2.demo.gameday;

import java.util.ArrayList;
import java.util.List;

public class oneGroup {

    public String name;
    public String number;
    public String logo;
    public String id;
    public String type;
    public boolean isFavGroup;
    public List<item> teams;

    public oneGroup(String name, String number, String logo, String id, String type, boolean isFavGroup) {
        this.name = name;
        this.number = number;
        this.logo = logo;
        this.id = id;
        this.type=type;
        this.isFavGroup = isFavGroup;
        teams = new ArrayList<>();

    }

}
