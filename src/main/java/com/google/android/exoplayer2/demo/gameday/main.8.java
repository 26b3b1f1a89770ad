package com.google.android.exoplayer2.demo.gameday;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONReader;
import com.google.android.exoplayer2.demo.R;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that fetches cricket and soccer league, season, standings and match data on worker
 * threads and reports each outcome to handler as a numeric message code. Results land in the
 * shared list fields, which the worker threads clear and refill.
 */
public class main extends AppCompatActivity {

    /**
     * Teams for the selected league or season. Each team-loading method clears and rebuilds this
     * list before it sends its message.
     */
    List<item> teamsData = new ArrayList<>();
    List<teamStandings> standingsData = new ArrayList<>();
    List<teamStandingsFootball> standingsDataFootball = new ArrayList<>();

    String api_key = "YOUR_API_KEY";
    /**
     * League entry most recently chosen by getOneLeagueByName or getOneLeagueByNameFootball.
     * getTeamsFromMatchOneSeason reads its seasons later.
     */
    item cTeamsData;
    public List<match> lastFiveMatchData;
    public List<match> allMatchData;
    private Handler handler;
    /**
     * Written before message 117 is sent, so the text is already in place when that message is
     * handled.
     */
    String TOAST_INFORMATION;

    private void getAllCountries()
    {// requests the list of countries
        // This try only covers creating and starting the thread. An exception thrown inside the
        // lambda happens on the new thread and is not caught here.
        try
        {
            new Thread(() -> {
                // The response is not stored; nothing in this method uses it.
                netFun("https://cricket.highlightly.net", "", api_key, "countries");
            }).start();
        }catch (Exception e) {
        }
    }

