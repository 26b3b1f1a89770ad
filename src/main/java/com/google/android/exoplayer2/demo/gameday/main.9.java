package com.google.android.exoplayer2.demo.gameday;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Activity holding the parsed team, standings and match lists. The read methods append to these
 * lists and never clear them, so calling one twice adds every team again.
 */
public class main extends AppCompatActivity {

    /**
     * Not initialized here. It must be assigned before sortByNameMatchZA runs, or that sort throws
     * a NullPointerException.
     */
    public List<match> lastFiveMatchData;

    //4.0.Teams
    List<item> teamsData = new ArrayList<item>();//Create array object item to save team info

    /**
     * Filled only by readTeamsFromStandingsFootball. Each standings entry adds one row here and
     * one item to teamsData.
     */
    List<teamStandingsFootball> standingsDataFootball = new ArrayList<teamStandingsFootball>();

    /**
     * Parses a document shaped as
     * {"groups":[{"name":..,"standings":[{"team":{..},"home":{..},"away":{..},"total":{..},"points":..,"position":..}]}]}
     * and appends one teamStandingsFootball and one item per standings entry.
     */
    public void readTeamsFromStandingsFootball(String str) {
        // Rows appended before a failure stay in the lists, and the caller gets no signal that
        // parsing stopped early.
        try {

            // These are declared outside all loops, so a group without "name" takes the previous
            // group's name. The name must also come before "standings" in the group object to be
            // applied to that group's teams.
            String groupName = "";
            String name = "", id = "", logo = "", type = "", homeWims = "", homeDraws = "", homeLoses = "", homeGames = "", homeScoredGoals = "", homeREceivedGoals = "";
            String awayWims = "", awayDraws = "", awayLoses = "", awayGames = "", awayScoredGoals = "", awayREceivedGoals = "";
            String totalWims = "", totalDraws = "", totalLoses = "", totalGames = "", totalScoredGoals = "", totalREceivedGoals = "", totalPoints="", position="";
            // Every row from this method is tagged "Football", both in standingsDataFootball and
            // in teamsData.
            type = "Football";

            JSONReader reader = new JSONReader(new StringReader(str));
            reader.startObject();
            while (reader.hasNext()) {
                // Top-level keys other than "groups" are consumed whole by readObject so the
                // reader stays aligned on the next key.
                String key = reader.readString();
                if (key.equals("groups")) {
                    reader.startArray();
                    while (reader.hasNext()) {
                        reader.startObject();
                        while (reader.hasNext()) {
                            // An exception while reading one key of a group is swallowed, and the
                            // loop moves on to the group's next key.
                            try {
                                key = reader.readString();
                                if (key.equals("name")) {
                                    groupName = reader.readString();
                                } else if (key.equals("standings")) {
                                    reader.startArray();
                                    while (reader.hasNext()) {
                                        reader.startObject();
                                        // Values are not cleared between teams; a missing field keeps the previous team's value
                                        while (reader.hasNext()) {
                                            try {
                                                key = reader.readString();
                                                if (key.equals("away")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("wins")) {
                                                            awayWims = reader.readString();
                                                        } else if (key.equals("draws")) {
                                                            awayDraws = reader.readString();
                                                        } else if (key.equals("games")) {
                                                            awayGames = reader.readString();
                                                        } else if (key.equals("loses")) {
                                                            awayLoses = reader.readString();
                                                        } else if (key.equals("scoredGoals")) {
                                                            awayScoredGoals = reader.readString();
                                                        } else if (key.equals("receivedGoals")) {
                                                            awayREceivedGoals = reader.readString();
                                                        } else {
                                                            // Unknown fields inside a stats object are read and
                                                            // discarded so the reader lands on the next key.
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                } else if (key.equals("home")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("wins")) {
                                                            homeWims = reader.readString();
                                                        } else if (key.equals("draws")) {
                                                            homeDraws = reader.readString();
                                                        } else if (key.equals("games")) {
                                                            homeGames = reader.readString();
                                                        } else if (key.equals("loses")) {
                                                            homeLoses = reader.readString();
                                                        } else if (key.equals("scoredGoals")) {
                                                            homeScoredGoals = reader.readString();
                                                        } else if (key.equals("receivedGoals")) {
                                                            homeREceivedGoals = reader.readString();
                                                        } else {
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                } else if (key.equals("team")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("id")) {
                                                            id = reader.readString();
                                                        } else if (key.equals("logo")) {
                                                            logo = reader.readString();
                                                        } else if (key.equals("name")) {
                                                            name = reader.readString();
                                                        } else {
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                } else if (key.equals("total")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("wins")) {
                                                            totalWims = reader.readString();
                                                        } else if (key.equals("draws")) {
                                                            totalDraws = reader.readString();
                                                        } else if (key.equals("games")) {
                                                            totalGames = reader.readString();
                                                        } else if (key.equals("loses")) {
                                                            totalLoses = reader.readString();
                                                        } else if (key.equals("scoredGoals")) {
                                                            totalScoredGoals = reader.readString();
                                                        } else if (key.equals("receivedGoals")) {
                                                            totalREceivedGoals = reader.readString();
                                                        } else {
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                } else if (key.equals("points")) {
                                                    totalPoints = reader.readString();
                                                } else if (key.equals("position")) {
                                                    position = reader.readString();
                                                } else {
                                                    reader.readObject();
                                                }
                                            } catch (Exception ex) {
                                                // skip the broken entry and go on with the next key
                                                continue;
                                            }
                                        }
                                        reader.endObject();

                                        // This is added after the entry's closing brace, so a team
                                        // is recorded even if some of its keys failed to parse.
                                        // Any field the entry lacked carries over from an earlier
                                        // team.
                                        standingsDataFootball.add(new teamStandingsFootball(groupName, name, "0", logo, id, type, homeWims, homeDraws, homeLoses, homeGames, homeScoredGoals, homeREceivedGoals, awayWims, awayDraws, awayLoses, awayGames, awayScoredGoals, awayREceivedGoals, totalWims, totalDraws, totalLoses, totalGames, totalScoredGoals, totalREceivedGoals, totalPoints, position));
                                        // The same team can arrive from several groups or from
                                        // both parsers. removeSameTeamId drops the repeats.
                                        teamsData.add(new item(name, "0", logo, id, type, false));
                                    }
                                    reader.endArray();

                                } else {
                                    reader.readObject();
                                }
                            } catch (Exception ex) {
                                // skip the broken entry and go on with the next key
                                continue;
                            }
                        }
                        reader.endObject();
                    }
                    reader.endArray();
                } else {
                    reader.readObject();
                }
            }
            reader.endObject();

        } catch (Exception ex) {
            // parsing stops on the first error outside a group entry
        }
    }

