package com.google.android.exoplayer2.demo.gameday;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONReader;
import java.io.StringReader;
import java.util.List;

public class main extends AppCompatActivity {

    /**
     * Parses a response whose top-level object may hold "data", "plan" and "pagination" in any
     * order, appending one match per element of "data". Nothing is returned and no exception
     * escapes: on malformed input parsing stops silently, and the list keeps the matches already
     * appended. The list is only appended to, never cleared.
     */
    public void addAllMatchToData(List<match> matches, String respData) {
        try {
            JSONReader reader = new JSONReader(new StringReader(respData));
            match ma = null;

            // Every field below is declared once for the whole response, not once per match. A
            // match object that lacks a key therefore inherits the value read for the previous
            // match, and only the first match falls back to "" or null.
            String id = "";
            String startDate = "";
            String endDate = "";
            String dayType = "";
            String format = "";
            String startTime = "";
            country countryNew = null;
            state state = null;
            team awayTeam = null;
            team homeTeam = null;
            league leagueNew = null;

            String code = "";
            // logo, nameTeam and teamID are scratch slots shared by country, awayTeam, homeTeam
            // and league. A nested object missing one of these keys takes whatever the last object
            // set; for example, a homeTeam with no "logo" gets the awayTeam's logo.
            String logo = "";
            // info and score are shared by the away and home blocks in the same way, so a home
            // block without "score" repeats the away score.
            String info = "";
            String score = "";
            String nameTeam = "";
            String abbreviation = "";
            String report = "";
            String description = "";
            String teamID = "";
            String season = "";
            teams teams = null;

            int totalCount = 0;
            int offset = 0;
            int limit = 0;
            awayHomeInfo away = null;
            awayHomeInfo home = null;
            String tier = "";
            String basic = "";
            String message = "";

            // The reader is a streaming cursor. Every startObject or startArray must be paired
            // with its endObject or endArray, and every key's value must be consumed, or the next
            // readString reads the wrong token.
            reader.startObject();
            while (reader.hasNext()) {
                String key = reader.readString();
                if (key.equals("data")) {
                    reader.startArray();
                    while (reader.hasNext()) {
                        reader.startObject();
                        while (reader.hasNext()) {
                            // The catch sits inside the key loop, so an exception ends only the
                            // handling of that key. The loop then calls hasNext again from
                            // wherever the reader stopped.
                            try {
                                key = reader.readString();
                                if (key.equals("id")) {
                                    id = reader.readString();
                                } else if (key.equals("startDate")) {
                                    startDate = reader.readString();
                                } else if (key.equals("endDate")) {
                                    endDate = reader.readString();
                                } else if (key.equals("dayType")) {
                                    dayType = reader.readString();
                                } else if (key.equals("format")) {
                                    format = reader.readString();
                                } else if (key.equals("startTime")) {
                                    startTime = reader.readString();
                                } else if (key.equals("country")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("code")) {
                                            code = reader.readString();
                                        } else if (key.equals("name")) {
                                            nameTeam = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                        } else {
                                            // Consumes the value of an unrecognised key whatever
                                            // its type, so the cursor lands on the next key.
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    // Built only when the country object closes, so its keys may
                                    // come in any order.
                                    countryNew = new country(code, nameTeam, logo);
                                } else if (key.equals("state")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("teams")) {
                                            reader.startObject();
                                            while (reader.hasNext()) {
                                                key = reader.readString();
                                                if (key.equals("away")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("info")) {
                                                            info = reader.readString();
                                                        } else if (key.equals("score")) {
                                                            score = reader.readString();
                                                        } else {
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                    away = new awayHomeInfo(info, score);
                                                } else if (key.equals("home")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("info")) {
                                                            info = reader.readString();
                                                        } else if (key.equals("score")) {
                                                            score = reader.readString();
                                                        } else {
                                                            reader.readObject();
                                                        }
                                                    }
                                                    reader.endObject();
                                                    home = new awayHomeInfo(info, score);
                                                } else {
                                                    reader.readObject();
                                                }
                                            }
                                            reader.endObject();
                                            // Built from the current away and home values; if
                                            // either block was absent here, the previous match's
                                            // block is reused.
                                            teams = new teams(away, home);
                                        } else if (key.equals("report")) {
                                            report = reader.readString();
                                        } else if (key.equals("description")) {
                                            description = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    // teams is whatever was last assigned. If this state has no
                                    // "teams" key, it carries the previous match's teams, or null
                                    // for the first match.
                                    state = new state(teams, report, description);
                                } else if (key.equals("awayTeam")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("id")) {
                                            teamID = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                        } else if (key.equals("name")) {
                                            nameTeam = reader.readString();
                                        } else if (key.equals("abbreviation")) {
                                            abbreviation = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    awayTeam = new team(teamID, logo, nameTeam, abbreviation);
                                } else if (key.equals("homeTeam")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("id")) {
                                            teamID = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                        } else if (key.equals("name")) {
                                            nameTeam = reader.readString();
                                        } else if (key.equals("abbreviation")) {
                                            abbreviation = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    homeTeam = new team(teamID, logo, nameTeam, abbreviation);
                                } else if (key.equals("league")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("id")) {
                                            teamID = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                        } else if (key.equals("name")) {
                                            nameTeam = reader.readString();
                                        } else if (key.equals("season")) {
                                            season = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    leagueNew = new league(teamID, logo, nameTeam, season);
                                } else {
                                    reader.readObject();
                                }
                            } catch (Exception ex) {
                                // a field that fails to parse is skipped
                            }
                        }
                        // The match is built only after its object closes, so keys within it may
                        // arrive in any order. A constructor failure drops only this match and is
                        // printed rather than thrown.
                        reader.endObject();
                        try {
                            ma = new match(id, startDate, endDate, countryNew, dayType, format, startTime, state, awayTeam, homeTeam, leagueNew);
                            matches.add(ma);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    reader.endArray();
                } else if (key.equals("plan")) {
                    reader.startObject();
                    while (reader.hasNext()) {
                        key = reader.readString();
                        if (key.equals("tier")) {
                            tier = reader.readString();
                        } else if (key.equals("BASIC")) {
                            basic = reader.readString();
                        } else if (key.equals("message")) {
                            message = reader.readString();
                        } else {
                            reader.readObject();
                        }
                    }
                    reader.endObject();
                    new plan(tier, basic, message);
                } else if (key.equals("pagination")) {
                    reader.startObject();
                    while (reader.hasNext()) {
                        key = reader.readString();
                        if (key.equals("totalCount")) {
                            totalCount = reader.readInteger();
                        } else if (key.equals("offset")) {
                            offset = reader.readInteger();
                        } else if (key.equals("limit")) {
                            limit = reader.readInteger();
                        } else {
                            reader.readObject();
                        }
                    }
                    reader.endObject();
                    new pagination(totalCount, offset, limit);
                } else {
                    reader.readObject();
                }
            }
            reader.endObject();
        } catch (Exception ex) {
        }
    }

