package com.google.android.exoplayer2.demo.gameday;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.common.MyPagerAdapter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public  class main extends AppCompatActivity {
    Window mainBgview;

    public NoScrollViewPager  allPageView;
    List<View> mainPageGroup;

    private class onItemFocusListenerMainLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, int position) {
            // Focusing an item switches the window background to match that item.
            changeBg(mainPopLeaguesData.get(position),getResources(),mainBgview);
        }
    }

    private class onItemClickListenerMainLeagues implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {
            isFromFav = false;
            String name = mainPopLeaguesData.get(position).name;
            String type = mainPopLeaguesData.get(position).type;
            String logo = mainPopLeaguesData.get(position).logo;
            cSelect.setLeagueName(name);
            cSelect.setLeagueLogo(logo);
            cSelect.setType(type);
            // The type comparison is exact and case-sensitive, so every type other than "Football"
            // takes the general league path. A null type throws here.
            if (type.equals("Football")) {
                getOneLeagueByNameFootball(name,mainPopLeaguesData,position);
            }else {
                getOneLeagueByName(name,mainPopLeaguesData,position);
            }


        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    private class onItemFocusListenerMainSports implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, int position) {
            changeBg(mainSportData.get(position),getResources(),mainBgview);
        }
    }

    private class onItemFocusListenerMainLeaguesFav implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, int position) {
            isFromFav = false;
            changeBg(mainFavLeaguesData.get(position),getResources(),mainBgview);
        }
    }

    private class onItemClickListenerMainLeaguesFav implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {
            String name = mainFavLeaguesData.get(position).name  ;
            String type = mainFavLeaguesData.get(position).type  ;
            String logo = mainFavLeaguesData.get(position).logo  ;
            cSelect.setLeagueLogo(logo);
            cSelect.setLeagueName(name);
            if (type.equals("Football")) {
                getOneLeagueByNameFootball(mainFavLeaguesData.get(position).name,mainFavLeaguesData,position);
            } else {
                getOneLeagueByName(mainFavLeaguesData.get(position).name,mainFavLeaguesData,position);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    private class onItemFocusListenerMainTeamsFav implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, int position) {
            changeBg(mainFavTeamData.get(position),getResources(),mainBgview);
        }
    }

    private class onItemClickListenerMainTeamsFav implements recyclerView.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {
            cSelect.setTeamName(mainFavTeamData.get(position).name);
            cSelect.setTeamId(mainFavTeamData.get(position).id);
            cSelect.setTeamLogo(mainFavTeamData.get(position).logo);
            cSelect.setType(mainFavTeamData.get(position).type);
            // Football teams and all other types are routed to different handler messages.
            if (mainFavTeamData.get(position).type.equals("Football")) {
                handler.sendEmptyMessage(119);
            }else {
                handler.sendEmptyMessage(107);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    TextView mainFavTeamText = null;
    recyclerView mainFavTeamRecyclerView = null;
    teamsAdapter mainFavTeamAdapt = null;
    List<item> mainFavTeamData = new ArrayList<>();

    TextView mainFavLeaguesText = null;
    recyclerView mainFavLeaguesRecyclerView = null;
    recyclerAdapter mainFavLeaguesAdapt = null;
    List<item> mainFavLeaguesData = new ArrayList<>();

    sportAdapter mainSportAdapt = null;
    List<item> mainSportData = new ArrayList<>();

    List<item> mainPopLeaguesData = new ArrayList<>();
    recyclerAdapter mainPopLeaguesAdapt = null;

    List<item> teamsData = new ArrayList<>();
    List<item> popLeaguesDataCricket = new ArrayList<>();
    List<item> favGroupData = new ArrayList<>();
    int TextSize = 22;

    /**
     * Rebuilds the main page as four stacked sections in this order: favourite teams, favourite
     * leagues, sports, popular leagues. Each section has its own try, so a failure in one still
     * lets the later ones be added.
     */
    private void initMainPageListView(View view) {
            LinearLayout LLaout = view.findViewById(R.id.RecyclerView);
            LLaout.removeAllViews();

        try {
            mainFavTeamText = new TextView(this);
            mainFavTeamRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator)mainFavTeamRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One span with orientation 0 (horizontal) makes each section a single scrolling row.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            layoutManager.setAutoMeasureEnabled(true);
            mainFavTeamRecyclerView.setLayoutManager(layoutManager);
            mainFavTeamAdapt = new teamsAdapter(this, mainFavTeamData);
            mainFavTeamRecyclerView.setAdapter(mainFavTeamAdapt);
            mainFavTeamAdapt.setOnItemClickListener(new onItemClickListenerMainTeamsFav());
            mainFavTeamAdapt.setOnItemFocusListener(new onItemFocusListenerMainTeamsFav());
            mainFavTeamText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, //width
                    LinearLayout.LayoutParams.WRAP_CONTENT //height
            );
            params0.topMargin = 30;
            params0.bottomMargin = 25;
            LLaout.addView(mainFavTeamText, params0);
            LLaout.addView(mainFavTeamRecyclerView);
            mainFavTeamText.setText(getString(R.string.my_teams));
            // A favourite section is hidden with GONE, taking no space, when its list is empty at
            // build time.
            boolean favIsNull = mainFavTeamAdapt.getItemCount() == 0;
            mainFavTeamRecyclerView.setVisibility(favIsNull ? View.GONE : View.VISIBLE);
            mainFavTeamText.setVisibility(favIsNull ? View.GONE : View.VISIBLE);
        }catch (Exception e){}

        try {
            mainFavLeaguesText = new TextView(this);
            mainFavLeaguesRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator)mainFavLeaguesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            layoutManager.setAutoMeasureEnabled(true);
            mainFavLeaguesRecyclerView.setLayoutManager(layoutManager);
            mainFavLeaguesAdapt = new recyclerAdapter(this, mainFavLeaguesData);
            mainFavLeaguesRecyclerView.setAdapter(mainFavLeaguesAdapt);
            mainFavLeaguesAdapt.setOnItemClickListener(new onItemClickListenerMainLeaguesFav());
            mainFavLeaguesAdapt.setOnItemFocusListener(new onItemFocusListenerMainLeaguesFav());
            mainFavLeaguesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, //width
                    LinearLayout.LayoutParams.WRAP_CONTENT //height
            );
            params1.topMargin = 30;
            params1.bottomMargin = 25;
            LLaout.addView(mainFavLeaguesText, params1);
            LLaout.addView(mainFavLeaguesRecyclerView);
            mainFavLeaguesText.setText(getString(R.string.my_leagues));
            boolean favIsNull = mainFavLeaguesAdapt.getItemCount() == 0;
            mainFavLeaguesRecyclerView.setVisibility(favIsNull ? View.GONE : View.VISIBLE);
            mainFavLeaguesText.setVisibility(favIsNull ? View.GONE : View.VISIBLE);
        }catch (Exception e){e.printStackTrace();}

        try{
            TextView title;
            recyclerView ListView;
            title = new TextView(this);
            ListView = new recyclerView(this);
            ((SimpleItemAnimator)ListView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            layoutManager.setAutoMeasureEnabled(true);
            ListView.setLayoutManager(layoutManager);
            mainSportAdapt = new sportAdapter(this, mainSportData);
            ListView.setAdapter(mainSportAdapt);
            mainSportAdapt.setOnItemClickListener(new onItemClickListenerMainSports());
            mainSportAdapt.setOnItemFocusListener(new onItemFocusListenerMainSports());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, //width
                    LinearLayout.LayoutParams.WRAP_CONTENT //height
            );
            // The sports heading gets a wider top gap (80) than the other headings (30).
            params.topMargin = 80;
            params.bottomMargin = 25;
            LLaout.addView(title, params);
            LLaout.addView(ListView);
            title.setText(getString(R.string.sports));
            // Sports takes focus by default. The check at the end of this method moves focus to a
            // favourites row if one has items.
            ListView.requestFocus();

        }catch (Exception e){  }

        try{
            TextView title;
            recyclerView ListView;
            title = new TextView(this);
            ListView = new recyclerView(this);
            ((SimpleItemAnimator)ListView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            layoutManager.setAutoMeasureEnabled(true);
            ListView.setLayoutManager(layoutManager);
            mainPopLeaguesAdapt = new recyclerAdapter(this, mainPopLeaguesData);
            ListView.setAdapter(mainPopLeaguesAdapt);
            mainPopLeaguesAdapt.setOnItemClickListener(new onItemClickListenerMainLeagues());
            mainPopLeaguesAdapt.setOnItemFocusListener(new onItemFocusListenerMainLeagues());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, //width
                    LinearLayout.LayoutParams.WRAP_CONTENT //height
            );
            params.topMargin = 30;
            params.bottomMargin = 25;
            LLaout.addView(title, params);
            LLaout.addView(ListView);
            title.setText(getString(R.string.popular_leagues));

        }catch (Exception e){  }


        // Favourite teams take focus first, then favourite leagues
        if (mainFavTeamAdapt.getItemCount() != 0) {
            mainFavTeamRecyclerView.requestFocus();
        }else if (mainFavLeaguesAdapt.getItemCount() != 0) {
            mainFavLeaguesRecyclerView.requestFocus();
        }

    }

    public void initFavoritesPageView(){
        // Index 8 of mainPageGroup is shown in allPageView here, so the two must keep the same
        // page order.
        allPageView.setCurrentItem(8);
        View view = mainPageGroup.get(8);
        TextView title = view.findViewById(R.id.titleName);
        LinearLayout football_view = view.findViewById(R.id.football_view);
        LinearLayout baseball_view = view.findViewById(R.id.baseball_view);
        LinearLayout cricket_view = view.findViewById(R.id.cricket_view);
        LinearLayout basketball_view = view.findViewById(R.id.basketball_view);
        LinearLayout ice_hockey_view = view.findViewById(R.id.ice_hockey_view);
        title.setText(getString(R.string.favorties));
        // Only football and cricket load lists. The other three are hidden, and their handlers
        // only show a toast.
        baseball_view.setVisibility(View.GONE);
        basketball_view.setVisibility(View.GONE);
        ice_hockey_view.setVisibility(View.GONE);
        List<View> subViewGroup = new ArrayList<>();
        // The lambdas read subViewGroup only when clicked. By then the sub view has been added
        // below, so get(0) finds it.
        football_view.setOnClickListener((View v)->{
            mainBgview.setBackgroundDrawable(getDrawable(R.drawable.football_bg));
            // Group data is rebuilt before the team and group lists are drawn. The group list is
            // set up last, so it is the one left holding focus.
            initFavGroupData(popLeaguesDataFootball,allCountryDataFootball);
            initFavoritesPageTeamListViewFootball(subViewGroup.get(0),teamsData);
            initFavoritesPageGroupListViewFootball(subViewGroup.get(0),favGroupData);
            football_view.setSelected(true);
            cricket_view.setSelected(false);
        });
        baseball_view.setOnClickListener((View v)->{
            runOnUiThread(()->{
                Toast.makeText(getApplicationContext()," onItemClick baseball_view ",Toast.LENGTH_SHORT).show();
            });
        });
        cricket_view.setOnClickListener((View v)->{
            mainBgview.setBackgroundDrawable(getDrawable(R.drawable.cricket_bg));
            initFavGroupData(popLeaguesDataCricket,allCountryDataCricket);
            initFavoritesPageTeamListView(subViewGroup.get(0),teamsData);
            initFavoritesPageGroupListView(subViewGroup.get(0),favGroupData);
            cricket_view.setSelected(true);
            football_view.setSelected(false);
        });
        basketball_view.setOnClickListener((View v)->{
            runOnUiThread(()->{
                Toast.makeText(getApplicationContext()," onItemClick basketball_view ",Toast.LENGTH_SHORT).show();
            });
        });
        ice_hockey_view.setOnClickListener((View v)->{
            runOnUiThread(()->{
                Toast.makeText(getApplicationContext()," onItemClick ice_hockey_view ",Toast.LENGTH_SHORT).show();
            });
        });

        subViewGroup.add(View.inflate(this,R.layout.sub_two_list_layout,null));
        NoScrollViewPager  subPageView = view.findViewById(R.id.pView);
        subPageView.setAdapter(new MyPagerAdapter(subViewGroup));
        Button but = view.findViewById(R.id.backButton);
        but.setOnClickListener((View v)->{
            backToLastPage();
        });
        // Themes 0 and 1 use the black back-button drawable, and every other theme uses the
        // default one.
        if(Xtv.positionTheme == 0 || Xtv.positionTheme == 1){
            but.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            but.setBackgroundResource(R.drawable.back_button_fouces);
        }
        // Football is the initial selection. A failure here is swallowed and leaves the page
        // without lists.
        try{
            mainBgview.setBackgroundDrawable(getDrawable(R.drawable.football_bg));
            initFavGroupData(popLeaguesDataFootball,allCountryDataFootball);
            initFavoritesPageTeamListViewFootball(subViewGroup.get(0),teamsData);
            initFavoritesPageGroupListViewFootball(subViewGroup.get(0),favGroupData);
            football_view.setSelected(true);
            cricket_view.setSelected(false);
        }catch (Exception e){}
    }

    /**
     * Flags favourites in data before the adapter is created. It then replaces whatever list was
     * in the container, so repeated sport switches don't stack lists.
     */
    private void initFavoritesPageGroupListView(View view,List<item> data) {
        try{
            localFavFlagToList(data);

        LinearLayout LLaout = view.findViewById(R.id.RecyclerView1);
        LLaout.removeAllViews();

        rcyViewFavGroup = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavGroup.getItemAnimator()).setSupportsChangeAnimations(false);
        // One span with orientation 1 gives a vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 1,1);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavGroup.setLayoutManager(layoutManager);
        groupAdaptFav = new favGroupAdapter(this, data);
        rcyViewFavGroup.setAdapter(groupAdaptFav);
        groupAdaptFav.setOnItemClickListener(new onItemClickListenerFavGroup(data));
        groupAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavGroup(data));
        LLaout.addView(rcyViewFavGroup);
        rcyViewFavGroup.requestFocus();
        }catch (Exception e){  }

    }

    /**
     * Same as initFavoritesPageGroupListView except for the football focus listener.
     */
    private void initFavoritesPageGroupListViewFootball(View view,List<item> data) {
        try{
            localFavFlagToList(data);

        LinearLayout LLaout = view.findViewById(R.id.RecyclerView1);
        LLaout.removeAllViews();

        rcyViewFavGroup = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavGroup.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 1,1);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavGroup.setLayoutManager(layoutManager);
        groupAdaptFav = new favGroupAdapter(this, data);
        rcyViewFavGroup.setAdapter(groupAdaptFav);
        groupAdaptFav.setOnItemClickListener(new onItemClickListenerFavGroup(data));
        groupAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavGroupFootball(data));
        LLaout.addView(rcyViewFavGroup);
        rcyViewFavGroup.requestFocus();
        }catch (Exception e){  }

    }

    /**
     * Same as initFavoritesPageTeamListView except for the football click listener.
     */
    private void initFavoritesPageTeamListViewFootball(View view,List<item> data) {
        try{
            // The passed list is emptied, so the team column starts blank on every sport switch.
            data.clear();
        LinearLayout LLaout = view.findViewById(R.id.RecyclerView2);
        LLaout.removeAllViews();
        rcyViewFavTeam = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavTeam.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 1,1);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavTeam.setLayoutManager(layoutManager);
        teamAdaptFav = new favortiesAdapter(this, data);
        rcyViewFavTeam.setAdapter(teamAdaptFav);
        teamAdaptFav.setOnItemClickListener(new onItemClickListenerFavTeamFootball());
        teamAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavTeam());
        LLaout.addView(rcyViewFavTeam);
        rcyViewFavTeam.requestFocus();
        }catch (Exception e){  }

    }

    private void initFavoritesPageTeamListView(View view,List<item> data) {
        try{
            data.clear();
        LinearLayout LLaout = view.findViewById(R.id.RecyclerView2);
        LLaout.removeAllViews();
        rcyViewFavTeam = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavTeam.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager( 1,1);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavTeam.setLayoutManager(layoutManager);
        teamAdaptFav = new favortiesAdapter(this, data);
        rcyViewFavTeam.setAdapter(teamAdaptFav);
        teamAdaptFav.setOnItemClickListener(new onItemClickListenerFavTeam());
        teamAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavTeam());
        LLaout.addView(rcyViewFavTeam);
        rcyViewFavTeam.requestFocus();
        }catch (Exception e){  }

    }

    // Toggles the item in the saved favourites: removes it if present, otherwise puts it first (at most 40 kept)
    private String favSaveOrDeleteFavGroup(List<item> data,item aItem) {
        String defData = readFavSavedData("GameDay");
        String sData = "";
        try {
            if (!defData.isEmpty()) {
                JSONObject jsonDataA = null;
                jsonDataA = new JSONObject(defData);
                JSONArray jsonDataFav = jsonDataA.getJSONArray("favS");
                boolean ret = false;
                for (int i = 0; i < jsonDataFav.length(); i++) {
                    // Names are compared ignoring case, and only the first match is removed from
                    // each place.
                    if (jsonDataFav.getJSONObject(i).getString("name").equalsIgnoreCase(aItem.name)) {
                        jsonDataFav.remove(i);
                        ret = true;
                        break;
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    if (aItem.name.equalsIgnoreCase(data.get(i).name)) {
                        data.remove(i);
                        ret = true;
                        break;
                    }
                }
                // ret is true when the name was found in either the saved array or the list. So an
                // item is added only when it is in neither place, and adding puts it first in
                // both.
                if(ret == false){
                    jsonDataFav.put(new JSONObject(trData(aItem)));
                    data.add(0,aItem);
                    int tSize = jsonDataFav.length();
                    Object o = jsonDataFav.get(tSize-1);
                    // The new entry was appended at the end. This loop shifts every entry one
                    // place to the right, and the saved last element is then put at index 0.
                    // Example: [A, B, C] plus D becomes [A, B, C, D], then [A, A, B, C], then [D,
                    // A, B, C].
                    for(int i = tSize-1; i >= 1; i--) {
                        jsonDataFav.put(i,jsonDataFav.get(i-1));
                    }
                    jsonDataFav.put(0,o);
                    // tSize counts the new entry. With 41 entries after the insert, index 40 holds
                    // the oldest one, and removing it keeps 40.
                    if(tSize >= 40){
                        jsonDataFav.remove(40);
                    }
                }
                sData = jsonDataA.toString();
            } else {
                JSONArray jsonDataFav = new JSONArray();
                JSONObject jsonDataA = new JSONObject();
                jsonDataFav.put(new JSONObject(trData(aItem)));
                jsonDataA.put("favS", jsonDataFav);
                data.add(aItem);
                sData = jsonDataA.toString();
            }
        } catch (Exception e) {
        }
        // If anything above throws, sData is still empty, and that empty string is what gets saved
        // and returned. Empty saved data is read back as having no favourites.
        setFavSavedData("GameDay", sData);
        return sData;
    }

    /**
     * isFromFav is set first. The item is read before cSelect is changed, so an out-of-range
     * position leaves cSelect as it was, and the exception is swallowed.
     */
    private void getOneLeagueFootball(int position, boolean isFav,List<item> data) {

        try{
            isFromFav = isFav;

            String name =data.get(position).name;
            String logo =data.get(position).logo;
            String type =data.get(position).type;
            cSelect.setLeagueLogo(logo);
            cSelect.setLeagueName(name);
            cSelect.setType(type);
            getOneLeagueByNameFootball(name,data,position);
        }catch (Exception e){

        }

    }

    /**
     * Same as getOneLeagueFootball but goes through the general league lookup.
     */
    private void getOneLeague(int position, boolean isFav,List<item> data) {

        try{
            isFromFav = isFav;
            String name =data.get(position).name;
            String logo =data.get(position).logo;
            String type =data.get(position).type;
            cSelect.setLeagueLogo(logo);
            cSelect.setLeagueName(name);
            cSelect.setType(type);
            getOneLeagueByName(name,data,position);
        }catch (Exception e){

        }

    }

    // Marks the items of the list that are in the saved favourites
    private void localFavFlagToList(List<item> data) {
        // This only ever sets flags to true and never clears them. Empty saved data leaves the
        // list unchanged. A parse failure midway keeps the flags set so far. Each saved name marks
        // only the first item that matches it ignoring case.
        String defData = readFavSavedData("GameDay");
        if (!defData.isEmpty()) {
            try {
                JSONObject jsonDataA = new JSONObject(defData);
                JSONArray jsonDataFav = jsonDataA.getJSONArray("favS");
                for (int i = 0; i < jsonDataFav.length(); i++) {
                    String name = jsonDataFav.getJSONObject(i).getString("name");
                    for(int j = 0; j < data.size(); j++) {
                       if(name.equalsIgnoreCase(data.get(j).name)){
                           data.get(j).isFav = true;
                           break;
                       }
                    }
                }

            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows page 1 with a single sub page and builds its list from inData and data.
     */
    public void initCricketView(List<item> inData,String name,List<oneGroup> data){
        allPageView.setCurrentItem(1);
        View view = mainPageGroup.get(1);
        TextView title = view.findViewById(R.id.titleName);
        title.setText(name);
        Button but = view.findViewById(R.id.backButton);
        but.setOnClickListener((View v)->{
           backToLastPage();
        });
        if(Xtv.positionTheme == 0 || Xtv.positionTheme == 1){
            but.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            but.setBackgroundResource(R.drawable.back_button_fouces);
        }
        List<View> subViewGroup = new ArrayList<>();
        subViewGroup.add(View.inflate(this,R.layout.sub_one_group_layout,null));
        NoScrollViewPager  subPageView = view.findViewById(R.id.pView);
        subPageView.setAdapter(new MyPagerAdapter(subViewGroup));
        initCricketListView(subViewGroup.get(0),inData,data);
    }

}
