package com.google.android.exoplayer2.demo.gameday;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.common.MyPagerAdapter;
import java.util.ArrayList;
import java.util.List;

public class main extends AppCompatActivity {

        List<View> mainPageGroup;
        public NoScrollViewPager allPageView;
        private Handler handler;
        public List<match> lastFiveMatchData;
        public List<highlight> matchHighlightData;

    String TOAST_INFORMATION;
    String api_key = "YOUR_API_KEY";
    int TextSize = 22;

    currentSelect cSelect;
    TextView group_tv;
    String groupTv;
    String seasonTv;
    standingsAdapter standingsAdapt=null;
    List<teamStandings> standingsData=new ArrayList<>();
    List<teamStandings> cGroupStandingsData=new ArrayList<>();

    standingsAdapterFootball standingsAdaptFootball=null;
    List<teamStandingsFootball> standingsDataFootball=new ArrayList<>();
    List<teamStandingsFootball> cGroupStandingsDataFootball=new ArrayList<>();

    /**
     * Empty handlers: standings rows need no click or focus action, but the adapters take listener
     * instances.
     */
    private class onItemClickListenerStandings implements recyclerViewStandings.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {}
        @Override
        public void onItemLongClick(View view, int position) {}
    }

    private class onItemFocusListenerStandings implements recyclerViewStandings.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {}
    }

    private class onItemClickListenerStandingsFootball implements recyclerViewStandingsFootball.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {}
        @Override
        public void onItemLongClick(View view, int position) {}
    }

    private class onItemFocusListenerStandingsFootball implements recyclerViewStandingsFootball.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {}
    }

    TextView teamTextView=null;

    /**
     * Team items carry no detail view; any click just shows the no-more-information text.
     */
    private class onItemClickListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View view, int position) {
            try{
                // In this class TOAST_INFORMATION is always set before message 117 is sent; keep
                // that order when adding new 117 senders.
                TOAST_INFORMATION =getString(R.string.no_more_information);
                handler.sendEmptyMessage(117);
            }catch (Exception e){}
        }
        @Override
        public void onItemLongClick(View view, int position) {}
    }

    private class onItemFocusListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {}
    }

    private void initTeamPageListView(View view){
        LinearLayout Recycler=(LinearLayout)view.findViewById(R.id.RecyclerView);
        try{
            // Clearing first lets this method run again without stacking a second text view and
            // list in the container.
            Recycler.removeAllViews();
            teamTextView=new TextView(this);
            recyclerView mRecyclerView=new recyclerView(this);
            ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One span with horizontal orientation gives a single scrolling row.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            staggeredGridLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            teamAdapter mAdapter=new teamAdapter(this, lastFiveMatchData);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new onItemClickListenerTeam());
            mAdapter.setOnItemFocusListener(new onItemFocusListenerTeam());
            teamTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are raw pixels, not dp, so the spacing changes with screen
            // density.
            linearParams.topMargin=80;
            linearParams.bottomMargin=25;
            Recycler.addView(teamTextView,linearParams);
            Recycler.addView(mRecyclerView);
            // Gives the list focus so key navigation starts inside it rather than on the page
            // chrome.
            mRecyclerView.requestFocus();
        }catch (Exception e){}
    }

    private void getOneMatches(String id){
        try{
            // Network work runs off the main thread; any failure inside the thread is not seen by
            // the catch below, which covers only thread creation.
            new Thread(() -> {
                // Path is "matches/" plus the id as given, e.g. id "42" gives "matches/42"; the id
                // is not encoded.
                String CricketApi="matches/";
                CricketApi+=id;
                String url="https://cricket.highlightly.net";
                netFun(url,"",api_key,CricketApi);
            }).start();
        }catch (Exception e){

        }
    }

    private void HighlightFootball(String L,String T){
        String str=L;
        // Maps league labels to the league name passed as leagueName; any label not listed passes
        // through unchanged, and the match is exact and case-sensitive.
        if(L.equals("Liga Portugal")){str="Primeira Liga";}
        else if(L.equals("Turkiye")){str="Süper Lig";}
        else if(L.equals("MLS")){str="Major League Soccer";}
        else if(L.equals("FIFA World Cup")){str="World Cup";}
        else if(L.equals("WCQ - Europe")){str="World Cup - Qualification Europe";}
        else if(L.equals("WCQ - N/C America")){str="World Cup - Qualification CONCACAF";}
        else if(L.equals("WCQ - Asia")){str="World Cup - Qualification Asia";}
        else if(L.equals("WCQ - Africa")){str="World Cup - Qualification Africa";}
        else if(L.equals("WCQ - South America")){str="World Cup - Qualification South America";}
        else if(L.equals("FIFA Friendlies")){str="Friendlies";}
        // str is reassigned in the chain above, so the lambda needs this effectively final copy;
        // referencing str directly inside the thread would not compile.
        String finalStr = str;
        try{
            new Thread(() -> {
                String FootballApi="highlights";
                String sport = "soccer";
                String leagueName = finalStr;
                String homeName = "";
                String awayName = "";
                String date = "";
                int offset = 0;
                // Only sport, endpoint, league and T vary per call; all other filters are passed
                // empty, with limit and offset at 0.
                int limit = 0;
                String highlight_api =getAllDataHighlight(
                        sport,
                        FootballApi,
                        homeName,
                        awayName,
                        leagueName,
                        date,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        T,
                        "",
                        "",
                        "",
                        limit,
                        offset);
                try{
                    if(matchHighlightData!=null){
                        // The list is emptied before refilling, so results from an earlier league
                        // never mix with the new ones.
                        matchHighlightData.clear();
                    }
                    addHighlightToDataFootball(matchHighlightData,highlight_api);
                    sortByNameHighlightZA();
                }catch (Exception e){} finally {
                    // Runs on the worker thread, so results reach the UI only through handler
                    // messages, never by touching views here.
                    if(matchHighlightData.size()>0){
                        handler.sendEmptyMessage(113);
                    }else{
                        TOAST_INFORMATION =getString(R.string.highlight_not_found);
                        handler.sendEmptyMessage(117);
                    }
                }
            }).start();
        }catch (Exception e){

        }
    }

    private void Highlight(String L,String T){
        try{
            new Thread(() -> {
                String CricketApi="highlights";
                String sport = "cricket";
                String leagueName = L;
                String homeName = "";
                String awayName = "";
                String date = "";
                int offset = 0;
                // Only sport, endpoint, league and T vary per call; all other filters are passed
                // empty, with limit and offset at 0.
                int limit = 0;
                String highlight_api =getAllDataHighlight(
                        sport,
                        CricketApi,
                        homeName,
                        awayName,
                        leagueName,
                        date,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        T,
                        "",
                        "",
                        "",
                        limit,
                        offset);
                try{
                    if(matchHighlightData!=null){
                        matchHighlightData.clear();
                    }
                    addHighlightToData(matchHighlightData,highlight_api);
                    sortByNameHighlightZA();
                }catch (Exception e){} finally {
                    if(matchHighlightData.size()>0){
                        handler.sendEmptyMessage(113);
                    }else{
                        TOAST_INFORMATION =getString(R.string.highlight_not_found);
                        handler.sendEmptyMessage(117);
                    }
                }
            }).start();
        }catch (Exception e){

        }
    }

    highlightAdapter highlightAdapt=null;
    TextView highlightText=null;

    private class onItemFocusListenerHighlight implements recyclerViewHighlight.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {}
    }

    public void initHighlightPageView(){
        // Page index 5 must match the position of the highlight layout in mainPageGroup.
        allPageView.setCurrentItem(5);
        View pageView=mainPageGroup.get(5);

        TextView titleName=(TextView)pageView.findViewById(R.id.titleName);
        TextView leagueName=(TextView)pageView.findViewById(R.id.text1);
        List<View> viewList=new ArrayList<>();
        View page_one_view = View.inflate(this, R.layout.sub_one_group_layout, null);
        viewList.add(page_one_view);
        NoScrollViewPager sub_page_view=pageView.findViewById(R.id.pView);
        MyPagerAdapter pagerAdapter=new MyPagerAdapter(viewList);
        sub_page_view.setAdapter(pagerAdapter);

        // Shows the team name in the view with id text1, which here serves as the header label.
        leagueName.setText(cSelect.getTeamName());

        Button black = (Button) pageView.findViewById(R.id.backButton);
        black.setOnClickListener(v -> backToLastPage());

        // Themes 0 and 1 take the black drawable set; every other value takes the light set.
        if((Xtv.positionTheme==0)||(Xtv.positionTheme==1)){
            black.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            black.setBackgroundResource(R.drawable.back_button_fouces);
        }

        initHighlightPageListView(viewList.get(0));
        handler.sendEmptyMessage(114);
    }

    private void initHighlightPageListView(View view){
        LinearLayout Recycler=(LinearLayout)view.findViewById(R.id.RecyclerView);
        try{
            Recycler.removeAllViews();
            highlightText=new TextView(this);
            recyclerView mRecyclerView=new recyclerView(this);
            ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            staggeredGridLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            // The adapter is built over matchHighlightData, the same list the highlight threads
            // clear and refill.
            highlightAdapt=new highlightAdapter (this, matchHighlightData);
            mRecyclerView.setAdapter(highlightAdapt);
            highlightAdapt.setOnItemClickListener(new onItemClickListenerHighlight());
            highlightAdapt.setOnItemFocusListener(new onItemFocusListenerHighlight());
            highlightText.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.topMargin=80;
            linearParams.bottomMargin=25;
            Recycler.addView(highlightText,linearParams);
            Recycler.addView(mRecyclerView);
            mRecyclerView.requestFocus();
        }catch (Exception e){}
    }

    public void initStandingsPageView(item liveRacingTrack){
        // Page index 4 must match the position of the standings layout in mainPageGroup; both init
        // methods rely on it.
        allPageView.setCurrentItem(4);
        View pageView=mainPageGroup.get(4);

        // Cricket and football share page 4. Each init method hides the other sport's header
        // block, so calling either one switches the page over completely.
        RelativeLayout im_rl_football=(RelativeLayout)pageView.findViewById(R.id.im_rl_football);
        RelativeLayout im_rl=(RelativeLayout)pageView.findViewById(R.id.im_rl);
        im_rl_football.setVisibility(View.GONE);
        im_rl.setVisibility(View.VISIBLE);

        LinearLayout scheduleView=(LinearLayout)pageView.findViewById(R.id.schedule_view);
        LinearLayout standings_view=(LinearLayout)pageView.findViewById(R.id.standing_view);
        TextView titleName=(TextView)pageView.findViewById(R.id.titleName);
        TextView season_tv=(TextView)pageView.findViewById(R.id.season_tv);
        group_tv=(TextView)pageView.findViewById(R.id.group_tv);
        TextView leagueName=(TextView)pageView.findViewById(R.id.leagueName);
        ImageView leagueLogo=(ImageView)pageView.findViewById(R.id.leagueLogo);
        ImageView season_icon=(ImageView)pageView.findViewById(R.id.season_icon);
        LinearLayout season_view=(LinearLayout)pageView.findViewById(R.id.season_view);
        LinearLayout group_view=(LinearLayout)pageView.findViewById(R.id.group_view);

        titleName.setText(getString(R.string.standings));
        leagueName.setText(cSelect.getLeagueName());
        // The trailing spaces pad the label text inside its clickable area.
        season_tv.setText(seasonTv+"   ");
        // Precondition: standingsData must hold at least one row. On an empty list get(0) throws
        // IndexOutOfBoundsException, and this call sits outside any try, so the exception leaves
        // the method.
        groupTv=readGroupNameAndRemoveSameGroup().get(0);
        group_tv.setText(groupTv+"   ");
        // Fills cGroupStandingsData before initStandingsPageListView builds its adapter over that
        // same list, so the first group's rows are in place when the page appears.
        readGroupData(groupTv);

        try {
            // Keeps only the text after the last '.', e.g. "R.drawable.ipl" gives "ipl". With no
            // '.', lastIndexOf returns -1, so +1 gives 0 and the whole string is used as the
            // drawable name.
            String form = liveRacingTrack.logo.substring(liveRacingTrack.logo.lastIndexOf('.') + 1);
            // getIdentifier returns 0 when no drawable of that name exists, so the logo depends on
            // a resource named exactly after that suffix.
            leagueLogo.setImageResource(getResources().getIdentifier(form, "drawable", getPackageName()));
        } catch (Exception e){}

        group_view.setOnClickListener(v -> {
            try{
                groupDialog(readGroupNameAndRemoveSameGroup(), liveRacingTrack);
            }catch (Exception e){}
        });
        group_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        season_view.setOnClickListener(v -> {
            try{
                List<season> seasons=liveRacingTrack.seasons;
                int len = seasons.size();
                // Built in list order, so entry i names seasons.get(i); a null seasons list throws
                // inside the try and no dialog opens.
                String[] SeasonNumName=new String[len];
                for(int i=0;i<len;i++){
                    SeasonNumName[i]=seasons.get(i).seasonNum;
                }
                seasonsDialog(SeasonNumName, liveRacingTrack);
            }catch (Exception e){ e.printStackTrace(); }
        });
        scheduleView.setOnClickListener(v -> {

        });
        standings_view.setOnClickListener(v -> {

        });
        season_view.setOnFocusChangeListener((v, hasFocus) -> {

        });
        scheduleView.setOnFocusChangeListener((v, hasFocus) -> {

        });
        standings_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView scheduleIcon=(ImageView)pageView.findViewById(R.id.schedule_icon);
        ImageView standingIcon=(ImageView)pageView.findViewById(R.id.standing_icon);
        ImageView statsIcon=(ImageView)pageView.findViewById(R.id.stats_icon);
        ImageView groupIcon=(ImageView)pageView.findViewById(R.id.group_icon);

        List<View> viewList=new ArrayList<>();
        View page_one_view = View.inflate(this, R.layout.sub_one_group_layout, null);
        viewList.add(page_one_view);
        NoScrollViewPager sub_page_view=pageView.findViewById(R.id.pView);
        MyPagerAdapter pagerAdapter=new MyPagerAdapter(viewList);
        sub_page_view.setAdapter(pagerAdapter);

        Button black = (Button) pageView.findViewById(R.id.backButton);
        black.setOnClickListener(v -> backToLastPage());

        // Themes 0 and 1 take the black drawable set; every other value takes the light set.
        if((Xtv.positionTheme==0)||(Xtv.positionTheme==1)){
            black.setBackgroundResource(R.drawable.back_button_fouces_black);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv_black);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_black));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_black));
        }else{
            black.setBackgroundResource(R.drawable.back_button_fouces);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_white));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_white));
        }

        initStandingsPageListView(viewList.get(0));
        handler.sendEmptyMessage(111);
    }

    public void initStandingsPageViewFootball(item liveRacingTrack){
        allPageView.setCurrentItem(4);
        View pageView=mainPageGroup.get(4);

        RelativeLayout im_rl_football=(RelativeLayout)pageView.findViewById(R.id.im_rl_football);
        RelativeLayout im_rl=(RelativeLayout)pageView.findViewById(R.id.im_rl);
        im_rl.setVisibility(View.GONE);
        im_rl_football.setVisibility(View.VISIBLE);

        LinearLayout scheduleView=(LinearLayout)pageView.findViewById(R.id.schedule_view);
        LinearLayout standings_view=(LinearLayout)pageView.findViewById(R.id.standing_view);
        TextView titleName=(TextView)pageView.findViewById(R.id.titleName);
        TextView season_tv=(TextView)pageView.findViewById(R.id.season_tv);
        group_tv=(TextView)pageView.findViewById(R.id.group_tv);
        TextView leagueName=(TextView)pageView.findViewById(R.id.leagueName);
        ImageView leagueLogo=(ImageView)pageView.findViewById(R.id.leagueLogo);
        ImageView season_icon=(ImageView)pageView.findViewById(R.id.season_icon);
        LinearLayout season_view=(LinearLayout)pageView.findViewById(R.id.season_view);
        LinearLayout group_view=(LinearLayout)pageView.findViewById(R.id.group_view);

        titleName.setText(getString(R.string.standings));
        leagueName.setText(cSelect.getLeagueName());
        season_tv.setText(seasonTv+"   ");
        // Same precondition as the cricket page: standingsDataFootball must not be empty, or
        // get(0) throws here.
        groupTv=readGroupNameAndRemoveSameGroupFootball().get(0);
        group_tv.setText(groupTv+"   ");
        readGroupDataFootball(groupTv);

        try {
            String form = liveRacingTrack.logo.substring(liveRacingTrack.logo.lastIndexOf('.') + 1);
            leagueLogo.setImageResource(getResources().getIdentifier(form, "drawable", getPackageName()));
        } catch (Exception e){}

        group_view.setOnClickListener(v -> {
            try{
                groupDialogFootball(readGroupNameAndRemoveSameGroupFootball(), liveRacingTrack);
            }catch (Exception e){}
        });
        group_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        season_view.setOnClickListener(v -> {
            try{
                List<season> seasons=liveRacingTrack.seasons;
                int len = seasons.size();
                // Built in list order, so entry i names seasons.get(i); a null seasons list throws
                // inside the try and no dialog opens.
                String[] SeasonNumName=new String[len];
                for(int i=0;i<len;i++){
                    SeasonNumName[i]=seasons.get(i).seasonNum;
                }
                seasonsDialogFootball(SeasonNumName, liveRacingTrack);
            }catch (Exception e){}
        });
        scheduleView.setOnClickListener(v -> {

        });
        standings_view.setOnClickListener(v -> {

        });
        season_view.setOnFocusChangeListener((v, hasFocus) -> {

        });
        scheduleView.setOnFocusChangeListener((v, hasFocus) -> {

        });
        standings_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView scheduleIcon=(ImageView)pageView.findViewById(R.id.schedule_icon);
        ImageView standingIcon=(ImageView)pageView.findViewById(R.id.standing_icon);
        ImageView statsIcon=(ImageView)pageView.findViewById(R.id.stats_icon);
        ImageView groupIcon=(ImageView)pageView.findViewById(R.id.group_icon);

        List<View> viewList=new ArrayList<>();
        View page_one_view = View.inflate(this, R.layout.sub_one_group_layout, null);
        viewList.add(page_one_view);
        NoScrollViewPager sub_page_view=pageView.findViewById(R.id.pView);
        MyPagerAdapter pagerAdapter=new MyPagerAdapter(viewList);
        sub_page_view.setAdapter(pagerAdapter);

        Button black = (Button) pageView.findViewById(R.id.backButton);
        black.setOnClickListener(v -> backToLastPage());

        if((Xtv.positionTheme==0)||(Xtv.positionTheme==1)){
            black.setBackgroundResource(R.drawable.back_button_fouces_black);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv_black);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_black));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_black));
        }else{
            black.setBackgroundResource(R.drawable.back_button_fouces);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_white));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_white));
        }

        initStandingsPageListViewFootball(viewList.get(0));
        handler.sendEmptyMessage(121);
    }

    private void initStandingsPageListView(View view){
        LinearLayout Recycler=(LinearLayout)view.findViewById(R.id.RecyclerView);
        try{
            Recycler.removeAllViews();
            recyclerView mRecyclerView=new recyclerView(this);
            ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Vertical single-span layout gives one standings row per line, unlike the horizontal
            // team and highlight rows.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            standingsAdapt=new standingsAdapter(this, cGroupStandingsData);
            mRecyclerView.setAdapter(standingsAdapt);
            standingsAdapt.setOnItemClickListener(new onItemClickListenerStandings());
            standingsAdapt.setOnItemFocusListener(new onItemFocusListenerStandings());
            Recycler.addView(mRecyclerView);
            mRecyclerView.requestFocus();
        }catch (Exception e){}
    }

    private void initStandingsPageListViewFootball(View view){
        LinearLayout Recycler=(LinearLayout)view.findViewById(R.id.RecyclerView);
        try{
            Recycler.removeAllViews();
            recyclerView mRecyclerView=new recyclerView(this);
            ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            standingsAdaptFootball=new standingsAdapterFootball(this, cGroupStandingsDataFootball);
            mRecyclerView.setAdapter(standingsAdaptFootball);
            standingsAdaptFootball.setOnItemClickListener(new onItemClickListenerStandingsFootball());
            standingsAdaptFootball.setOnItemFocusListener(new onItemFocusListenerStandingsFootball());
            Recycler.addView(mRecyclerView);
            mRecyclerView.requestFocus();
        }catch (Exception e){}
    }

    // Distinct group names in order of first appearance
    private List<String> readGroupNameAndRemoveSameGroup(){
        // Linear scan per row, so cost grows with rows × distinct groups. For rows A, B, A, C the
        // result is [A, B, C]. A null groupName after the first row throws inside equals, and the
        // names found so far are returned.
        List<String> groupNameList = new ArrayList<>();
        try{
            int size=standingsData.size();
            for (int i=0;i<size;i++){
                String groupName = standingsData.get(i).groupName;
                int len=groupNameList.size();
                boolean cont=false;
                if(len!=0){
                    for (int j=0;j<len;j++){
                        if(groupName.equals(groupNameList.get(j))){
                            cont =true;
                            break;
                        }
                    }
                    if(!cont){
                        groupNameList.add(groupName);
                    }
                }else{
                    groupNameList.add(groupName);
                }
            }
        }catch (Exception e){}
        return groupNameList;
    }

    /**
     * Same rules as the cricket version, applied to standingsDataFootball.
     */
    private List<String> readGroupNameAndRemoveSameGroupFootball(){
        List<String> groupNameList = new ArrayList<>();
        try{
            int size=standingsDataFootball.size();
            for (int i=0;i<size;i++){
                String groupName = standingsDataFootball.get(i).groupName;
                int len=groupNameList.size();
                boolean cont=false;
                if(len!=0){
                    for (int j=0;j<len;j++){
                        if(groupName.equals(groupNameList.get(j))){
                            cont =true;
                            break;
                        }
                    }
                    if(!cont){
                        groupNameList.add(groupName);
                    }
                }else{
                    groupNameList.add(groupName);
                }
            }
        }catch (Exception e){}
        return groupNameList;
    }

    private List<teamStandings> readGroupData(String groupName){
        try{
            // Cleared and refilled in place, and the same list object is returned. A null
            // groupName argument throws on the first row, which leaves the list empty. Matching is
            // exact and case-sensitive.
            cGroupStandingsData.clear();
            int size=standingsData.size();
            for (int i=0;i<size;i++){
                if(groupName.equals(standingsData.get(i).groupName)){
                    cGroupStandingsData.add(standingsData.get(i));
                }
            }
        }catch (Exception e){}
        return cGroupStandingsData;
    }

    private List<teamStandingsFootball> readGroupDataFootball(String groupName){
        try{
            // Cleared and refilled in place, and the same list object is returned. A null
            // groupName argument leaves the list empty. Matching is exact and case-sensitive.
            cGroupStandingsDataFootball.clear();
            int size=standingsDataFootball.size();
            for (int i=0;i<size;i++){
                if(groupName.equals(standingsDataFootball.get(i).groupName)){
                    cGroupStandingsDataFootball.add(standingsDataFootball.get(i));
                }
            }
        }catch (Exception e){}
        return cGroupStandingsDataFootball;
    }

}