    //4.1.Teams Standings
    List<teamStandings> standingsData = new ArrayList<teamStandings>();

    /**
     * Parses a document shaped as
     * {"groups":[{"groupName":..,"standings":[{"team":{..},"wins":..,"loses":..,"ties":..,...}]}]}
     * and appends one teamStandings and one item tagged "Cricket" per entry.
     */
    public void readTeamsFromStandings(String str) {

        try {
            // As in the football parser, these live for the whole call. The group name carries
            // over between groups and must come before "standings", and team fields carry over
            // between entries.
            String key = "", groupName = "", name = "", id = "", logo = "", won = "", lost = "", tied = "", netRunRate = "", position = "", forPoint = "", against = "", points = "", matchesPlayed = "";
            JSONReader reader = new JSONReader(new StringReader(str));
            reader.startObject();

            while (reader.hasNext()) {
                key = reader.readString();
                if (key.equals("groups")) {
                    reader.startArray();
                    while (reader.hasNext()) {
                        reader.startObject();
                        while (reader.hasNext()) {
                            try {
                                key = reader.readString();
                                // This feed uses "groupName" as the group key, while the football
                                // feed uses "name".
                                if (key.equals("groupName")) {
                                    groupName = reader.readString();
                                } else if (key.equals("standings")) {
                                    reader.startArray();
                                    while (reader.hasNext()) {
                                        reader.startObject();
                                        // Values are not cleared between teams; a missing field keeps the previous team's value
                                        while (reader.hasNext()) {
                                            try {
                                                key = reader.readString();
                                                if (key.equals("team")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("id")) {
                                                            id = reader.readString();
                                                        } else if (key.equals("logo")) {
                                                            logo = reader.readString();
                                                        } else if (key.equals("name")) {
                                                            name = reader.readString();
                                                        } else {
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                } else if (key.equals("ties")) {
                                                    tied = reader.readString();
                                                } else if (key.equals("wins")) {
                                                    won = reader.readString();
                                                } else if (key.equals("loses")) {
                                                    lost = reader.readString();
                                                } else if (key.equals("points")) {
                                                    points = reader.readString();
                                                } else if (key.equals("position")) {
                                                    position = reader.readString();
                                                } else if (key.equals("pointsFor")) {
                                                    forPoint = reader.readString();
                                                } else if (key.equals("netRunRate")) {
                                                    netRunRate = reader.readString();
                                                } else if (key.equals("matchesPlayed")) {
                                                    matchesPlayed = reader.readString();
                                                } else if (key.equals("pointsAgainst")) {
                                                    against = reader.readString();
                                                } else {
                                                    reader.readObject();
                                                }
                                            } catch (Exception ex) {
                                                // skip the broken entry and go on with the next key
                                                continue;
                                            }
                                        }
                                        reader.endObject();

                                        // tied is passed ahead of won and lost, which is not the
                                        // order they are read in. Keep this argument order in step
                                        // with the teamStandings constructor.
                                        standingsData.add(new teamStandings(groupName, name, "0", logo, id, "Cricket", tied, won, lost, points, position, forPoint, netRunRate, matchesPlayed, against));
                                        teamsData.add(new item(name, "0", logo, id, "Cricket", false));
                                    }
                                    reader.endArray();

                                } else {
                                    reader.readObject();
                                }
                            } catch (Exception ex) {
                                // skip the broken entry and go on with the next key
                                continue;
                            }
                        }
                        reader.endObject();
                    }
                    reader.endArray();
                } else {
                    reader.readObject();
                }
            }
            reader.endObject();


        } catch (Exception ex) {
            // parsing stops on the first error outside a group entry
        }
    }

