package com.google.android.exoplayer2.demo.gameday;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.demo.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The list listeners below mostly copy the chosen item into cSelect, then start a lookup or send a
 * handler message.
 */
public class main extends AppCompatActivity {

    String TOAST_INFORMATION;

    /**
     * These two lists are what favSaveOrDeleteFavGroup receives when a team or league favourite is
     * toggled.
     */
    List<item> mainFavTeamData = new ArrayList<>();
    List<item> mainFavLeaguesData = new ArrayList<>();
    List<item> mainSportData = new ArrayList<>();
    List<item> mainPopLeaguesData = new ArrayList<>();
    List<item> teamsData = new ArrayList<>();
    /**
     * This is set true only by the debounced favourites-group load; direct league clicks set it
     * false.
     */
    private boolean isFromFav = false;
    private boolean isTeamLastPosition = false;
    private boolean isGroupLastPosition = false;
    favGroupAdapter  groupAdaptFav = null;
    favortiesAdapter teamAdaptFav = null;



    /** FOR CRICKET **/
    List<item> popLeaguesDataCricket = new ArrayList<>();
    List<oneGroup> allCountryDataCricket = new ArrayList<>();


    /** FOR FOOTBALL **/
    List<item> popLeaguesDataFootball = new ArrayList<>();
    List<oneGroup> allCountryDataFootball = new ArrayList<>();


    currentSelect cSelect;
    Window mainBgview;
    private Handler handler;
    /**
     * The field shares its name with the type. In "new Timer()" Java still resolves the name to
     * java.util.Timer.
     */
    private Timer Timer;

    public NoScrollViewPager allPageView;

    /** HIGHLIGHT **/
    public List<highlight> matchHighlightData;

