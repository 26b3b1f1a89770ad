/*
 * Holds a plan's tier, basic and message strings.
 */
package com.google.android.exoplayer2.demo.gameday;

public class plan {

    public String tier;
    public String basic;
    public String message;

    public plan(String tier, String basic, String message) {
        this.tier=tier;
        this.basic=basic;
        this.message=message;
    }
}
