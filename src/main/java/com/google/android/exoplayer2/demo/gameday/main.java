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
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.util.Log;
import android.text.format.Time;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.common.MyPagerAdapter;
import com.google.android.exoplayer2.demo.gameday.view.TvCalenderView;
import com.alibaba.fastjson.JSONReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.Timer;
import java.io.StringReader;
import java.util.Collections;
import java.util.Comparator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that moves a NoScrollViewPager between pages by index: 1 is the football page, 2 the
 * league page, 7 the country leagues page. Each init method switches to its page and rebuilds that
 * page's inner list.
 *
 * Activity that drives a pager of full-screen pages. The schedule page for both sports sits at
 * index 6 of mainPageGroup and is rebuilt every time one of the init methods below runs.
 *
 * Screen that fetches cricket and soccer league, season, standings and match data on worker
 * threads and reports each outcome to handler as a numeric message code. Results land in the
 * shared list fields, which are cleared and refilled on the UI thread.
 *
 * Activity holding the parsed team, standings and match lists. The read methods append to these
 * lists and never clear them, so calling one twice adds every team again.
 *
 * The list listeners below mostly copy the chosen item into cSelect, then start a lookup or send a
 * handler message.
 */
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

    private Timer timer;
    /**
     * Written before TOAST_INFO is sent, so the text is already in place when that message is
     * handled.
     */
    String toastInformation;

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
    /**
     * Reassigned on every league page build. The favourite click handlers read this field when
     * clicked, so they use the icon of the page built last.
     */
    private ImageView fav_icon, fav_icon2;


    //展开栏
    TextView mainFavTeamText = null;//关注球队的text控件
    recyclerView mainFavTeamRecyclerView = null;//关注球队的RecyclerView控件
    teamsAdapter mainFavTeamAdapt = null;//关注球队的适配器
    /**
     * These two lists are what favSaveOrDeleteFavGroup receives when a team or league favourite is
     * toggled.
     */
    List<item> mainFavTeamData = new ArrayList<>();//关注球队的数据源

    TextView mainFavLeaguesText = null;//关注联赛的text控件
    recyclerView mainFavLeaguesRecyclerView = null;//关注联赛的RecyclerView控件
    recyclerAdapter mainFavLeaguesAdapt = null;//关注联赛的适配器
    //关注的 联盟列表
    List<item> mainFavLeaguesData = new ArrayList<>();//关注联赛的数据源


    sportAdapter mainSportAdapt = null;//各个运动项目的适配器
    List<item> mainSportData = new ArrayList<>();//各个运动项目的数据源

    List<item> mainPopLeaguesData = new ArrayList<>();//热门联赛的数据源
    recyclerAdapter mainPopLeaguesAdapt = null;//各个热门联赛的适配器


    //球队列表界面
    TextView teamsTextView = null;//显示－球队界面
    teamsAdapter teamsAdapt = null;//球队列表适配器
    /**
     * Teams for the selected league or season. Each team-loading method clears and rebuilds this
     * list before it sends its message.
     */
    List<item> teamsData = new ArrayList<>();//球队列表数据源
    standingsAdapter standingsAdapt = null;//排名展示Adapter
    //4.1.Teams Standings
    List<teamStandings> standingsData = new ArrayList<>();//排名展示总数据源
    List<teamStandings> cGroupStandingsData = new ArrayList<>();//每个组的排名数据源
    //足球专属数据
    standingsAdapterFootball standingsAdaptFootball = null;//排名展示Adapter
    /**
     * Filled only by readTeamsFromStandingsFootball. Each standings entry adds one row here and
     * one item to teamsData.
     */
    List<teamStandingsFootball> standingsDataFootball = new ArrayList<>();//排名展示总数据源
    List<teamStandingsFootball> cGroupStandingsDataFootball = new ArrayList<>();//每个组的排名数据源

    /**
     * League entry most recently chosen by getOneLeagueByName or getOneLeagueByNameFootball.
     * getTeamsFromMatchOneSeason reads its seasons later.
     */
    item cTeamsData = null;//点击的球队数据

    public List<match> allMatchData=new ArrayList<>();

    //当前选中数据源
    /**
     * Holds the last chosen league. The favourite and highlight buttons read it when clicked, not
     * when they are set up.
     */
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

    /**
     * The same list instance is handed to both schedule adapters, so whatever fills it is what
     * either adapter shows.
     */
    public List<match> lastFiveMatchData=new ArrayList<>();



    TextView teamTextView = null;//显示－球队－的球队

    /** HIGHLIGHT **/
    public List<highlight> matchHighlightData=new ArrayList<>();



    //比赛高光界面
    TextView highlightText = null;//显示－高光－标题
    highlightAdapter highlightAdapt = null;//显示－高光列表的适配器


    //板球专属数据
    /** FOR CRICKET **/
    List<item> popLeaguesDataCricket = new ArrayList<>();//所有的热门联赛
    //流行联赛 列表适配器
    recyclerAdapter popLeaguesAdaptCricket = null;//热门联赛适配器
    List<oneGroup> allCountryDataCricket = new ArrayList<>();//所有的国家数据，用于联赛页面的联赛，一个国家一个大分类组

    //足球专属数据
    teamAdapter2 scheduleAdaptFootball = null;
    /** FOR FOOTBALL **/
    List<item> popLeaguesDataFootball = new ArrayList<>();//所有的热门联赛
    //流行联赛 列表适配器--足球
    recyclerAdapter popLeaguesAdaptFootball = null;//热门联赛适配器
    List<oneGroup> allCountryDataFootball = new ArrayList<>();//所有的国家数据，用于联赛页面的联赛，一个国家一个大分类组
    /**
     * Shared by the cricket and football pages, so the country row built last owns it.
     */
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

    /**
     * Size in scaled pixels (sp) applied to the schedule heading text.
     */
    int TextSize = 22; //栏目文字的大小

    //各页面的索引
    final int main_view = 0;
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
                        // The sports and popular rows keep their size, so rebinding their rows is
                        // enough. The favourite rows gain or lose items, so they are rebuilt whole.
                        mainSportAdapt.notifyItemRangeChanged(0, mainSportData.size());
                        mainPopLeaguesAdapt.notifyItemRangeChanged(0, mainPopLeaguesData.size());
                        mainFavLeaguesAdapt.notifyDataSetChanged();
                        mainFavTeamAdapt.notifyDataSetChanged();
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
                            teamsAdapt.notifyDataSetChanged();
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
                        getLastFiveFinishedGames(cSelect.getTeamId());
                        break;
                    case GET_LAST_FIVE_FINISHED_FOOTBALL:
                        getLastFiveFinishedGamesFootball(cSelect.getTeamId());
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
                            // selectDate must use the same format as getCurrentYearMonDay, or
                            // today is never recognised. A null selectDate throws into the empty
                            // catch, which leaves the title unchanged.
                            if (selectDate.equals(getCurrentYearMonDay())) {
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
                            if (selectDate.equals(getCurrentYearMonDay())) {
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
                            teamsAdapt.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                        break;




                    case TOAST_INFO:
                        // Appending an empty string makes a null toastInformation show as the
                        // text null. The field is read when the message is handled, so a later
                        // write before then replaces the earlier text.
                        Toast.makeText(getApplicationContext(), toastInformation + "", Toast.LENGTH_SHORT).show();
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
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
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



    /**
     * The country groups are added at explicit indexes, and the league entries below are attached
     * with get(index). Moving a country therefore moves its leagues to a different group. Each
     * league is a new item object, so entries with the same name in the popular list and a country
     * group keep separate isFav flags.
     */
    public void initFootballPageData() {

        popLeaguesDataFootball.clear();
        popLeaguesDataFootball.add(new item("Premier League", "0", "R.drawable.icon_premierleague", "0", "Football", false));
        popLeaguesDataFootball.add(new item("La Liga", "0", "R.drawable.icon_laliga", "0", "Football", false));
        popLeaguesDataFootball.add(new item("Bundesliga", "0", "R.drawable.icon_bundesliga", "0", "Football", false));
        popLeaguesDataFootball.add(new item("UEFA Champions League", "0", "R.drawable.icon_uefachampionsleague", "0", "Football", false));
        popLeaguesDataFootball.add(new item("Serie A", "0", "R.drawable.icon_seriea", "0", "Football", false));
        popLeaguesDataFootball.add(new item("Ligue 1", "0", "R.drawable.icon_ligue1", "0", "Football", false));
        popLeaguesDataFootball.add(new item("UEFA Europa League", "0", "R.drawable.icon_uefaeuropaleague", "0", "Football", false));
        popLeaguesDataFootball.add(new item("Eredivisie", "0", "R.drawable.icon_eredivisie", "0", "Football", false));
        popLeaguesDataFootball.add(new item("Liga Portugal", "0", "R.drawable.icon_ligaportugal", "0", "Football", false));
        popLeaguesDataFootball.add(new item("Jupiler Pro League", "0", "R.drawable.icon_jupilerproleague", "0", "Football", false));
        popLeaguesDataFootball.add(new item("MLS", "0", "R.drawable.icon_mls", "0", "Football", false));

        allCountryDataFootball.clear();
        allCountryDataFootball.add(0, new oneGroup("England", "0", "R.drawable.icon_england", "0", "Football", false));
        allCountryDataFootball.add(1, new oneGroup("Spain", "0", "R.drawable.icon_spain", "0", "Football", false));
        allCountryDataFootball.add(2, new oneGroup("Germany", "0", "R.drawable.icon_germany", "0", "Football", false));
        allCountryDataFootball.add(3, new oneGroup("Europe", "0", "R.drawable.icon_europe", "0", "Football", false));
        allCountryDataFootball.add(4, new oneGroup("France", "0", "R.drawable.icon_france", "0", "Football", false));
        allCountryDataFootball.add(5, new oneGroup("Netherlands", "0", "R.drawable.icon_netherlands", "0", "Football", false));
        allCountryDataFootball.add(6, new oneGroup("Portugal", "0", "R.drawable.icon_portugal", "0", "Football", false));
        allCountryDataFootball.add(7, new oneGroup("Italy", "0", "R.drawable.icon_italy", "0", "Football", false));
        allCountryDataFootball.add(8, new oneGroup("Belgium", "0", "R.drawable.icon_belgium", "0", "Football", false));
        allCountryDataFootball.add(9, new oneGroup("Turkiye", "0", "R.drawable.icon_turkiye", "0", "Football", false));
        allCountryDataFootball.add(10, new oneGroup("United States", "0", "R.drawable.icon_usa", "0", "Football", false));
        allCountryDataFootball.add(11, new oneGroup("World", "0", "R.drawable.icon_world", "0", "Football", false));

        allCountryDataFootball.get(0).teams.add(new item("Premier League", "0", "R.drawable.icon_premierleague", "0", "Football", false));
        allCountryDataFootball.get(1).teams.add(new item("La Liga", "0", "R.drawable.icon_laliga", "0", "Football", false));
        allCountryDataFootball.get(2).teams.add(new item("Bundesliga", "0", "R.drawable.icon_bundesliga", "0", "Football", false));
        allCountryDataFootball.get(3).teams.add(new item("UEFA Champions League", "0", "R.drawable.icon_uefachampionsleague", "0", "Football", false));
        allCountryDataFootball.get(3).teams.add(new item("UEFA Europa League", "0", "R.drawable.icon_uefaeuropaleague", "0", "Football", false));
        allCountryDataFootball.get(4).teams.add(new item("Ligue 1", "0", "R.drawable.icon_ligue1", "0", "Football", false));
        allCountryDataFootball.get(5).teams.add(new item("Eredivisie", "0", "R.drawable.icon_eredivisie", "0", "Football", false));
        allCountryDataFootball.get(6).teams.add(new item("Liga Portugal", "0", "R.drawable.icon_ligaportugal", "0", "Football", false));
        allCountryDataFootball.get(7).teams.add(new item("Serie A", "0", "R.drawable.icon_seriea", "0", "Football", false));
        allCountryDataFootball.get(8).teams.add(new item("Jupiler Pro League", "0", "R.drawable.icon_jupilerproleague", "0", "Football", false));
        allCountryDataFootball.get(9).teams.add(new item("Turkiye", "0", "R.drawable.icon_fifaworldcup", "0", "Football", false));

        allCountryDataFootball.get(10).teams.add(new item("MLS", "0", "R.drawable.icon_mls", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("FIFA World Cup", "0", "R.drawable.icon_fifaworldcup", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("WCQ - Europe", "0", "R.drawable.icon_fifawcqeurope", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("WCQ - N/C America", "0", "R.drawable.icon_fifawcqamerica", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("WCQ - Asia", "0", "R.drawable.icon_fifawcqasia", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("WCQ - Africa", "0", "R.drawable.icon_fifawcqafrica", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("WCQ - South America", "0", "R.drawable.icon_fifawcqsouthamerica", "0", "Football", false));
        allCountryDataFootball.get(11).teams.add(new item("FIFA Friendlies", "0", "R.drawable.icon_fifafriendlies", "0", "Football", false));
    }

    /**
     * Rows are flattened with popular leagues first, then every country's entries in group order.
     * With the football data that is 11 + 19 = 30 rows, and names such as Premier League appear
     * twice. Any exception leaves the list partly filled.
     */
    public void initFavGroupData(List<item> popLeagues, List<oneGroup> allCountry) {
        try {
            favGroupData.clear();

            for (int i = 0; i < popLeagues.size(); i++) {
                favGroupData.add(popLeagues.get(i));
            }
            for (int i = 0; i < allCountry.size(); i++) {
                for (int j = 0; j < allCountry.get(i).teams.size(); j++) {
                    favGroupData.add(allCountry.get(i).teams.get(j));
                }
            }
        } catch (Exception e) {

        }
    }

    private void removeAllFav(List<item> popLeagues, List<item> allTeams) {
        try {
            // The stored favorites are reset before the in-memory lists and flags are cleared.
            setFavSavedData("GameDay", "");

            if (mainFavTeamData != null) mainFavTeamData.clear();
            if (mainFavLeaguesData != null) mainFavLeaguesData.clear();

            // Clearing isFav on every item makes the lists' favorite marks match the emptied
            // favorites.
            for (int k = 0; k < allTeams.size(); k++) {
                allTeams.get(k).isFav = false;
            }

            for (int k = 0; k < popLeagues.size(); k++) {
                popLeagues.get(k).isFav = false;
            }
        } catch (Exception e) {

        }

        // Adapters must be notified on the UI thread. The visibility checks run after the
        // notifications so the counts reflect the cleared data.
        runOnUiThread(() -> {
            try {

                if (mainFavTeamAdapt != null) mainFavTeamAdapt.notifyDataSetChanged();
                if (mainFavLeaguesAdapt != null) mainFavLeaguesAdapt.notifyDataSetChanged();

                if (teamAdaptFav != null) teamAdaptFav.notifyDataSetChanged();
                if (groupAdaptFav != null) groupAdaptFav.notifyDataSetChanged();

                // A zero count hides both the heading and its list, so no empty section is shown.
                boolean hideFavTeam = mainFavTeamAdapt.getItemCount() == 0;
                mainFavTeamRecyclerView.setVisibility(hideFavTeam ? View.GONE : View.VISIBLE);
                mainFavTeamText.setVisibility(hideFavTeam ? View.GONE : View.VISIBLE);

                boolean hideFavLeagues = mainFavLeaguesAdapt.getItemCount() == 0;
                mainFavLeaguesRecyclerView.setVisibility(hideFavLeagues ? View.GONE : View.VISIBLE);
                mainFavLeaguesText.setVisibility(hideFavLeagues ? View.GONE : View.VISIBLE);

            } catch (Exception e) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This keeps the screen on for as long as the activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The theme comes before the layout and the colours, so both are the chosen theme's.
        this.setTheme(Xtv.current_theme);
        setContentView(R.layout.gameday);
        // The activity is registered in the application's shared activity list.
        app2 = (Xtv) getApplicationContext();
        Xtv.mActivityList.add(this);

        mainBgview = getWindow();
        getColorAll();

        mainBgview.setBackgroundDrawable(getDrawable(R.drawable.defaut_bg));

        // Favorites live in the private "FavData" preferences file. One editor is kept for later
        // writes.
        gFavData = getSharedPreferences("FavData", Context.MODE_PRIVATE);
        gFavDataEditors = gFavData.edit();
        // The selection state starts with every field empty.
        cSelect = new currentSelect("", "", "", "", "", "", "","");

        initAllPageView();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int keyCode = event.getKeyCode();
        // Only key-down counts for D-pad and F9. The flags are computed once so each branch below
        // tests the same event state.
        boolean downKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
        boolean leftKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
        boolean rightKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        boolean menuKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_F9;
        boolean backKey = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;

        // Back is acted on at ACTION_UP, while the other keys act at ACTION_DOWN. On page 0 it
        // falls through to the default handling.
        if (backKey && allPageView.getCurrentItem() != main_view) {
            backToLastPage();
            return true;
        }

        // F9 on the favorites page clears all favorites
        if (menuKey && allPageView.getCurrentItem() == favorites_view) {
            removeAllFav(favGroupData, teamsData);
            return true;
        }

        View currentFocus = getCurrentFocus();
        // Only a direct child row of the group list counts as focus inside it. Its adapter
        // position is saved on every key so that LEFT from the team list can return to the same
        // row.
        if (currentFocus != null && currentFocus.getParent() == rcyViewFavGroup) {
            leftLastPosition = rcyViewFavGroup.getChildAdapterPosition(currentFocus);
            if (rightKey) {
                // RIGHT moves into the team list only when it has child rows. Otherwise normal
                // focus search decides.
                if (rcyViewFavTeam.getChildCount() > 0) {
                    rcyViewFavTeam.requestFocus();
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            } else if (downKey && isGroupLastPosition) {

                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        } else if (currentFocus != null && currentFocus.getParent() == rcyViewFavTeam) {
            // With an empty group list, LEFT is not consumed here and reaches the final super
            // call.
            if (leftKey) {
                if (rcyViewFavGroup.getChildCount() > 0) {
                    // findViewByPosition returns null for a row that is not laid out, for example
                    // scrolled away. In that case focus stays put but LEFT is still consumed.
                    View targetView = rcyViewFavGroup.getLayoutManager().findViewByPosition(leftLastPosition);
                    if (targetView != null) {
                        targetView.requestFocus();
                    }
                    return true;
                }
            } else if (downKey && isTeamLastPosition) {
                return true;
            }
        }


        return super.dispatchKeyEvent(event);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void getColorAll() {
        try {
            Xtv.startColor = getColorPrimary(main.this, R.attr.startColor);
            Xtv.endColor = getColorPrimary(main.this, R.attr.endColor);
            Xtv.textColorFirst = getColorPrimary(main.this, R.attr.textColorFirst);
            Xtv.textColorSecond = getColorPrimary(main.this, R.attr.textColorSecond);
            Xtv.textColorThird = getColorPrimary(main.this, R.attr.textColorThird);
            Xtv.textColorForth = getColorPrimary(main.this, R.attr.textColorForth);
            Xtv.borderColorApp = getColorPrimary(main.this, R.attr.borderColorApp);
            Xtv.borderColor = getColorPrimary(main.this, R.attr.borderColor);

            Xtv.bgColorButtonNoFocus = getColorPrimary(main.this, R.attr.bgColorButtonNoFocus);
            Xtv.bgColor1 = getColorPrimary(main.this, R.attr.bgColor1);
            Xtv.bgColor2 = getColorPrimary(main.this, R.attr.bgColor2);
            Xtv.bgColor3 = getColorPrimary(main.this, R.attr.bgColor3);
            Xtv.bgColor4 = getColorPrimary(main.this, R.attr.bgColor4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This resolves the attribute from the given context's theme, following references. For a
     * color attribute the result is the ARGB int. If resolution fails, data stays at the fresh
     * TypedValue's 0.
     */
    public int getColorPrimary(Context context, int resId) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(resId, tv, true);
        return tv.data;
    }

    /**
     * Page indexes are fixed by insertion order. Index 0 is the main page and index 8 is the
     * favorites page checked in dispatchKeyEvent, so reordering these lines changes which page
     * those checks see.
     */
    public void initAllPageView() {
        mainPageGroup = new ArrayList<>();
        mainPageGroup.add(main_view, View.inflate(main.this, R.layout.main_view, null));
        mainPageGroup.add(leagues1_view, View.inflate(main.this, R.layout.leagues1_view, null));
        mainPageGroup.add(teams_view, View.inflate(main.this, R.layout.teams_view, null));
        mainPageGroup.add(team_view, View.inflate(main.this, R.layout.team_view, null));
        mainPageGroup.add(standings_view, View.inflate(main.this, R.layout.standings_view, null));
        mainPageGroup.add(highlight_view, View.inflate(main.this, R.layout.highlight_view, null));
        mainPageGroup.add(schedule_view, View.inflate(main.this, R.layout.schedule_view, null));
        mainPageGroup.add(leagues2_view, View.inflate(main.this, R.layout.leagues2_view, null));
        mainPageGroup.add(favorites_view, View.inflate(main.this, R.layout.favorites_view, null));

        allPageView = findViewById(R.id.allPageView);
        allPageView.setAdapter(new MyPagerAdapter(mainPageGroup));
        allPageView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Calling setCurrentItem from backToLastPage also fires onPageSelected. This flag
                // stops the page being returned to from being pushed again; otherwise back would
                // bounce between two pages. It is reset after every selection.
                if (!isFromBackPress) {
                    pageHistory.push(allPageView.getCurrentItem());
                }

                isFromBackPress = false;
            }
        });
        // Page 0 is pushed by hand as the base entry that backToLastPage never pops.
        pageHistory.push(main_view);
        initAllCommonData();


        initMainPageView();

    }


    public void backToLastPage() {
        try {
            // The history always keeps its base entry of page 0. Pop drops the current page and
            // peek gives the previous one. For example, [0, 1, 3] on page 3 becomes [0, 1] and
            // page 1 is shown. With only [0] left, the default back handling runs instead.
            if (pageHistory.size() > 1) {
                pageHistory.pop();
                int lastPage = pageHistory.peek();
                isFromBackPress = true;
                allPageView.setCurrentItem(lastPage);

            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }

    public void changeBg(item data, Resources mres, Window window) {
        try {
            Drawable drawable = mres.getDrawable(R.drawable.defaut_bg);
            int setType = -1;
            // The type match is case-sensitive, so "other" must be lower case. An unknown type
            // leaves setType at -1 and the default background is used. A null type throws inside
            // the switch; the catch then leaves the window background unchanged.
            switch (data.type) {
                case "Baseball":
                    setType = 1;
                    break;
                case "Cricket":
                    setType = 2;
                    break;
                case "Basketball":
                    setType = 3;
                    break;
                case "other":
                    setType = 5;
                    break;
                case "Ice Hockey":
                    setType = 4;
                    break;
                case "Football":
                    setType = 0;
                    break;
            }
            drawable = setType == 0
                    ? mres.getDrawable(R.drawable.football_bg)
                    : setType == 1
                    ? mres.getDrawable(R.drawable.baseball_bg)
                    : setType == 2
                    ? mres.getDrawable(R.drawable.cricket_bg)
                    : setType == 3
                    ? mres.getDrawable(R.drawable.basketball_bg)
                    : setType == 4
                    ? mres.getDrawable(R.drawable.ice_hotkey_bg)
                    : setType == 5
                    ? mres.getDrawable(R.drawable.purple_rain5)
                    : mres.getDrawable(R.drawable.defaut_bg);
            window.setBackgroundDrawable(drawable);
        } catch (Exception e) {

        }
    }

    public void initMainPageView() {
        View view = mainPageGroup.get(main_view);

        LinearLayout titleFavorites = view.findViewById(R.id.favorites_view);
        LinearLayout gameCenter = view.findViewById(R.id.game_center_view);
        TextView titleText = view.findViewById(R.id.titleName);

        titleFavorites.setOnClickListener(v -> {
            initFavoritesPageView();
        });

        gameCenter.setOnClickListener(v -> {
            // The text is set before the message is sent so the handler reads the current value.
            toastInformation = getString(R.string.no_reminders);
            handler.sendEmptyMessage(TOAST_INFO);
        });

        titleFavorites.setOnFocusChangeListener((v, hasFocus) -> {

        });
        gameCenter.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView imgTitle = view.findViewById(R.id.favorites_icon);
        ImageView imgSetting = view.findViewById(R.id.game_center_icon);

        // The inner pager holds exactly one page, and that page is what initMainPageListView fills.
        List<View> subViewGroup = new ArrayList<>();
        View subView1 = View.inflate(main.this, R.layout.sub_one_group_layout, null);
        subViewGroup.add(subView1);

        NoScrollViewPager mainPageView = view.findViewById(R.id.pView);
        mainPageView.setAdapter(new MyPagerAdapter(subViewGroup));
        titleText.setText(getString(R.string.game_day));

        Button backButton = view.findViewById(R.id.backButton);
        // Back on the main page finishes the activity directly rather than going through the page
        // history.
        backButton.setOnClickListener(v -> {
            finish();
        });

        // Themes 0 and 1 use the black drawable set; every other theme uses the white set.
        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
            imgSetting.setImageDrawable(getDrawable(R.drawable.game_center_button_no_select_black));
            imgTitle.setBackgroundResource(R.drawable.fav_button_no_select_black);
        } else {
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            imgSetting.setImageDrawable(getDrawable(R.drawable.game_center_button_no_select_white));
            imgTitle.setBackgroundResource(R.drawable.fav_button_no_select_white);
        }

        initMainPageListView(subViewGroup.get(0));
    }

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
        public void onItemFocus(View v, int position) {
            // Focusing a favourite league clears the favourites-origin flag before any click loads
            // it.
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
            cSelect.setType(type);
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
                handler.sendEmptyMessage(GET_LAST_FIVE_FINISHED_FOOTBALL);
            }else {
                handler.sendEmptyMessage(GET_LAST_FIVE_FINISHED_CRICKET);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    /**
     * Rebuilds the main page as four stacked sections in this order: favourite teams, favourite
     * leagues, sports, popular leagues. Each section has its own try, so a failure in one still
     * lets the later ones be added.
     */
    private void initMainPageListView(View view) {
            LinearLayout layout = view.findViewById(R.id.RecyclerView);
            layout.removeAllViews();

        try {
            mainFavTeamText = new TextView(this);
            mainFavTeamRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator)mainFavTeamRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One horizontal span makes each section a single scrolling row.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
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
            layout.addView(mainFavTeamText, params0);
            layout.addView(mainFavTeamRecyclerView);
            mainFavTeamText.setText(getString(R.string.my_teams));
            // A favourite section is hidden with GONE, taking no space, when its list is empty at
            // build time.
            boolean favIsEmpty = mainFavTeamAdapt.getItemCount() == 0;
            mainFavTeamRecyclerView.setVisibility(favIsEmpty ? View.GONE : View.VISIBLE);
            mainFavTeamText.setVisibility(favIsEmpty ? View.GONE : View.VISIBLE);
        }catch (Exception e){}

        try {
            mainFavLeaguesText = new TextView(this);
            mainFavLeaguesRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator)mainFavLeaguesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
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
            layout.addView(mainFavLeaguesText, params1);
            layout.addView(mainFavLeaguesRecyclerView);
            mainFavLeaguesText.setText(getString(R.string.my_leagues));
            boolean favIsEmpty = mainFavLeaguesAdapt.getItemCount() == 0;
            mainFavLeaguesRecyclerView.setVisibility(favIsEmpty ? View.GONE : View.VISIBLE);
            mainFavLeaguesText.setVisibility(favIsEmpty ? View.GONE : View.VISIBLE);
        }catch (Exception e){e.printStackTrace();}

        try{
            TextView title = new TextView(this);
            recyclerView listView = new recyclerView(this);
            ((SimpleItemAnimator)listView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            listView.setLayoutManager(layoutManager);
            mainSportAdapt = new sportAdapter(this, mainSportData);
            listView.setAdapter(mainSportAdapt);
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
            layout.addView(title, params);
            layout.addView(listView);
            title.setText(getString(R.string.sports));
            // Sports takes focus by default. The check at the end of this method moves focus to a
            // favourites row if one has items.
            listView.requestFocus();

        }catch (Exception e){  }

        try{
            TextView title = new TextView(this);
            recyclerView listView = new recyclerView(this);
            ((SimpleItemAnimator)listView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            listView.setLayoutManager(layoutManager);
            mainPopLeaguesAdapt = new recyclerAdapter(this, mainPopLeaguesData);
            listView.setAdapter(mainPopLeaguesAdapt);
            mainPopLeaguesAdapt.setOnItemClickListener(new onItemClickListenerMainLeagues());
            mainPopLeaguesAdapt.setOnItemFocusListener(new onItemFocusListenerMainLeagues());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, //width
                    LinearLayout.LayoutParams.WRAP_CONTENT //height
            );
            params.topMargin = 30;
            params.bottomMargin = 25;
            layout.addView(title, params);
            layout.addView(listView);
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
        allPageView.setCurrentItem(favorites_view);
        View view = mainPageGroup.get(favorites_view);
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
        Button backButton = view.findViewById(R.id.backButton);
        backButton.setOnClickListener((View v)->{
            backToLastPage();
        });
        // Themes 0 and 1 use the black back-button drawable, and every other theme uses the
        // default one.
        if(Xtv.positionTheme == 0 || Xtv.positionTheme == 1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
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

        LinearLayout layout = view.findViewById(R.id.RecyclerView1);
        layout.removeAllViews();

        rcyViewFavGroup = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavGroup.getItemAnimator()).setSupportsChangeAnimations(false);
        // One vertical span gives a vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavGroup.setLayoutManager(layoutManager);
        groupAdaptFav = new favGroupAdapter(this, data);
        rcyViewFavGroup.setAdapter(groupAdaptFav);
        groupAdaptFav.setOnItemClickListener(new onItemClickListenerFavGroup(data));
        groupAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavGroup(data));
        layout.addView(rcyViewFavGroup);
        rcyViewFavGroup.requestFocus();
        }catch (Exception e){  }

    }

    /**
     * Same as initFavoritesPageGroupListView except for the football focus listener.
     */
    private void initFavoritesPageGroupListViewFootball(View view,List<item> data) {
        try{
            localFavFlagToList(data);

        LinearLayout layout = view.findViewById(R.id.RecyclerView1);
        layout.removeAllViews();

        rcyViewFavGroup = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavGroup.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavGroup.setLayoutManager(layoutManager);
        groupAdaptFav = new favGroupAdapter(this, data);
        rcyViewFavGroup.setAdapter(groupAdaptFav);
        groupAdaptFav.setOnItemClickListener(new onItemClickListenerFavGroup(data));
        groupAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavGroupFootball(data));
        layout.addView(rcyViewFavGroup);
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
        LinearLayout layout = view.findViewById(R.id.RecyclerView2);
        layout.removeAllViews();
        rcyViewFavTeam = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavTeam.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavTeam.setLayoutManager(layoutManager);
        teamAdaptFav = new favortiesAdapter(this, data);
        rcyViewFavTeam.setAdapter(teamAdaptFav);
        teamAdaptFav.setOnItemClickListener(new onItemClickListenerFavTeamFootball());
        teamAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavTeam());
        layout.addView(rcyViewFavTeam);
        rcyViewFavTeam.requestFocus();
        }catch (Exception e){  }

    }

    private void initFavoritesPageTeamListView(View view,List<item> data) {
        try{
            data.clear();
        LinearLayout layout = view.findViewById(R.id.RecyclerView2);
        layout.removeAllViews();
        rcyViewFavTeam = new recyclerView(this);
        ((SimpleItemAnimator)rcyViewFavTeam.getItemAnimator()).setSupportsChangeAnimations(false);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        rcyViewFavTeam.setLayoutManager(layoutManager);
        teamAdaptFav = new favortiesAdapter(this, data);
        rcyViewFavTeam.setAdapter(teamAdaptFav);
        teamAdaptFav.setOnItemClickListener(new onItemClickListenerFavTeam());
        teamAdaptFav.setOnItemFocusListener(new onItemFocusListenerFavTeam());
        layout.addView(rcyViewFavTeam);
        rcyViewFavTeam.requestFocus();
        }catch (Exception e){  }

    }

    // Toggles the item in the saved favourites: removes it if present, otherwise puts it first (at most 40 kept)
    private String favSaveOrDeleteFavGroup(List<item> data,item aItem) {
        String defData = readFavSavedData("GameDay");
        String sData = defData;
        try {
            if (!defData.isEmpty()) {
                JSONObject jsonDataA = new JSONObject(defData);
                JSONArray jsonDataFav = jsonDataA.getJSONArray("favS");
                boolean found = false;
                for (int i = 0; i < jsonDataFav.length(); i++) {
                    // Names are compared ignoring case, and only the first match is removed from
                    // each place.
                    if (jsonDataFav.getJSONObject(i).getString("name").equalsIgnoreCase(aItem.name)) {
                        jsonDataFav.remove(i);
                        found = true;
                        break;
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    if (aItem.name.equalsIgnoreCase(data.get(i).name)) {
                        data.remove(i);
                        found = true;
                        break;
                    }
                }
                // found is true when the name was found in either the saved array or the list. So an
                // item is added only when it is in neither place, and adding puts it first in
                // both.
                if(!found){
                    jsonDataFav.put(new JSONObject(trData(aItem)));
                    data.add(0,aItem);
                    int tSize = jsonDataFav.length();
                    Object newest = jsonDataFav.get(tSize-1);
                    // The new entry was appended at the end. This loop shifts every entry one
                    // place to the right, and the saved last element is then put at index 0.
                    // Example: [A, B, C] plus D becomes [A, B, C, D], then [A, A, B, C], then [D,
                    // A, B, C].
                    for(int i = tSize-1; i >= 1; i--) {
                        jsonDataFav.put(i,jsonDataFav.get(i-1));
                    }
                    jsonDataFav.put(0,newest);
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
        // If anything above throws, sData still holds the stored favourites, so they are saved
        // back unchanged.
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
        // Every flag is cleared first, so the marks follow the saved favourites. A parse failure
        // midway keeps the flags set so far. Each saved name marks only the first item that
        // matches it ignoring case.
        for (item d : data) d.isFav = false;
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
        allPageView.setCurrentItem(leagues1_view);
        View view = mainPageGroup.get(leagues1_view);
        TextView title = view.findViewById(R.id.titleName);
        title.setText(name);
        Button backButton = view.findViewById(R.id.backButton);
        backButton.setOnClickListener((View v)->{
           backToLastPage();
        });
        if(Xtv.positionTheme == 0 || Xtv.positionTheme == 1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }
        List<View> subViewGroup = new ArrayList<>();
        subViewGroup.add(View.inflate(this,R.layout.sub_one_group_layout,null));
        NoScrollViewPager  subPageView = view.findViewById(R.id.pView);
        subPageView.setAdapter(new MyPagerAdapter(subViewGroup));
        initCricketListView(subViewGroup.get(0),inData,data);
    }

    private class onItemFocusListenerCricketLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int position) {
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
        public void onItemFocus(View view, final int position) {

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
            TextView popularTitle=new TextView(this);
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
            popularTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 60 above the first heading, 30 above the second, which
            // follows a row.
            params.topMargin=60;
            params.bottomMargin=25;
            // The heading is added before its list so it sits above it.
            Tem1.addView(popularTitle,params);
            Tem1.addView(recyclerView);
            popularTitle.setText(getString(R.string.popular_leagues));
            // Only the first row requests focus, so initial focus lands on popular leagues.
            recyclerView.requestFocus();

        }
        catch (Exception e){


        }

        try {
            //第2行：国家列表
            TextView countriesTitle=new TextView(this);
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
            countriesTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin=30;
            params.bottomMargin=25;
            Tem1.addView(countriesTitle,params);
            Tem1.addView(recyclerView);
            countriesTitle.setText(getString(R.string.countries));

        }
        catch (Exception e){


        }
    }


    //** 国家：了解联赛（ 在国家级别的联赛列表） **//
    private class onItemFocusListenerLeagues2 implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int position) {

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
        View tem=mainPageGroup.get(leagues2_view);
        allPageView.setCurrentItem(leagues2_view);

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
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin=60;
            params.bottomMargin=25;
            Tem1.addView(leaguesTextView,params);
            Tem1.addView(recyclerView);
            leaguesTextView.setText(getString(R.string.leagues));
            recyclerView.requestFocus();

        }
        catch (Exception e){

        }
    }



    //* 足球界面开始 **//
    public void initFootballView(List<item> leagues,String name, List<oneGroup> countryData){

        allPageView.setCurrentItem(leagues1_view);

        View tem=mainPageGroup.get(leagues1_view);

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
            TextView popularTitle=new TextView(this);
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
            popularTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin=60;
            params.bottomMargin=25;
            Tem1.addView(popularTitle,params);
            Tem1.addView(recyclerView);
            popularTitle.setText(getString(R.string.popular_leagues));
            recyclerView.requestFocus();

        }
        catch (Exception e){


        }

        try {
            //第2行：国家列表
            TextView countriesTitle=new TextView(this);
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
            countriesTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,TextSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin=30;
            params.bottomMargin=25;
            Tem1.addView(countriesTitle,params);
            Tem1.addView(recyclerView);
            countriesTitle.setText(getString(R.string.countries));

        }
        catch (Exception e){


        }
    }

    //* 足球--国家listview 的 点击 和 焦点 监听器 **//
    private class onItemFocusListenerFootballCountry implements countryRecyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int position) {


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

    //* 足球--联赛listview 的 点击 和 焦点 监听器 **//
    private class onItemFocusListenerFootballLeagues implements recyclerView.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View view, final int position) {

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



    /**
     * Builds the football league page at index 2. item.seasons must be non-empty. The listeners
     * capture item, so each later click works on the league passed here.
     */
    public void initTeamsPageViewFootball(item item){
        allPageView.setCurrentItem(teams_view);
        View tem=mainPageGroup.get(teams_view);

        /*@@基础布局：主题--头部*/
        LinearLayout scheduleView=tem.findViewById(R.id.schedule_view);
        LinearLayout standingView=tem.findViewById(R.id.standing_view);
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

        // Builds a favourite entry from cSelect when clicked, then posts
        // UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL once the save or delete has run.
        fav_view.setOnClickListener(view -> {
            String leagueName=cSelect.getLeagueName();
            String leagueUrl=cSelect.getLeagueLogo();
            item favLeague=new item(leagueName,"isLeague",leagueUrl+"","",cSelect.getType(),false);
            favSaveOrDelete(mainFavLeaguesData,favLeague,fav_icon);
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
        });

        youtube_view.setOnFocusChangeListener((view, hasFocus) -> {
        });
        fav_view.setOnFocusChangeListener((view, hasFocus) -> {

        });


        titleName.setText(cSelect.getLeagueName());

        leagueNameTextView.setText(cSelect.getLeagueName());
        // The first season is shown by default. An empty seasons list throws here, outside any
        // try.
        seasonTv =item.seasons.get(0).seasonNum;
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




        scheduleView.setOnClickListener(view -> {
            initSchedulePageViewFootball(item);
        });
        standingView.setOnClickListener(view -> {
            // Checked on each click rather than at setup, so standings loaded later still open.
            // The toast text is set before TOAST_INFO is posted.
            if(standingsDataFootball.size()>0){
                initStandingsPageViewFootball(item);
            }else{
                toastInformation=getString(R.string.standings_not_found);
                handler.sendEmptyMessage(TOAST_INFO);
            }

        });

        season_select.setOnFocusChangeListener((view, hasFocus) -> {
        });

        scheduleView.setOnFocusChangeListener((view, hasFocus) -> {
        });
        standingView.setOnFocusChangeListener((view, hasFocus) -> {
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
        View teamsPageView=View.inflate(this, R.layout.sub_one_group_layout, null);

        List<View> subList=new ArrayList<View>();
        subList.add(teamsPageView);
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
            if(isSavedInFavData(cSelect.getLeagueName())){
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
            if(isSavedInFavData(cSelect.getLeagueName())){
                fav_icon.setBackgroundResource(R.drawable.fav_button_select_white);

            }else{
                fav_icon.setBackgroundResource(R.drawable.fav_button_no_select_white);

            }
        }
        // The inner list is built with type "Football". The cricket page passes "Cricket".
        initTeamsPageListView(subList.get(0),"Football");

        // Posted last, once the header, icons and inner list are in place.
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAMS_PAGE);



    }

    /**
     * Cricket counterpart of initTeamsPageViewFootball. It differs in the highlight call, the
     * season dialog, the schedule and standings targets, the standings list it checks and the list
     * type. item.seasons must be non-empty here too.
     */
    public void initTeamsPageView(item item){
        allPageView.setCurrentItem(teams_view);
        View tem=mainPageGroup.get(teams_view);

        /*@@基础布局：主题--头部*/
        LinearLayout scheduleView=tem.findViewById(R.id.schedule_view);
        LinearLayout standingView=tem.findViewById(R.id.standing_view);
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
            item favLeague=new item(leagueName,"isLeague",leagueUrl+"","",cSelect.getType(),false);
            favSaveOrDelete(mainFavLeaguesData,favLeague,fav_icon);
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
        });
        youtube_view.setOnFocusChangeListener((view, hasFocus) -> {
        });
        fav_view.setOnFocusChangeListener((view, hasFocus) -> {
        });


        titleName.setText(cSelect.getLeagueName());

        leagueNameTextView.setText(cSelect.getLeagueName());
        seasonTv =item.seasons.get(0).seasonNum;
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





        scheduleView.setOnClickListener(view -> {
            // The empty second argument is passed on every schedule open from this button.
            initSchedulePageView(item,"");
        });
        standingView.setOnClickListener(view -> {
            // Cricket checks standingsData. The football page checks standingsDataFootball.
            if(standingsData.size()>0){
                initStandingsPageView(item);
            }else{
                toastInformation=getString(R.string.standings_not_found);
                handler.sendEmptyMessage(TOAST_INFO);
            }
        });

        season_select.setOnFocusChangeListener((view, hasFocus) -> {
        });

        scheduleView.setOnFocusChangeListener((view, hasFocus) -> {
        });
        standingView.setOnFocusChangeListener((view, hasFocus) -> {
        });

        /*@@基础布局：中间--卡片部分*/
        //返回所有按钮
        ImageView schedule_icon=tem.findViewById(R.id.schedule_icon);
        ImageView standing_icon=tem.findViewById(R.id.standing_icon);
        ImageView stats_icon=tem.findViewById(R.id.stats_icon);
        ImageView youtube_icon=tem.findViewById(R.id.youtube_icon);
        fav_icon=tem.findViewById(R.id.fav_icon);


        /*@子页面初始化*/
        View teamsPageView=View.inflate(this, R.layout.sub_one_group_layout, null);

        List<View> subList=new ArrayList<View>();
        subList.add(teamsPageView);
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

            if(isSavedInFavData(cSelect.getLeagueName())){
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

            if(isSavedInFavData(cSelect.getLeagueName())){
                fav_icon.setBackgroundResource(R.drawable.fav_button_select_white);

            }else{
                fav_icon.setBackgroundResource(R.drawable.fav_button_no_select_white);

            }
        }
        initTeamsPageListView(subList.get(0),"Cricket");

        // Posted after the page is fully built, matching the football page.
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAMS_PAGE);

    }
    private class onItemClickListenerTeams implements recyclerView.CustomAdapter.OnItemClickListener {
        String GameType;

        onItemClickListenerTeams(String mType) {
            GameType = mType;
        }

        @Override
        //响应recyclerView的单击事件
        public void onItemClick(View view, int position) {

            // cSelect is filled before the message is posted so the handler sees the tapped team.
            // Only "Cricket" and "Football" post a message. Any other type only updates cSelect.
            cSelect.setTeamName(teamsData.get(position).name);
            cSelect.setTeamId(teamsData.get(position).id);
            cSelect.setTeamLogo(teamsData.get(position).logo);
            if (GameType.equals("Cricket")) {
                handler.sendEmptyMessage(GET_LAST_FIVE_FINISHED_CRICKET);
            } else if (GameType.equals("Football")) {
                handler.sendEmptyMessage(GET_LAST_FIVE_FINISHED_FOOTBALL);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    private class onItemFocusListenerTeams implements recyclerView.CustomAdapter.OnItemFocusListener {
        //响应recyclerView焦点聚焦改变事件
        @Override
        public void onItemFocus(View view, int position) {

        }
    }

    private void initTeamsPageListView(View view, String mType) {
        LinearLayout rv = (LinearLayout) view.findViewById(R.id.RecyclerView);
        try {
            // Clearing first means repeated calls replace the title and list instead of stacking
            // them. Any exception is swallowed and can leave the layout partly built.
            rv.removeAllViews();
            teamsTextView = new TextView(main.this);
            recyclerView recyclerView = new recyclerView(this);
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One span laid out horizontally gives a single row that scrolls sideways.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);

            teamsAdapt = new teamsAdapter(main.this, teamsData);
            recyclerView.setAdapter(teamsAdapt);
            //响应recyclerView的单击和焦点聚焦改变等事件
            teamsAdapt.setOnItemClickListener(new onItemClickListenerTeams(mType));
            teamsAdapt.setOnItemFocusListener(new onItemFocusListenerTeams());

            //设置标题文字大小
            teamsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams paramsLine3 =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, unlike the title size, which is in sp.
            paramsLine3.topMargin = 80;
            paramsLine3.bottomMargin = 25;
            //把标题添加到rv布局中
            rv.addView(teamsTextView, paramsLine3);

            //把recyclerView添加到rv布局中
            rv.addView(recyclerView);
            // Focus is requested after the list is attached so that it lands on the list.
            recyclerView.requestFocus();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears savedData first, then refills it with stored favourites whose "number" equals mType.
     * Stored order is kept, which is newest first. An empty store leaves the list empty. A missing
     * key or bad JSON ends the loop and keeps the entries already added.
     */
    private void initFavDataFromSavedData(List<item> savedData, String mType) {
        try {
            String SD = readFavSavedData("GameDay");
            savedData.clear();
            if (!SD.isEmpty()) {
                JSONObject toMsg = new JSONObject(SD);
                JSONArray GDList = toMsg.getJSONArray("favS");
                int DSL = GDList.length();
                for (int i = 0; i < DSL; i++) {
                    JSONObject loMsg = GDList.getJSONObject(i);
                    String name = loMsg.getString("name");
                    String number = loMsg.getString("number");
                    String logo = loMsg.getString("logo");
                    String id = loMsg.getString("id");
                    String type = loMsg.getString("type");
                    boolean isFav = loMsg.getBoolean("isFav");
                    if (number.equals(mType)) {
                        savedData.add(new item(name, number, logo, id, type, isFav));
                    }
                }
            }
        } catch (Exception c) {
        }
    }

    /**
     * Toggles a favourite in both the stored JSON under "favGameDay" and the in-memory list FD,
     * and sets the icon to match. Entries are matched by name, ignoring case. A name found in
     * either place is removed from both where present. It is added only when found in neither. The
     * result is written back and returned. Type and number are not compared, so one name holds at
     * most one favourite across all types.
     */
    private String favSaveOrDelete(List<item> FD, item mData, ImageView imageView) {
        String SD = readFavSavedData("GameDay");
        String retSD = SD;
        boolean isDeleted = false;
        try {
            if (!SD.isEmpty()) {
                JSONObject toMsg = new JSONObject(SD);
                JSONArray GDList = toMsg.getJSONArray("favS");
                int DSL = GDList.length();
                for (int i = 0; i < DSL; i++) {
                    JSONObject loMsg = GDList.getJSONObject(i);
                    String name = loMsg.getString("name");
                    // Only the first match is removed. The break also stops the scan before the
                    // fixed bound DSL can index past the shortened array.
                    if (name.equalsIgnoreCase(mData.name)) {
                        GDList.remove(i);
                        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_black);
                        } else {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_white);
                        }
                        isDeleted = true;
                        break;
                    }
                }
                // This loop runs even when the stored entry was already removed, so the stored
                // list and FD lose the same name together.
                for (int i = 0; i < FD.size(); i++) {
                    item matchData = FD.get(i);
                    String name = matchData.name;
                    if (mData.name.equalsIgnoreCase(name)) {
                        FD.remove(i);
                        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_black);
                        } else {
                            imageView.setBackgroundResource(R.drawable.fav_button_no_select_white);
                        }
                        isDeleted = true;
                        break;
                    }
                }
                if (!isDeleted) {
                    GDList.put(new JSONObject(trData(mData)));
                    FD.add(0, mData);
                    // move the newly appended entry to the front
                    int newIndex = GDList.length();
                    // GDList.put appended the new entry at the end. This moves it to index 0 by
                    // shifting every earlier entry up one slot. Example: [A, B] plus C gives [A,
                    // B, C], then [A, A, B], then [C, A, B]. The newest favourite is always first,
                    // which matches FD.add(0, ...).
                    Object json = GDList.get(newIndex - 1);
                    for (int i = newIndex - 1; i >= 1; i--) {
                        Object json2 = GDList.get(i - 1);
                        GDList.put(i, json2);
                    }
                    GDList.put(0, json);

                    // newIndex is the length after the append. An array that has grown to 41
                    // entries drops index 40, which is the oldest entry once the new one has been
                    // moved to the front.
                    if (newIndex >= 40) {
                        GDList.remove(40);
                    }
                    if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                        imageView.setBackgroundResource(R.drawable.fav_button_select_black);
                    } else {
                        imageView.setBackgroundResource(R.drawable.fav_button_select_white);
                    }
                }
                retSD = toMsg.toString();
            } else {

                // Nothing is stored yet, so start a fresh {"favS": [...]} holding only this item.
                JSONArray parentArray = new JSONArray();
                JSONObject parentObject = new JSONObject();
                parentArray.put(new JSONObject(trData(mData)));

                parentObject.put("favS", parentArray);

                if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
                    imageView.setBackgroundResource(R.drawable.fav_button_select_black);
                } else {
                    imageView.setBackgroundResource(R.drawable.fav_button_select_white);
                }

                FD.add(mData);
                retSD = parentObject.toString();
            }
        } catch (Exception c) {
        }


        setFavSavedData("GameDay", retSD);
        return retSD;
    }


    /**
     * Writes the same six keys that initFavDataFromSavedData reads back. Returns an empty string
     * if building the object fails.
     */
    public String trData(item Data) {
        String clipSD = "";
        try {
            JSONObject itemObject = new JSONObject();
            itemObject.put("name", Data.name);
            itemObject.put("number", Data.number);
            itemObject.put("logo", Data.logo);
            itemObject.put("id", Data.id);
            itemObject.put("type", Data.type);
            itemObject.put("isFav", Data.isFav);
            clipSD = itemObject.toString();
        } catch (Exception c) {
        }
        return clipSD;
    }

    private boolean isSavedInFavData(String name) {
        String SD = readFavSavedData("GameDay");
        // This is never set to true. The method returns false when nothing matches, nothing is
        // stored, or the stored text fails to parse.
        boolean isSaved = false;
        if (!SD.isEmpty()) {
            try {
                JSONObject toMsg = new JSONObject(SD);
                JSONArray GDList = toMsg.getJSONArray("favS");
                int DSL = GDList.length();
                for (int i = 0; i < DSL; i++) {
                    JSONObject loMsg = GDList.getJSONObject(i);
                    String trName = loMsg.getString("name");
                    if (trName.equalsIgnoreCase(name)) {
                        return true;
                    }
                }
            } catch (Exception c) {
            }
        }

        return isSaved;
    }

    /**
     * The key is "fav" plus fileName. The empty default means nothing is stored, which callers
     * test with isEmpty(). gFavData must be assigned before the first call.
     */
    public String readFavSavedData(String fileName) {
        return gFavData.getString("fav" + fileName, "");
    }

    public void setFavSavedData(String fileName, String chData) {
        //将字符串保存到SharedPreferences
        gFavDataEditors.putString("fav" + fileName, String.valueOf(chData));
        // commit() writes synchronously, so a read straight after sees the new value.
        // gFavDataEditors must be assigned first.
        gFavDataEditors.commit();
    }

    public void seasonsDialog(String[] seasons, item dataToSave) {
        String mT = getString(R.string.select_season);
        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        // show() runs before setContentView because an AlertDialog builds its own layout when
        // first shown. That layout would replace any content set earlier.
        dialog.show();

        View view = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog);
        Button btnBack = (Button) view.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, seasons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // seasonTv is updated here so the next opening of the dialog pre-selects this choice.
            seasonTv = seasons[position];
            season_tv.setText(seasonTv + "   ");
            getStandingsUpdateTeams(seasonTv, dataToSave);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        // Pre-selects the current season, ignoring case. If seasonTv is null or not in the list,
        // nothing is selected and the list starts at the top.
        for (int i = 0; i < seasons.length; i++) {
            if (seasons[i].equalsIgnoreCase(seasonTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(view);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Together with the zero decor padding below, the dialog fills the screen.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();

    }

    public void seasonsDialogFootball(String[] seasons, item dataToSave) {
        String mT = getString(R.string.select_season);
        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        dialog.show();

        View view = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog);
        Button btnBack = (Button) view.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, seasons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            seasonTv = seasons[position];
            season_tv.setText(seasonTv + "   ");
            getStandingsUpdateTeamsFootball(seasonTv, dataToSave);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < seasons.length; i++) {
            if (seasons[i].equalsIgnoreCase(seasonTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(view);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();
    }

    public void groupDialog(List<String> group, item dataToSave) {
        String mT = getString(R.string.select_round);

        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        dialog.show();

        View view = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog);
        Button btnBack = (Button) view.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, group);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // The group data is read before message UPDATE_NOTIFY_DATA_STANDINGS_PAGE is posted, so
            // the handler of that message sees the new group.
            groupTv = group.get(position);
            group_tv.setText(groupTv + "   ");
            readGroupData(groupTv);
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_STANDINGS_PAGE);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).equalsIgnoreCase(groupTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(view);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();
    }

    public void groupDialogFootball(List<String> group, item dataToSave) {
        String mT = getString(R.string.select_round);

        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        dialog.show();

        View view = LayoutInflater.from(main.this).inflate(R.layout.sort_list, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog);
        Button btnBack = (Button) view.findViewById(R.id.backButton);

        btnBack.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            btnBack.setBackgroundResource(R.drawable.back_button_fouces);
        }

        title.setText(mT);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(main.this, R.layout.filter_list_item,
                R.id.filter_list_item_tv, group);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            groupTv = group.get(position);
            group_tv.setText(groupTv + "   ");
            readGroupDataFootball(groupTv);
            // Same order as the cricket dialog: data first, then message
            // UPDATE_NOTIFY_DATA_STANDINGS_PAGE_FOOTBALL.
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_STANDINGS_PAGE_FOOTBALL);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        for (int i = 0; i < group.size(); i++) {
            if (group.get(i).equalsIgnoreCase(groupTv)) {
                listView.setSelection(i);
                break;
            }
        }


        dialog.getWindow().setContentView(view);
        listView.requestFocus();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        dialog.show();
    }

    public void initTeamPageView() {
        //设置显示第四个Page(index从0开始)
        allPageView.setCurrentItem(team_view);

        // This must be the same page the outer pager was just switched to.
        View view = mainPageGroup.get(team_view);

        LinearLayout yt_l = (LinearLayout) view.findViewById(R.id.youtube_view);
        LinearLayout fav_l = (LinearLayout) view.findViewById(R.id.fav_view);
        TextView Team_tv = (TextView) view.findViewById(R.id.titleName);

        TextView t_tv1 = (TextView) view.findViewById(R.id.text1);
        TextView t_tv2 = (TextView) view.findViewById(R.id.text2);

        yt_l.setOnClickListener(v -> {
            Highlight(cSelect.getLeagueName(), cSelect.getTeamName());
        });
        fav_l.setOnClickListener(v -> {
            // Team favourites are stored with number "isTeam", the value initFavDataFromSavedData
            // filters on. Appending "" turns the logo into a String; a null logo becomes "null".
            item d = new item(cSelect.getTeamName(), "isTeam", cSelect.getTeamLogo() + "", cSelect.getTeamId(), cSelect.getType(), false);
            favSaveOrDelete(mainFavTeamData, d, fav_icon2);
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
        });

        yt_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        fav_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        ImageView ytImg = view.findViewById(R.id.youtube_icon);
        // This is assigned after the click listener is set. The listener reads the field only when
        // clicked, so it gets the icon of the page built last.
        fav_icon2 = view.findViewById(R.id.fav_icon);

        List<View> teamsPageGroup = new ArrayList<View>();
        //item页中的第三层viewGroup
        teamsPageGroup.add(View.inflate(this, R.layout.sub_one_group_layout, null));

        //实例化item页中的ViewPager
        NoScrollViewPager sub_page_view = (NoScrollViewPager) view.findViewById(R.id.pView);
        //实例化item页中的ViewPager的适配器
        MyPagerAdapter pageAdapter = new MyPagerAdapter(teamsPageGroup);
        //为item页中的ViewPager添加适配器
        sub_page_view.setAdapter(pageAdapter);


        t_tv1.setText(cSelect.getTeamName());
        t_tv2.setText(cSelect.getTeamId());

        Button btnBack_tv = (Button) view.findViewById(R.id.backButton);
        btnBack_tv.setOnClickListener(v -> {
            backToLastPage();
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces_black);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_black));
            // The initial icon state comes from the stored data, compared by name ignoring case as
            // in favSaveOrDelete. This keeps the icon in line with what a click will toggle.
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_black);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_black);
            }
        } else {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_white));
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_white);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_white);
            }
        }
        //对itemPage的引擎初始化

        initTeamPageListView(teamsPageGroup.get(0));
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAM_PAGE);
    }

    public void initTeamPageViewFootball() {
        //设置显示第四个Page(index从0开始)
        allPageView.setCurrentItem(team_view);

        View view = mainPageGroup.get(team_view);

        LinearLayout yt_l = (LinearLayout) view.findViewById(R.id.youtube_view);
        LinearLayout fav_l = (LinearLayout) view.findViewById(R.id.fav_view);
        TextView Team_tv = (TextView) view.findViewById(R.id.titleName);

        TextView t_tv1 = (TextView) view.findViewById(R.id.text1);
        TextView t_tv2 = (TextView) view.findViewById(R.id.text2);

        yt_l.setOnClickListener(v -> {
            HighlightFootball(cSelect.getLeagueName(), cSelect.getTeamName());
        });
        fav_l.setOnClickListener(v -> {
            item d = new item(cSelect.getTeamName(), "isTeam", cSelect.getTeamLogo() + "", cSelect.getTeamId(), cSelect.getType(), false);
            favSaveOrDelete(mainFavTeamData, d, fav_icon2);
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
        });

        yt_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        fav_l.setOnFocusChangeListener((v, hasFocus) -> {
        });
        ImageView ytImg = view.findViewById(R.id.youtube_icon);
        fav_icon2 = view.findViewById(R.id.fav_icon);

        List<View> teamsPageGroup = new ArrayList<View>();
        //item页中的第三层viewGroup
        teamsPageGroup.add(View.inflate(this, R.layout.sub_one_group_layout, null));

        //实例化item页中的ViewPager
        NoScrollViewPager sub_page_view = (NoScrollViewPager) view.findViewById(R.id.pView);
        //实例化item页中的ViewPager的适配器
        MyPagerAdapter pageAdapter = new MyPagerAdapter(teamsPageGroup);
        //为item页中的ViewPager添加适配器
        sub_page_view.setAdapter(pageAdapter);


        t_tv1.setText(cSelect.getTeamName());
        t_tv2.setText(cSelect.getTeamId());

        Button btnBack_tv = (Button) view.findViewById(R.id.backButton);
        btnBack_tv.setOnClickListener(v -> {
            backToLastPage();
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces_black);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_black));
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_black);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_black);
            }
        } else {
            btnBack_tv.setBackgroundResource(R.drawable.back_button_fouces);
            ytImg.setImageDrawable(this.getDrawable(R.drawable.youtube_button_no_select_white));
            if (isSavedInFavData(cSelect.getTeamName())) {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_select_white);
            } else {
                fav_icon2.setBackgroundResource(R.drawable.fav_button_no_select_white);
            }
        }
        //对itemPage的引擎初始化

        initTeamPageListViewFootball(teamsPageGroup.get(0));
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAM_PAGE);
    }


    /**
     * Team items carry no detail view; any click just shows the no-more-information text.
     */
    private class onItemClickListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemClickListener {
        @Override
        //响应recyclerView的单击事件
        public void onItemClick(View view, int position) {
            try {
                // toastInformation is set before TOAST_INFO is posted so the handler shows
                // this text. Every item posts the same message whatever its position.
                toastInformation = getString(R.string.no_more_information);

                handler.sendEmptyMessage(TOAST_INFO);
            } catch (Exception e) {

            }
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    }

    private class onItemFocusListenerTeam implements recyclerViewTeam.CustomAdapter.OnItemFocusListener {
        //响应recyclerView焦点聚焦改变事件
        @Override
        public void onItemFocus(View view, int position) {

        }
    }

    private void initTeamPageListViewFootball(View view) {
        LinearLayout rv = (LinearLayout) view.findViewById(R.id.RecyclerView);
        try {
            // Same build as initTeamsPageListView, but backed by lastFiveMatchData and using a
            // click listener that only shows a notice.
            rv.removeAllViews();
            teamTextView = new TextView(main.this);
            recyclerView mRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(layoutManager);

            teamAdapter2 mAdapter = new teamAdapter2(main.this, lastFiveMatchData);
            mRecyclerView.setAdapter(mAdapter);
            //响应recyclerView的单击和焦点聚焦改变等事件
            mAdapter.setOnItemClickListener(new onItemClickListenerTeam());
            mAdapter.setOnItemFocusListener(new onItemFocusListenerTeam());

            //设置标题文字大小
            teamTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            LinearLayout.LayoutParams paramsLine =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLine.topMargin = 80;
            paramsLine.bottomMargin = 25;
            //把标题添加到rv布局中
            rv.addView(teamTextView, paramsLine);

            //把recyclerView添加到rv布局中
            rv.addView(mRecyclerView);
            mRecyclerView.requestFocus();
        } catch (Exception ignored) {
        }
    }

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

    /**
     * These adapter listeners all have empty bodies, so focus and click events from the standings
     * and schedule lists cause no action.
     */
    private class onItemFocusListenerStandings implements recyclerViewStandings.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {}
    }

    private class onItemClickListenerStandingsFootball implements recyclerViewStandingsFootball.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {

        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    private class onItemFocusListenerStandingsFootball implements recyclerViewStandingsFootball.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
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

    private void HighlightFootball(String leagueLabel,String teamName){
        String apiLeagueName=leagueLabel;
        // Maps league labels to the league name passed as leagueName; any label not listed passes
        // through unchanged, and the match is exact and case-sensitive.
        if(leagueLabel.equals("Liga Portugal")){apiLeagueName="Primeira Liga";}
        else if(leagueLabel.equals("Turkiye")){apiLeagueName="Süper Lig";}
        else if(leagueLabel.equals("MLS")){apiLeagueName="Major League Soccer";}
        else if(leagueLabel.equals("FIFA World Cup")){apiLeagueName="World Cup";}
        else if(leagueLabel.equals("WCQ - Europe")){apiLeagueName="World Cup - Qualification Europe";}
        else if(leagueLabel.equals("WCQ - N/C America")){apiLeagueName="World Cup - Qualification CONCACAF";}
        else if(leagueLabel.equals("WCQ - Asia")){apiLeagueName="World Cup - Qualification Asia";}
        else if(leagueLabel.equals("WCQ - Africa")){apiLeagueName="World Cup - Qualification Africa";}
        else if(leagueLabel.equals("WCQ - South America")){apiLeagueName="World Cup - Qualification South America";}
        else if(leagueLabel.equals("FIFA Friendlies")){apiLeagueName="Friendlies";}
        // apiLeagueName is reassigned in the chain above, so the lambda needs this effectively final
        // copy; referencing apiLeagueName directly inside the thread would not compile.
        String finalApiLeagueName = apiLeagueName;
        try{
            new Thread(() -> {
                String FootballApi="highlights";
                String sport = "soccer";
                String leagueName = finalApiLeagueName;
                String countryCode = "";
                String countryName = "";
                String leagueId = "";
                int limit = 0;
                // Only sport, endpoint, league and teamName vary per call; all other filters are
                // passed empty, with offset and limit at 0.
                int offset = 0;
                String highlight_api =getAllDataHighlight(
                        sport,
                        FootballApi,
                        countryCode,
                        countryName,
                        leagueName,
                        leagueId,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        teamName,
                        "",
                        "",
                        "",
                        offset,
                        limit);
                // The lists on screen are refilled on the UI thread, so a page never reads them
                // half filled and two loads never fill them at once.
                runOnUiThread(() -> {
                    try{
                        if(matchHighlightData!=null){
                            // The list is emptied before refilling, so results from an earlier league
                            // never mix with the new ones.
                            matchHighlightData.clear();
                        }
                        addHighlightToDataFootball(matchHighlightData,highlight_api);
                        sortByNameHighlightZA();
                    }catch (Exception e){} finally {
                        // Results reach the pages through handler messages.
                        if(matchHighlightData.size()>0){
                            handler.sendEmptyMessage(INIT_HIGHLIGHT_LIST_VIEW_CRICKET);
                        }else{
                            toastInformation =getString(R.string.highlight_not_found);
                            handler.sendEmptyMessage(TOAST_INFO);
                        }
                    }
                });
            }).start();
        }catch (Exception e){

        }
    }

    private void Highlight(String leagueLabel,String teamName){
        try{
            new Thread(() -> {
                String CricketApi="highlights";
                String sport = "cricket";
                String leagueName = leagueLabel;
                String countryCode = "";
                String countryName = "";
                String leagueId = "";
                int limit = 0;
                // Only sport, endpoint, league and teamName vary per call; all other filters are
                // passed empty, with offset and limit at 0.
                int offset = 0;
                String highlight_api =getAllDataHighlight(
                        sport,
                        CricketApi,
                        countryCode,
                        countryName,
                        leagueName,
                        leagueId,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        teamName,
                        "",
                        "",
                        "",
                        offset,
                        limit);
                runOnUiThread(() -> {
                    try{
                        if(matchHighlightData!=null){
                            matchHighlightData.clear();
                        }
                        addHighlightToData(matchHighlightData,highlight_api);
                        sortByNameHighlightZA();
                    }catch (Exception e){} finally {
                        if(matchHighlightData.size()>0){
                            handler.sendEmptyMessage(INIT_HIGHLIGHT_LIST_VIEW_CRICKET);
                        }else{
                            toastInformation =getString(R.string.highlight_not_found);
                            handler.sendEmptyMessage(TOAST_INFO);
                        }
                    }
                });
            }).start();
        }catch (Exception e){

        }
    }

    //----- Highlight -----//
    private class onItemFocusListenerHighlight implements recyclerViewHighlight.CustomAdapter.OnItemFocusListener{
        @Override
        public void onItemFocus(View v, int position) {

        }
    }

    public void initHighlightPageView(){
        // Page index 5 must match the position of the highlight layout in mainPageGroup.
        allPageView.setCurrentItem(highlight_view);
        View pageView=mainPageGroup.get(highlight_view);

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

        Button backButton = (Button) pageView.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> backToLastPage());

        // Themes 0 and 1 take the backButton drawable set; every other value takes the light set.
        if((Xtv.positionTheme==0)||(Xtv.positionTheme==1)){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }

        initHighlightPageListView(viewList.get(0));
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_HIGHLIGHT_PAGE);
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

    public void initStandingsPageView(item leagueItem){
        // Page index 4 must match the position of the standings layout in mainPageGroup; both init
        // methods rely on it.
        allPageView.setCurrentItem(standings_view);
        View pageView=mainPageGroup.get(standings_view);

        // Cricket and football share page 4. Each init method hides the other sport's header
        // block, so calling either one switches the page over completely.
        RelativeLayout im_rl_football=(RelativeLayout)pageView.findViewById(R.id.im_rl_football);
        RelativeLayout im_rl=(RelativeLayout)pageView.findViewById(R.id.im_rl);
        im_rl_football.setVisibility(View.GONE);
        im_rl.setVisibility(View.VISIBLE);

        LinearLayout scheduleView=(LinearLayout)pageView.findViewById(R.id.schedule_view);
        LinearLayout standingView=(LinearLayout)pageView.findViewById(R.id.standing_view);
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
            String form = leagueItem.logo.substring(leagueItem.logo.lastIndexOf('.') + 1);
            // getIdentifier returns 0 when no drawable of that name exists, so the logo depends on
            // a resource named exactly after that suffix.
            leagueLogo.setImageResource(getResources().getIdentifier(form, "drawable", getPackageName()));
        } catch (Exception e){}

        group_view.setOnClickListener(v -> {
            try{
                groupDialog(readGroupNameAndRemoveSameGroup(), leagueItem);
            }catch (Exception e){}
        });
        group_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        season_view.setOnClickListener(v -> {
            try{
                List<season> seasons=leagueItem.seasons;
                int len = seasons.size();
                // Built in list order, so entry i names seasons.get(i); a null seasons list throws
                // inside the try and no dialog opens.
                String[] SeasonNumName=new String[len];
                for(int i=0;i<len;i++){
                    SeasonNumName[i]=seasons.get(i).seasonNum;
                }
                seasonsDialog(SeasonNumName, leagueItem);
            }catch (Exception e){ e.printStackTrace(); }
        });
        scheduleView.setOnClickListener(v -> {

        });
        standingView.setOnClickListener(v -> {

        });
        season_view.setOnFocusChangeListener((v, hasFocus) -> {

        });
        scheduleView.setOnFocusChangeListener((v, hasFocus) -> {

        });
        standingView.setOnFocusChangeListener((v, hasFocus) -> {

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

        Button backButton = (Button) pageView.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> backToLastPage());

        // Themes 0 and 1 take the backButton drawable set; every other value takes the light set.
        if((Xtv.positionTheme==0)||(Xtv.positionTheme==1)){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv_black);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_black));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_black));
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_white));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_white));
        }

        initStandingsPageListView(viewList.get(0));
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_STANDINGS_PAGE);
    }

    public void initStandingsPageViewFootball(item leagueItem){
        allPageView.setCurrentItem(standings_view);
        View pageView=mainPageGroup.get(standings_view);

        RelativeLayout im_rl_football=(RelativeLayout)pageView.findViewById(R.id.im_rl_football);
        RelativeLayout im_rl=(RelativeLayout)pageView.findViewById(R.id.im_rl);
        im_rl.setVisibility(View.GONE);
        im_rl_football.setVisibility(View.VISIBLE);

        LinearLayout scheduleView=(LinearLayout)pageView.findViewById(R.id.schedule_view);
        LinearLayout standingView=(LinearLayout)pageView.findViewById(R.id.standing_view);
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
            String form = leagueItem.logo.substring(leagueItem.logo.lastIndexOf('.') + 1);
            leagueLogo.setImageResource(getResources().getIdentifier(form, "drawable", getPackageName()));
        } catch (Exception e){}

        group_view.setOnClickListener(v -> {
            try{
                groupDialogFootball(readGroupNameAndRemoveSameGroupFootball(), leagueItem);
            }catch (Exception e){}
        });
        group_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        season_view.setOnClickListener(v -> {
            try{
                List<season> seasons=leagueItem.seasons;
                int len = seasons.size();
                // Built in list order, so entry i names seasons.get(i); a null seasons list throws
                // inside the try and no dialog opens.
                String[] SeasonNumName=new String[len];
                for(int i=0;i<len;i++){
                    SeasonNumName[i]=seasons.get(i).seasonNum;
                }
                seasonsDialogFootball(SeasonNumName, leagueItem);
            }catch (Exception e){}
        });
        scheduleView.setOnClickListener(v -> {

        });
        standingView.setOnClickListener(v -> {

        });
        season_view.setOnFocusChangeListener((v, hasFocus) -> {

        });
        scheduleView.setOnFocusChangeListener((v, hasFocus) -> {

        });
        standingView.setOnFocusChangeListener((v, hasFocus) -> {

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

        Button backButton = (Button) pageView.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> backToLastPage());

        if((Xtv.positionTheme==0)||(Xtv.positionTheme==1)){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv_black);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod_black));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_black));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_black));
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            scheduleIcon.setBackgroundResource(R.drawable.icon_tv);
            standingIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            statsIcon.setImageDrawable(this.getDrawable(R.drawable.icon_vod));
            season_icon.setImageDrawable(this.getDrawable(R.drawable.calendar_button_no_select_white));
            groupIcon.setImageDrawable(this.getDrawable(R.drawable.standings_button_no_select_white));
        }

        initStandingsPageListViewFootball(viewList.get(0));
        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_STANDINGS_PAGE_FOOTBALL);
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

    /**
     * Builds the cricket schedule page. Listeners are reattached on every call, replacing those
     * from an earlier call. The page ends by resetting selectDate to today and posting message
     * GET_MATCHES_BY_DATE_CRICKET, the same message the date picker sends for "Cricket".
     */
    public void initSchedulePageView(item item, String leagueName) {
        // Showing page 6 and reading mainPageGroup.get(6) must use the same index, or the views
        // wired below belong to a page that is not on screen.
        allPageView.setCurrentItem(schedule_view);
        View pageView = mainPageGroup.get(schedule_view);
        LinearLayout left_arrow_view = (LinearLayout) pageView.findViewById(R.id.left_arr_view);
        LinearLayout right_arrow_view = (LinearLayout) pageView.findViewById(R.id.right_arr_view);
        LinearLayout calendar_view = (LinearLayout) pageView.findViewById(R.id.date_picker_view);
        TextView title_tv = (TextView) pageView.findViewById(R.id.titleName);
        TextView season_tv = (TextView) pageView.findViewById(R.id.season_tv);
        TextView league_Tv = (TextView) pageView.findViewById(R.id.leagueName);
        ImageView leagueIcon_Iv = (ImageView) pageView.findViewById(R.id.leagueLogo);
        ImageView season_icon = (ImageView) pageView.findViewById(R.id.season_icon);
        LinearLayout season_view = (LinearLayout) pageView.findViewById(R.id.season_view);
        title_tv.setText(getString(R.string.schedule));
        league_Tv.setText(cSelect.getLeagueName());
        season_tv.setText(seasonTv + "   ");

        try {
            // Keeps the text after the last dot as the drawable name, e.g. "a.b.logo_x" gives
            // "logo_x". With no dot, lastIndexOf returns -1 and the whole string is used.
            // getIdentifier returns 0 when no drawable has that name, and a null logo throws and
            // is caught here.
            String logoName = item.logo.substring(item.logo.lastIndexOf('.') + 1);
            leagueIcon_Iv.setImageResource(getResources().getIdentifier(logoName, "drawable", getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        season_view.setOnClickListener(v -> {
            try {
                // Season labels are passed in list order. A null seasons list throws inside this
                // try, so no dialog opens.
                List<season> seasonList = item.seasons;
                int len = seasonList.size();
                String[] data = new String[len];
                for (int x = 0; x < len; x++) {
                    data[x] = seasonList.get(x).seasonNum;
                }

                seasonsDialog(data, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        left_arrow_view.setOnClickListener(v -> {
            // The left arrow passes true and the right arrow false. selectDate must be updated
            // before the refresh message so the handler reads the new day.
            selectDate = previousOrNextDay(selectDate, true);
            handler.sendEmptyMessage(GET_MATCHES_BY_DATE_CRICKET);
        });

        right_arrow_view.setOnClickListener(v -> {
            selectDate = previousOrNextDay(selectDate, false);
            handler.sendEmptyMessage(GET_MATCHES_BY_DATE_CRICKET);
        });

        calendar_view.setOnClickListener(v -> {
            datePickerDialog(item);
        });

        season_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        left_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        right_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        calendar_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView left_arr_icon = (ImageView) pageView.findViewById(R.id.left_arr_icon);
        ImageView rightArrow = (ImageView) pageView.findViewById(R.id.right_arr_icon);
        ImageView calendar_icon = (ImageView) pageView.findViewById(R.id.date_picker_icon);

        List<View> listPageGroup = new ArrayList<>();
        View sub_page_one = View.inflate(this, R.layout.sub_one_group_layout, null);
        listPageGroup.add(sub_page_one);

        NoScrollViewPager pagerViewGr_Sub = (NoScrollViewPager) pageView.findViewById(R.id.pView);
        pagerViewGr_Sub.setAdapter(new MyPagerAdapter(listPageGroup));

        Button backButton = (Button) pageView.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> {
            backToLastPage();
        });

        // Themes 0 and 1 take the black icon set and every other theme takes the light one. Both
        // branches must set the same five views.
        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left_black));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right_black));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
        } else {
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
        }

        // The list view is built before the refresh message at the end, since the handler reaches
        // it through the fields set there.
        initSchedulePageListView(listPageGroup.get(0));

        // Opening the page always starts from the current day, discarding any date picked earlier.
        selectDate = getCurrentYearMonDay();
        handler.sendEmptyMessage(GET_MATCHES_BY_DATE_CRICKET);
    }

    /**
     * Football twin of initSchedulePageView. It differs only in its seasons dialog, its list
     * builder and message GET_MATCHES_BY_DATE_FOOTBALL, which the date picker also sends for
     * "Football". A logo failure here is swallowed without a stack trace.
     */
    public void initSchedulePageViewFootball(item item) {
        allPageView.setCurrentItem(schedule_view);
        View pageView = mainPageGroup.get(schedule_view);
        LinearLayout left_arrow_view = (LinearLayout) pageView.findViewById(R.id.left_arr_view);
        LinearLayout right_arrow_view = (LinearLayout) pageView.findViewById(R.id.right_arr_view);
        LinearLayout calendar_view = (LinearLayout) pageView.findViewById(R.id.date_picker_view);
        TextView title_tv = (TextView) pageView.findViewById(R.id.titleName);
        TextView season_tv = (TextView) pageView.findViewById(R.id.season_tv);
        TextView league_Tv = (TextView) pageView.findViewById(R.id.leagueName);
        ImageView leagueIcon_Iv = (ImageView) pageView.findViewById(R.id.leagueLogo);
        ImageView season_icon = (ImageView) pageView.findViewById(R.id.season_icon);
        LinearLayout season_view = (LinearLayout) pageView.findViewById(R.id.season_view);
        title_tv.setText(getString(R.string.schedule));
        league_Tv.setText(cSelect.getLeagueName());
        season_tv.setText(seasonTv + "   ");

        try {
            String logoName = item.logo.substring(item.logo.lastIndexOf('.') + 1);
            leagueIcon_Iv.setImageResource(getResources().getIdentifier(logoName, "drawable", getPackageName()));
        } catch (Exception e) {
        }

        season_view.setOnClickListener(v -> {
            try {
                List<season> seasonList = item.seasons;
                int len = seasonList.size();
                String[] data = new String[len];
                for (int x = 0; x < len; x++) {
                    data[x] = seasonList.get(x).seasonNum;
                }

                seasonsDialogFootball(data, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        left_arrow_view.setOnClickListener(v -> {
            selectDate = previousOrNextDay(selectDate, true);
            handler.sendEmptyMessage(GET_MATCHES_BY_DATE_FOOTBALL);
        });

        right_arrow_view.setOnClickListener(v -> {
            selectDate = previousOrNextDay(selectDate, false);
            handler.sendEmptyMessage(GET_MATCHES_BY_DATE_FOOTBALL);
        });

        calendar_view.setOnClickListener(v -> {
            datePickerDialog(item);
        });

        season_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        left_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        right_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        calendar_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView left_arr_icon = (ImageView) pageView.findViewById(R.id.left_arr_icon);
        ImageView rightArrow = (ImageView) pageView.findViewById(R.id.right_arr_icon);
        ImageView calendar_icon = (ImageView) pageView.findViewById(R.id.date_picker_icon);

        List<View> listPageGroup = new ArrayList<>();
        View sub_page_one = View.inflate(this, R.layout.sub_one_group_layout, null);
        listPageGroup.add(sub_page_one);

        NoScrollViewPager pagerViewGr_Sub = (NoScrollViewPager) pageView.findViewById(R.id.pView);
        pagerViewGr_Sub.setAdapter(new MyPagerAdapter(listPageGroup));

        Button backButton = (Button) pageView.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> {
            backToLastPage();
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left_black));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right_black));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
        } else {
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
            season_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
        }

        initSchedulePageListViewFootball(listPageGroup.get(0));
        selectDate = getCurrentYearMonDay();
        handler.sendEmptyMessage(GET_MATCHES_BY_DATE_FOOTBALL);
    }

    /**
     * Replaces the contents of the RecyclerView container with a heading, a horizontal list and
     * the "no match" panel, in that order, and stores them in fields the rest of the activity
     * reads. removeAllViews keeps repeated calls from stacking copies.
     */
    private void initSchedulePageListView(View subPageLayout) {
        LinearLayout recycleView = subPageLayout.findViewById(R.id.RecyclerView);
        try {
            recycleView.removeAllViews();
            scheduleTextView = new TextView(this);
            // Change animations are turned off on the next line so updating an item redraws it in
            // place instead of cross-fading. That cast expects a SimpleItemAnimator. Any exception
            // from here on is ignored, and the remaining fields are then not assigned by this
            // call.
            scheduleRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator) scheduleRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // One horizontal span lays the matches out in a single row.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            scheduleRecyclerView.setLayoutManager(layoutManager);
            scheduleAdapt = new teamAdapter(this, lastFiveMatchData);
            scheduleRecyclerView.setAdapter(scheduleAdapt);
            scheduleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            scheduleAdapt.setOnItemClickListener(new onItemClickListenerSchedule());
            scheduleAdapt.setOnItemFocusListener(new onItemFocusListenerSchedule());
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.topMargin = 120;
            textLp.bottomMargin = 25;
            recycleView.addView(scheduleTextView, textLp);
            recycleView.addView(scheduleRecyclerView);

            noMatchView = LayoutInflater.from(this).inflate(R.layout.no_match_layout, recycleView, false);
            TextView display1 = (TextView) noMatchView.findViewById(R.id.display1);
            TextView display2 = (TextView) noMatchView.findViewById(R.id.display2);
            display1.setText(getString(R.string.match_data_not_available));
            display2.setText(getString(R.string.no_game_today));

            // Its own params: the heading keeps its top margin of 120.
            textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.topMargin = 25;
            textLp.bottomMargin = 25;
            recycleView.addView(noMatchView, textLp);
        } catch (Exception ignored) {
        }
    }

    /**
     * Football twin that stores a teamAdapter2 in scheduleAdaptFootball. scheduleTextView,
     * scheduleRecyclerView and noMatchView are the same fields the cricket builder writes, so
     * whichever builder ran last owns them.
     */
    private void initSchedulePageListViewFootball(View subPageLayout) {
        LinearLayout recycleView = subPageLayout.findViewById(R.id.RecyclerView);
        try {
            recycleView.removeAllViews();
            scheduleTextView = new TextView(this);
            scheduleRecyclerView = new recyclerView(this);
            ((SimpleItemAnimator) scheduleRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
            layoutManager.setAutoMeasureEnabled(true);
            scheduleRecyclerView.setLayoutManager(layoutManager);
            scheduleAdaptFootball = new teamAdapter2(this, lastFiveMatchData);
            scheduleRecyclerView.setAdapter(scheduleAdaptFootball);
            scheduleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            scheduleAdaptFootball.setOnItemClickListener(new onItemClickListenerScheduleFootball());
            scheduleAdaptFootball.setOnItemFocusListener(new onItemFocusListenerScheduleFootball());
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.topMargin = 120;
            textLp.bottomMargin = 25;
            recycleView.addView(scheduleTextView, textLp);
            recycleView.addView(scheduleRecyclerView);

            noMatchView = LayoutInflater.from(this).inflate(R.layout.no_match_layout, recycleView, false);
            TextView display1 = (TextView) noMatchView.findViewById(R.id.display1);
            TextView display2 = (TextView) noMatchView.findViewById(R.id.display2);
            display1.setText(getString(R.string.match_data_not_available));
            display2.setText(getString(R.string.no_game_today));

            // Its own params: the heading keeps its top margin of 120.
            textLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textLp.topMargin = 25;
            textLp.bottomMargin = 25;
            recycleView.addView(noMatchView, textLp);
        } catch (Exception ignored) {

        }
    }

    /**
     * Full-screen date picker. A chosen day is written to selectDate as year-MM-DD and triggers
     * the refresh for the item's sport. Types other than "Cricket" and "Football" only update
     * selectDate, and a null type throws inside the listener.
     */
    private void datePickerDialog(item item) {
        AlertDialog dialog = new AlertDialog.Builder(main.this, R.style.CustomDialog1).create();
        // The dialog is shown before setContentView because AlertDialog installs its own layout
        // when first shown, which would replace content set earlier.
        dialog.show();
        View viewLayout = LayoutInflater.from(main.this).inflate(R.layout.data_picker_dialog, null);
        TvCalenderView calenderView = viewLayout.findViewById(R.id.calenderView);
        calenderView.setOnDateSelectedListener((year, month, dayOfMonth) -> {
            // One is added to month, treating it as zero-based, and both parts are padded to two
            // digits: month 2 and dayOfMonth 5 give "-03-05".
            String mon = (month + 1) + "";
            String day = dayOfMonth + "";
            if ((month + 1) < 10) {
                mon = "0" + (month + 1);
            }
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            }
            selectDate = year + "-" + mon + "-" + day;
            Log.e("test  ", selectDate);

            if (dialog != null) {
                dialog.dismiss();
            }
            if (item.type.equals("Cricket")) {
                handler.sendEmptyMessage(GET_MATCHES_BY_DATE_CRICKET);
            } else if (item.type.equals("Football")) {
                handler.sendEmptyMessage(GET_MATCHES_BY_DATE_FOOTBALL);
            }
        });

        Button backButton = viewLayout.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }

        dialog.getWindow().setContentView(viewLayout);
        changeBg(item, getResources(), dialog.getWindow());

        // MATCH_PARENT on both sides makes the dialog cover the screen. The attributes are applied
        // after the content is set, so the window is sized last.
        WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(windowLayoutParams);
        dialog.show();
    }

    /**
     * This and the three listener classes below satisfy the adapter interfaces and do nothing on
     * focus, click or long click.
     */
    private class onItemFocusListenerSchedule implements recyclerViewTeam.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {
        }
    }

    private class onItemClickListenerSchedule implements recyclerViewTeam.CustomAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    private class onItemFocusListenerScheduleFootball implements recyclerViewTeam.CustomAdapter.OnItemFocusListener {
        @Override
        public void onItemFocus(View view, int position) {
        }
    }

    private class onItemClickListenerScheduleFootball implements recyclerViewTeam.CustomAdapter.OnItemClickListener {
        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    /**
     * Runs the request on a new thread and discards the result. The surrounding try covers only
     * creating and starting the thread; an exception thrown inside the thread is not caught by it.
     */
    private void highlightRestrictionsCricket(String id) {
        try {
            new Thread(() -> {
                String filePath = "highlights/geo-restrictions/" + id;
                String url = "https://cricket.highlightly.net";
                netFun(url, "", api_key, filePath);
            }).start();
        } catch (Exception e) {

        }
    }

    /**
     * Builds the host from sportName, appends each non-empty filter, its value encoded, as a query
     * pair in the fixed order below, drops the trailing '&' and passes host, key and path to netFun.
     * Returns "" when any exception is thrown, as well as whatever netFun returns otherwise.
     */
    private String getAllDataHighlight(String sportName, String parameter, String countryCode, String countryName, String leagueName, String LeagueId, String date, String timezone, String season,
                                       String matchId, String homeTeamId, String awayTeamId, String homeTeamName, String awayTeamName, String homeTeamAbbreviation, String awayTeamAbbreviation, int offset, int limit) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            // Example: countryCode empty, leagueName "A" and limit 10 build
            // "?leagueName=A&limit=10&", which is trimmed to "?leagueName=A&limit=10". With no
            // filters only "?" remains and filePath is parameter alone.
            String queryString = "";
            if (!TextUtils.isEmpty(countryCode)) {
                queryString = "?countryCode=" + Uri.encode(countryCode) + "&";
            } else {
                queryString = "?";
            }
            if (!TextUtils.isEmpty(countryName)) {
                queryString += ("countryName=" + Uri.encode(countryName) + "&");
            }
            if (!TextUtils.isEmpty(leagueName)) {
                queryString += ("leagueName=" + Uri.encode(leagueName) + "&");
            }
            if (!TextUtils.isEmpty(LeagueId)) {
                queryString += ("leagueId=" + Uri.encode(LeagueId) + "&");
            }
            if (!TextUtils.isEmpty(date)) {
                queryString += ("date=" + Uri.encode(date) + "&");
            }
            if (!TextUtils.isEmpty(timezone)) {
                queryString += ("timezone=" + Uri.encode(timezone) + "&");
            }
            if (!TextUtils.isEmpty(season)) {
                queryString += ("season=" + Uri.encode(season) + "&");
            }
            if (!TextUtils.isEmpty(matchId)) {
                queryString += ("matchId=" + Uri.encode(matchId) + "&");
            }
            if (!TextUtils.isEmpty(homeTeamId)) {
                queryString += ("homeTeamId=" + Uri.encode(homeTeamId) + "&");
            }
            if (!TextUtils.isEmpty(awayTeamId)) {
                queryString += ("awayTeamId=" + Uri.encode(awayTeamId) + "&");
            }
            if (!TextUtils.isEmpty(homeTeamName)) {
                queryString += ("homeTeamName=" + Uri.encode(homeTeamName) + "&");
            }
            if (!TextUtils.isEmpty(awayTeamName)) {
                queryString += ("awayTeamName=" + Uri.encode(awayTeamName) + "&");
            }
            if (!TextUtils.isEmpty(homeTeamAbbreviation)) {
                queryString += ("homeTeamAbbreviation=" + Uri.encode(homeTeamAbbreviation) + "&");
            }
            if (!TextUtils.isEmpty(awayTeamAbbreviation)) {
                queryString += ("awayTeamAbbreviation=" + Uri.encode(awayTeamAbbreviation) + "&");
            }
            // offset and limit are ints, so 0 means leave the pair out; an explicit zero is never
            // sent.
            if (offset != 0) {
                queryString += ("offset=" + offset + "&");
            }
            if (limit != 0) {
                queryString += ("limit=" + limit + "&");
            }
            if (queryString.endsWith("&")) {
                queryString = queryString.substring(0, queryString.length() - 1);
            }

            String filePath = parameter + (queryString.equals("?") ? "" : queryString);

            dataRead = netFun(url, "", api_key, filePath);
            Log.e("test ", " link " + filePath + "  dataRead " + dataRead);

        } catch (Exception e) {

        }
        return dataRead;
    }

    /**
     * Same query scheme with name, abbreviation, offset and limit. Here offset and limit are
     * strings, so only null or empty leaves them out, and "0" is sent.
     */
    private String getAllTeamData(String sportName, String parameter, String name, String abbreviation, String offset, String limit) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            String queryString = "";
            if (!TextUtils.isEmpty(name)) {
                queryString = "?name=" + Uri.encode(name) + "&";
            } else {
                queryString = "?";
            }
            if (!TextUtils.isEmpty(abbreviation)) {
                queryString += ("abbreviation=" + Uri.encode(abbreviation) + "&");
            }
            if (!TextUtils.isEmpty(offset)) {
                queryString += ("offset=" + offset + "&");
            }
            if (!TextUtils.isEmpty(limit)) {
                queryString += ("limit=" + limit + "&");
            }
            if (queryString.endsWith("&")) {
                queryString = queryString.substring(0, queryString.length() - 1);
            }
            String filePath = parameter + (queryString.equals("?") ? "" : queryString);
            dataRead = netFun(url, "", api_key, filePath);
        } catch (Exception e) {

        }
        return dataRead;
    }

    /**
     * Same as getAllDataHighlight without the matchId filter; same order, trimming and "" on
     * exception.
     */
    private String getAllData(String sportName, String parameter, String countryCode, String countryName, String leagueName, String LeagueId, String date, String timezone, String season, String homeTeamId, String awayTeamId,
                              String homeTeamName, String awayTeamName, String homeTeamAbbreviation, String awayTeamAbbreviation, int offset, int limit) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            String queryString = "";
            if (!TextUtils.isEmpty(countryCode)) {
                queryString = "?countryCode=" + Uri.encode(countryCode) + "&";
            } else {
                queryString = "?";
            }
            if (!TextUtils.isEmpty(countryName)) {
                queryString += ("countryName=" + Uri.encode(countryName) + "&");
            }
            if (!TextUtils.isEmpty(leagueName)) {
                queryString += ("leagueName=" + Uri.encode(leagueName) + "&");
            }
            if (!TextUtils.isEmpty(LeagueId)) {
                queryString += ("leagueId=" + Uri.encode(LeagueId) + "&");
            }
            if (!TextUtils.isEmpty(date)) {
                queryString += ("date=" + Uri.encode(date) + "&");
            }
            if (!TextUtils.isEmpty(timezone)) {
                queryString += ("timezone=" + Uri.encode(timezone) + "&");
            }
            if (!TextUtils.isEmpty(season)) {
                queryString += ("season=" + Uri.encode(season) + "&");
            }
            if (!TextUtils.isEmpty(homeTeamId)) {
                queryString += ("homeTeamId=" + Uri.encode(homeTeamId) + "&");
            }
            if (!TextUtils.isEmpty(awayTeamId)) {
                queryString += ("awayTeamId=" + Uri.encode(awayTeamId) + "&");
            }
            if (!TextUtils.isEmpty(homeTeamName)) {
                queryString += ("homeTeamName=" + Uri.encode(homeTeamName) + "&");
            }
            if (!TextUtils.isEmpty(awayTeamName)) {
                queryString += ("awayTeamName=" + Uri.encode(awayTeamName) + "&");
            }
            if (!TextUtils.isEmpty(homeTeamAbbreviation)) {
                queryString += ("homeTeamAbbreviation=" + Uri.encode(homeTeamAbbreviation) + "&");
            }
            if (!TextUtils.isEmpty(awayTeamAbbreviation)) {
                queryString += ("awayTeamAbbreviation=" + Uri.encode(awayTeamAbbreviation) + "&");
            }
            if (offset != 0) {
                queryString += ("offset=" + offset + "&");
            }
            if (limit != 0) {
                queryString += ("limit=" + limit + "&");
            }
            if (queryString.endsWith("&")) {
                queryString = queryString.substring(0, queryString.length() - 1);
            }
            String filePath = parameter + (queryString.equals("?") ? "" : queryString);
            dataRead = netFun(url, "", api_key, filePath);
        } catch (Exception e) {

        }
        return dataRead;
    }

    /**
     * Single optional filter: teamId "7" gives parameter + "?teamId=7", and an empty teamId gives
     * parameter alone.
     */
    private String getLastFiveData(String sportName, String parameter, String teamId) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            String queryString = "";
            if (!TextUtils.isEmpty(teamId)) {
                queryString = "?teamId=" + teamId + "&";
            } else {
                queryString = "?";
            }
            if (queryString.endsWith("&")) {
                queryString = queryString.substring(0, queryString.length() - 1);
            }
            String filePath = parameter + (queryString.equals("?") ? "" : queryString);
            dataRead = netFun(url, "", api_key, filePath);
        } catch (Exception e) {

        }
        return dataRead;
    }

    /**
     * leagueId comes first, then season. For example "5" and "9" give parameter +
     * "?leagueId=5&season=9", and with both empty the path is parameter alone.
     */
    private String getStandingsData(String sportName, String parameter, String leagueId, String season) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            String queryString = "";
            if (!TextUtils.isEmpty(leagueId)) {
                queryString = "?leagueId=" + leagueId + "&";
            } else {
                queryString = "?";
            }
            if (!TextUtils.isEmpty(season)) {
                queryString += ("season=" + season + "&");
            }
            if (queryString.endsWith("&")) {
                queryString = queryString.substring(0, queryString.length() - 1);
            }
            String filePath = parameter + (queryString.equals("?") ? "" : queryString);
            dataRead = netFun(url, "", api_key, filePath);
        } catch (Exception e) {

        }
        return dataRead;
    }

    /**
     * The path is parameter + "/" + subCmd with no query string. An empty subCmd leaves a trailing
     * slash.
     */
    private String getDataBySubCmd(String sportName, String parameter, String subCmd) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            dataRead = netFun(url, "", api_key, parameter + "/" + subCmd);
        } catch (Exception e) {

        }
        return dataRead;
    }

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
     * season comes back, TOAST_INFO is sent instead.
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
                    toastInformation = leagueName+" "+getString(R.string.not_support);
                    // Sent only when the list is empty after parsing, including when parsing
                    // failed before any season was read.
                    handler.sendEmptyMessage(TOAST_INFO);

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
                    // seasons, TOAST_INFO follows, as in the soccer path.
                    getTeamsDataFromStandings(cTeamsData.seasons.get(0).id,cTeamsData.seasons.get(0).seasonNum);
                }else
                {
                    toastInformation = leagueName+" "+getString(R.string.not_support);
                    handler.sendEmptyMessage(TOAST_INFO);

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

            while (reader.hasNext())
            {
                String key2 = reader.readString();
                if (key2.equals("data"))
                {
                    reader.startArray();
                    while (reader.hasNext())
                    {
                        reader.startObject();
                        // Holds this league object's "id". Each season is tagged with the id read
                        // before its "seasons" array, so key order within an object matters.
                        String leagueId = "";
                        while (reader.hasNext())
                        {
                            // A value that fails to read leaves the reader inside it, so the catch
                            // passes the failure on and the reading ends.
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
                                                throw e;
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
                                throw e;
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

    private void getAllLeagues(String sportType)
    {
        try {
            new Thread(() -> {
                String ret = netFun("https://"+sportType+".highlightly.net", "",api_key, "leagues");
                Log.e("test  get All Leagues",  " "+ret);

            }).start();
        }catch (Exception e) {
        }
    }
    private void getAllLeagues2(String sportType)
    {   // requests the leagues page by page (offset 0 to 800, 100 each)
        try
        {
            new Thread(() -> {
                // Only the first page's response is kept in ret and logged; the return values of
                // the other eight requests are not used here.
                String ret = getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  0,100);
                // Nine pages of 100 cover offsets 0 to 899; leagues beyond that are not requested.
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  100,100);
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  200,100);
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  300,100);
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  400,100);
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  500,100);
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  600,100);
                getAllData(sportType, "leagues", "", "", "",
                        "", "", "", "", "",
                        "", "", "", "",
                        "",  700,100);
                getAllData(sportType, "leagues", "", "", "",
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
     * sends INIT_TEAMS_LIST_VIEW_FOOTBALL if any team was found.
     */
    private void getTeamsFromMatchesFootball(String leagueName,String leagueId,String seasonNum, int offsetData,int limitData)
    {
        try
        {

            new Thread(() -> {
                String ret = getAllData("soccer", "matches", "","", leagueName,
                        leagueId, "", "", seasonNum, "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,leagueName +"   matches" +ret);
                // allMatchData is cleared first, as in the UpdateTeams variants, so only this
                // league's matches feed into the team list.
                // The lists on screen are refilled on the UI thread, so a page never reads them
                // half filled and two loads never fill them at once.
                runOnUiThread(() -> {
                    allMatchData.clear();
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
                            // size is read before the scan, so an entry added at j == size - 1 is not
                            // revisited by this loop.
                            for (int j = 0;  j < size;  j++)
                            {
                                if (teamsData.get(j).name.equals(homeTeam.name))
                                {
                                    break;
                                } else if (j == size - 1) {

                                    teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Football",false));

                                }
                            }
                        }
                    }
                    sortByNameTeamsAZ();  //teams
                    Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());

                    if(teamsData.size()>0) {
                        handler.sendEmptyMessage(INIT_TEAMS_LIST_VIEW_FOOTBALL);
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Cricket counterpart of getTeamsFromMatchesFootball; sends INIT_TEAMS_LIST_VIEW_CRICKET when
     * any team was found.
     */
    private void getTeamsFromMatchesCricket(String leagueName,String leagueId,String seasonNum, int offsetData,int limitData)
    {
        try
        {

            new Thread(() -> {
                String ret = getAllData("cricket", "matches", "","", leagueName,
                        leagueId, "", "", seasonNum, "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,leagueName +"   matches" +ret);
                runOnUiThread(() -> {
                    allMatchData.clear();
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
                            for (int j = 0;  j < size;  j++)
                            {
                                if (teamsData.get(j).name.equals(homeTeam.name))
                                {
                                    break;
                                } else if (j == size - 1) {

                                    teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Cricket",false));

                                }
                            }
                        }
                    }
                    sortByNameTeamsAZ();  //teams
                    Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());
                    if(teamsData.size()>0) {
                        handler.sendEmptyMessage(INIT_TEAMS_LIST_VIEW_CRICKET);
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Fetches the last five games of teamId into lastFiveMatchData and sends
     * INIT_TEAM_LIST_VIEW_FOOTBALL only if at least one was read.
     */
    private void getLastFiveFinishedGamesFootball(String teamId)
    {
        try
        {
            new Thread(() -> {

                String ret = getLastFiveData("soccer", "last-five-games", teamId);
                Log.e("test LasFiveFinishedGames"  ,"   matches" +ret);
                // Cleared first so the list holds only this team's games.
                runOnUiThread(() -> {
                    if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                    addLastFiveMatchToDataFootball(lastFiveMatchData,ret);
                    if(lastFiveMatchData.size()>0) {
                        handler.sendEmptyMessage(INIT_TEAM_LIST_VIEW_FOOTBALL);
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Cricket counterpart of getLastFiveFinishedGamesFootball; sends INIT_TEAM_LIST_VIEW_CRICKET when any game was read.
     */
    private void getLastFiveFinishedGames(String teamId)
    {
        try
        {
            new Thread(() -> {

                String ret = getLastFiveData("cricket", "last-five-games", teamId);
                Log.e("test LasFiveFinishedGames"  ,"   matches" +ret);
                runOnUiThread(() -> {
                    if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                    addLastFiveMatchToData(lastFiveMatchData,ret);
                    if(lastFiveMatchData.size()>0) {
                        handler.sendEmptyMessage(INIT_TEAM_LIST_VIEW_CRICKET);
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Rebuilds teamsData from a soccer standings response. Sends INIT_TEAMS_LIST_VIEW_FOOTBALL when
     * teams were found and GET_MATCHES_BY_ID_FOOTBALL when none were.
     */
    private void getTeamsDataFromStandingsFootball(String leagueId , String seasonNum )
    {
        try
        {
            new Thread(() -> {

                String ret = getStandingsData("soccer", "standings", leagueId, seasonNum);
                Log.e("test getTeamsDataFromStandings"  ," matches" +ret);
                // Both lists are cleared before parsing, so rows from a previous league do not mix
                // in.
                // The lists on screen are refilled on the UI thread, so a page never reads them
                // half filled and two loads never fill them at once.
                runOnUiThread(() -> {
                    teamsData.clear();
                    standingsDataFootball.clear();
                    readTeamsFromStandingsFootball(ret);
                    // Sorted by name first; entries with a repeated team id are removed afterwards.
                    sortByNameTeamsAZ();  //teams
                    removeSameTeamId(teamsData);
                    Log.e("test   "  ," team size"+teamsData.size());
                    if(teamsData.size()>0) {
                        handler.sendEmptyMessage(INIT_TEAMS_LIST_VIEW_FOOTBALL);
                    }else
                    {
                        handler.sendEmptyMessage(GET_MATCHES_BY_ID_FOOTBALL);
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }

    /**
     * Cricket counterpart of getTeamsDataFromStandingsFootball: INIT_TEAMS_LIST_VIEW_CRICKET when
     * teams were found, GET_MATCHES_BY_ID_CRICKET when none were.
     */
    private void getTeamsDataFromStandings(String leagueId , String seasonNum )
    {
        try
        {
            new Thread(() -> {

                String ret = getStandingsData("cricket", "standings", leagueId, seasonNum);
                    Log.e("test getTeamsDataFromStandings"  ," matches" +ret);
                runOnUiThread(() -> {
                        teamsData.clear();
                        standingsData.clear();
                    readTeamsFromStandings(ret);
                        sortByNameTeamsAZ();  //teams
                        removeSameTeamId(teamsData);
                        Log.e("test   "  ," team size"+teamsData.size());
                        if(teamsData.size()>0) {
                            handler.sendEmptyMessage(INIT_TEAMS_LIST_VIEW_CRICKET);
                        }else
                        {
                            handler.sendEmptyMessage(GET_MATCHES_BY_ID_CRICKET);
                        }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Loads cricket matches for one date into lastFiveMatchData and sorts them. Always sends
     * UPDATE_NOTIFY_DATA_SCHEDULE_PAGE, even when nothing was read.
     */
    private void getOneDayMatchesCricket(String leagueName,String leagueId, String date, int offsetData, int limitData)
    {
        try
        {
            new Thread(() -> {
                String ret = getAllData("cricket", "matches", "","", leagueName,
                        leagueId, date, "", "", "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,leagueName +"   matches" +ret +" date "+ date);
                runOnUiThread(() -> {
                    if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                    addAllMatchToData(lastFiveMatchData,ret);
                    sortByNameMatchZA()  ;
                    handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_SCHEDULE_PAGE);
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Soccer counterpart of getOneDayMatchesCricket; always sends
     * UPDATE_NOTIFY_DATA_SCHEDULE_PAGE_FOOTBALL. leagueName holds a display name and is converted
     * to the API league name first.
     */
    private void getOneDayMatchesFootball(String leagueName,String leagueId, String date, int offsetData, int limitData)
    {// some display names differ from the league names used by the API

        if(leagueName.equals("Liga Portugal")) {
            leagueName = "Primeira Liga";
        } else if(leagueName.equals("Turkiye")) {
            leagueName = "Süper Lig";
        } else if(leagueName.equals("MLS")) {
            leagueName = "Major League Soccer";
        }
        else if(leagueName.equals("FIFA World Cup")) {
            leagueName = "World Cup";
        }
        else if(leagueName.equals("WCQ - Europe")) {
            leagueName = "World Cup - Qualification Europe";
        }
        else if(leagueName.equals("WCQ - N/C America")) {
            leagueName = "World Cup - Qualification CONCACAF";
        }
        else if(leagueName.equals("WCQ - Asia")) {
            leagueName = "World Cup - Qualification Asia";
        }
        else if(leagueName.equals("WCQ - Africa")) {
            leagueName = "World Cup - Qualification Africa";
        }
        else if(leagueName.equals("WCQ - South America")) {
            leagueName = "World Cup - Qualification South America";
        }
        else if(leagueName.equals("FIFA Friendlies")) {
            leagueName = "Friendlies";
        }


        // The lambda can only capture an effectively final variable, and leagueName is reassigned
        // above, hence the copy.
        String finalLeagueName = leagueName;
        try
        {
            new Thread(() -> {

                String ret = getAllData("soccer", "matches", "","", finalLeagueName,
                        leagueId, date, "", "", "",
                        "", "", "", "",
                        "", offsetData,limitData);
                Log.e("test Leagues Data"  ,finalLeagueName +"   matches" +ret +" date "+ date);
                runOnUiThread(() -> {
                    if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                    addAllMatchToDataFootball(lastFiveMatchData,ret);
                    sortByNameMatchZA()  ;
                    handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_SCHEDULE_PAGE_FOOTBALL);
                });
            }).start();
        }catch (Exception e) {
        }
    }

    //update Team
    private void getStandingsUpdateTeams(String seasonNum, item leagueData)
    {
        // Reloads cricket teams for the season in leagueData whose season number equals seasonNum,
        // ignoring case. Standings are tried first. If they give no team, the teams are built from
        // that season's matches instead.
        try
        {
            new Thread(() -> {
                String leagueId = "";
                try {// get the leagueId from the leage
                    List<season> seasons = leagueData.seasons;
                    int seasonsSize = seasons.size();

                    for (int i=0;i<seasonsSize;i++) {
                        // If nothing matches, or leagueData or its seasons are null, leagueId stays
                        // empty and the request goes out without it.
                        if( seasonNum.equalsIgnoreCase(seasons.get(i).seasonNum) )
                        {
                            leagueId =seasons.get(i).id;
                            break;
                        }

                    }
                }catch (Exception e)
                {
                }

                String ret = getStandingsData("cricket", "standings", leagueId, seasonNum);
                Log.e("test getTeamsDataFromStandings"  ," cricket matches" +ret);
                // A copy the lambda below can capture, as leagueId is assigned in the loop above.
                String finalLeagueId = leagueId;
                runOnUiThread(() -> {
                    teamsData.clear();
                    standingsData.clear();
                    readTeamsFromStandings(ret);
                    sortByNameTeamsAZ();  //teams
                    removeSameTeamId(teamsData);
                    Log.e("test   "  ," team size"+teamsData.size());
                    followSeason(standingsData, () -> initStandingsPageView(leagueData));

                    if(teamsData.size()>0) {
                        // Sends UPDATE_NOTIFY_DATA_TEAMS_PAGE when the standings gave teams.
                        // Otherwise the match-based fallback runs on a thread of its own and sends
                        // UPDATE_NOTIFY_DATA_TEAMS_PAGE itself if it finds any.
                        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAMS_PAGE);
                    }
                    else  if(teamsData.size()==0)
                    {    new Thread(() -> getTeamsFromMatchesCricketUpdateTeams(seasonNum,finalLeagueId,0,100)).start();  //teams
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Runs once a season change has reloaded the standings: the pages on screen follow the chosen
     * season, the schedule page's label, and the standings page's label, groups and rows from the
     * reloaded standings, or the Standings button's toast when that season has none.
     */
    private void followSeason(List<?> standings, Runnable initStandingsPage) {
        runOnUiThread(() -> {
            ((TextView) mainPageGroup.get(schedule_view).findViewById(R.id.season_tv)).setText(seasonTv + "   ");
            if (allPageView.getCurrentItem() == standings_view && standings.size() > 0) {
                initStandingsPage.run();
            } else if (allPageView.getCurrentItem() == standings_view) {
                toastInformation = getString(R.string.standings_not_found);
                handler.sendEmptyMessage(TOAST_INFO);
            }
        });
    }
    /**
     * Soccer counterpart of getStandingsUpdateTeams; reports with
     * UPDATE_NOTIFY_DATA_TEAMS_PAGE_FOOTBALL in both paths.
     */
    private void getStandingsUpdateTeamsFootball(String seasonNum, item leagueData)
    {
        try
        {
            new Thread(() -> {
                String leagueId = "";
                try {// get the leagueId from the leage
                    List<season> seasons = leagueData.seasons;
                    int seasonsSize = seasons.size();

                    for (int i=0;i<seasonsSize;i++) {
                        if( seasonNum.equalsIgnoreCase(seasons.get(i).seasonNum) )
                        {
                            leagueId =seasons.get(i).id;
                            break;
                        }

                    }
                }catch (Exception e) {}

                String ret = getStandingsData("soccer", "standings", leagueId, seasonNum);
                Log.e("test getTeamsDataFromStandings"  ," soccer matches" +ret);
                // A copy the lambda below can capture, as leagueId is assigned in the loop above.
                String finalLeagueId = leagueId;
                runOnUiThread(() -> {
                    teamsData.clear();
                    standingsDataFootball.clear();

                    readTeamsFromStandingsFootball(ret);
                    sortByNameTeamsAZ();  //teams
                    removeSameTeamId(teamsData);
                    Log.e("test   "  ," team size"+teamsData.size());
                    followSeason(standingsDataFootball, () -> initStandingsPageViewFootball(leagueData));
                    if(teamsData.size()>0) {
                        handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAMS_PAGE_FOOTBALL);
                    }
                    else  if(teamsData.size()==0)
                    {    new Thread(() -> getTeamsFromMatchesFootballUpdateTeams(seasonNum,finalLeagueId,0,100)).start();  //teams
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }
    /**
     * Runs on the caller's thread, with no thread of its own. In this class it is only called from
     * a thread that getStandingsUpdateTeamsFootball starts for it, and it refills the teams list on
     * the UI thread.
     */
    private void getTeamsFromMatchesFootballUpdateTeams(String seasonNum,String leagueId, int offsetData,int limitData)
    {
        try
        {
            String ret = getAllData("soccer", "matches", "","", "",
                    leagueId, "", "", seasonNum, "",
                    "", "", "", "",
                    "",
                    offsetData,limitData);
            // clean up the arrays before add the matches data
            runOnUiThread(() -> {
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
                        for (int j = 0;  j < size;  j++)
                        {
                            if (teamsData.get(j).name.equals(homeTeam.name))
                            {
                                break;
                            } else if (j == size - 1) {

                                teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Football",false));

                            }
                        }
                    }
                }
                sortByNameTeamsAZ();  //teams
                Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());
                if(teamsData.size()>0) {
                    handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAMS_PAGE_FOOTBALL);
                }
            });
        }catch (Exception e) {
        }
    }
    /**
     * Cricket version of getTeamsFromMatchesFootballUpdateTeams, with the same threading and
     * argument rules. It is called from getStandingsUpdateTeams and sends
     * UPDATE_NOTIFY_DATA_TEAMS_PAGE.
     */
    private void getTeamsFromMatchesCricketUpdateTeams(String seasonNum,String leagueId, int offsetData,int limitData)
    {
        try
        {
            String ret = getAllData("cricket", "matches", "","", "",
                    leagueId, "", "", seasonNum, "",
                    "", "", "", "",
                    "", offsetData,limitData);
            runOnUiThread(() -> {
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
                        for (int j = 0;  j < size;  j++)
                        {
                            if (teamsData.get(j).name.equals(homeTeam.name))
                            {
                                break;
                            } else if (j == size - 1) {

                                teamsData.add( new item(homeTeam.name, i + "", homeTeam.logo,homeTeam.id,"Cricket",false));

                            }
                        }
                    }
                }
                sortByNameTeamsAZ();  //teams
                Log.e("test allMatchData size"  ," "+ all +" team size "+teamsData.size());
                if(teamsData.size()>0) {
                    handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_TEAMS_PAGE);
                }
            });
        }catch (Exception e) {
        }
    }

    /**
     * Loads cricket matches of one season for the home team and for the away team, merges both
     * into lastFiveMatchData, and sends INIT_TEAM_LIST_VIEW_CRICKET if any were read.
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

                runOnUiThread(() -> {
                    if( lastFiveMatchData!=null) lastFiveMatchData.clear();
                    addAllMatchToData(lastFiveMatchData,homeData);
                    // Both responses go into the same list and are sorted together.
                    addAllMatchToData(lastFiveMatchData,awayData);
                    sortByNameMatchZA();

                    if(lastFiveMatchData.size()>0) {
                        handler.sendEmptyMessage(INIT_TEAM_LIST_VIEW_CRICKET);
                    }
                });
            }).start();
        }catch (Exception e) {
        }
    }

    /**
     * Parses a document shaped as
     * {"groups":[{"name":..,"standings":[{"team":{..},"home":{..},"away":{..},"total":{..},"points":..,"position":..}]}]}
     * and appends one teamStandingsFootball and one item per standings entry.
     */
    public void readTeamsFromStandingsFootball(String standingsJson) {
        // Rows appended before a failure stay in the lists, and the caller gets no signal that
        // parsing stopped early.
        try {

            // Every row from this method is tagged "Football", both in standingsDataFootball and
            // in teamsData.
            String type = "Football";

            JSONReader reader = new JSONReader(new StringReader(standingsJson));
            reader.startObject();
            while (reader.hasNext()) {
                // Top-level keys other than "groups" are consumed whole by readObject so the
                // reader stays aligned on the next key.
                String key = reader.readString();
                if (key.equals("groups")) {
                    reader.startArray();
                    while (reader.hasNext()) {
                        reader.startObject();
                        // Declared per group, so a group without "name" has "". The name must
                        // come before "standings" in the group object to be applied to that
                        // group's teams.
                        String groupName = "";
                        while (reader.hasNext()) {
                            // A value that fails to read leaves the reader inside it, so the
                            // exception is passed on and the reading ends.
                            try {
                                key = reader.readString();
                                if (key.equals("name")) {
                                    groupName = reader.readString();
                                } else if (key.equals("standings")) {
                                    reader.startArray();
                                    while (reader.hasNext()) {
                                        reader.startObject();
                                        // Declared per team, so a missing field is ""
                                        String name = "", id = "", logo = "", homeWins = "", homeDraws = "", homeLoses = "", homeGames = "", homeScoredGoals = "", homeReceivedGoals = "";
                                        String awayWins = "", awayDraws = "", awayLoses = "", awayGames = "", awayScoredGoals = "", awayReceivedGoals = "";
                                        String totalWins = "", totalDraws = "", totalLoses = "", totalGames = "", totalScoredGoals = "", totalReceivedGoals = "", totalPoints="", position="";
                                        while (reader.hasNext()) {
                                            try {
                                                key = reader.readString();
                                                if (key.equals("away")) {
                                                    reader.startObject();
                                                    while (reader.hasNext()) {
                                                        key = reader.readString();
                                                        if (key.equals("wins")) {
                                                            awayWins = reader.readString();
                                                        } else if (key.equals("draws")) {
                                                            awayDraws = reader.readString();
                                                        } else if (key.equals("games")) {
                                                            awayGames = reader.readString();
                                                        } else if (key.equals("loses")) {
                                                            awayLoses = reader.readString();
                                                        } else if (key.equals("scoredGoals")) {
                                                            awayScoredGoals = reader.readString();
                                                        } else if (key.equals("receivedGoals")) {
                                                            awayReceivedGoals = reader.readString();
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
                                                            homeWins = reader.readString();
                                                        } else if (key.equals("draws")) {
                                                            homeDraws = reader.readString();
                                                        } else if (key.equals("games")) {
                                                            homeGames = reader.readString();
                                                        } else if (key.equals("loses")) {
                                                            homeLoses = reader.readString();
                                                        } else if (key.equals("scoredGoals")) {
                                                            homeScoredGoals = reader.readString();
                                                        } else if (key.equals("receivedGoals")) {
                                                            homeReceivedGoals = reader.readString();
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
                                                            totalWins = reader.readString();
                                                        } else if (key.equals("draws")) {
                                                            totalDraws = reader.readString();
                                                        } else if (key.equals("games")) {
                                                            totalGames = reader.readString();
                                                        } else if (key.equals("loses")) {
                                                            totalLoses = reader.readString();
                                                        } else if (key.equals("scoredGoals")) {
                                                            totalScoredGoals = reader.readString();
                                                        } else if (key.equals("receivedGoals")) {
                                                            totalReceivedGoals = reader.readString();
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
                                                throw ex;
                                            }
                                        }
                                        reader.endObject();

                                        // This is added after the entry's closing brace, so the
                                        // keys of an entry may come in any order.
                                        standingsDataFootball.add(new teamStandingsFootball(groupName, name, "0", logo, id, type, homeWins, homeDraws, homeLoses, homeGames, homeScoredGoals, homeReceivedGoals, awayWins, awayDraws, awayLoses, awayGames, awayScoredGoals, awayReceivedGoals, totalWins, totalDraws, totalLoses, totalGames, totalScoredGoals, totalReceivedGoals, totalPoints, position));
                                        // The same team can arrive from several groups or from
                                        // both parsers. removeSameTeamId drops the repeats.
                                        teamsData.add(new item(name, "0", logo, id, type, false));
                                    }
                                    reader.endArray();

                                } else {
                                    reader.readObject();
                                }
                            } catch (Exception ex) {
                                throw ex;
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
            // parsing stops on the first error
        }
    }

    /**
     * Parses a document shaped as
     * {"groups":[{"groupName":..,"standings":[{"team":{..},"wins":..,"loses":..,"ties":..,...}]}]}
     * and appends one teamStandings and one item tagged "Cricket" per entry.
     */
    public void readTeamsFromStandings(String standingsJson) {

        try {
            String key = "";
            JSONReader reader = new JSONReader(new StringReader(standingsJson));
            reader.startObject();

            while (reader.hasNext()) {
                key = reader.readString();
                if (key.equals("groups")) {
                    reader.startArray();
                    while (reader.hasNext()) {
                        reader.startObject();
                        // As in the football parser, the group name is declared per group and
                        // must come before "standings", and team fields per entry.
                        String groupName = "";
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
                                        String name = "", id = "", logo = "", won = "", lost = "", tied = "", netRunRate = "", position = "", forPoint = "", against = "", points = "", matchesPlayed = "";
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
                                                throw ex;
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
                                throw ex;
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
            // parsing stops on the first error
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

    /**
     * Parses a response whose top-level object may hold "data", "plan" and "pagination" in any
     * order, appending one match per element of "data". Nothing is returned and no exception
     * escapes: on malformed input parsing stops silently, and the list keeps the matches already
     * appended. The list is only appended to, never cleared.
     */
    public void addAllMatchToData(List<match> matches, String respData) {
        try {
            JSONReader reader = new JSONReader(new StringReader(respData));

            int totalCount = 0;
            int offset = 0;
            int limit = 0;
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
                        // Every field below is declared once per match, so a match object that
                        // lacks a key gets "" or null for it.
                        String id = "";
                        String startDate = "";
                        String endDate = "";
                        String dayType = "";
                        String format = "";
                        String startTime = "";
                        country countryNew = null;
                        state matchState = null;
                        team awayTeam = null;
                        team homeTeam = null;
                        league leagueNew = null;

                        String code = "";
                        // logo, nameTeam and teamID are scratch slots shared by country, awayTeam,
                        // homeTeam and league. Each of those objects empties them before it is
                        // read, so a homeTeam with no "logo" gets "", not the awayTeam's logo.
                        String logo = "";
                        // info and score are shared by the away and home blocks in the same way.
                        String info = "";
                        String score = "";
                        String nameTeam = "";
                        String abbreviation = "";
                        String report = "";
                        String description = "";
                        String teamID = "";
                        String season = "";
                        teams matchTeams = null;
                        awayHomeInfo away = null;
                        awayHomeInfo home = null;
                        while (reader.hasNext()) {
                            // A value that fails to read leaves the reader inside it, where no
                            // next key can be found, so the catch passes the exception on and
                            // reading stops; the matches read before it stay.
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
                                    code = ""; nameTeam = ""; logo = "";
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
                                                    info = ""; score = "";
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
                                                    info = ""; score = "";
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
                                            // either block was absent here, it is null.
                                            matchTeams = new teams(away, home);
                                        } else if (key.equals("report")) {
                                            report = reader.readString();
                                        } else if (key.equals("description")) {
                                            description = reader.readString();
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    // If this state has no "teams" key, matchTeams is null.
                                    matchState = new state(matchTeams, report, description);
                                } else if (key.equals("awayTeam")) {
                                    reader.startObject();
                                    teamID = ""; logo = ""; nameTeam = ""; abbreviation = "";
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
                                    teamID = ""; logo = ""; nameTeam = ""; abbreviation = "";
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
                                    teamID = ""; logo = ""; nameTeam = ""; season = "";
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
                                throw ex;
                            }
                        }
                        // The match is built only after its object closes, so keys within it may
                        // arrive in any order. A constructor failure drops only this match and is
                        // printed rather than thrown.
                        reader.endObject();
                        try {
                            matches.add(new match(id, startDate, endDate, countryNew, dayType, format, startTime, matchState, awayTeam, homeTeam, leagueNew));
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
     * per-match fields, and the same silent stop with partial results.
     * Matches carry round and date, and the state holds a clock and a score object.
     */
    public void addAllMatchToDataFootball(List<match> matches, String respData) {
        try {
            JSONReader reader = new JSONReader(new StringReader(respData));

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
                        // Declared once per match, so a match object that lacks a key gets "" or
                        // null for it.
                        String id = "";
                        String round = "";
                        String date = "";
                        country countryNew = null;
                        state matchState = null;
                        team awayTeam = null;
                        team homeTeam = null;
                        league leagueNew = null;

                        String code = "";
                        // countryName is also the name slot for both teams and the league; each of
                        // those objects empties its slots before it is read, so a team without
                        // "name" gets "".
                        String countryName = "";
                        String logo = "";
                        String teamID = "";
                        String season = "";
                        teams matchTeams = null;
                        String clock = "";
                        String current = "";
                        String penalties = "";
                        String description = "";
                        while (reader.hasNext()) {
                            // As in addAllMatchToData, a value that fails to read ends the
                            // reading.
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
                                    code = ""; countryName = ""; logo = "";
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
                                    teamID = ""; logo = ""; countryName = "";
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
                                    teamID = ""; logo = ""; countryName = "";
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
                                    teamID = ""; logo = ""; countryName = ""; season = "";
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
                                            // matchTeams becomes an empty pair only when a score
                                            // object is present. current and penalties reach the
                                            // match through its constructor instead. Without a
                                            // "score" key, matchTeams is null.
                                            matchTeams = new teams(null, null);
                                        } else {
                                            reader.readObject();
                                        }
                                    }
                                    reader.endObject();
                                    // clock goes in the slot where addAllMatchToData passes
                                    // report.
                                    matchState = new state(matchTeams, clock, description);
                                } else {
                                    reader.readObject();
                                }
                            } catch (Exception ex) {
                                throw ex;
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
                            matches.add(new match(id, date, round, countryNew, clock, current, penalties, matchState, awayTeam, homeTeam, leagueNew));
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
    /**
     * Parses fiveMatchJson, a JSON array of match objects, and appends one match to fiveMatchList
     * for each element, in array order. Only the keys tested below are read, and every other key
     * is skipped. An empty array adds nothing.
     */
    public void addLastFiveMatchToDataFootball(List<match> fiveMatchList,String fiveMatchJson){
        // Any error ends parsing without notice, including a null
        // fiveMatchJson, which StringReader rejects. Matches added before that point stay in the
        // list.
        try {

            JSONReader reader = new JSONReader(new StringReader(fiveMatchJson));
            reader.startArray();
            while (reader.hasNext()) {
                reader.startObject();
                // Declared once per match, so a key missing from a match gives "" or null.
                country mainCountry=null;
                state matchState= null;
                team awayTeam=null;
                team homeTeam=null;
                league mainLeague=null;
                teams matchTeams=null;
                // objectId, name and logo are shared by the country, league and team objects, and
                // each of them empties these slots before it is read
                String id="",round="",date="",code="",current="",clock="",description="",name="",logo="",objectId="",season="",penalties="";
                while(reader.hasNext()) {
                    // A value that fails to read leaves the reader inside it, so the catch passes
                    // the failure on and parsing ends; the matches read before it stay.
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
                                code=""; name=""; logo="";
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
                                objectId=""; logo=""; name="";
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
                                objectId=""; logo=""; name="";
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
                                objectId=""; logo=""; name=""; season="";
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
                        throw e;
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
        try {

            JSONReader reader = new JSONReader(new StringReader(fiveMatchJson));
            reader.startArray();
            while (reader.hasNext()) {
                reader.startObject();
                // As in the football version, values are declared per match, so a field absent from
                // one match is "" or null.
                country mainCountry=null;
                state matchState= null;
                team awayTeam=null;
                team homeTeam=null;
                league mainLeague=null;
                // objectId, name and logo are shared by the country, league and team objects, and
                // each of them empties these slots before it is read
                String id="",key="",atr="",startDate="",endDate="",dayType="",format="",startTime="",code="",name="",logo="",objectId="",season="",report="",description="",abbreviation="",info="",score="";
                awayHomeInfo awayInfo=null,homeInfo=null;
                teams matchTeams=null;
                while(reader.hasNext()) {
                    // As in the football version, a value that fails to read ends the parsing.
                    try {
                        atr = reader.readString();
                        if (atr.equals("id")) {
                            id = reader.readString();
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
                            code=""; name=""; logo="";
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
                                            // info and score are shared by both sides, and each
                                            // side empties them before it is read.
                                            reader.startObject();
                                            info=""; score="";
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
                                            info=""; score="";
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
                                    // matchTeams is built only when a teams key is present.
                                    // Otherwise state gets null teams.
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
                            objectId=""; logo=""; name=""; abbreviation="";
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
                            objectId=""; logo=""; name=""; abbreviation="";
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
                            homeTeam=new team(objectId,logo,name,abbreviation);
                        }else if (atr.equals("league")) {
                            reader.startObject();
                            objectId=""; logo=""; name=""; season="";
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
                        throw e;
                    }
                }
                reader.endObject();
                try {
                        // The match slots that the football version fills with date, round, clock,
                        // current and penalties take startDate, endDate, dayType, format and
                        // startTime here.
                        fiveMatchList.add(new match(id, startDate, endDate, mainCountry, dayType, format, startTime, matchState, awayTeam, homeTeam, mainLeague));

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

    /**
     * Streams a response shaped {"data":[item, ...]} into data, appending one highlight per
     * item. This variant takes the match start from "date", passes an empty end date and gives
     * each team an empty abbreviation.
     */
    public void addHighlightToDataFootball (List<highlight> data, String jsonTxt){
        // Any read failure, such as malformed JSON or a value of an unexpected type, ends parsing
        // silently. Items already added stay in data, and the caller is not told.
        try {
            JSONReader info = new JSONReader(new StringReader(jsonTxt));
            info.startObject();
            while(info.hasNext()) {
                String key = info.readString();
                // Top-level keys other than "data" are skipped. Without "data", the list is left
                // unchanged.
                if(key.equals("data")) {
                    info.startArray();
                    while(info.hasNext()) {
                        info.startObject();
                        // Item fields are declared per item, so an item without "source" or "match"
                        // has "" or a null match.
                        String id = "";
                        String type = "";
                        String imgUrl = "";
                        String title = "";
                        String description = "";
                        String url= "";
                        String embedUrl = "";
                        String channel = "";
                        String source = "";
                        matchHighLight highlightMatch = null;
                        String matchId = "";
                        String startDate = "";
                        country matchCountry = null;
                        team awayTeam = null;
                        team homeTeam = null;
                        league matchLeague = null;
                        String code = "";
                        // id_, name and logo are shared by the country, both teams and the league,
                        // and each of them empties these slots before it is read.
                        String id_ = "";
                        String name = "";
                        String logo = "";
                        String season = "";

                        while(info.hasNext()) {
                            key = info.readString();
                            if(key.equals("id")) {
                                id = info.readString();
                            } else if (key.equals("type")) {
                                type = info.readString();
                            } else if (key.equals("imgUrl")) {
                                imgUrl = info.readString();
                            } else if (key.equals("title")) {
                                title = info.readString();
                            } else if (key.equals("description")) {
                                description = info.readString();
                            } else if (key.equals("url")) {
                                url = info.readString();
                            } else if (key.equals("embedUrl")) {
                                embedUrl = info.readString();
                            } else if (key.equals("channel")) {
                                channel = info.readString();
                            } else if (key.equals("source")) {
                                source = info.readString();
                            } else if (key.equals("match")) {
                                info.startObject();
                                while(info.hasNext()) {
                                    key = info.readString();
                                    if(key.equals("id")) {
                                        matchId = info.readString();
                                    } else if (key.equals("date")) {
                                        startDate = info.readString();
                                    } else if (key.equals("country")) {
                                        info.startObject();
                                        code = ""; name = ""; logo = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("code")) {
                                                code = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else {
                                                // readObject consumes the whole value of an unknown
                                                // key, whatever its type, so the reader stays
                                                // positioned on the next key.
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        matchCountry = new country(code, name, logo);
                                    } else if (key.equals("awayTeam")) {
                                        info.startObject();
                                        id_ = ""; logo = ""; name = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("id")) {
                                                id_ = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        awayTeam = new team(id_, logo, name, "");
                                    } else if (key.equals("homeTeam")) {
                                        info.startObject();
                                        id_ = ""; logo = ""; name = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("id")) {
                                                id_ = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        homeTeam = new team(id_, logo, name, "");
                                    } else if (key.equals("league")) {
                                        info.startObject();
                                        id_ = ""; logo = ""; name = ""; season = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("id")) {
                                                id_ = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else if (key.equals("season")) {
                                                season = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        matchLeague = new league(id_, logo, name, season);
                                    } else {
                                        info.readObject();
                                    }
                                }
                                info.endObject();
                                // The match is built when its object closes, so a match without
                                // "country" has a null country.
                                highlightMatch = new matchHighLight(matchId, startDate, "", matchCountry, awayTeam, homeTeam, matchLeague);
                            } else {
                                info.readObject();
                            }
                        }
                        // The highlight is built only after the whole item object has been read,
                        // so the order of keys inside an item does not matter.
                        info.endObject();
                        // A failure while building or adding an item is printed, and parsing
                        // continues with the next item. Read failures, by contrast, stop
                        // everything.
                        try {
                            // Only items whose source is exactly "youtube" are kept. The
                            // comparison is case-sensitive, and items from other sources are read
                            // but dropped.
                            if (source.equals("youtube")) {
                                data.add(new highlight(id, type, imgUrl, title, description, url, embedUrl, channel, source, highlightMatch));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    info.endArray();
                } else {
                    info.readObject();
                }
            }
            info.endObject();
        } catch (Exception e) {
        }
    }

    /**
     * Parses the same way as addHighlightToDataFootball, with the same per-item fields and failure
     * rules, except that the match carries "startDate" and "endDate" and each team its
     * "abbreviation".
     */
    public void addHighlightToData (List<highlight> data, String jsonTxt){
        try {
            JSONReader info = new JSONReader(new StringReader(jsonTxt));
            info.startObject();
            while(info.hasNext()) {
                String key = info.readString();
                if(key.equals("data")) {
                    info.startArray();
                    while(info.hasNext()) {
                        info.startObject();
                        String id = "";
                        String type = "";
                        String imgUrl = "";
                        String title = "";
                        String description = "";
                        String url= "";
                        String embedUrl = "";
                        String channel = "";
                        String source = "";
                        matchHighLight highlightMatch = null;
                        String matchId = "";
                        String startDate = "";
                        String endDate = "";
                        country matchCountry = null;
                        team awayTeam = null;
                        team homeTeam = null;
                        league matchLeague = null;
                        String code = "";
                        String id_ = "";
                        String name = "";
                        String logo = "";
                        // abb is shared by both teams, and each team empties it before it is read.
                        String abb = "";
                        String season = "";

                        while(info.hasNext()) {
                            key = info.readString();
                            if(key.equals("id")) {
                                id = info.readString();
                            } else if (key.equals("type")) {
                                type = info.readString();
                            } else if (key.equals("imgUrl")) {
                                imgUrl = info.readString();
                            } else if (key.equals("title")) {
                                title = info.readString();
                            } else if (key.equals("description")) {
                                description = info.readString();
                            } else if (key.equals("url")) {
                                url = info.readString();
                            } else if (key.equals("embedUrl")) {
                                embedUrl = info.readString();
                            } else if (key.equals("channel")) {
                                channel = info.readString();
                            } else if (key.equals("source")) {
                                source = info.readString();
                            } else if (key.equals("match")) {
                                info.startObject();
                                while(info.hasNext()) {
                                    key = info.readString();
                                    if(key.equals("id")) {
                                        matchId = info.readString();
                                    } else if (key.equals("startDate")) {
                                        startDate = info.readString();
                                    } else if (key.equals("endDate")) {
                                        endDate = info.readString();
                                    } else if (key.equals("country")) {
                                        info.startObject();
                                        code = ""; name = ""; logo = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("code")) {
                                                code = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        matchCountry = new country(code, name, logo);
                                    } else if (key.equals("awayTeam")) {
                                        info.startObject();
                                        id_ = ""; logo = ""; name = ""; abb = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("id")) {
                                                id_ = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else if (key.equals("abbreviation")) {
                                                abb = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        awayTeam = new team(id_, logo, name, abb);
                                    } else if (key.equals("homeTeam")) {
                                        info.startObject();
                                        id_ = ""; logo = ""; name = ""; abb = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("id")) {
                                                id_ = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else if (key.equals("abbreviation")) {
                                                abb = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        homeTeam = new team(id_, logo, name, abb);
                                    } else if (key.equals("league")) {
                                        info.startObject();
                                        id_ = ""; logo = ""; name = ""; season = "";
                                        while(info.hasNext()) {
                                            key = info.readString();
                                            if(key.equals("id")) {
                                                id_ = info.readString();
                                            } else if (key.equals("logo")) {
                                                logo = info.readString();
                                            } else if (key.equals("name")) {
                                                name = info.readString();
                                            } else if (key.equals("season")) {
                                                season = info.readString();
                                            } else {
                                                info.readObject();
                                            }
                                        }
                                        info.endObject();
                                        matchLeague = new league(id_, logo, name, season);
                                    } else {
                                        info.readObject();
                                    }
                                }
                                info.endObject();
                                highlightMatch = new matchHighLight(matchId, startDate, endDate, matchCountry, awayTeam, homeTeam, matchLeague);
                            } else {
                                info.readObject();
                            }
                        }
                        info.endObject();
                        try {
                            if (source.equals("youtube")) {
                                data.add(new highlight(id, type, imgUrl, title, description, url, embedUrl, channel, source, highlightMatch));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    info.endArray();
                } else {
                    info.readObject();
                }
            }
            info.endObject();
        } catch (Exception e) {
        }
    }

    private void sortByNameHighlightZA()
    {
        // Orders by match start date, newest first, by comparing the strings. This follows date
        // order only when every startDate has the same zero-padded yyyy-MM-dd layout. A null match
        // or startDate makes the sort throw NullPointerException.
        Collections.sort(matchHighlightData, (o1, o2) -> o2.matchHighLight.startDate.compareTo(o1.matchHighLight.startDate));
    }

    public String getCurrentYearMonDay(){
        // Today's date is taken in the device's current time zone.
        Time time = new Time();
        time.setToNow();
        int year = time.year;
        // Time.month counts from 0, so 1 is added to get the calendar month.
        int month = time.month + 1;
        int day = time.monthDay;

        String monthStr = "" + month;
        String dayStr = "" + day;

        // Padding keeps the result in yyyy-MM-dd. For example, month 3 and day 5 give "-03-05",
        // the layout that previousOrNextDay and dayToWDMY parse.
        if(month < 10)
            monthStr  = "0" + month;
        if(day < 10)
            dayStr  = "0" + day;

        return year + "-" + monthStr + "-" + dayStr;
    }

    public String previousOrNextDay(String date, boolean isPrevious){
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // The input must match yyyy-MM-dd exactly. Anything else throws DateTimeParseException,
        // which is not caught here.
        LocalDate finalDate = LocalDate.parse(date, formatter);
        LocalDate finalResult = null;
        if(isPrevious){
            // LocalDate handles month and year boundaries, so stepping past the last day of a
            // month yields the first day of the next one.
            finalResult = finalDate.minusDays(1);
        }
        else{
            finalResult = finalDate.plusDays(1);
        }
        return finalResult.format(formatter);
    }

    //Convert list date from yyyy-MM-dd to Monday, 01/07/20
    public String dayToWDMY(String day){
        String result = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // An unparseable day leaves result empty, so callers receive "" rather than an
            // exception. Because SimpleDateFormat is lenient by default, out-of-range fields roll
            // forward instead of failing.
            Date myDate = inputFormat.parse(day);
            // Locale.US keeps the weekday name in English whatever the device language.
            SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, dd/MM/yy", Locale.US);
            result = outputFormat.format(myDate);
        } catch (Exception e) {}
        return result;
    }

    /**
     * Builds and shows the loading dialog and stores it in loadingDialog. Any failure while
     * building or showing it is swallowed, which leaves no loading indicator and reports no error.
     */
    private void loadingDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
            View itemView = LayoutInflater.from(this).inflate(R.layout.tvloading, null);
            loadingDialog = builder.create();
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            // BACK on key-up dismisses the dialog. Key-down on any of the four D-pad arrows is
            // consumed, so focus does not move while the dialog is up. Every other key is passed
            // on.
            loadingDialog.setOnKeyListener((dlgInterface, keyCode, keyEvent) -> {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    loadingDialog.dismiss();
                    return true;
                }
                else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                {
                    return true;
                }
                else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                {
                    return true;
                }
                else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
                {
                    return true;
                }
                else if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DPAD_UP)
                {
                    return true;
                }
                return false;
            });
            // The layout goes into the dialog window only after show(), because an AlertDialog
            // installs its own content the first time it is shown and would replace a view set
            // before that.
            loadingDialog.getWindow().setContentView(itemView);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press on BACK is reported as handled, so it triggers nothing further. Other keys
        // return false.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    private class onItemClickListenerHighlight implements recyclerViewHighlight.CustomAdapter.OnItemClickListener{
        @Override
        public void onItemClick(View v, int position) {
            try{
                String url = matchHighlightData.get(position).url;
                String source = matchHighlightData.get(position).source;
                if(!url.isEmpty()){
                    // Opens the YouTube TV app when source is "youtube", or when source is null
                    // and the url contains "youtube.com".
                    if(source==null && url.contains("youtube.com") || "youtube".equals(source)){
                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(url));

                        String pck = "com.google.android.youtube.tv";
                        String cls = "com.google.android.apps.youtube.tv.activity.MainActivity";

                        // The explicit component targets only the YouTube TV activity. If it is
                        // not installed, startActivity throws and the catch below drops it without
                        // a message.
                        intent.setClassName(pck, cls);

                        startActivity(intent);

                    }
                    else if("twitter".equals(source)){
                        toastInformation = "twitter is not support";
                        // The text is stored in the shared field before TOAST_INFO is sent.
                        handler.sendEmptyMessage(TOAST_INFO);
                    }
                    else if("reddit".equals(source)){
                        toastInformation = "reddit  is not support";
                        handler.sendEmptyMessage(TOAST_INFO);
                    }
                    else if("espn".equals(source)){
                        toastInformation = "espn is not support";
                        handler.sendEmptyMessage(TOAST_INFO);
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
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

    /**
     * This behaves the same as the cricket favourite-team click: toggle, refresh, save or delete,
     * then send message UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL.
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
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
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
                if(timer!=null)timer.cancel();
                timer = new Timer();
                // Each focus change cancels the pending load and schedules a new one 800 ms out,
                // so only the league where focus rests loads. For example, with three moves 300 ms
                // apart, only the third league loads, 800 ms after the last move. A fresh Timer is
                // needed because a cancelled java.util.Timer throws IllegalStateException on
                // schedule.
                timer.schedule(new getOneLeagueTask(position,true,cData), 800);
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
                    if (timer != null) timer.cancel();
                    timer = new Timer();
                    // Same 800 ms debounce as the cricket group: cancel, replace the Timer, then
                    // schedule the football lookup.
                    timer.schedule(new getOneLeagueTaskFootball(position, true, cData), 800);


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
            handler.sendEmptyMessage(UPDATE_NOTIFY_DATA_MAIN_PAGE_ALL);
        }

        @Override
        public void onItemLongClick(View v, int position) {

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
                    allPageView.setCurrentItem(main_view);
                    break;
            }
        }

        @Override
        public void onItemLongClick(View v, int position) {

        }
    }

}