    /**
     * Looks up one soccer league by its display name and stores its seasons in leaguesData at
     * index. It then loads the standings of the season that sits at index 0 after sorting. If no
     * season comes back, message 117 is sent instead.
     */
    private void getOneLeagueByNameFootball(String leagueName,List<item> leaguesData, int index)
    {
        try
        {
            new Thread(() -> {
                // Country filter for names that have a direct match. Any other name leaves it
                // empty, so the request goes out with no country.
                String leagueCountry = "";
                if (leagueName.equals("Premier League")) leagueCountry = "England";
                else if (leagueName.equals("La Liga")) leagueCountry = "Spain";
                else if (leagueName.equals("Bundesliga")) leagueCountry = "Germany";
                else if (leagueName.equals("UEFA Champions League")) leagueCountry = "World";
                else if (leagueName.equals("Serie A")) leagueCountry = "Italy";
                else if (leagueName.equals("Ligue 1")) leagueCountry = "France";
                else if (leagueName.equals("UEFA Europa League")) leagueCountry = "World";
                else if (leagueName.equals("Eredivisie")) leagueCountry = "Netherlands";
                else if (leagueName.equals("Jupiler Pro League")) leagueCountry = "Belgium";

                String ret ="";

                // some display names differ from the league names used by the API
                if(leagueName.equals("Liga Portugal")) {
                    // These branches pass their own country and API name and ignore leagueCountry.
                    // For example, "MLS" is requested as "Major League Soccer" with country "USA".
                    ret = getAllData("soccer", "leagues", "","Portugal", "Primeira Liga",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                } else if(leagueName.equals("Turkiye")) {
                    ret = getAllData("soccer", "leagues", "","Turkey", "Süper Lig",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                } else if(leagueName.equals("MLS")) {
                    ret = getAllData("soccer", "leagues", "","USA", "Major League Soccer",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }else if(leagueName.equals("FIFA World Cup")) {
                    ret = getAllData("soccer", "leagues", "","World", "World Cup",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }else if(leagueName.equals("WCQ - Europe")) {
                    ret = getAllData("soccer", "leagues", "","World", "World Cup - Qualification Europe",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }else if(leagueName.equals("WCQ - N/C America")) {
                    ret = getAllData("soccer", "leagues", "","World", "World Cup - Qualification CONCACAF",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }
                else if(leagueName.equals("WCQ - Asia")) {
                    ret = getAllData("soccer", "leagues", "","World", "World Cup - Qualification Asia",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }else if(leagueName.equals("WCQ - Africa")) {
                    ret = getAllData("soccer", "leagues", "","World", "World Cup - Qualification Africa",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }
                else if(leagueName.equals("WCQ - South America")) {
                    ret = getAllData("soccer", "leagues", "","World", "World Cup - Qualification South America",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }
                else if(leagueName.equals("FIFA Friendlies")) {
                    ret = getAllData("soccer", "leagues", "","World", "Friendlies",
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);
                }else
                {
                    // Fallback for every name not listed above. The display name itself is used as
                    // the API league name, with the country chosen at the top, which may be empty.
                    ret = getAllData("soccer", "leagues", "",leagueCountry , leagueName,
                            "", "", "", "", "",
                            "", "", "", "",
                            "", 0, 0);

                }
                Log.e("test0 LeagueData"  ," "+ret);
                // The shared field is replaced before the seasons are filled in, so later readers
                // of cTeamsData see this league.
                cTeamsData=leaguesData.get(index);

                //update the leagueList "seasons"
                updateLeaguesList(leaguesData,ret,index);

                // Element 0 after sortByNameSeasonZA is the season whose standings are loaded; its
                // id and season number are passed on.
                if( cTeamsData.seasons.size()>0){
                    sortByNameSeasonZA(cTeamsData.seasons)  ;//season list
                    getTeamsDataFromStandingsFootball(cTeamsData.seasons.get(0).id,cTeamsData.seasons.get(0).seasonNum);
                }else
                {
                    TOAST_INFORMATION = leagueName+" "+getString(R.string.not_support);
                    // Sent only when the list is empty after parsing, including when parsing
                    // failed before any season was read.
                    handler.sendEmptyMessage(117);

                }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Cricket counterpart of getOneLeagueByNameFootball. The display name goes to the API
     * unchanged and with no country.
     */
    private void getOneLeagueByName(String leagueName,List<item> leaguesData, int index)
    {
        try
        {
            new Thread(() -> {
                String ret = getAllData("cricket", "leagues", "","", leagueName,
                        "", "", "", "", "",
                        "", "", "", "",
                        "", 0, 0);
                Log.e("test0 LeagueData"  ," "+ret);
                cTeamsData=leaguesData.get(index);
                //update the leagueList "seasons"
                updateLeaguesList(leaguesData,ret,index);
                if( cTeamsData.seasons.size()>0){
                    sortByNameSeasonZA(cTeamsData.seasons)  ;//season list
                    // Loads cricket standings for the first season after sorting. If there are no
                    // seasons, message 117 follows, as in the soccer path.
                    getTeamsDataFromStandings(cTeamsData.seasons.get(0).id,cTeamsData.seasons.get(0).seasonNum);
                }else
                {
                    TOAST_INFORMATION = leagueName+" "+getString(R.string.not_support);
                    handler.sendEmptyMessage(117);

                }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Replaces the seasons of the entry at index with every "season" value found under
     * data[].seasons[] in the JSON response. Every league object in "data" adds to that same
     * entry.
     */
    public void updateLeaguesList(List<item> leaguesData,String ret,int index)
    {
        try
        {   leaguesData.get(index).seasons.clear();
            JSONReader reader = new JSONReader(new StringReader(ret));
            reader.startObject();
            // Holds the last "id" read. Each season is tagged with whatever id was read before its
            // "seasons" array, so key order within an object matters, and an id can carry over
            // from the previous object.
            String leagueId = "";

            while (reader.hasNext())
            {
                String key2 = reader.readString();
                if (key2.equals("data"))
                {
                    reader.startArray();
                    while (reader.hasNext())
                    {
                        reader.startObject();
                        while (reader.hasNext())
                        {
                            // This catch is per key, so the loop keeps going after one field fails
                            // to read.
                            try
                            {
                                String key3 = reader.readString();
                                if(key3.equals("id"))
                                {
                                    leagueId = reader.readString();
                                }else if(key3.equals("logo"))
                                {
                                    reader.readString();
                                }
                                else  if(key3.equals("name")){
                                    reader.readString();
                                }
                                else if(key3.equals("seasons"))
                                {
                                    reader.startArray();
                                    while (reader.hasNext())
                                    {   reader.startObject();
                                        while (reader.hasNext())
                                        {
                                            try
                                            {
                                                String key4 = reader.readString();
                                                if (key4.equals("season"))
                                                {
                                                    String seasonI = reader.readString();
                                                    // Example: {"id":"7","seasons":[{"season":"2024"}]}
                                                    // adds season("7","season","2024").
                                                    season seasonD= new season(leagueId,"season",seasonI);
                                                    leaguesData.get(index).seasons.add(seasonD);
                                                }
                                                else
                                                    {
                                                    reader.readObject();
                                                }

                                            }catch (Exception e) {
                                            }
                                        }
                                        reader.endObject();
                                    }
                                    reader.endArray();

                                }
                                else
                                {
                                    // Any other key's value is consumed whole, so the reader is
                                    // left at the next key.
                                    reader.readObject();
                                }

                            }catch (Exception e) {
                            }
                        }
                        reader.endObject();
                    }
                    reader.endArray();

                }
                else
                {
                    reader.readObject();
                }
            }
            reader.endObject();
        }catch (Exception e) {
        }
    }

    private void getAllLeagues(String sportTye)
    {
        try {
            new Thread(() -> {
                String ret = netFun("https://"+sportTye+".highlightly.net", "",api_key, "leagues");
                Log.e("test  get All Leagues",  " "+ret);

            }).start();
        }catch (Exception e) {
        }
    }
    private void getAllLeagues2(String sportTYPE)
    {   // requests the leagues page by page (offset 0 to 800, 100 each)
        try
        {
            new Thread(() -> {
                // Only the first page's response is kept in ret and logged; the return values of
                // the other eight requests are not used here.
                String ret = getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  0,100);
                // Nine pages of 100 cover offsets 0 to 899; leagues beyond that are not requested.
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  100,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  200,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  300,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  400,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  500,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  600,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  700,100);
                getAllData(sportTYPE, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  800,100);

                Log.e("test  get All Leagues   ", "1  "+ ret);

            }).start();
        }catch (Exception e) {
        }
    }

    /**
     * Loads soccer matches of one league season and builds teamsData from their home teams, then
     * sends 103 if any team was found.
     */
    private void getTeamsFromMatchesFootball(String leagueName,String LeagueSeason,String leagueId, int offsetData,int limitData)
    {
        try
        {

            new Thread(() -> {
                String ret = getAllData("soccer", "matches", "","", leagueName,
                        LeagueSeason, "", "", leagueId, "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,leagueName +"   matches" +ret);
                // allMatchData is not cleared first here, unlike in the UpdateTeams variants.
                // Matches from earlier calls therefore stay in the list and feed into the team
                // list.
                addAllMatchToData(allMatchData,ret);
                int all = allMatchData.size();
                teamsData.clear();
                // Collects distinct home teams by name, in first-seen order. A new name is added
                // only when the scan reaches the last existing entry without a match. Example:
                // home teams A, B, A give A with position "0" and B with "1". Teams that only ever
                // play away are not listed.
                for (int i = 0; i <all ; i++)
                {
                    team homeTeam = allMatchData.get(i).homeTeam;
                    // add teams to list_Team

                    int size = teamsData.size();
                    if (  size == 0)
                    {
                        teamsData.add(new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id ,"Football",false));
                    } else
                    {
                        // size is read before the scan, so an entry added at i2 == size - 1 is not
                        // revisited by this loop.
                        for (int i2 = 0;  i2 < size;  i2++)
                        {
                            if (teamsData.get(i2).name.equals(homeTeam.name))
                            {
                                break;
                            } else if (i2 == size - 1) {

                                teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Football",false));

                            }
                        }
                    }
                }
                sortByNameTeamsAZ();  //teams
                Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());

                if(teamsData.size()>0) {
                    handler.sendEmptyMessage(103);
                }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Cricket counterpart of getTeamsFromMatchesFootball; sends 104 when any team was found.
     */
    private void getTeamsFromMatchesCricket(String leagueName,String LeagueSeason,String leagueId, int offsetData,int limitData)
    {
        try
        {

            new Thread(() -> {
                String ret = getAllData("cricket", "matches", "","", leagueName,
                        LeagueSeason, "", "", leagueId, "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,leagueName +"   matches" +ret);
                addAllMatchToData(allMatchData,ret);
                int all = allMatchData.size();
                teamsData.clear();
                for (int i = 0; i <all ; i++)
                {
                    team homeTeam = allMatchData.get(i).homeTeam;
                    // add teams to list_Team

                    int size = teamsData.size();
                    if (  size == 0)
                    {
                        teamsData.add(new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id ,"Cricket",false));
                    } else
                    {
                        for (int i2 = 0;  i2 < size;  i2++)
                        {
                            if (teamsData.get(i2).name.equals(homeTeam.name))
                            {
                                break;
                            } else if (i2 == size - 1) {

                                teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Cricket",false));

                            }
                        }
                    }
                }
                sortByNameTeamsAZ();  //teams
                Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());
                if(teamsData.size()>0) {
                    handler.sendEmptyMessage(104);
                }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Fetches the last five games of teamId into lastFiveMatchData and sends 120 only if at least
     * one was read.
     */
    private void getLasFiveFinishedGamesFootball(String teamId)
    {
        try
        {
            new Thread(() -> {

                String ret = getLastFiveData("soccer", "last-five-games", teamId);
                Log.e("test LasFiveFinishedGames"  ,"   matches" +ret);
                // Cleared first so the list holds only this team's games.
                if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                addLastFiveMatchToDataFootball(lastFiveMatchData,ret);
                if(lastFiveMatchData.size()>0) {
                    handler.sendEmptyMessage(120);
                }
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Cricket counterpart of getLasFiveFinishedGamesFootball; sends 110 when any game was read.
     */
    private void getLasFiveFinishedGames(String teamId)
    {
        try
        {
            new Thread(() -> {

                String ret = getLastFiveData("cricket", "last-five-games", teamId);
                Log.e("test LasFiveFinishedGames"  ,"   matches" +ret);
                if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                addLastFiveMatchToData(lastFiveMatchData,ret);
                if(lastFiveMatchData.size()>0) {
                    handler.sendEmptyMessage(110);
                }
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Rebuilds teamsData from a soccer standings response. Sends 103 when teams were found and 102
     * when none were.
     */
    private void getTeamsDataFromStandingsFootball(String LeagueSeasonID , String LeagueSeason )
    {
        try
        {
            new Thread(() -> {

                String ret = getStandingsData("soccer", "standings", LeagueSeasonID, LeagueSeason);
                Log.e("test getTeamsDataFromStandings"  ," matches" +ret);
                // Both lists are cleared before parsing, so rows from a previous league do not mix
                // in.
                teamsData.clear();
                standingsDataFootball.clear();
                readTeamsFromStandingsFootball(ret);
                // Sorted by name first; entries with a repeated team id are removed afterwards.
                sortByNameTeamsAZ();  //teams
                removeSameTeamId(teamsData);
                Log.e("test   "  ," team size"+teamsData.size());
                if(teamsData.size()>0) {
                    handler.sendEmptyMessage(103);
                }else
                {
                    handler.sendEmptyMessage(102);
                }

            }).start();
        }catch (Exception e) {
        }
    }

    /**
     * Cricket counterpart of getTeamsDataFromStandingsFootball: 104 when teams were found, 105
     * when none were.
     */
    private void getTeamsDataFromStandings(String LeagueSeasonID , String LeagueSeason )
    {
        try
        {
            new Thread(() -> {

                String ret = getStandingsData("cricket", "standings", LeagueSeasonID, LeagueSeason);
                    Log.e("test getTeamsDataFromStandings"  ," matches" +ret);
                    teamsData.clear();
                    standingsData.clear();
                readTeamsFromStandings(ret);
                    sortByNameTeamsAZ();  //teams
                    removeSameTeamId(teamsData);
                    Log.e("test   "  ," team size"+teamsData.size());
                    if(teamsData.size()>0) {
                        handler.sendEmptyMessage(104);
                    }else
                    {
                        handler.sendEmptyMessage(105);
                    }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Loads cricket matches for one date into lastFiveMatchData and sorts them. Always sends 116,
     * even when nothing was read.
     */
    private void getOneDayMatchesCricket(String leagueId,String teamID, String date, int offsetData, int limitData)
    {
        try
        {
            new Thread(() -> {
                String ret = getAllData("cricket", "matches", "","", leagueId,
                        teamID, date, "", "", "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,leagueId +"   matches" +ret +" date "+ date);
                if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                addAllMatchToData(lastFiveMatchData,ret);
                sortByNameMatchZA()  ;
                handler.sendEmptyMessage(116);

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Soccer counterpart of getOneDayMatchesCricket; always sends 123. leagueId holds a display
     * name and is converted to the API league name first.
     */
    private void getOneDayMatchesFootball(String leagueId,String teamID, String date, int offsetData, int limitData)
    {// some display names differ from the league names used by the API

        if(leagueId.equals("Liga Portugal")) {
            leagueId = "Primeira Liga";
        } else if(leagueId.equals("Turkiye")) {
            leagueId = "Süper Lig";
        } else if(leagueId.equals("MLS")) {
            leagueId = "Major League Soccer";
        }
        else if(leagueId.equals("FIFA World Cup")) {
            leagueId = "World Cup";
        }
        else if(leagueId.equals("WCQ - Europe")) {
            leagueId = "World Cup - Qualification Europe";
        }
        else if(leagueId.equals("WCQ - N/C America")) {
            leagueId = "World Cup - Qualification CONCACAF";
        }
        else if(leagueId.equals("WCQ - Asia")) {
            leagueId = "World Cup - Qualification Asia";
        }
        else if(leagueId.equals("WCQ - Africa")) {
            leagueId = "World Cup - Qualification Africa";
        }
        else if(leagueId.equals("WCQ - South America")) {
            leagueId = "World Cup - Qualification South America";
        }
        else if(leagueId.equals("FIFA Friendlies")) {
            leagueId = "Friendlies";
        }


        // The lambda can only capture an effectively final variable, and leagueId is reassigned
        // above, hence the copy.
        String finalLeagueId = leagueId;
        try
        {
            new Thread(() -> {

                String ret = getAllData("soccer", "matches", "","", finalLeagueId,
                        teamID, date, "", "", "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,finalLeagueId +"   matches" +ret +" date "+ date);
                if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                addAllMatchToDataFootball(lastFiveMatchData,ret);
                sortByNameMatchZA()  ;
                handler.sendEmptyMessage(123);

            }).start();
        }catch (Exception e) {
        }
    }

    //update Team
    private void getStandingsUpdateTeams(String teamID, item leagueData)
    {
        // Reloads cricket teams for the season in leagueData whose season number equals teamID,
        // ignoring case. Standings are tried first. If they give no team, the teams are built from
        // that season's matches instead.
        try
        {
            new Thread(() -> {
                String seasonID = "";
                try {// get the seasonID from the leage
                    List<season> seasons = leagueData.seasons;
                    int seasonsSize = seasons.size();

                    for (int i=0;i<seasonsSize;i++) {
                        // teamID is compared with seasonNum here, not with a team id. If nothing
                        // matches, or leagueData or its seasons are null, seasonID stays empty and
                        // the request goes out without it.
                        if( teamID.equalsIgnoreCase(seasons.get(i).seasonNum) )
                        {
                            seasonID =seasons.get(i).id;
                            break;
                        }

                    }
                }catch (Exception e)
                {
                }

                String ret = getStandingsData("cricket", "standings", seasonID, teamID);
                Log.e("test getTeamsDataFromStandings"  ," cricket matches" +ret);
                teamsData.clear();
                standingsData.clear();
                readTeamsFromStandings(ret);
                sortByNameTeamsAZ();  //teams
                removeSameTeamId(teamsData);
                Log.e("test   "  ," team size"+teamsData.size());

                if(teamsData.size()>0) {
                    // Sends 106 when the standings gave teams. Otherwise the match-based fallback
                    // runs on this same thread and sends 106 itself if it finds any.
                    handler.sendEmptyMessage(106);
                }
                else  if(teamsData.size()==0)
                {    getTeamsFromMatchesCricketUpdateTeams(teamID,seasonID,0,100);  //teams
                }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Soccer counterpart of getStandingsUpdateTeams; reports with 124 in both paths.
     */
    private void getStandingsUpdateTeamsFootball(String teamID, item leagueData)
    {
        try
        {
            new Thread(() -> {
                String seasonID = "";
                try {// get the seasonID from the leage
                    List<season> seasons = leagueData.seasons;
                    int seasonsSize = seasons.size();

                    for (int i=0;i<seasonsSize;i++) {
                        if( teamID.equalsIgnoreCase(seasons.get(i).seasonNum) )
                        {
                            seasonID =seasons.get(i).id;
                            break;
                        }

                    }
                }catch (Exception e) {}

                String ret = getStandingsData("soccer", "standings", seasonID, teamID);
                Log.e("test getTeamsDataFromStandings"  ," soccer matches" +ret);
                teamsData.clear();
                standingsDataFootball.clear();

                readTeamsFromStandingsFootball(ret);
                sortByNameTeamsAZ();  //teams
                removeSameTeamId(teamsData);
                Log.e("test   "  ," team size"+teamsData.size());
                if(teamsData.size()>0) {
                    handler.sendEmptyMessage(124);
                }
                else  if(teamsData.size()==0)
                {    getTeamsFromMatchesFootballUpdateTeams(teamID,seasonID,0,100);  //teams
                }

            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Runs on the caller's thread, with no thread of its own. In this class it is only called from
     * the worker thread of getStandingsUpdateTeamsFootball. From that caller, leagueName receives
     * the season number and LeagueSeason the season id.
     */
    private void getTeamsFromMatchesFootballUpdateTeams(String leagueName,String LeagueSeason, int offsetData,int limitData)
    {
        try
        {
            String ret = getAllData("soccer", "matches", "","", "",
                    LeagueSeason, "", "", leagueName, "",
                    "", "", "", "",
                    "",
                    offsetData,limitData);
            // clean up the arrays before add the matches data
            allMatchData.clear();
            addAllMatchToDataFootball(allMatchData,ret);
            int all = allMatchData.size();
            teamsData.clear();
            for (int i = 0; i <all ; i++)
            {
                team homeTeam =    allMatchData.get(i).homeTeam;
                // add teams to list_Team

                int size = teamsData.size();
                if (  size == 0)
                {
                    teamsData.add(new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id ,"Football",false));
                } else
                {
                    for (int i2 = 0;  i2 < size;  i2++)
                    {
                        if (teamsData.get(i2).name.equals(homeTeam.name))
                        {
                            break;
                        } else if (i2 == size - 1) {

                            teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Football",false));

                        }
                    }
                }
            }
            sortByNameTeamsAZ();  //teams
            Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());
            if(teamsData.size()>0) {
                handler.sendEmptyMessage(124);
            }

        }catch (Exception e) {
        }
    }
    /**
     * Cricket version of getTeamsFromMatchesFootballUpdateTeams, with the same threading and
     * argument rules. It is called from getStandingsUpdateTeams and sends 106.
     */
    private void getTeamsFromMatchesCricketUpdateTeams(String leagueName,String LeagueSeason, int offsetData,int limitData)
    {
        try
        {
            String ret = getAllData("cricket", "matches", "","", "",
                    LeagueSeason, "", "", leagueName, "",
                    "", "", "", "",
                    "", offsetData,limitData);
            allMatchData.clear();
            addAllMatchToData(allMatchData,ret);
            int all = allMatchData.size();
            teamsData.clear();
            for (int i = 0; i <all ; i++)
            {
                team homeTeam =    allMatchData.get(i).homeTeam;
                // add teams to list_Team

                int size = teamsData.size();
                if (  size == 0)
                {
                    teamsData.add(new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id ,"Cricket",false));
                } else
                {
                    for (int i2 = 0;  i2 < size;  i2++)
                    {
                        if (teamsData.get(i2).name.equals(homeTeam.name))
                        {
                            break;
                        } else if (i2 == size - 1) {

                            teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Cricket",false));

                        }
                    }
                }
            }
            sortByNameTeamsAZ();  //teams
            Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());
            if(teamsData.size()>0) {
                handler.sendEmptyMessage(106);
            }

        }catch (Exception e) {
        }
    }

    /**
     * Loads cricket matches of one season for the home team and for the away team, merges both
     * into lastFiveMatchData, and sends 110 if any were read.
     */
    private void getTeamsFromMatchOneSeason(final String seasonNum, final String homeTeamId, final String awayTeamId, final int offsetData, final int limitData)
    {
        try {
            new Thread(() -> {
                String seasonID = "";
                try {// get the seasonID from the leage
                    // Seasons come from cTeamsData, so a league must already have been chosen
                    // through getOneLeagueByName. A null cTeamsData, or no matching season, leaves
                    // seasonID empty.
                    List<season> seasons = cTeamsData.seasons;
                    int seasonsSize = seasons.size();

                    for (int i=0;i<seasonsSize;i++) {
                        if (seasonNum.equalsIgnoreCase(seasons.get(i).seasonNum)) {
                            seasonID = seasons.get(i).id;
                            break;
                        }

                    }
                } catch (Exception e) {
                }

                // Two requests share the same season and paging. The home team id goes in one
                // position and the away team id in a later one. limitData applies to each request,
                // so up to twice limitData matches can come back in total.
                String homeData = getAllData("cricket", "matches", "","", "",
                        seasonID, "", "", seasonNum,homeTeamId,
                        "", "", "", "",
                        "", offsetData,limitData);
                String awayData = getAllData("cricket", "matches", "","", "",
                        seasonID, "", "", seasonNum,"",
                        awayTeamId, "", "", "",
                        "", offsetData,limitData);

                Log.e("test homeData"  ," " +homeData);
                Log.e("test awayData"  ," " +awayData);

                if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                addAllMatchToData(lastFiveMatchData,homeData);
                // Both responses go into the same list and are sorted together.
                addAllMatchToData(lastFiveMatchData,awayData);
                sortByNameMatchZA();

                if(lastFiveMatchData.size()>0) {
                    handler.sendEmptyMessage(110);
                }
            }).start();
        }catch (Exception e) {
        }
    }

}
