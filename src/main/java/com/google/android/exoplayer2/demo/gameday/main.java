package com.google.android.exoplayer2.demo.gameday;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.Timer;

import javax.net.ssl.HttpsURLConnection;

public class main extends AppCompatActivity {

    //各个界面
    public NoScrollViewPager allPageView;//所有页面

    List<View> mainPageGroup;//主页面
    Window mainBgview;    //背景的窗口

    //各个界面的控件
    public SharedPreferences gFavData;  //收藏数据
    public SharedPreferences.Editor gFavDataEditors; //编辑器

    private Dialog loadingDialog;

    recyclerView rcyViewFavTeam;//收藏的球队列表

    recyclerView rcyViewFavGroup;//收藏的联赛列表

    public static Xtv app2;//application类

    private Timer Timer;
    String TOAST_INFORMATION;

    /**
     * This fills the data for the main, cricket and football pages in that order. Each method
     * clears its own lists first.
     */
    public void initAllCommonData() {
        initMainPageData();//初始化主页面数据
        initCricketPageData(); //初始化板球界面数据
        initFootballPageData(); //初始化足球界面数据
    }


    //主页面
    private ImageView fav_icon, fav_icon2;


    //展开栏
    TextView mainFavTeamText = null;//关注球队的text控件
    recyclerView mainFavTeamRecyclerView = null;//关注球队的RecyclerView控件
    teamsAdapter mainFavTeamAdapt = null;//关注球队的适配器
    List<item> mainFavTeamData = new ArrayList<>();//关注球队的数据源

    TextView mainFavLeaguesText = null;//关注联赛的text控件
    recyclerView mainFavLeaguesRecyclerView = null;//关注联赛的RecyclerView控件
    recyclerAdapter mainFavLeaguesAdapt = null;//关注联赛的适配器
    List<item> mainFavLeaguesData = new ArrayList<>();//关注联赛的数据源


    sportAdapter mainSportAdapt = null;//各个运动项目的适配器
    List<item> mainSportData = new ArrayList<>();//各个运动项目的数据源

    List<item> mainPopLeaguesData = new ArrayList<>();//热门联赛的数据源
    recyclerAdapter mainPopLeaguesAdapt = null;//各个热门联赛的适配器


    //球队列表界面
    TextView teamsTextView = null;//显示－球队界面
    teamsAdapter teamsAdapt = null;//球队列表适配器
    List<item> teamsData = new ArrayList<>();//球队列表数据源
    standingsAdapter standingsAdapt = null;//排名展示Adapter
    List<teamStandings> standingsData = new ArrayList<>();//排名展示总数据源
    List<teamStandings> cGroupStandingsData = new ArrayList<>();//每个组的排名数据源
    //足球专属数据
    standingsAdapterFootball standingsAdaptFootball = null;//排名展示Adapter
    List<teamStandingsFootball> standingsDataFootball = new ArrayList<>();//排名展示总数据源
    List<teamStandingsFootball> cGroupStandingsDataFootball = new ArrayList<>();//每个组的排名数据源

    item cTeamsData = null;//点击的球队数据

    public List<match> allMatchData=new ArrayList<>();

    //当前选中数据源
    currentSelect cSelect;//当前选中数据源

    /**
     * This flag decides whether team results and toasts go to the favourites flow or the normal
     * pages.
     */
    private boolean isFromFav = false;//判断是否来自收藏界面
    private int leftLastPosition = 0;//记录左边的lastPosition
    private boolean isTeamLastPosition = false;//记录是球队页面的lastPosition
    private boolean isGroupLastPosition = false;//记录是球队页面的lastPosition

    String selectDate;//当前所选中的日期

    //球队页面
    String groupTv;//显示－球队页面－联赛
    TextView group_tv;
    String seasonTv;//显示－球队页面－赛季
    TextView season_tv;
    TextView scheduleTextView = null;//显示－显示－赛程

    recyclerView scheduleRecyclerView = null;//显示－显示－对阵列表
    teamAdapter scheduleAdapt = null;//显示－显示－对阵列表的适配器

    View noMatchView = null;//显示－没有任何赛程的提示

    public List<match> lastFiveMatchData=new ArrayList<>();



