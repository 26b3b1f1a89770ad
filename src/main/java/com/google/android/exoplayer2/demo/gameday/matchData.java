/*
 * Bundles a list of matches with the plan and pagination objects that accompany it.
 */
package com.google.android.exoplayer2.demo.gameday;

import java.util.List;

public class matchData {

    public List<match> match;
    public plan plan;
    public pagination pagination;

    public matchData(List<match> match, plan plan, pagination pagination) {
        this.match = match;
        this.plan=plan;
        this.pagination=pagination;
    }
}
