package com.google.android.exoplayer2.demo.gameday;

import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.google.android.exoplayer2.demo.gameday.view.TvCalenderView;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that drives a pager of full-screen pages. The schedule page for both sports sits at
 * index 6 of mainPageGroup and is rebuilt every time one of the init methods below runs.
 */
public class main extends AppCompatActivity {
    public NoScrollViewPager allPageView;
    currentSelect cSelect;
    List<View> mainPageGroup;
    private Handler handler;
    String seasonTv;
    String selectDate;
    TextView scheduleTextView = null;
    recyclerView scheduleRecyclerView = null;
    teamAdapter scheduleAdapt = null;
    View noMatchView = null;
    teamAdapter2 scheduleAdaptFootball = null;
    /**
     * Size in scaled pixels (sp) applied to the schedule heading text.
     */
    int TextSize = 22;

    /**
     * The same list instance is handed to both schedule adapters, so whatever fills it is what
     * either adapter shows.
     */
    public List<match> lastFiveMatchData;
    String api_key = "YOUR_API_KEY";

    /**
     * Builds the cricket schedule page. Listeners are reattached on every call, replacing those
     * from an earlier call. The page ends by resetting selectDate to today and posting message
     * 112, the same message the date picker sends for "Cricket".
     */
    public void initSchedulePageView(item item, String leagueName) {
        // Showing page 6 and reading mainPageGroup.get(6) must use the same index, or the views
        // wired below belong to a page that is not on screen.
        allPageView.setCurrentItem(6);
        View pageixx = mainPageGroup.get(6);
        LinearLayout left_arrow_view = (LinearLayout) pageixx.findViewById(R.id.left_arr_view);
        LinearLayout right_arrow_view = (LinearLayout) pageixx.findViewById(R.id.right_arr_view);
        LinearLayout calendar_view = (LinearLayout) pageixx.findViewById(R.id.date_picker_view);
        TextView title_tv = (TextView) pageixx.findViewById(R.id.titleName);
        TextView season_tv = (TextView) pageixx.findViewById(R.id.season_tv);
        TextView league_Tv = (TextView) pageixx.findViewById(R.id.leagueName);
        ImageView leagueIcon_Iv = (ImageView) pageixx.findViewById(R.id.leagueLogo);
        ImageView imageOfCan = (ImageView) pageixx.findViewById(R.id.season_icon);
        LinearLayout truck_view = (LinearLayout) pageixx.findViewById(R.id.season_view);
        title_tv.setText(getString(R.string.schedule));
        league_Tv.setText(cSelect.getLeagueName());
        season_tv.setText(seasonTv + "   ");

        try {
            // Keeps the text after the last dot as the drawable name, e.g. "a.b.logo_x" gives
            // "logo_x". With no dot, lastIndexOf returns -1 and the whole string is used.
            // getIdentifier returns 0 when no drawable has that name, and a null logo throws and
            // is caught here.
            String logoName = item.logo.substring(item.logo.lastIndexOf('.') + 1);
            int Id = getResources().getIdentifier(logoName, "drawable", getPackageName());
            leagueIcon_Iv.setImageResource(Id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        truck_view.setOnClickListener(v -> {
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
            handler.sendEmptyMessage(112);
        });

        right_arrow_view.setOnClickListener(v -> {
            selectDate = previousOrNextDay(selectDate, false);
            handler.sendEmptyMessage(112);
        });

        calendar_view.setOnClickListener(v -> {
            datePickerDialog(item);
        });

        truck_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        left_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        right_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        calendar_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView left_arr_icon = (ImageView) pageixx.findViewById(R.id.left_arr_icon);
        ImageView rightArrow = (ImageView) pageixx.findViewById(R.id.right_arr_icon);
        ImageView calendar_icon = (ImageView) pageixx.findViewById(R.id.date_picker_icon);

        List<View> listPageGroup = new ArrayList<>();
        View sub_page_one = View.inflate(this, R.layout.sub_one_group_layout, null);
        listPageGroup.add(sub_page_one);

        NoScrollViewPager pagerViewGr_Sub = (NoScrollViewPager) pageixx.findViewById(R.id.pView);
        pagerViewGr_Sub.setAdapter(new MyPagerAdapter(listPageGroup));

        Button backButton = (Button) pageixx.findViewById(R.id.backButton);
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
            imageOfCan.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
        } else {
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
            imageOfCan.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
        }

        // The list view is built before the refresh message at the end, since the handler reaches
        // it through the fields set there.
        View sub_page_one_view = listPageGroup.get(0);
        initSchedulePageListView(sub_page_one_view);

        // Opening the page always starts from the current day, discarding any date picked earlier.
        selectDate = getCurrentYearMonDay();
        handler.sendEmptyMessage(112);
    }

    /**
     * Football twin of initSchedulePageView. It differs only in its seasons dialog, its list
     * builder and message 122, which the date picker also sends for "Football". A logo failure
     * here is swallowed without a stack trace.
     */
    public void initSchedulePageViewFootball(item item) {
        allPageView.setCurrentItem(6);
        View pageixx = mainPageGroup.get(6);
        LinearLayout left_arrow_view = (LinearLayout) pageixx.findViewById(R.id.left_arr_view);
        LinearLayout right_arrow_view = (LinearLayout) pageixx.findViewById(R.id.right_arr_view);
        LinearLayout calendar_view = (LinearLayout) pageixx.findViewById(R.id.date_picker_view);
        TextView title_tv = (TextView) pageixx.findViewById(R.id.titleName);
        TextView season_tv = (TextView) pageixx.findViewById(R.id.season_tv);
        TextView league_Tv = (TextView) pageixx.findViewById(R.id.leagueName);
        ImageView leagueIcon_Iv = (ImageView) pageixx.findViewById(R.id.leagueLogo);
        ImageView imageOfCan = (ImageView) pageixx.findViewById(R.id.season_icon);
        LinearLayout truck_view = (LinearLayout) pageixx.findViewById(R.id.season_view);
        title_tv.setText(getString(R.string.schedule));
        league_Tv.setText(cSelect.getLeagueName());
        season_tv.setText(seasonTv + "   ");

        try {
            String logoName = item.logo.substring(item.logo.lastIndexOf('.') + 1);
            int Id = getResources().getIdentifier(logoName, "drawable", getPackageName());
            leagueIcon_Iv.setImageResource(Id);
        } catch (Exception e) {
        }

        truck_view.setOnClickListener(v -> {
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
            handler.sendEmptyMessage(122);
        });

        right_arrow_view.setOnClickListener(v -> {
            selectDate = previousOrNextDay(selectDate, false);
            handler.sendEmptyMessage(122);
        });

        calendar_view.setOnClickListener(v -> {
            datePickerDialog(item);
        });

        truck_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        left_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        right_arrow_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        calendar_view.setOnFocusChangeListener((v, hasFocus) -> {

        });

        ImageView left_arr_icon = (ImageView) pageixx.findViewById(R.id.left_arr_icon);
        ImageView rightArrow = (ImageView) pageixx.findViewById(R.id.right_arr_icon);
        ImageView calendar_icon = (ImageView) pageixx.findViewById(R.id.date_picker_icon);

        List<View> listPageGroup = new ArrayList<>();
        View sub_page_one = View.inflate(this, R.layout.sub_one_group_layout, null);
        listPageGroup.add(sub_page_one);

        NoScrollViewPager pagerViewGr_Sub = (NoScrollViewPager) pageixx.findViewById(R.id.pView);
        pagerViewGr_Sub.setAdapter(new MyPagerAdapter(listPageGroup));

        Button backButton = (Button) pageixx.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> {
            backToLastPage();
        });

        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left_black));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right_black));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
            imageOfCan.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_black));
        } else {
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
            left_arr_icon.setImageDrawable(getDrawable(R.drawable.icon_left));
            rightArrow.setImageDrawable(getDrawable(R.drawable.icon_right));
            calendar_icon.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
            imageOfCan.setImageDrawable(getDrawable(R.drawable.calendar_button_no_select_white));
        }

        View sub_page_one_view = listPageGroup.get(0);
        initSchedulePageListViewFootball(sub_page_one_view);
        selectDate = getCurrentYearMonDay();
        handler.sendEmptyMessage(122);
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
            // One span with orientation 0 (HORIZONTAL) lays the matches out in a single row.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            layoutManager.setAutoMeasureEnabled(true);
            scheduleRecyclerView.setLayoutManager(layoutManager);
            scheduleAdapt = new teamAdapter(this, lastFiveMatchData);
            scheduleRecyclerView.setAdapter(scheduleAdapt);
            scheduleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            scheduleAdapt.setOnItemClickListener(new onItemClickListenerSchedule());
            scheduleAdapt.setOnItemFocusListener(new onItemFocusListenerSchedule());
            // -2 is WRAP_CONTENT for both width and height.
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-2, -2);
            textLp.topMargin = 120;
            textLp.bottomMargin = 25;
            recycleView.addView(scheduleTextView, textLp);
            recycleView.addView(scheduleRecyclerView);

            noMatchView = LayoutInflater.from(this).inflate(R.layout.no_match_layout, recycleView, false);
            TextView display1 = ((TextView) noMatchView.findViewById(R.id.display1));
            TextView display2 = ((TextView) noMatchView.findViewById(R.id.display2));
            display1.setText(getString(R.string.match_data_not_available));
            display2.setText(getString(R.string.no_game_today));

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
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, 0);
            layoutManager.setAutoMeasureEnabled(true);
            scheduleRecyclerView.setLayoutManager(layoutManager);
            scheduleAdaptFootball = new teamAdapter2(this, lastFiveMatchData);
            scheduleRecyclerView.setAdapter(scheduleAdaptFootball);
            scheduleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextSize);
            scheduleAdaptFootball.setOnItemClickListener(new onItemClickListenerScheduleFootball());
            scheduleAdaptFootball.setOnItemFocusListener(new onItemFocusListenerScheduleFootball());
            LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(-2, -2);
            textLp.topMargin = 120;
            textLp.bottomMargin = 25;
            recycleView.addView(scheduleTextView, textLp);
            recycleView.addView(scheduleRecyclerView);

            noMatchView = LayoutInflater.from(this).inflate(R.layout.no_match_layout, recycleView, false);
            TextView display1 = ((TextView) noMatchView.findViewById(R.id.display1));
            TextView display2 = ((TextView) noMatchView.findViewById(R.id.display2));
            display1.setText(getString(R.string.match_data_not_available));
            display2.setText(getString(R.string.no_game_today));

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
        calenderView.setOnDataSelectedListener((year, month, data) -> {
            // One is added to month, treating it as zero-based, and both parts are padded to two
            // digits: month 2 and data 5 give "-03-05".
            String mon = (month + 1) + "";
            String day = data + "";
            if ((month + 1) < 10) {
                mon = "0" + (month + 1);
            }
            if (data < 10) {
                day = "0" + data;
            }
            selectDate = year + "-" + mon + "-" + day;
            Log.e("test  ", selectDate);

            if (dialog != null) {
                dialog.dismiss();
            }
            if (item.type.equals("Cricket")) {
                handler.sendEmptyMessage(112);
            } else if (item.type.equals("Football")) {
                handler.sendEmptyMessage(122);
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
     * Builds the host from sportName, appends each non-empty filter as a query pair in the fixed
     * order below, drops the trailing '&' and passes host, key and path to netFun. Returns "" when
     * any exception is thrown, as well as whatever netFun returns otherwise.
     */
    private String getAllDataHighlight(String sportName, String parameter, String countryCode, String countryName, String leagueName, String LeagueId, String date, String team2, String season,
                                       String matchId, String homeTeamId, String awayTeamId, String homeTeamName, String awayTeamName, String homeTeamAbbreviation, String awayTeamAbbreviation, int offset, int limit) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            // Example: countryCode empty, leagueName "A" and limit 10 build
            // "?leagueName=A&limit=10&", which is trimmed to "?leagueName=A&limit=10". With no
            // filters only "?" remains and filePath is parameter alone.
            String touNumParaStr = "";
            if (!TextUtils.isEmpty(countryCode)) {
                touNumParaStr = "?countryCode=" + countryCode + "&";
            } else {
                touNumParaStr = "?";
            }
            if (!TextUtils.isEmpty(countryName)) {
                touNumParaStr += ("countryName=" + countryName + "&");
            }
            if (!TextUtils.isEmpty(leagueName)) {
                touNumParaStr += ("leagueName=" + leagueName + "&");
            }
            if (!TextUtils.isEmpty(LeagueId)) {
                touNumParaStr += ("leagueId=" + LeagueId + "&");
            }
            if (!TextUtils.isEmpty(date)) {
                touNumParaStr += ("date=" + date + "&");
            }
            if (!TextUtils.isEmpty(team2)) {
                // The team2 value goes out under the key "timezone".
                touNumParaStr += ("timezone=" + team2 + "&");
            }
            if (!TextUtils.isEmpty(season)) {
                touNumParaStr += ("season=" + season + "&");
            }
            if (!TextUtils.isEmpty(matchId)) {
                touNumParaStr += ("matchId=" + matchId + "&");
            }
            if (!TextUtils.isEmpty(homeTeamId)) {
                touNumParaStr += ("homeTeamId=" + homeTeamId + "&");
            }
            if (!TextUtils.isEmpty(awayTeamId)) {
                touNumParaStr += ("awayTeamId=" + awayTeamId + "&");
            }
            if (!TextUtils.isEmpty(homeTeamName)) {
                touNumParaStr += ("homeTeamName=" + homeTeamName + "&");
            }
            if (!TextUtils.isEmpty(awayTeamName)) {
                touNumParaStr += ("awayTeamName=" + awayTeamName + "&");
            }
            if (!TextUtils.isEmpty(homeTeamAbbreviation)) {
                touNumParaStr += ("homeTeamAbbreviation=" + homeTeamAbbreviation + "&");
            }
            if (!TextUtils.isEmpty(awayTeamAbbreviation)) {
                touNumParaStr += ("awayTeamAbbreviation=" + awayTeamAbbreviation + "&");
            }
            // offset and limit are ints, so 0 means leave the pair out; an explicit zero is never
            // sent.
            if (offset != 0) {
                touNumParaStr += ("offset=" + offset + "&");
            }
            if (limit != 0) {
                touNumParaStr += ("limit=" + limit + "&");
            }
            if (touNumParaStr.endsWith("&")) {
                touNumParaStr = touNumParaStr.substring(0, touNumParaStr.length() - 1);
            }

            String filePath = parameter + (touNumParaStr.equals("?") ? "" : touNumParaStr);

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
            String touNumParaStr = "";
            if (!TextUtils.isEmpty(name)) {
                touNumParaStr = "?name=" + name + "&";
            } else {
                touNumParaStr = "?";
            }
            if (!TextUtils.isEmpty(abbreviation)) {
                touNumParaStr += ("abbreviation=" + abbreviation + "&");
            }
            if (!TextUtils.isEmpty(offset)) {
                touNumParaStr += ("offset=" + offset + "&");
            }
            if (!TextUtils.isEmpty(limit)) {
                touNumParaStr += ("limit=" + limit + "&");
            }
            if (touNumParaStr.endsWith("&")) {
                touNumParaStr = touNumParaStr.substring(0, touNumParaStr.length() - 1);
            }
            String filePath = parameter + (touNumParaStr.equals("?") ? "" : touNumParaStr);
            dataRead = netFun(url, "", api_key, filePath);
        } catch (Exception e) {

        }
        return dataRead;
    }

    /**
     * Same as getAllDataHighlight without the matchId filter; same order, trimming and "" on
     * exception.
     */
    private String getAllData(String sportName, String parameter, String countryCode, String countryName, String leagueName, String LeagueId, String date, String team2, String season, String homeTeamId, String awayTeamId,
                              String homeTeamName, String awayTeamName, String homeTeamAbbreviation, String awayTeamAbbreviation, int offset, int limit) {
        String dataRead = "";
        try {
            String url = "https://" + sportName + ".highlightly.net";
            String touNumParaStr = "";
            if (!TextUtils.isEmpty(countryCode)) {
                touNumParaStr = "?countryCode=" + countryCode + "&";
            } else {
                touNumParaStr = "?";
            }
            if (!TextUtils.isEmpty(countryName)) {
                touNumParaStr += ("countryName=" + countryName + "&");
            }
            if (!TextUtils.isEmpty(leagueName)) {
                touNumParaStr += ("leagueName=" + leagueName + "&");
            }
            if (!TextUtils.isEmpty(LeagueId)) {
                touNumParaStr += ("leagueId=" + LeagueId + "&");
            }
            if (!TextUtils.isEmpty(date)) {
                touNumParaStr += ("date=" + date + "&");
            }
            if (!TextUtils.isEmpty(team2)) {
                touNumParaStr += ("timezone=" + team2 + "&");
            }
            if (!TextUtils.isEmpty(season)) {
                touNumParaStr += ("season=" + season + "&");
            }
            if (!TextUtils.isEmpty(homeTeamId)) {
                touNumParaStr += ("homeTeamId=" + homeTeamId + "&");
            }
            if (!TextUtils.isEmpty(awayTeamId)) {
                touNumParaStr += ("awayTeamId=" + awayTeamId + "&");
            }
            if (!TextUtils.isEmpty(homeTeamName)) {
                touNumParaStr += ("homeTeamName=" + homeTeamName + "&");
            }
            if (!TextUtils.isEmpty(awayTeamName)) {
                touNumParaStr += ("awayTeamName=" + awayTeamName + "&");
            }
            if (!TextUtils.isEmpty(homeTeamAbbreviation)) {
                touNumParaStr += ("homeTeamAbbreviation=" + homeTeamAbbreviation + "&");
            }
            if (!TextUtils.isEmpty(awayTeamAbbreviation)) {
                touNumParaStr += ("awayTeamAbbreviation=" + awayTeamAbbreviation + "&");
            }
            if (offset != 0) {
                touNumParaStr += ("offset=" + offset + "&");
            }
            if (limit != 0) {
                touNumParaStr += ("limit=" + limit + "&");
            }
            if (touNumParaStr.endsWith("&")) {
                touNumParaStr = touNumParaStr.substring(0, touNumParaStr.length() - 1);
            }
            String filePath = parameter + (touNumParaStr.equals("?") ? "" : touNumParaStr);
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
            String touNumParaStr = "";
            if (!TextUtils.isEmpty(teamId)) {
                touNumParaStr = "?teamId=" + teamId + "&";
            } else {
                touNumParaStr = "?";
            }
            if (touNumParaStr.endsWith("&")) {
                touNumParaStr = touNumParaStr.substring(0, touNumParaStr.length() - 1);
            }
            String filePath = parameter + (touNumParaStr.equals("?") ? "" : touNumParaStr);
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
            String touNumParaStr = "";
            if (!TextUtils.isEmpty(leagueId)) {
                touNumParaStr = "?leagueId=" + leagueId + "&";
            } else {
                touNumParaStr = "?";
            }
            if (!TextUtils.isEmpty(season)) {
                touNumParaStr += ("season=" + season + "&");
            }
            if (touNumParaStr.endsWith("&")) {
                touNumParaStr = touNumParaStr.substring(0, touNumParaStr.length() - 1);
            }
            String filePath = parameter + (touNumParaStr.equals("?") ? "" : touNumParaStr);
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
}
