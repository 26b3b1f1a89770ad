package com.google.android.exoplayer2.demo.gameday;

import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.common.MyPagerAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that moves a NoScrollViewPager between pages by index: 1 is the football page, 2 the
 * league page, 7 the country leagues page. Each init method switches to its page and rebuilds that
 * page's inner list.
 */
public class main extends AppCompatActivity {

    /**
     * Set just before message 117 is sent, so it holds the text for that message.
     */
    String TOAST_INFORMATION;

    public NoScrollViewPager allPageView;

    /**
     * Holds the last chosen league. The favourite and highlight buttons read it when clicked, not
     * when they are set up.
     */
    currentSelect cSelect;

    /**
     * Reassigned on every league page build. The favourite click handlers read this field when
     * clicked, so they use the icon of the page built last.
     */
    private ImageView fav_icon;

    //关注的 联盟列表
    List<item> mainFavLeaguesData=new ArrayList<>();
    //积分榜
    List<teamStandings> standingsData=new ArrayList<>();
    //积分榜--足球
    List<teamStandingsFootball> standingsDataFootball=new ArrayList<>();

    List<View> mainPageGroup;

    String seasonTv;
    TextView season_tv;

    //流行联赛 列表适配器
    recyclerAdapter popLeaguesAdaptCricket=null;
    //流行联赛 列表适配器--足球
    recyclerAdapter popLeaguesAdaptFootball=null;
    /**
     * Shared by the cricket and football pages, so the country row built last owns it.
     */
    countryAdapter countryAdapt=null;


    TextView leaguesTextView=null;
    recyclerAdapter leaguesAdapt=null;

    /**
     * Heading size in sp, applied to every row title.
     */
    int TextSize=22;

    private Handler handler;

    private class onItemFocusListenerCricketLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int postion) {
        }

    }

    /**
     * Keeps the same list the adapter was built with, so a click position indexes the item shown.
     */
    private class onItemClickListenerCricketLeagues implements recyclerView.CustomAdapter.OnItemClickListener{
        List<item> data;
        onItemClickListenerCricketLeagues(List<item> data){
            this.data=data;
        }

        @Override
        public void onItemClick(View view, int position) {

            getOneLeague(position,false,data);


        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    private class onItemFocusListenerCricketCountry implements countryRecyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int postion) {

        }

    }
    private class onItemClickListenerCricketCountry implements countryRecyclerView.CustomAdapter.OnItemClickListener{

        List<oneGroup> countryData;
        onItemClickListenerCricketCountry(List<oneGroup> countryData2){
            this.countryData=countryData2;
        }

        @Override
        public void onItemClick(View view, int position) {
            // A country's teams list is shown as its league list, and the group name becomes the
            // page title.
            initCountryLeaguesView(this.countryData.get(position).teams,this.countryData.get(position).name,"Cricket");

        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    //* 板球界面：流行联赛 和 国家 两行列表 **//
    private void initCricketListView(View tem, List<item> leagues,List<oneGroup> countryData){
        // Builds two rows in this container, popular leagues then countries. Each row has its own
        // try, so a failure in one still lets the other be added. Errors are dropped without
        // notice.
        LinearLayout Tem1=tem.findViewById(R.id.RecyclerView);

        //第1行：流行联赛
        try {
            TextView textView_11=new TextView(this);
            // The animator of this list is cast to SimpleItemAnimator. If that fails, the catch
            // drops the whole row before anything is added. Change animations are off so that
            // rebinding an item does not crossfade.
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One span laid out horizontally gives a single scrolling row.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            popLeaguesAdaptCricket = new recyclerAdapter(this,leagues);
            recyclerView.setAdapter(popLeaguesAdaptCricket);

            popLeaguesAdaptCricket.setOnItemClickListener(new onItemClickListenerCricketLeagues(leagues));
            popLeaguesAdaptCricket.setOnItemFocusListener(new onItemFocusListenerCricketLeagues());
            textView_11.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 60 above the first heading, 30 above the second, which
            // follows a row.
            a.topMargin=60;
            a.bottomMargin=25;
            // The heading is added before its list so it sits above it.
            Tem1.addView(textView_11,a);
            Tem1.addView(recyclerView);
            textView_11.setText(getString(R.string.popular_leagues));
            // Only the first row requests focus, so initial focus lands on popular leagues.
            recyclerView.requestFocus();

        }
        catch (Exception e){


        }

        try {
            //第2行：国家列表
            TextView textView_10=new TextView(this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            countryAdapt = new countryAdapter(this,countryData);
            recyclerView.setAdapter(countryAdapt);

            countryAdapt.setOnItemClickListener(new onItemClickListenerCricketCountry(countryData));
            countryAdapt.setOnItemFocusListener(new onItemFocusListenerCricketCountry());
            textView_10.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            a.topMargin=30;
            a.bottomMargin=25;
            Tem1.addView(textView_10,a);
            Tem1.addView(recyclerView);
            textView_10.setText(getString(R.string.countries));

        }
        catch (Exception e){


        }
    }


    //** 国家：了解联赛（ 在国家级别的联赛列表） **//
    private class onItemFocusListenerLeagues2 implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int postion) {

        }

    }
    //** 国家：了解联赛（ 在国家级别的联赛列表） **//
    private class onItemClickListenerLeagues2 implements recyclerView.CustomAdapter.OnItemClickListener{
        List<item> leaguesData;
        String GameType;
        onItemClickListenerLeagues2(List<item> leagues,String GameType){
            this.leaguesData=leagues;
            this.GameType=GameType;
        }

        @Override
        public void onItemClick(View view, int position) {
            // Marks this open as coming from a country list, not from favourites.
            isFromFav=false;
            String LeagueName=this.leaguesData.get(position).name;
            String LeagueLogo=this.leaguesData.get(position).logo;
            // Name and logo are stored in cSelect before loading, so the league page built
            // afterwards can read them.
            cSelect.setLeagueLogo(LeagueLogo);
            cSelect.setLeagueName(LeagueName);

            // GameType must equal "Cricket" or "Football" exactly. Any other value only updates
            // cSelect and loads nothing.
            if(this.GameType.equals("Cricket")){
                getOneLeagueByName(LeagueName,this.leaguesData,position);
            }else if(this.GameType.equals("Football")){
                getOneLeagueFootball(position,false,this.leaguesData);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    //** 国家：了解国家（ 在国家级别联赛的列表页面）界面初始化 **//
    public void initCountryLeaguesView(List<item> leaguesList,String name,String GameType){

        // Page 7 holds the country leagues view. Its inner pager gets a new adapter on every call,
        // so earlier rows are not kept.
        View tem=mainPageGroup.get(7);
        allPageView.setCurrentItem(7);

        TextView titleTextView=tem.findViewById(R.id.titleName);
        titleTextView.setText(name);

        Button backButton=tem.findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> backToLastPage());

        // Themes 0 and 1 use the black drawables. Every other value uses the default set.
        if(Xtv.positionTheme==0||Xtv.positionTheme==1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }

        // Inflated fresh each time, so rows added by initCountryLeaguesListView never pile up
        // across visits.
        View leaguesPageView=View.inflate(this, R.layout.sub_one_group_layout, null);

        List<View> subList=new ArrayList<View>();
        subList.add(leaguesPageView);
        MyPagerAdapter subPvAdaptor=new MyPagerAdapter(subList);
        NoScrollViewPager sub_pView=tem.findViewById(R.id.pView);
        sub_pView.setAdapter(subPvAdaptor);

        initCountryLeaguesListView(subList.get(0),leaguesList,GameType);
    }
    private void initCountryLeaguesListView(View tem,List<item> leagues,String GameType){
        LinearLayout Tem1=tem.findViewById(R.id.RecyclerView);

        try {
            // Kept in a field, unlike the other row headings, so it stays reachable after the page
            // is built.
            leaguesTextView=new TextView(this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            leaguesAdapt = new recyclerAdapter(this,leagues);
            recyclerView.setAdapter(leaguesAdapt);

            leaguesAdapt.setOnItemClickListener(new onItemClickListenerLeagues2(leagues,GameType));
            leaguesAdapt.setOnItemFocusListener(new onItemFocusListenerLeagues2());
            leaguesTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            a.topMargin=60;
            a.bottomMargin=25;
            Tem1.addView(leaguesTextView,a);
            Tem1.addView(recyclerView);
            leaguesTextView.setText(getString(R.string.leagues));
            recyclerView.requestFocus();

        }
        catch (Exception e){

        }
    }



    //* 足球界面开始 **//
    public void initFootballView(List<item> leagues,String name, List<oneGroup> countryData){

        allPageView.setCurrentItem(1);

        View tem=mainPageGroup.get(1);

        TextView titleTextView=tem.findViewById(R.id.titleName);
        titleTextView.setText(name);

        Button backButton=tem.findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> backToLastPage());

        if(Xtv.positionTheme==0||Xtv.positionTheme==1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }



        // A new inner page per call, as in initCountryLeaguesView, so the football rows are
        // rebuilt and not appended.
        View leaguesPageView=View.inflate(this, R.layout.sub_one_group_layout, null);

        List<View> subList=new ArrayList<View>();
        subList.add(leaguesPageView);
        MyPagerAdapter subPvAdaptor=new MyPagerAdapter(subList);
        NoScrollViewPager sub_pView=tem.findViewById(R.id.pView);
        sub_pView.setAdapter(subPvAdaptor);

        initFootballListView(subList.get(0),leagues,countryData);
    }
    private void initFootballListView(View tem, List<item> leagues,List<oneGroup> countryData){
        LinearLayout Tem1=tem.findViewById(R.id.RecyclerView);

        //第1行整体布局（末尾包括了 流行联赛 的布局）
        try {
            TextView textView_11=new TextView(this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            popLeaguesAdaptFootball = new recyclerAdapter(this,leagues);
            recyclerView.setAdapter(popLeaguesAdaptFootball);

            popLeaguesAdaptFootball.setOnItemClickListener(new onItemClickListenerFootballLeagues(leagues));
            popLeaguesAdaptFootball.setOnItemFocusListener(new onItemFocusListenerFootballLeagues());
            textView_11.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            a.topMargin=60;
            a.bottomMargin=25;
            Tem1.addView(textView_11,a);
            Tem1.addView(recyclerView);
            textView_11.setText(getString(R.string.popular_leagues));
            recyclerView.requestFocus();

        }
        catch (Exception e){


        }

        try {
            //第2行：国家列表
            TextView textView_10=new TextView(this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                    1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            countryAdapt = new countryAdapter(this,countryData);
            recyclerView.setAdapter(countryAdapt);

            countryAdapt.setOnItemClickListener(new onItemClickListenerFootballCountry(countryData));
            countryAdapt.setOnItemFocusListener(new onItemFocusListenerFootballCountry());
            textView_10.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams a = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            a.topMargin=30;
            a.bottomMargin=25;
            Tem1.addView(textView_10,a);
            Tem1.addView(recyclerView);
            textView_10.setText(getString(R.string.countries));

        }
        catch (Exception e){


        }
    }

    //* 足球--国家listview 的 点击 和 焦点 监听器 **//
    private class onItemFocusListenerFootballCountry implements countryRecyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int postion) {


        }

    }
    private class onItemClickListenerFootballCountry implements countryRecyclerView.CustomAdapter.OnItemClickListener{

        List<oneGroup> countryData;
        onItemClickListenerFootballCountry(List<oneGroup> countryData2){
            this.countryData=countryData2;
        }

        @Override
        public void onItemClick(View view, int position) {
            initCountryLeaguesView(this.countryData.get(position).teams,this.countryData.get(position).name,"Football");
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    //* 足球--联赛listview 的 点击 和 焦点 监听器 **//
    private class onItemFocusListenerFootballLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int postion) {

        }

    }
    private class onItemClickListenerFootballLeagues implements recyclerView.CustomAdapter.OnItemClickListener{

        List<item> data;
        onItemClickListenerFootballLeagues(List<item> data){
            this.data=data;
        }

        @Override
        public void onItemClick(View view, int position) {

            getOneLeagueFootball(position,false,this.data);


        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }



    /**
     * Builds the football league page at index 2. item.seasons must be non-empty. The listeners
     * capture item, so each later click works on the league passed here.
     */
    public void initTeamsPageViewFootball(item item){
        allPageView.setCurrentItem(2);
        View tem=mainPageGroup.get(2);

        /*@@基础布局：主题--头部*/
        LinearLayout season_view=tem.findViewById(R.id.schedule_view);
        LinearLayout stangding_view=tem.findViewById(R.id.standing_view);
        //@联赛名和图标
        TextView titleName=tem.findViewById(R.id.titleName);
        season_tv=tem.findViewById(R.id.season_tv);
        TextView leagueNameTextView=tem.findViewById(R.id.leagueName);
        ImageView leagueLogoImageView=tem.findViewById(R.id.leagueLogo);
        //@赛季图标
        ImageView season_icon=tem.findViewById(R.id.season_icon);

        LinearLayout season_select=tem.findViewById(R.id.season_view);
        LinearLayout youtube_view=tem.findViewById(R.id.youtube_view);
        LinearLayout fav_view=tem.findViewById(R.id.fav_view);
        // The highlight lookup uses the league held in cSelect at click time.
        youtube_view.setOnClickListener(view -> HighlightFootball(cSelect.getLeagueName(),""));

        // Builds a favourite entry from cSelect when clicked, then posts 118 once the save or
        // delete has run.
        fav_view.setOnClickListener(view -> {
            String leagueName=cSelect.getLeagueName();
            String leagueUrl=cSelect.getLeagueLogo();
            item ntem=new item(leagueName,"isLeague",leagueUrl+"","",cSelect.getType(),false);
            favSaveOrDelete(mainFavLeaguesData,ntem,fav_icon);
            handler.sendEmptyMessage(118);
        });

        youtube_view.setOnFocusChangeListener((view, b) -> {
        });
        fav_view.setOnFocusChangeListener((view, b) -> {

        });


        titleName.setText(cSelect.getLeagueName());

        leagueNameTextView.setText(cSelect.getLeagueName());
        List<season> seasonInfo=item.seasons;
        // The first season is shown by default. An empty seasons list throws here, outside any
        // try.
        seasonTv =seasonInfo.get(0).seasonNum;
        season_tv.setText(seasonTv +"   ");

        try {
            String url=item.logo;
            // Only the text after the last dot is used as a drawable name, e.g. "img.premier"
            // becomes "premier". With no dot the whole string is used. A null logo throws and is
            // caught, which leaves the image as it was.
            url=url.substring(url.lastIndexOf('.')+1);
            int resourceId = getResources().getIdentifier(url, "drawable", getPackageName());
            leagueLogoImageView.setImageResource(resourceId);
        }catch (Exception e){

        }



        season_select.setOnClickListener(view -> {
            try{
                List<season> seasons=item.seasons;
                // Season labels are copied in list order, so a dialog index matches the same index
                // in item.seasons.
                int seasonNumbers=seasons.size();
                String[] seasonNum=new String[seasonNumbers];
                for (int i=0;i<seasonNumbers;i++){
                    seasonNum[i]=seasons.get(i).seasonNum;
                }
                seasonsDialogFootball(seasonNum,item);
            }catch (Exception e){

            }
        });




        season_view.setOnClickListener(view -> {
            initSchedulePageViewFootball(item);
        });
        stangding_view.setOnClickListener(view -> {
            // Checked on each click rather than at setup, so standings loaded later still open.
            // The toast text is set before 117 is posted.
            if(standingsDataFootball.size()>0){
                initStandingsPageViewFootball(item);
            }else{
                TOAST_INFORMATION=getString(R.string.standings_not_found);
                handler.sendEmptyMessage(117);
            }

        });

        season_select.setOnFocusChangeListener((view, b) -> {
        });

        season_view.setOnFocusChangeListener((view, b) -> {
        });
        stangding_view.setOnFocusChangeListener((view, b) -> {
        });

        /*@@基础布局：中间--卡片部分*/
        //返回所有按钮
        ImageView schedule_icon=tem.findViewById(R.id.schedule_icon);
        ImageView standing_icon=tem.findViewById(R.id.standing_icon);
        ImageView stats_icon=tem.findViewById(R.id.stats_icon);
        ImageView youtube_icon=tem.findViewById(R.id.youtube_icon);
        // Assigned after the favourite listener above is set. The listener reads the field only
        // when clicked, so it still gets this icon.
        fav_icon=tem.findViewById(R.id.fav_icon);


        /*@子页面初始化*/
        View standingsPageView=View.inflate(this, R.layout.sub_one_group_layout, null);

        List<View> subList=new ArrayList<View>();
        subList.add(standingsPageView);
        MyPagerAdapter subPvAdaptor=new MyPagerAdapter(subList);
        NoScrollViewPager sub_pView=tem.findViewById(R.id.pView);
        sub_pView.setAdapter(subPvAdaptor);

        //@返回按钮
        Button backButton=tem.findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> backToLastPage());
        //@卡片的不同主题颜色
        if(Xtv.positionTheme==0||Xtv.positionTheme==1){

            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);

            schedule_icon.setBackgroundResource(R.drawable.schedule_button_no_select_black);
            standing_icon.setImageDrawable(getDrawable(R.drawable.standings_button_no_select_black));
            stats_icon.setImageDrawable(getDrawable(R.drawable.icon_vod_black));
            youtube_icon.setImageDrawable(getDrawable(R.drawable.youtube_button_no_select_black));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));

            // The favourite icon starts in its saved state, looked up by league name.
            boolean isFav=isSavedInFavData(cSelect.getLeagueName());
            if(isFav==true){
                fav_icon.setBackgroundResource(R.drawable.fav_button_select_black);

            }else{
                fav_icon.setBackgroundResource(R.drawable.fav_button_no_select_black);

            }
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            schedule_icon.setBackgroundResource(R.drawable.schedule_button_no_select_white);
            standing_icon.setImageDrawable(getDrawable(R.drawable.standings_button_no_select_white));
            stats_icon.setImageDrawable(getDrawable(R.drawable.icon_vod));
            youtube_icon.setImageDrawable(getDrawable(R.drawable.youtube_button_no_select_white));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
            boolean isFav=isSavedInFavData(cSelect.getLeagueName());
            if(isFav==true){
                fav_icon.setBackgroundResource(R.drawable.fav_button_select_white);

            }else{
                fav_icon.setBackgroundResource(R.drawable.fav_button_no_select_white);

            }
        }
        // The inner list is built with type "Football". The cricket page passes "Cricket".
        initTeamsPageListView(subList.get(0),"Football");

        // Posted last, once the header, icons and inner list are in place.
        handler.sendEmptyMessage(106);



    }

    /**
     * Cricket counterpart of initTeamsPageViewFootball. It differs in the highlight call, the
     * season dialog, the schedule and standings targets, the standings list it checks and the list
     * type. item.seasons must be non-empty here too.
     */
    public void initTeamsPageView(item item){
        allPageView.setCurrentItem(2);
        View tem=mainPageGroup.get(2);

        /*@@基础布局：主题--头部*/
        LinearLayout season_view=tem.findViewById(R.id.schedule_view);
        LinearLayout stangding_view=tem.findViewById(R.id.standing_view);
        //@联赛名和图标
        TextView titleName=tem.findViewById(R.id.titleName);
        season_tv=tem.findViewById(R.id.season_tv);
        TextView leagueNameTextView=tem.findViewById(R.id.leagueName);
        ImageView leagueLogoImageView=tem.findViewById(R.id.leagueLogo);
        //@赛季图标
        ImageView season_icon=tem.findViewById(R.id.season_icon);

        LinearLayout season_select=tem.findViewById(R.id.season_view);
        LinearLayout youtube_view=tem.findViewById(R.id.youtube_view);
        LinearLayout fav_view=tem.findViewById(R.id.fav_view);
        youtube_view.setOnClickListener(view -> Highlight(cSelect.getLeagueName(),""));
        fav_view.setOnClickListener(view -> {
            String leagueName=cSelect.getLeagueName();
            String leagueUrl=cSelect.getLeagueLogo();
            item ntem=new item(leagueName,"isLeague",leagueUrl+"","",cSelect.getType(),false);
            favSaveOrDelete(mainFavLeaguesData,ntem,fav_icon);
            handler.sendEmptyMessage(118);
        });
        youtube_view.setOnFocusChangeListener((view, b) -> {
        });
        fav_view.setOnFocusChangeListener((view, b) -> {
        });


        titleName.setText(cSelect.getLeagueName());

        leagueNameTextView.setText(cSelect.getLeagueName());
        List<season> seasonInfo=item.seasons;
        seasonTv =seasonInfo.get(0).seasonNum;
        season_tv.setText(seasonTv +"   ");
        try {
            String url=item.logo;
            url=url.substring(url.lastIndexOf('.')+1);
            int resourceId = getResources().getIdentifier(url, "drawable", getPackageName());
            leagueLogoImageView.setImageResource(resourceId);
        } catch (Exception e){
            // Unlike the football page, a logo failure here is logged.
            e.printStackTrace();
        }




        season_select.setOnClickListener(view -> {
            try{
                List<season> seasons=item.seasons;
                int seasonNumbers=seasons.size();
                String[] seasonNum=new String[seasonNumbers];
                for (int i=0;i<seasonNumbers;i++){
                    seasonNum[i]=seasons.get(i).seasonNum;
                }
                seasonsDialog(seasonNum,item);
            }catch (Exception e){

            }
        });





        season_view.setOnClickListener(view -> {
            // The empty second argument is passed on every schedule open from this button.
            initSchedulePageView(item,"");
        });
        stangding_view.setOnClickListener(view -> {
            // Cricket checks standingsData. The football page checks standingsDataFootball.
            if(standingsData.size()>0){
                initStandingsPageView(item);
            }else{
                TOAST_INFORMATION=getString(R.string.standings_not_found);
                handler.sendEmptyMessage(117);
            }
        });

        season_select.setOnFocusChangeListener((view, b) -> {
        });

        season_view.setOnFocusChangeListener((view, b) -> {
        });
        stangding_view.setOnFocusChangeListener((view, b) -> {
        });

        /*@@基础布局：中间--卡片部分*/
        //返回所有按钮
        ImageView schedule_icon=tem.findViewById(R.id.schedule_icon);
        ImageView standing_icon=tem.findViewById(R.id.standing_icon);
        ImageView stats_icon=tem.findViewById(R.id.stats_icon);
        ImageView youtube_icon=tem.findViewById(R.id.youtube_icon);
        fav_icon=tem.findViewById(R.id.fav_icon);


        /*@子页面初始化*/
        View standingsPageView=View.inflate(this, R.layout.sub_one_group_layout, null);

        List<View> subList=new ArrayList<View>();
        subList.add(standingsPageView);
        MyPagerAdapter subPvAdaptor=new MyPagerAdapter(subList);
        NoScrollViewPager sub_pView=tem.findViewById(R.id.pView);
        sub_pView.setAdapter(subPvAdaptor);

        //@返回按钮
        Button backButton=tem.findViewById(R.id.backButton);
        backButton.setOnClickListener(view -> backToLastPage());
        //@卡片的不同主题颜色
        if(Xtv.positionTheme==0||Xtv.positionTheme==1){

            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);

            schedule_icon.setBackgroundResource(R.drawable.schedule_button_no_select_black);
            standing_icon.setImageDrawable(getDrawable(R.drawable.standings_button_no_select_black));
            stats_icon.setImageDrawable(getDrawable(R.drawable.icon_vod_black));
            youtube_icon.setImageDrawable(getDrawable(R.drawable.youtube_button_no_select_black));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));

            boolean isFav=isSavedInFavData(cSelect.getLeagueName());
            if(isFav==true){
                fav_icon.setBackgroundResource(R.drawable.fav_button_select_black);

            }else{
                fav_icon.setBackgroundResource(R.drawable.fav_button_no_select_black);

            }
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            schedule_icon.setBackgroundResource(R.drawable.schedule_button_no_select_white);
            standing_icon.setImageDrawable(getDrawable(R.drawable.standings_button_no_select_white));
            stats_icon.setImageDrawable(getDrawable(R.drawable.icon_vod));
            youtube_icon.setImageDrawable(getDrawable(R.drawable.youtube_button_no_select_white));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));

            boolean isFav=isSavedInFavData(cSelect.getLeagueName());
            if(isFav==true){
                fav_icon.setBackgroundResource(R.drawable.fav_button_select_white);

            }else{
                fav_icon.setBackgroundResource(R.drawable.fav_button_no_select_white);

            }
        }
        initTeamsPageListView(subList.get(0),"Cricket");

        // Posted after the page is fully built, matching the football page.
        handler.sendEmptyMessage(106);

    }
}
