package com.google.android.exoplayer2.demo.gameday;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONReader;
import java.io.StringReader;
import java.util.List;

public class main extends AppCompatActivity {
    /**
     * Parses fiveMatchJson, a JSON array of match objects, and appends one match to fiveMatchList
     * for each element, in array order. Only the keys tested below are read, and every other key
     * is skipped. An empty array adds nothing.
     */
    public void addLastFiveMatchToDataFootball(List<match> fiveMatchList,String fiveMatchJson){
        // Declared once, before the array loop, so a key missing from a later match keeps the
        // value read for an earlier match. mainCountry, matchState, the teams and mainLeague carry
        // over the same way.
        country mainCountry=null;
        state matchState= null;
        team awayTeam=null;
        team homeTeam=null;
        league mainLeague=null;
        teams matchTeams=null;
        // objectId, name and logo are shared by the country, league and team objects
        String id="",round="",date="",code="",current="",clock="",description="",name="",logo="",objectId="",season="",penalties="";
        // Any error outside the per-key try ends parsing without notice, including a null
        // fiveMatchJson, which StringReader rejects. Matches added before that point stay in the
        // list.
        try {

            JSONReader reader = new JSONReader(new StringReader(fiveMatchJson));
            reader.startArray();
            while (reader.hasNext()) {
                reader.startObject();
                while(reader.hasNext()) {
                    // A failure on one key is caught here and reading goes on with hasNext(). The
                    // match is still built from whatever was read so far.
                    try {
                            String atr = reader.readString();
                            if (atr.equals("id")) {
                                id = reader.readString();
                            }
                            else if (atr.equals("round")) {
                                round = reader.readString();
                            } else if (atr.equals("date")) {
                                date = reader.readString();
                            } else if (atr.equals("country")) {
                                reader.startObject();
                                while (reader.hasNext()) {
                                    String key = reader.readString();
                                    if (key.equals("code")) {
                                        code = reader.readString();
                                    }else if (key.equals("name")) {
                                        name = reader.readString();
                                    }else if(key.equals("logo")) {
                                        logo = reader.readString();
                                    }else{
                                        // readObject consumes the whole value of an unrecognised
                                        // key, even a nested one, so the next readString lands on
                                        // a key.
                                        reader.readObject();
                                    }
                                }
                                reader.endObject();
                                mainCountry=new country(code,name,logo);
                            } else if (atr.equals("state")) {
                                reader.startObject();
                                while(reader.hasNext()) {
                                    String key = reader.readString();

                                    if (key.equals("description")) {
                                        description = reader.readString();
                                    }else if(key.equals("clock")){
                                        clock = reader.readString();
                                    }else if(key.equals("score")){
                                        reader.startObject();
                                        while(reader.hasNext()) {
                                            key = reader.readString();
                                            if (key.equals("current")) {
                                                current = reader.readString();
                                            }else if(key.equals("penalties")) {
                                                penalties = reader.readString();
                                            }else{
                                                reader.readObject();
                                            }
                                        }
                                        reader.endObject();
                                        // Football scores go to match as current and penalties, so
                                        // the teams object built here has no away or home info.
                                        matchTeams=new  teams(null,null);
                                    }else{
                                        reader.readObject();
                                    }

                                }
                                reader.endObject();
                                // clock fills the state slot that addLastFiveMatchToData fills
                                // with report.
                                matchState=new state(matchTeams,clock,description);
                            }else if (atr.equals("awayTeam")) {
                                reader.startObject();
                                while(reader.hasNext()) {
                                    String key = reader.readString();
                                    if (key.equals("id")) {
                                        objectId = reader.readString();
                                    }else if(key.equals("logo")) {
                                        logo = reader.readString();
                                    }else if(key.equals("name")) {
                                        name = reader.readString();
                                    }else{
                                        reader.readObject();
                                    }
                                }
                                reader.endObject();
                                // The fourth slot, which addLastFiveMatchToData fills with
                                // abbreviation, is always empty for football teams.
                                awayTeam=new team(objectId,logo,name,"");
                            }else if (atr.equals("homeTeam")) {
                                reader.startObject();
                                while(reader.hasNext()) {
                                    String key = reader.readString();
                                    if (key.equals("id")) {
                                        objectId = reader.readString();
                                    }else if(key.equals("logo")) {
                                        logo = reader.readString();
                                    }else if(key.equals("name")) {
                                        name = reader.readString();
                                    }else{
                                        reader.readObject();
                                    }
                                }
                                reader.endObject();
                                homeTeam=new team(objectId,logo,name,"");
                            }else if (atr.equals("league")) {
                                reader.startObject();
                                while(reader.hasNext()) {
                                    String key = reader.readString();
                                    if (key.equals("id")) {
                                        objectId = reader.readString();
                                    }else if(key.equals("season")) {
                                        season = reader.readString();
                                    }else if(key.equals("name")) {
                                        name = reader.readString();
                                    }else if(key.equals("logo")) {
                                        logo = reader.readString();
                                    }else{
                                        reader.readObject();
                                    }
                                }
                                reader.endObject();
                                mainLeague=new league(objectId,logo,name,season);
                            }else {
                                reader.readObject();
                            }
                    }
                    catch(Exception e){

                    }
                }
                reader.endObject();
                try {
                    // Kept in its own try, so a failing constructor drops only this match and the
                    // rest of the array is still read.
                    fiveMatchList.add(new match(id, date, round, mainCountry, clock, current, penalties,matchState, awayTeam,homeTeam,mainLeague));
                }
                catch(Exception e){

                }
            }

            // Reached only if no error escaped the inner handlers, and it closes the top-level
            // array.
            reader.endArray();
        } catch (Exception e) {

        }
    }
    /**
     * Same array walk as addLastFiveMatchToDataFootball, but it reads dates, day type, format,
     * start time and per-side state info. Keys not tested below are skipped.
     */
    public void addLastFiveMatchToData(List<match> fiveMatchList,String fiveMatchJson){
        // As in the football version, values live across loop iterations, so a field absent from
        // one match keeps the previous match's value.
        country mainCountry=null;
        state matchState= null;
        team awayTeam=null;
        team homeTeam=null;
        league mainLeague=null;
        // objectId, name and logo are shared by the country, league and team objects
        String number="",key="",atr="",startDate="",endDate="",dayType="",format="",startTime="",code="",name="",logo="",objectId="",season="",report="",description="",abbreviation="",info="",score="";
        awayHomeInfo awayInfo=null,homeInfo=null;
        teams matchTeams=null;
        try {

            JSONReader reader = new JSONReader(new StringReader(fiveMatchJson));
            reader.startArray();
            while (reader.hasNext()) {
                reader.startObject();
                while(reader.hasNext()) {
                    // A failure on one key is caught and the next key is tried, so the match is
                    // still added with the fields read so far.
                    try {
                        atr = reader.readString();
                        if (atr.equals("id")) {
                            number = reader.readString();
                        }else if (atr.equals("startDate")) {
                            startDate = reader.readString();
                        } else if (atr.equals("endDate")) {
                            endDate = reader.readString();
                        } else if (atr.equals("dayType")) {
                            dayType = reader.readString();
                        } else if(atr.equals("format")) {
                            format = reader.readString();
                        } else if (atr.equals("startTime")) {
                            startTime = reader.readString();
                        } else if (atr.equals("country")) {
                            reader.startObject();
                            while (reader.hasNext()) {
                                key = reader.readString();
                                if (key.equals("code")) {
                                    code = reader.readString();
                                } else if (key.equals("name")) {
                                    name = reader.readString();
                                } else if (key.equals("logo")) {
                                    logo = reader.readString();
                                } else {
                                    reader.readObject();
                                }
                            }
                            reader.endObject();
                            mainCountry = new country(code, name, logo);
                        }else if(atr.equals("state")){
                            reader.startObject();
                            while(reader.hasNext()) {
                                key = reader.readString();

                                if (key.equals("report")) {
                                    report = reader.readString();
                                }else if (key.equals("description")) {
                                    description = reader.readString();
                                }else if (key.equals("teams")) {
                                    reader.startObject();
                                    while(reader.hasNext()) {
                                        key = reader.readString();

                                        if (key.equals("away")) {
                                            // info and score are shared by both sides. A side
                                            // whose object lacks one of them gets the value last
                                            // read, which may be the other side's.
                                            reader.startObject();
                                            while(reader.hasNext()) {
                                                key = reader.readString();
                                                if (key.equals("info")) {
                                                    info = reader.readString();
                                                }else if (key.equals("score")) {
                                                    score =reader.readString();
                                                }else{
                                                    reader.readObject();
                                                }
                                            }
                                            reader.endObject();
                                            awayInfo=new awayHomeInfo(info,score);
                                        }else if(key.equals("home")) {
                                            reader.startObject();
                                            while(reader.hasNext()) {
                                                key = reader.readString();
                                                if (key.equals("info")) {
                                                    info = reader.readString();
                                                }else if (key.equals("score")) {
                                                    score = reader.readString();
                                                }else{
                                                    reader.readObject();
                                                }
                                            }
                                            reader.endObject();
                                            homeInfo=new awayHomeInfo(info,score);
                                        }else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    // matchTeams is rebuilt only when a teams key is present.
                                    // Otherwise state gets the teams of the previous match, or
                                    // null for the first one.
                                    matchTeams=new teams(awayInfo,homeInfo);
                                }else{
                                    reader.readObject();
                                }

                            }
                            reader.endObject();
                            // report fills the state slot that the football version fills with
                            // clock.
                            matchState=new state(matchTeams,report,description);
                        }else if (atr.equals("awayTeam")) {
                            reader.startObject();
                            while(reader.hasNext()) {
                                key = reader.readString();
                                if (key.equals("id")) {
                                    objectId = reader.readString();
                                }else if(key.equals("logo")) {
                                    logo = reader.readString();
                                }else if(key.equals("abbreviation")) {
                                    abbreviation = reader.readString();
                                }else if(key.equals("name")) {
                                    name = reader.readString();
                                }else{
                                    reader.readObject();
                                }
                            }
                            reader.endObject();
                            awayTeam=new team(objectId,logo,name,abbreviation);
                        }else if (atr.equals("homeTeam")) {
                            reader.startObject();
                            while(reader.hasNext()) {
                                key = reader.readString();
                                if (key.equals("id")) {
                                    objectId = reader.readString();
                                }else if(key.equals("logo")) {
                                    logo = reader.readString();
                                }else if(key.equals("name")) {
                                    name = reader.readString();
                                }else if(key.equals("abbreviation")) {
                                    abbreviation = reader.readString();
                                }else{
                                    reader.readObject();
                                }
                            }
                            reader.endObject();
                            // abbreviation is not reset between teams, so a home team without one
                            // gets the away team's. The existing note on objectId, name and logo
                            // applies here too.
                            homeTeam=new team(objectId,logo,name,abbreviation);
                        }else if (atr.equals("league")) {
                            reader.startObject();
                            while(reader.hasNext()) {
                                key = reader.readString();
                                if (key.equals("id")) {
                                    objectId = reader.readString();
                                }else if(key.equals("season")) {
                                    season = reader.readString();
                                }else if(key.equals("name")) {
                                    name = reader.readString();
                                }else if(key.equals("logo")) {
                                    logo = reader.readString();
                                }else{
                                    reader.readObject();
                                }
                            }
                            reader.endObject();
                            mainLeague=new league(objectId,logo,name,season);
                        }else {
                            reader.readObject();
                        }
                    }
                    catch(Exception e){

                    }
                }
                reader.endObject();
                try {
                        // The match slots that the football version fills with date, round, clock,
                        // current and penalties take startDate, endDate, dayType, format and
                        // startTime here.
                        fiveMatchList.add(new match(number, startDate, endDate, mainCountry, dayType, format, startTime, matchState, awayTeam, homeTeam, mainLeague));

                }
                catch(Exception e){
                    // Unlike the football version, a failed match is printed before it is skipped.
                    e.printStackTrace();
                }
            }

            // Reached only if every element parsed without escaping the inner handlers.
            reader.endArray();
        } catch (Exception e) {

        }
    }
}