    /**
     * Football counterpart of addAllMatchToData, with the same top-level layout, the same
     * carry-over of field values between matches, and the same silent stop with partial results.
     * Matches carry round and date, and the state holds a clock and a score object.
     */
    public void addAllMatchToDataFootball(List<match> matches, String respData) {
        try {
            JSONReader reader = new JSONReader(new StringReader(respData));
            match ma = null;

            String id = "";
            String round = "";
            String date = "";
            country countryNew = null;
            state state = null;
            team awayTeam = null;
            team homeTeam = null;
            league leagueNew = null;

            String code = "";
            // countryName is also the name slot for both teams and the league, so a team without
            // "name" reuses the last name read, which may be the country's.
            String countryName = "";
            String logo = "";
            String teamID = "";
            String season = "";
            teams teams = null;
            String clock = "";
            String current = "";
            String penalties = "";
            String description = "";

            int totalCount = 0;
            int offset = 0;
            int limit = 0;
            String tier = "";
            String basic = "";
            String message = "";

            reader.startObject();
            while (reader.hasNext()) {
                String key = reader.readString();
                if (key.equals("data")) {
                    reader.startArray();
                    while (reader.hasNext()) {
                        reader.startObject();
                        while (reader.hasNext()) {
                            try {
                                key = reader.readString();
                                if (key.equals("id")) {
                                    id = reader.readString();
                                } else if (key.equals("round")) {
                                    round = reader.readString();
                                } else if (key.equals("date")) {
                                    date = reader.readString();
                                } else if (key.equals("country")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("code")) {
                                            code = reader.readString();
                                        } else if (key.equals("name")) {
                                            countryName = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    countryNew = new country(code, countryName, logo);
                                } else if (key.equals("awayTeam")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("id")) {
                                            teamID = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                            // If readString gives null, the logo becomes "" so the
                                            // team never receives a null logo. The country and
                                            // league logos get no such replacement.
                                            if (logo == null) logo = "";
                                        } else if (key.equals("name")) {
                                            countryName = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    awayTeam = new team(teamID, logo, countryName, "");
                                } else if (key.equals("homeTeam")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("id")) {
                                            teamID = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                            if (logo == null) logo = "";
                                        } else if (key.equals("name")) {
                                            countryName = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    homeTeam = new team(teamID, logo, countryName, "");
                                } else if (key.equals("league")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("id")) {
                                            teamID = reader.readString();
                                        } else if (key.equals("logo")) {
                                            logo = reader.readString();
                                        } else if (key.equals("name")) {
                                            countryName = reader.readString();
                                        } else if (key.equals("season")) {
                                            season = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    leagueNew = new league(teamID, logo, countryName, season);
                                } else if (key.equals("state")) {
                                    reader.startObject();
                                    while (reader.hasNext()) {
                                        key = reader.readString();
                                        if (key.equals("description")) {
                                            description = reader.readString();
                                        } else if (key.equals("clock")) {
                                            clock = reader.readString();
                                            // clock, current and penalties are normalised the same
                                            // way because they are passed straight into state and
                                            // match.
                                            if (clock == null) clock = "";
                                        } else if (key.equals("score")) {
                                            reader.startObject();
                                            while (reader.hasNext()) {
                                                key = reader.readString();
                                                if (key.equals("current")) {
                                                    current = reader.readString();
                                                    if (current == null) current = "";
                                                } else if (key.equals("penalties")) {
                                                    penalties = reader.readString();
                                                    if (penalties == null) penalties = "";
                                                } else {
                                                    reader.readObject();
                                                }
                                            }
                                            reader.endObject();
                                            // teams becomes an empty pair only when a score object
                                            // is present. current and penalties reach the match
                                            // through its constructor instead. Without a "score"
                                            // key, teams keeps its previous value.
                                            teams = new teams(null, null);
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    // clock goes in the slot where addAllMatchToData passes
                                    // report.
                                    state = new state(teams, clock, description);
                                } else {
                                    reader.readObject();
                                }
                            } catch (Exception ex) {
                                // a field that fails to parse is skipped
                            }
                        }
                        // Same per-match build as the other parser, but failures here are dropped
                        // without printing.
                        reader.endObject();
                        try {
                            // The match constructor is shared with addAllMatchToData. date and
                            // round fill the slots where that method passes startDate and endDate,
                            // and clock, current and penalties fill the dayType, format and
                            // startTime slots.
                            ma = new match(id, date, round, countryNew, clock, current, penalties, state, awayTeam, homeTeam, leagueNew);
                            matches.add(ma);
                        } catch (Exception ex) {
                            // ignore
                        }
                    }
                    reader.endArray();
                } else if (key.equals("plan")) {
                    reader.startObject();
                    while (reader.hasNext()) {
                        key = reader.readString();
                        if (key.equals("tier")) {
                            tier = reader.readString();
                        } else if (key.equals("BASIC")) {
                            basic = reader.readString();
                        } else if (key.equals("message")) {
                            message = reader.readString();
                        } else {
                            reader.readObject();
                        }
                    }
                    reader.endObject();
                    new plan(tier, basic, message);
                } else if (key.equals("pagination")) {
                    reader.startObject();
                    while (reader.hasNext()) {
                        key = reader.readString();
                        if (key.equals("totalCount")) {
                            totalCount = reader.readInteger();
                        } else if (key.equals("offset")) {
                            offset = reader.readInteger();
                        } else if (key.equals("limit")) {
                            limit = reader.readInteger();
                        } else {
                            reader.readObject();
                        }
                    }
                    reader.endObject();
                    new pagination(totalCount, offset, limit);
                } else {
                    reader.readObject();
                }
            }
            reader.endObject();
        } catch (Exception ex) {
        }
    }
}
