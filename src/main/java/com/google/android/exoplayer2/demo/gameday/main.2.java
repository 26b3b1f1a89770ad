package com.google.android.exoplayer2.demo.gameday;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.common.MyPagerAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class main extends AppCompatActivity {

    final int leagues1_view;
    final int teams_view;
    final int team_view;
    final int standings_view;
    final int highlight_view;
    final int schedule_view;
    final int leagues2_view;
    final int favorites_view;

    public static Xtv app2;

    Window mainBgview;
    TextView mainFavTeamText = null;
    recyclerView mainFavTeamRecyclerView = null;
    public NoScrollViewPager allPageView;
    List<View> mainPageGroup;
    teamsAdapter mainFavTeamAdapt = null;
    List<item> mainFavTeamData = new ArrayList<>();
    TextView mainFavLeaguesText = null;
    recyclerView mainFavLeaguesRecyclerView = null;
    recyclerAdapter mainFavLeaguesAdapt = null;
    List<item> mainFavLeaguesData = new ArrayList<>();

    String TOAST_INFORMATION;

    List<item> teamsData = new ArrayList<>();
    private Handler handler;
    public SharedPreferences gFavData;
    public SharedPreferences.Editor gFavDataEditors;

    private int leftLastPosition = 0;
    private boolean isTeamLastPosition = false;
    private boolean isGroupLastPosition = false;

    recyclerView rcyViewFavGroup;
    recyclerView rcyViewFavTeam;

    favGroupAdapter groupAdaptFav = null;
    favortiesAdapter teamAdaptFav = null;
    List<item> popLeaguesDataFootball = new ArrayList<>();
    List<oneGroup> allCountryDataFootball = new ArrayList<>();
    List<item> favGroupData = new ArrayList<>();

    private Stack<Integer> pageHistory;
    private boolean isFromBackPress = false;
    currentSelect cSelect;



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
            int len = allTeams.size();
            for (int k = 0; k < len; k++) {
                allTeams.get(k).isFav = false;
            }

            int ji = popLeagues.size();
            for (int k = 0; k < ji; k++) {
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
        setContentView(R.layout.gameday);
        // The activity is registered in the application's shared activity list.
        app2 = (Xtv) getApplicationContext();
        Xtv.mActivityList.add(this);

        mainBgview = getWindow();
        getColorAll();
        this.setTheme(Xtv.current_theme);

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
        boolean downkey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN;
        boolean leftKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT;
        boolean rightKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        boolean menuKey = event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_F9;
        boolean backKey = event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK;

        // Back is acted on at ACTION_UP, while the other keys act at ACTION_DOWN. On page 0 it
        // falls through to the default handling.
        if (backKey && allPageView.getCurrentItem() != 0) {
            backToLastPage();
            return true;
        }

        // F9 on the favorites page clears all favorites
        if (menuKey && allPageView.getCurrentItem() == 8) {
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
            } else if (downkey && isGroupLastPosition) {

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
            } else if (downkey && isTeamLastPosition) {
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
        mainPageGroup.add(0, View.inflate(main.this, R.layout.main_view, null));
        mainPageGroup.add(1, View.inflate(main.this, R.layout.leagues1_view, null));
        mainPageGroup.add(2, View.inflate(main.this, R.layout.teams_view, null));
        mainPageGroup.add(3, View.inflate(main.this, R.layout.team_view, null));
        mainPageGroup.add(4, View.inflate(main.this, R.layout.standings_view, null));
        mainPageGroup.add(5, View.inflate(main.this, R.layout.highlight_view, null));
        mainPageGroup.add(6, View.inflate(main.this, R.layout.schedule_view, null));
        mainPageGroup.add(7, View.inflate(main.this, R.layout.leagues2_view, null));
        mainPageGroup.add(8, View.inflate(main.this, R.layout.favorites_view, null));

        allPageView = findViewById(R.id.allPageView);
        allPageView.setAdapter(new MyPagerAdapter(mainPageGroup));
        allPageView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {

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
        pageHistory.push(0);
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

    public void changeBg(item rightTitleDaTa, Resources mres, Window mWindos) {
        try {
            Drawable drawable = mres.getDrawable(R.drawable.defaut_bg);
            String title = rightTitleDaTa.type;
            int setType = -1;
            // The type match is case-sensitive, so "other" must be lower case. An unknown type
            // leaves setType at -1 and the default background is used. A null type throws inside
            // the switch; the catch then leaves the window background unchanged.
            switch (title) {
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
            mWindos.setBackgroundDrawable(drawable);
        } catch (Exception e) {

        }
    }

    public void initMainPageView() {
        View view = mainPageGroup.get(0);

        LinearLayout titleFavorites = view.findViewById(R.id.favorites_view);
        LinearLayout gameCenter = view.findViewById(R.id.game_center_view);
        TextView titleText = view.findViewById(R.id.titleName);

        titleFavorites.setOnClickListener(v -> {
            initFavoritesPageView();
        });

        gameCenter.setOnClickListener(v -> {
            // The text is set before the message is sent so the handler reads the current value.
            TOAST_INFORMATION = getString(R.string.no_reminders);
            handler.sendEmptyMessage(117);
        });

        titleFavorites.setOnFocusChangeListener((v, hasFocus) -> {

        });
        gameCenter.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView imgTitle = view.findViewById(R.id.favorites_icon);
        ImageView imgSetting = view.findViewById(R.id.game_center_icon);

        // This local list shadows the field. The inner pager holds exactly one page, and that page
        // is what initMainPageListView fills.
        List<View> mainPageGroup = new ArrayList<>();
        View subView1 = View.inflate(main.this, R.layout.sub_one_group_layout, null);
        mainPageGroup.add(subView1);

        NoScrollViewPager mainPageView = view.findViewById(R.id.pView);
        mainPageView.setAdapter(new MyPagerAdapter(mainPageGroup));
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

        initMainPageListView(mainPageGroup.get(0));
    }

}