    /**
     * Removes later items whose id matches an earlier one ignoring case, keeping the first
     * occurrence in list order. For example, ids [A, b, a, B] become [A, b].
     */
    private void removeSameTeamId(List<item> teamsData) {
        // An exception, such as a null id at index j, ends the pass silently and leaves the list
        // only partly deduplicated.
        try {
            for (int i = 0; i < teamsData.size(); i++) {
                String id = teamsData.get(i).id;
                for (int j = i + 1; j < teamsData.size(); j++) {
                    String otherId = teamsData.get(j).id;
                    if (otherId.equalsIgnoreCase(id)) {
                        // After a removal, i is stepped back and the inner scan breaks. The same i
                        // is then rescanned from i + 1, so every further duplicate of it is found.
                        teamsData.remove(j);
                        i--;
                        break;
                    }
                }
            }

        } catch (Exception ex) {
        }
    }

    //4.Season Z-A
    private void sortByNameSeasonZA(List<season> data) {
        // Sorts in place, descending, because p2's seasonNum is compared to p1's using seasonNum's
        // own compareTo.
        Collections.sort(data, (p1, p2) -> p2.seasonNum.compareTo(p1.seasonNum));
    }

    //5.Teams
    private void sortByNameTeamsAZ() {
        // Sorts the teamsData field in place, ascending by name using name's compareTo.
        this.teamsData.sort(new Comparator<item>() {
            public int compare(item first, item second) {
                return first.name.compareTo(second.name);
            }
        });
    }

    // Newest match first
    private void sortByNameMatchZA() {
        // Sorts the shared list in place, descending by startTime's compareTo. The greatest
        // startTime comes first, which is the newest only if that order is chronological.
        this.lastFiveMatchData.sort(new Comparator<match>() {
            @Override
            public int compare(match first, match second) {
                return second.startTime.compareTo(first.startTime);
            }
        });
    }

}