    TextView teamTextView = null;//显示－球队－的球队

    public List<highlight> matchHighlightData=new ArrayList<>();



    //比赛高光界面
    TextView highlightText = null;//显示－高光－标题
    highlightAdapter highlightAdapt = null;//显示－高光列表的适配器


    //板球专属数据
    List<item> popLeaguesDataCricket = new ArrayList<>();//所有的热门联赛
    recyclerAdapter popLeaguesAdaptCricket = null;//热门联赛适配器
    List<oneGroup> allCountryDataCricket = new ArrayList<>();//所有的国家数据，用于联赛页面的联赛，一个国家一个大分类组

    //足球专属数据
    teamAdapter2 scheduleAdaptFootball = null;
    List<item> popLeaguesDataFootball = new ArrayList<>();//所有的热门联赛
    recyclerAdapter popLeaguesAdaptFootball = null;//热门联赛适配器
    List<oneGroup> allCountryDataFootball = new ArrayList<>();//所有的国家数据，用于联赛页面的联赛，一个国家一个大分类组
    countryAdapter countryAdapt = null;//显示－显示－国家列表的适配器

    //联赛等级页面
    TextView leaguesTextView = null;//显示－联赛－联赛的标题的控件
    recyclerAdapter leaguesAdapt = null;//联赛等级适配器
    favGroupAdapter groupAdaptFav = null;//收藏联赛适配器
    List<item> favGroupData = new ArrayList<>();//收藏的联赛

    favortiesAdapter teamAdaptFav = null;//收藏球队适配器


    //返回操作
    private Stack<Integer> pageHistory = new Stack<>(); // 用于存储页面历史记录
    private boolean isFromBackPress = false;

    //Handler消息类型
        final int GET_MATCHES_BY_ID_FOOTBALL=102;
        final int INIT_TEAMS_LIST_VIEW_FOOTBALL=103;

        final int INIT_TEAMS_LIST_VIEW_CRICKET=104;

        final int GET_MATCHES_BY_ID_CRICKET=105;
        final int UPDATE_NOTIFY_DATA_TEAMS_PAGE=106;
        final int UPDATE_NOTIFY_DATA_TEAMS_PAGE_FOOTBALL=124;

        final int GET_LAST_FIVE_FINISHED_CRICKET=107;
        final int GET_LAST_FIVE_FINISHED_FOOTBALL=119;
        final int UPDATE_NOTIFY_DATA_TEAM_PAGE=108;


        final int INIT_TEAM_LIST_VIEW_CRICKET=110;
        final int INIT_TEAM_LIST_VIEW_FOOTBALL=120;

        final int UPDATE_NOTIFY_DATA_STANDINGS_PAGE=111;
        final int UPDATE_NOTIFY_DATA_STANDINGS_PAGE_FOOTBALL=121;

        final int GET_MATCHES_BY_DATE_CRICKET=112;
        final int GET_MATCHES_BY_DATE_FOOTBALL=122;
    final int INIT_HIGHLIGHT_LIST_VIEW_CRICKET=113;
    final int UPDATE_NOTIFY_DATA_HIGHLIGHT_PAGE=114;

    final int UPDATE_NOTIFY_DATA_SCHEDULE_PAGE=116;
    final int UPDATE_NOTIFY_DATA_SCHEDULE_PAGE_FOOTBALL=123;

    final int TOAST_INFO=117;
    final int UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL=118;


    String Highlightly_API_base_url="https://sports.highlightly.net";
    String RapidAPI_API_base_url="https://sport-highlights-api.p.rapidapi.com";

    String api_key="YOUR_API_KEY";

    int TextSize = 22; //栏目文字的大小

    //各页面的索引
    final int mani_view = 0;
    final int leagues1_view = 1;
    final int teams_view = 2;
    final int team_view = 3;
    final int standings_view = 4;
    final int highlight_view = 5;
    final int schedule_view = 6;
    final int leagues2_view = 7;
    final int favorites_view = 8;