    private class onItemFocusListenerStandingsFootball implements recyclerViewStandingsFootball.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }
    private class onItemClickListenerStandingsFootball implements recyclerViewStandingsFootball.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {

        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }



    //----- Highlight -----//
    private class onItemFocusListenerHighlight implements recyclerViewHighlight.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }

    private class onItemClickListenerHighlight implements recyclerViewHighlight.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {
            try{
                String id = matchHighlightData.get(position).id;
                String url = matchHighlightData.get(position).url;
                String source = matchHighlightData.get(position).source;
                if(!url.isEmpty()){
                    // Opens the YouTube TV app when source is "youtube", or when source is null
                    // and the url contains "youtube.com".
                    if(source==null && url.contains("youtube.com") || source.equals("youtube")){
                        Intent intent = new Intent("android.intent.action.VIEW");

                        intent.setData(Uri.parse(url));

                        String pck = "com.google.android.youtube.tv";
                        String cls = "com.google.android.apps.youtube.tv.activity.MainActivity";

                        // The explicit component targets only the YouTube TV activity. If it is
                        // not installed, startActivity throws and the catch below drops it without
                        // a message.
                        intent.setClassName(pck, cls);

                        startActivity(intent);

                    }
                    else if(source.equals("twitter")){
                        TOAST_INFORMATION = "twitter is not support";
                        // The text is stored in the shared field before message 117 is sent.
                        handler.sendEmptyMessage(117);
                    }
                    else if(source.equals("reddit")){
                        TOAST_INFORMATION = "reddit  is not support";
                        handler.sendEmptyMessage(117);
                    }
                    else if(source.equals("espn")){
                        TOAST_INFORMATION = "espn is not support";
                        handler.sendEmptyMessage(117);
                    }
                }
                // This logs every click, whether or not a source matched.
                Log.e("test ", " link "+url + " source " + source);

            } catch (Exception e) { }

        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private class onItemFocusListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }

    private class onItemClickListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {
            try{
                TOAST_INFORMATION =getString(R.string.no_more_information);
                handler.sendEmptyMessage(117);
            } catch (Exception e) { }
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private class onItemFocusListenerTeams implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }

    private class onItemClickListenerTeams implements recyclerView.CustomAdapter.OnItemClickListener{
        String GameType;
        onItemClickListenerTeams(String type){
            GameType  = type;
        }
        @Override
        public void onItemClick(View v, int position) {
            cSelect.setTeamName(teamsData.get(position).name);
            cSelect.setTeamId(teamsData.get(position).id);
            cSelect.setTeamLogo(teamsData.get(position).logo);
           // Cricket sends 107 and Football sends 119. Any other GameType sends nothing after
           // cSelect is updated.
           if (GameType.equals("Cricket"))handler.sendEmptyMessage(107);
           else if (GameType.equals("Football"))handler.sendEmptyMessage(119);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private class onItemFocusListenerFootballCountry implements countryRecyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }
    private class onItemClickListenerFootballCountry implements countryRecyclerView.CustomAdapter.OnItemClickListener{
        /**
         * Positions index this list, the one passed at construction, not any activity field.
         */
        List<oneGroup> countryData;
        onItemClickListenerFootballCountry(  List<oneGroup> countryData){
            this.countryData = countryData;
        }
        @Override
        public void onItemClick(View v, int position) {
            initCountryLeaguesView(countryData.get(position).teams,countryData.get(position).name  , "Football");
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }
    private class onItemFocusListenerFootballLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }
    private class onItemClickListenerFootballLeagues implements recyclerView.CustomAdapter.OnItemClickListener{
        List<item> data;
        onItemClickListenerFootballLeagues(  List<item> data){
            this.data = data;
        }
        @Override
        public void onItemClick(View v, int position) {
            // Leagues opened from a country list are never marked as coming from favourites.
            getOneLeagueFootball(position, false, data);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private class onItemFocusListenerLeagues2 implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }
    private class onItemClickListenerLeagues2 implements recyclerView.CustomAdapter.OnItemClickListener{
        List<item> leaguesData;
        String GameType;
        onItemClickListenerLeagues2( List<item> leaguesData, String type){
           this.leaguesData = leaguesData;
           GameType = type;
        }
        @Override
        public void onItemClick(View v, int position) {

                isFromFav = false;
                String name = leaguesData.get(position).name;
                String logo = leaguesData.get(position).logo;
                cSelect.setLeagueLogo(logo);
                cSelect.setLeagueName(name);
            // A GameType other than Cricket or Football records the name and logo but loads
            // nothing.
            if (GameType.equals("Cricket")) getOneLeagueByName(name, leaguesData, position);
            else if (GameType.equals("Football")) getOneLeagueFootball(position, false, leaguesData);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }


    private class onItemFocusListenerCricketCountry implements countryRecyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }
    private class onItemClickListenerCricketCountry implements countryRecyclerView.CustomAdapter.OnItemClickListener{
       List<oneGroup> countryData;
        onItemClickListenerCricketCountry(  List<oneGroup> countryData){
            this.countryData = countryData;
        }
        @Override
        public void onItemClick(View v, int position) {
            initCountryLeaguesView(countryData.get(position).teams,countryData.get(position).name  , "Cricket");
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }
    private class onItemFocusListenerCricketLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }
    private class onItemClickListenerCricketLeagues implements recyclerView.CustomAdapter.OnItemClickListener{
        List<item> data;
        onItemClickListenerCricketLeagues(  List<item> data){
            this.data = data;
        }
        @Override
        public void onItemClick(View v, int position) {
            getOneLeague(position, false, data);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }



    private class onItemFocusListenerFavTeam implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

            try{
                // The flag is true only while focus is on the final team. For an empty list,
                // size()-1 is -1 and no position matches.
                if(position == teamsData.size()-1){
                    isTeamLastPosition = true;
                }
                else{
                    isTeamLastPosition = false;
                }

                // Focus, not click, stores the team in cSelect. Click handlers that build items
                // from cSelect depend on this.
                cSelect.setTeamName(teamsData.get(position).name);
                cSelect.setTeamId(teamsData.get(position).id);
                cSelect.setTeamLogo(teamsData.get(position).logo);
                cSelect.setType(teamsData.get(position).type);
            } catch (Exception e) { e.printStackTrace();}
        }
    }

    private class onItemClickListenerFavTeam implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {
            // Clicking toggles the favourite flag on the shared teamsData entry; the same entry is
            // read again when the saved item is built.
            if(teamsData.get(position).isFav){
                teamsData.get(position).isFav = false;

            }
            else{
                teamsData.get(position).isFav = true;
            }
            // The whole list is refreshed, not just one row, and the refresh is posted to the UI
            // thread.
            runOnUiThread(() -> teamAdaptFav.notifyItemRangeChanged(0, teamsData.size()));
            // The saved item is built from cSelect, not from teamsData. It relies on the focus
            // listener having stored this same team before the click arrives. A null logo becomes
            // the text "null" through the +"" concatenation.
            item data = new item(cSelect.getTeamName(),"isTeam",cSelect.getTeamLogo()+"",cSelect.getTeamId(),cSelect.getType(),teamsData.get(position).isFav);
            favSaveOrDeleteFavGroup(mainFavTeamData,data);
            handler.sendEmptyMessage(118);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    /**
     * This behaves the same as the cricket favourite-team click: toggle, refresh, save or delete,
     * then send message 118.
     */
    private class onItemClickListenerFavTeamFootball implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {
            if(teamsData.get(position).isFav){
                teamsData.get(position).isFav = false;
            }
            else{
                teamsData.get(position).isFav = true;
            }

            runOnUiThread(() -> teamAdaptFav.notifyItemRangeChanged(0, teamsData.size()));
            item data = new item(cSelect.getTeamName(),"isTeam",cSelect.getTeamLogo()+"",cSelect.getTeamId(),cSelect.getType(),teamsData.get(position).isFav);
            favSaveOrDeleteFavGroup(mainFavTeamData,data);
            handler.sendEmptyMessage(118);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }


    /**
     * This loads a cricket league after the focus debounce delay. It keeps the list and position
     * it was created with.
     */
    private class getOneLeagueTask extends TimerTask {
        int position;
        boolean fromFav;
        List<item> data;
        public getOneLeagueTask(int position, boolean fromFav, List<item> data){
            this.position = position;
            this.fromFav = fromFav;
            this.data = data;
        }
        @Override
        public void run() {
            // run() is on the Timer thread, so dialog work is posted to the UI thread. Any open
            // dialog is dismissed first, so repeated loads leave only one showing.
            runOnUiThread(() -> {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog();
            });
            // This marks the load as coming from the favourites group before the lookup reads it.
            isFromFav = fromFav;
            // This lookup runs on the Timer thread, not the UI thread. It may start before the
            // posted dialog appears.
            getOneLeagueByName(data.get(position).name, data,position);

        }
    }

    /**
     * This is the football counterpart of getOneLeagueTask and uses the same dialog handling.
     */
    private class getOneLeagueTaskFootball extends TimerTask {
        int position;
        boolean fromFav;
        List<item> data;
        public getOneLeagueTaskFootball(int position, boolean fromFav, List<item> data){
            this.position = position;
            this.fromFav = fromFav;
            this.data = data;
        }
        @Override
        public void run() {

             runOnUiThread(() -> {
                 if (loadingDialog != null) {
                     loadingDialog.dismiss();
                 }
                 loadingDialog();
             });
             isFromFav = fromFav;
             getOneLeagueByNameFootball(data.get(position).name, data,position);

        }
    }

    private class onItemFocusListenerFavGroup implements recyclerView.CustomAdapter.OnItemFocusListener{
        List<item> cData;
        onItemFocusListenerFavGroup( List<item> data)  { this.cData = data; }
        @Override
        public void onItemFocus(View v, int position) {
            // The flag is true only on the last group entry. An empty list never matches because
            // size()-1 is -1.
            if(position == cData.size()-1){
                isGroupLastPosition = true;
            }
            else{
                isGroupLastPosition = false;
            }
            // A position outside cData throws here and is ignored, so no load is scheduled.
            try{
                cSelect.setLeagueLogo(cData.get(position).logo);
                cSelect.setLeagueName(cData.get(position).name);
                cSelect.setType(cData.get(position).type);
                if(Timer!=null)Timer.cancel();
                Timer = new Timer();
                // Each focus change cancels the pending load and schedules a new one 800 ms out,
                // so only the league where focus rests loads. For example, with three moves 300 ms
                // apart, only the third league loads, 800 ms after the last move. A fresh Timer is
                // needed because a cancelled java.util.Timer throws IllegalStateException on
                // schedule.
                Timer.schedule(new getOneLeagueTask(position,true,cData), 800);
            } catch (Exception e) { }
        }
    }

    private class onItemFocusListenerFavGroupFootball implements recyclerView.CustomAdapter.OnItemFocusListener{
        List<item> cData;
        onItemFocusListenerFavGroupFootball( List<item> data)  { this.cData = data; }
        @Override
        public void onItemFocus(View v, int position) {
            if(position == cData.size()-1){
                isGroupLastPosition = true;
            }
            else{
                isGroupLastPosition = false;
            }
            try{
                cSelect.setLeagueLogo(cData.get(position).logo);
                cSelect.setLeagueName(cData.get(position).name);
                cSelect.setType(cData.get(position).type);
                    if (Timer != null) Timer.cancel();
                    Timer = new Timer();
                    // Same 800 ms debounce as the cricket group: cancel, replace the Timer, then
                    // schedule the football lookup.
                    Timer.schedule(new getOneLeagueTaskFootball(position, true, cData), 800);


            } catch (Exception e) { }
        }
    }

    private class onItemClickListenerFavGroup implements recyclerView.CustomAdapter.OnItemClickListener{
        List<item> cData;
        onItemClickListenerFavGroup( List<item> data)  { this.cData = data; }
        @Override
        public void onItemClick(View v, int position) {
            if(cData.get(position).isFav){
                cData.get(position).isFav = false;

            }
            else{
                cData.get(position).isFav = true;
            }
            runOnUiThread(() ->  groupAdaptFav.notifyItemRangeChanged(0, cData.size()));
            // Leagues are saved with an empty id, and name, logo and type come from cSelect as set
            // by the group focus listener. The isFav flag is the one just toggled.
            item data = new item(cSelect.getLeagueName(),"isLeague",cSelect.getLeagueLogo()+"","",cSelect.getType(),cData.get(position).isFav);
            favSaveOrDeleteFavGroup(mainFavLeaguesData,data);
            handler.sendEmptyMessage(118);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }



    private class onItemFocusListenerMainLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {
            changeBg(mainPopLeaguesData.get(position),getResources(),mainBgview);
        }
    }
    private class onItemClickListenerMainLeagues implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position){
            isFromFav = false;
            String name = mainPopLeaguesData.get(position).name;
            String type = mainPopLeaguesData.get(position).type;
            String logo = mainPopLeaguesData.get(position).logo;
            cSelect.setLeagueName(name);
            cSelect.setLeagueLogo(logo);
            cSelect.setType(type);
            // Any type other than "Football" takes the cricket path.
            if(type.equals("Football")){
                getOneLeagueByNameFootball(name,mainPopLeaguesData, position);
            }
            else {
                getOneLeagueByName(name, mainPopLeaguesData,position);
            }
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }



    private class onItemFocusListenerMainSports implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {
            changeBg(mainSportData.get(position),getResources(), mainBgview);
        }
    }

    private class onItemClickListenerMainSports implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position){


            String name = mainSportData.get(position).name;
            cSelect.setType(name);
            switch (name) {
                case "Football":
                    initFootballView(popLeaguesDataFootball,getString(R.string.football),allCountryDataFootball);
                    break;
                case "Cricket":
                    initCricketView(popLeaguesDataCricket,getString(R.string.cricket),allCountryDataCricket);
                    break;
                // Basketball and Baseball fall through to the Ice Hockey break, so they do
                // nothing. Only unlisted names reach default and reset the pager.
                case "Basketball":

                case "Baseball":

                case "Ice Hockey":
                    // These sports have no page yet
                    break;

                default:
                    allPageView.setCurrentItem(0);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }



    private class onItemFocusListenerMainLeaguesFav implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {
            // Focusing a favourite league clears the favourites-origin flag before any click loads
            // it.
            isFromFav = false;
            changeBg(mainFavLeaguesData.get(position),getResources(),mainBgview);
        }
    }

    private class onItemClickListenerMainLeaguesFav implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {
              String name = mainFavLeaguesData.get(position).name;
              String type = mainFavLeaguesData.get(position).type;
              String logo = mainFavLeaguesData.get(position).logo;
              cSelect.setLeagueLogo(logo);
              cSelect.setLeagueName(name);
              // Only "Football" goes to the football lookup; every other type is looked up as
              // cricket.
              if(type.equals("Football"))getOneLeagueByNameFootball(mainFavLeaguesData.get(position).name, mainFavLeaguesData,position);
              else getOneLeagueByName(mainFavLeaguesData.get(position).name, mainFavLeaguesData,position);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private class onItemFocusListenerMainTeamsFav implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {
            changeBg(mainFavTeamData.get(position),getResources(),mainBgview);
        }
    }

    private class onItemClickListenerMainTeamsFav implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {

            cSelect.setTeamName(mainFavTeamData.get(position).name);
            cSelect.setTeamId(mainFavTeamData.get(position).id);
            cSelect.setTeamLogo(mainFavTeamData.get(position).logo);
            cSelect.setType(mainFavTeamData.get(position).type);

           // Football sends 119 and every other type sends 107, unlike the team list, which sends
           // nothing for unknown types.
           if (mainFavTeamData.get(position).type.equals("Football"))  handler.sendEmptyMessage(119);
           else  handler.sendEmptyMessage(107);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private Dialog loadingDialog;

}