    /**
     * Worker code sends the message codes below to this handler so that views and adapters are
     * only touched in handleMessage. The no-argument Handler binds to the looper of the thread
     * that creates the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                // Every case label must be one of the final int codes declared above. Reusing a
                // value across two codes is a compile error, because duplicate case labels are not
                // allowed.
                switch (msg.what) {
                    case UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL:
                        // This only rebinds the first size() rows. If a list gained or lost items
                        // since the last layout, the adapter is not told about the insertions or
                        // removals.
                        mainSportAdapt.notifyItemRangeChanged(0, mainSportData.size());
                        mainPopLeaguesAdapt.notifyItemRangeChanged(0, mainPopLeaguesData.size());
                        mainFavLeaguesAdapt.notifyItemRangeChanged(0, mainFavLeaguesData.size());
                        mainFavTeamAdapt.notifyItemRangeChanged(0, mainFavTeamData.size());
                        // The expand-panel views start out null. Any exception here is swallowed,
                        // so the visibility stays as it was until those views exist.
                        try {
                            // Each favourite list and its title are hidden together when the list
                            // is empty.
                            mainFavTeamRecyclerView.setVisibility(mainFavTeamAdapt.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                            mainFavTeamText.setVisibility(mainFavTeamAdapt.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                            mainFavLeaguesRecyclerView.setVisibility(mainFavLeaguesAdapt.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                            mainFavLeaguesText.setVisibility(mainFavLeaguesAdapt.getItemCount() == 0 ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                        }
                        break;
                    case UPDATE_NOTIFY_DATA_TEAMS_PAGE:
                        try {
                            teamsTextView.setText(getString(R.string.teams));
                            teamsAdapt.notifyItemRangeChanged(0, teamsData.size());
                        } catch (Exception e) {
                        }
                        break;

                    case GET_MATCHES_BY_ID_CRICKET:
                        // This reads the first season of the clicked item, so seasons must be
                        // non-empty. The call sits outside any try, so an empty list or a null
                        // cTeamsData throws from handleMessage.
                        getTeamsFromMatchesCricket("", cTeamsData.seasons.get(0).id, cTeamsData.seasons.get(0).seasonNum
                                , 0, 100);
                        break;

                    case GET_MATCHES_BY_ID_FOOTBALL:
                        getTeamsFromMatchesFootball("", cTeamsData.seasons.get(0).id, cTeamsData.seasons.get(0).seasonNum
                                , 0, 100);
                        break;

                    case INIT_TEAMS_LIST_VIEW_CRICKET:
                        // From the favourites flow, the result only refreshes favourite flags and
                        // the favourites adapter. No teams page is built.
                        if (isFromFav) {
                            //获得球队
                            runOnUiThread(() -> {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                localFavFlagToList(teamsData);//给所有的都赋值isFav
                                teamAdaptFav.notifyDataSetChanged();
                            });

                        } else
                            initTeamsPageView(cTeamsData);
                        break;
                    case INIT_TEAMS_LIST_VIEW_FOOTBALL:
                        if (isFromFav) {
                            //获得球队
                            runOnUiThread(() -> {
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                localFavFlagToList(teamsData);//给所有的都赋值isFav
                                teamAdaptFav.notifyDataSetChanged();
                            });

                        } else
                            initTeamsPageViewFootball(cTeamsData);
                        break;
                    case INIT_TEAM_LIST_VIEW_CRICKET:
                        initTeamPageView();
                        break;

                    case INIT_TEAM_LIST_VIEW_FOOTBALL:
                        initTeamPageViewFootball();

                        break;

                    case GET_LAST_FIVE_FINISHED_CRICKET:
                        // cSelect must be set before this code is sent. It is read outside any
                        // try, so a null here throws.
                        String teamId = cSelect.getTeamId();
                        getLasFiveFinishedGames(teamId);
                        break;
                    case GET_LAST_FIVE_FINISHED_FOOTBALL:
                        String teamId2 = cSelect.getTeamId();
                        getLasFiveFinishedGamesFootball(teamId2);
                        break;
                    case UPDATE_NOTIFY_DATA_TEAM_PAGE:
                        try {
                            teamTextView.setText(getString(R.string.previous_matches));
                        } catch (Exception e) {
                        }
                        break;
                    case UPDATE_NOTIFY_DATA_STANDINGS_PAGE:
                        try {
                            standingsAdapt.notifyItemRangeChanged(0,cGroupStandingsData.size());
                        } catch (Exception e) {
                        }
                        break;
                    case UPDATE_NOTIFY_DATA_STANDINGS_PAGE_FOOTBALL:
                        try {
                            standingsAdaptFootball.notifyItemRangeChanged(0,cGroupStandingsDataFootball.size());
                        } catch (Exception e) {
                        }
                        break;

                    case GET_MATCHES_BY_DATE_CRICKET:
                        // This uses the league name in cSelect and selectDate as they are when the
                        // message is handled, not when it was sent.
                        getOneDayMatchesCricket(cSelect.getLeagueName(), "", selectDate, 0, 100);
                        break;
                    case GET_MATCHES_BY_DATE_FOOTBALL:
                        getOneDayMatchesFootball(cSelect.getLeagueName(), "", selectDate, 0, 100);
                        break;
                    case INIT_HIGHLIGHT_LIST_VIEW_CRICKET:
                        initHighlightPageView();
                        break;
                    case UPDATE_NOTIFY_DATA_HIGHLIGHT_PAGE:
                        try {
                            highlightText.setText(getString(R.string.previous_matches));
                            highlightAdapt.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case UPDATE_NOTIFY_DATA_SCHEDULE_PAGE:
                        try {
                            String strCurrentWeek = getCurrentYearMonDay();
                            // selectDate must use the same format as getCurrentYearMonDay, or
                            // today is never recognised. A null selectDate throws into the empty
                            // catch, which leaves the title unchanged.
                            if (selectDate.equals(strCurrentWeek)) {
                                scheduleTextView.setText(getString(R.string.today));
                            } else
                                scheduleTextView.setText(dayToWDMY(selectDate));
                            //各个联赛的对阵数据
                            scheduleAdapt.notifyDataSetChanged();

                        }catch (Exception e){}
                        // This is a separate try, so the empty-state toggle still runs when the
                        // title update above fails.
                        try {
                            // With zero items the no-match hint is shown and the list is hidden.
                            // Otherwise the reverse applies.
                            boolean isEmpty = scheduleAdapt.getItemCount() == 0;
                            noMatchView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                            scheduleRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                        }

                        break;
                    case UPDATE_NOTIFY_DATA_SCHEDULE_PAGE_FOOTBALL:
                        try {
                            String strCurrentWeek = getCurrentYearMonDay();
                            if (selectDate.equals(strCurrentWeek)) {
                                scheduleTextView.setText(getString(R.string.today));
                            } else
                                scheduleTextView.setText(dayToWDMY(selectDate));
                            //各个联赛的对阵数据
                            scheduleAdaptFootball.notifyDataSetChanged();

                        }catch (Exception e){}
                        try {
                            boolean isEmpty = scheduleAdaptFootball.getItemCount() == 0;
                            noMatchView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                            scheduleRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                        } catch (Exception e) {
                        }
                        break;

                    case UPDATE_NOTIFY_DATA_TEAMS_PAGE_FOOTBALL:
                        try {
                            teamsTextView.setText(getString(R.string.teams));
                            teamsAdapt.notifyItemRangeChanged(0, teamsData.size());
                        } catch (Exception e) {
                        }
                        break;




                    case TOAST_INFO:
                        // Appending an empty string makes a null TOAST_INFORMATION show as the
                        // text null. The field is read when the message is handled, so a later
                        // write before then replaces the earlier text.
                        Toast.makeText(getApplicationContext(), TOAST_INFORMATION + "", Toast.LENGTH_SHORT).show();
                        // The loading dialog is only dismissed here in the favourites flow.
                        if (isFromFav) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                        break;

                    default:
                        break;
                }
        }
    };

    //GET请求，返回整个响应内容；失败时返回空串
    public String netFun(String baseUrl, String host, String key, String path) {
        String result = "";
        try {
            // The URL is baseUrl, a slash, then path. The base therefore needs no trailing slash
            // and the path no leading slash, or the request gets a double slash.
            HttpsURLConnection connection = (HttpsURLConnection) new URL(baseUrl + "/" + path).openConnection();
            connection.setInstanceFollowRedirects(true);
            // The host header is sent only when host is non-null and non-empty.
            if (!TextUtils.isEmpty(host)) {
                connection.setRequestProperty("x-rapidapi-host", host);
            }
            // The key argument only decides whether the key header is sent. The value sent is
            // always the api_key field.
            if (!TextUtils.isEmpty(key)) {
                connection.setRequestProperty("x-rapidapi-key", api_key);
            }
            // Only connecting is limited to 2000 ms. Reading the response has no limit set here.
            connection.setConnectTimeout(2000);
            // Any status other than 200 leaves the result empty. Callers cannot tell a failed
            // request from an empty body.
            if (connection.getResponseCode() == 200) {
                InputStreamReader inputReader = new InputStreamReader(connection.getInputStream());
                BufferedReader bufferedReader = new BufferedReader(inputReader);
                while (true) {
                    String line = bufferedReader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine drops line breaks, so a body with lines A and B comes back as AB.
                    result = result + line;
                }
                inputReader.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    //初始化主页面数据
    public void initMainPageData() {
        // Each list is cleared before it is filled, so calling this again does not duplicate
        // entries.
        mainSportData.clear();
        // Drawable names are stored as text, not as resource ids.
        mainSportData.add(new item("Football", "0", "R.drawable.football", "0", "Football", false));
        mainSportData.add(new item("Cricket", "2", "R.drawable.cricket", "2", "Cricket", false));
        mainPopLeaguesData.clear();
        mainPopLeaguesData.add(new item("Indian Premier League", "0", "R.drawable.icon_league01", "0", "Cricket", false));
        mainPopLeaguesData.add(new item("Premier League", "1", "R.drawable.icon_premierleague", "0", "Football", false));
        mainPopLeaguesData.add(new item("La Liga", "2", "R.drawable.icon_laliga", "0", "Football", false));
        mainPopLeaguesData.add(new item("Bundesliga", "3", "R.drawable.icon_bundesliga", "0", "Football", false));
        // The favourite lists are rebuilt from saved preferences on every call, not kept from the
        // last run of this method.
        initFavDataFromSavedData(mainFavLeaguesData, "isLeague");
        initFavDataFromSavedData(mainFavTeamData, "isTeam");
    }

    //初始化板球界面数据
    public void initCricketPageData() {
        popLeaguesDataCricket.clear();
        popLeaguesDataCricket.add(new item("Indian Premier League", "0", "R.drawable.icon_league01", "0", "Cricket",
                false));
        popLeaguesDataCricket.add(new item("Big Bash League", "0", "R.drawable.icon_league03", "0", "Cricket", false));
        popLeaguesDataCricket.add(new item("Women's Big Bash League", "0", "R.drawable.icon_league04", "0", "Cricket",
                false));
        popLeaguesDataCricket.add(new item("Super Smash", "0", "R.drawable.icon_league05", "0", "Cricket", false));
        popLeaguesDataCricket.add(new item("Caribbean Premier League", "0", "R.drawable.icon_league06", "0", "Cricket",
                false));
        popLeaguesDataCricket.add(new item("CSA T20 Challenge", "0", "R.drawable.icon_league07", "0", "Cricket", false));
        popLeaguesDataCricket.add(new item("SA20", "0", "R.drawable.icon_league08", "0", "Cricket", false));
        popLeaguesDataCricket.add(new item("Pakistan Super League", "0", "R.drawable.icon_league09", "0", "Cricket",
                false));
        popLeaguesDataCricket.add(new item("Syed Mushtaq Ali Trophy", "0", "R.drawable.icon_league10", "0", "Cricket",
                false));
        popLeaguesDataCricket.add(new item("Women's Premier League", "0", "R.drawable.icon_league11", "0", "Cricket",
                false));
        allCountryDataCricket.clear();
        // The list was just cleared, so index 0 is the World group. The next line relies on that
        // when it adds the cup to get(0).
        allCountryDataCricket.add(0, new oneGroup("World", "0", "R.drawable.icon_world", "0", "Cricket", false));
        allCountryDataCricket.get(0).teams
                .add(new item("ICC Men's T20 World Cup", "0", "R.drawable.icon_league05", "0", "Cricket", false));
    }

}
