/*
 * Drives the Game Day activity page by page against the stub server, which is started from
 * stubs/data before each test and stopped after it. The pager pages used are 0 for the main rows,
 * 2 for teams, 3 for a team, 4 for standings, 5 for highlights and 6 for the schedule. Each test
 * opens a page with focus clicks or direct clicks and waits on a condition, because the data
 * arrives from network calls. It then checks both the data lists held by the activity and the
 * views bound from them. names, pageList, inDialog and pickInDialog are the shared ways of reading
 * a page's list and of answering the season, group and date dialogs.
 */
package com.google.android.exoplayer2.demo.gameday;

import static com.google.android.exoplayer2.demo.gameday.GameDayTest.await;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.awaitLeagueToast;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.awaitToast;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.focusClick;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.idle;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.key;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.list;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.rows;
import static com.google.android.exoplayer2.demo.gameday.GameDayTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Paths;
import java.time.LocalDate;

import stubs.StubServer;

/** Game Day's league, schedule, standings, team and highlights pages through the sports-data stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")
public class GameDayPagesTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
     */
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        // No launcher is built here, so the static app2 is pointed at this test's application
        // directly.
        ByWebViewActivity.app2 = (Xtv) RuntimeEnvironment.getApplication();
        // Out of touch mode, as on a D-pad device, views can take focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // Robolectric's clock otherwise starts from a fixed time, so the app's today would differ
        // from the LocalDate.now() that day() uses.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());  // the app's today is the stand-in's
        stub = StubServer.start(Paths.get("stubs/data").toAbsolutePath());
    }

    @After
    public void tearDown() throws Exception {
        stub.stop();
    }

    static String names(RecyclerView list) {
        StringBuilder s = new StringBuilder();
        // Adapter positions not laid out yet read as '?', so callers wait until no '?' is left;
        // four laid-out teams give 'Arsenal;Chelsea;Liverpool;Manchester City;'.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);  // null until laid out
            s.append(row == null ? "?" : text(row, R.id.name)).append(';');
        }
        return s.toString();
    }

    /** Opens a league of the main page's Popular leagues row; waits for its teams page. */
    static main openLeague(int position) throws InterruptedException {
        main a = GameDayTest.start();
        focusClick(list(rows(a, 0), 3), position);
        // All of these must hold before callers assert names: the pager is on page 2, the adapter
        // exists and is non-empty, and every row is laid out.
        await("teams page", () -> a.allPageView.getCurrentItem() == 2 && a.teamsAdapt != null && a.teamsAdapt.getItemCount() > 0
                && !names(pageList(a, 2)).contains("?"));
        return a;
    }

    /** The list of a page's sub-page: after its title, or alone (the standings page). */
    static RecyclerView pageList(main a, int page) {
        android.view.ViewGroup rows = rows(a, page);
        // When there are two children, child 0 is the title text, which is where the tests read
        // 'Teams'; a single child is the list itself.
        return (RecyclerView) rows.getChildAt(rows.getChildCount() == 1 ? 0 : 1);
    }

    static void click(main a, int page, int id) {
        // The id is looked up under the given page's root, so a control id shared by several
        // pages, such as season_view, resolves to that page's control.
        a.mainPageGroup.get(page).findViewById(id).performClick();
        idle();
    }

    /** A view of the newest dialog that holds it: a loading dialog of an earlier test's timer may be newer. */
    static <T extends View> T inDialog(int id) {
        T found = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Later dialogs overwrite earlier matches, so the last one in the shown order wins.
            // The result is null when no dialog holds the id, and a wrong type fails only at the
            // caller's assignment.
            if (shown.findViewById(id) != null) found = shown.findViewById(id);
        }
        return found;
    }

    /** Clicks an entry of the open list dialog (seasons, groups). */
    static void pickInDialog(int position) {
        ListView dialogList = inDialog(R.id.list_dialog);
        // A fresh row view from the adapter is passed as the clicked view, so a listener that
        // reads the view gets one.
        dialogList.performItemClick(dialogList.getAdapter().getView(position, null, dialogList), position, position);
        idle();
    }

    static String day(int n) {
        // ISO date of today plus n days; for example, day(1) is tomorrow's yyyy-mm-dd, which
        // dayToWDMY turns into the schedule title.
        return LocalDate.now().plusDays(n).toString();
    }

    @Test
    public void leagueOpensItsSeasonsAndTeamsAndALeagueWithoutSeasonsIsNotSupported() throws Exception {
        main a = openLeague(1);  // Premier League: seasons 2025 and 2024, the newest one's standings give the teams
        View page = a.mainPageGroup.get(2);
        assertEquals("Premier League", text(page, R.id.titleName));
        // Season and group labels end with three spaces, so the expected texts keep them.
        assertEquals("2025   ", text(page, R.id.season_tv));
        assertEquals("Teams", ((TextView) rows(a, 2).getChildAt(0)).getText().toString());
        assertEquals("Arsenal;Chelsea;Liverpool;Manchester City;", names(pageList(a, 2)));
        key(a, KeyEvent.KEYCODE_BACK);
        focusClick(list(rows(a, 0), 3), 3);  // Bundesliga: no seasons
        // After Back, the main page's row is clicked again. Bundesliga has no seasons, so a toast
        // names it and the pager stays on page 0.
        awaitLeagueToast("Bundesliga");
        assertEquals(0, a.allPageView.getCurrentItem());
    }

    @Test
    public void seasonDialogReloadsTheTeamsOfTheChosenSeasonAndALeagueOpenedAfterListsOnlyItsOwn() throws Exception {
        main a = openLeague(1);
        click(a, 2, R.id.season_view);
        ListView seasons = inDialog(R.id.list_dialog);  // 2024: no standings, the teams come from its matches
        seasons.performItemClick(seasons.getAdapter().getView(1, null, seasons), 1, 1);
        Thread.sleep(1000);  // the reload's answer is in; the list on screen changes only on the UI thread
        // Checked before idle(), when only the background reload has run; the adapter is checked
        // after the UI thread has caught up.
        assertEquals(4, a.teamsData.size());
        idle();
        assertEquals("2024   ", text(a.mainPageGroup.get(2), R.id.season_tv));
        await("2024 teams", () -> a.teamsAdapt.getItemCount() == 2 && !names(pageList(a, 2)).contains("?"));
        assertEquals("Liverpool;Manchester City;", names(pageList(a, 2)));
        click(a, 2, R.id.season_view);
        pickInDialog(0);
        // Going back to 2025 gives the four standings teams again, not six, so a reload replaces
        // the team list rather than appending to it.
        await("2025 teams", () -> a.teamsAdapt.getItemCount() == 4 && !names(pageList(a, 2)).contains("?"));
        assertEquals("Arsenal;Chelsea;Liverpool;Manchester City;", names(pageList(a, 2)));
        key(a, KeyEvent.KEYCODE_BACK);
        focusClick(list(rows(a, 0), 3), 2);  // La Liga: teams from its own matches, none of the 2024 ones above
        await("La Liga teams", () -> "La Liga".equals(text(a.mainPageGroup.get(2), R.id.titleName))
                && a.teamsAdapt.getItemCount() > 0 && !names(pageList(a, 2)).contains("?"));
        // Liverpool and Manchester City from the 2024 pick are absent, so the earlier league's
        // teams are not carried into this one.
        assertEquals("Atletico Madrid;Barcelona;Real Madrid;", names(pageList(a, 2)));

        key(a, KeyEvent.KEYCODE_BACK);
        focusClick(list(rows(a, 0), 3), 0);  // Indian Premier League: the cricket season dialog
        await("cricket teams", () -> a.allPageView.getCurrentItem() == 2 && a.teamsAdapt.getItemCount() == 4);
        click(a, 2, R.id.season_view);
        // Position 1 of the cricket season dialog is 2024, which has two teams.
        pickInDialog(1);
        await("2024 cricket teams", () -> a.teamsAdapt.getItemCount() == 2 && !names(pageList(a, 2)).contains("?"));
        assertEquals("Kolkata Knight Riders;Mumbai Indians;", names(pageList(a, 2)));
    }

    @Test
    public void scheduleShowsTodayThePickedDayAndTheDaysAroundItOrNoMatch() throws Exception {
        main a = openLeague(1);
        click(a, 2, R.id.schedule_view);
        // The schedule is page 6, and it opens on today with two matches.
        assertEquals(6, a.allPageView.getCurrentItem());
        RecyclerView matches = pageList(a, 6);
        TextView title = (TextView) rows(a, 6).getChildAt(0);
        awaitDay(title, "Today");
        assertEquals(2, matches.getAdapter().getItemCount());
        assertEquals(View.GONE, a.noMatchView.getVisibility());
        click(a, 6, R.id.right_arr_view);  // tomorrow: one match
        // The right arrow moves one day forward, and the title shows the new day through
        // dayToWDMY.
        awaitDay(title, a.dayToWDMY(day(1)));
        assertEquals(1, matches.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, matches.getVisibility());
        click(a, 6, R.id.right_arr_view);  // no match on D+2
        awaitDay(title, a.dayToWDMY(day(2)));
        // With no match, the no-match view replaces the list: one becomes visible while the other
        // is gone.
        assertEquals(View.VISIBLE, a.noMatchView.getVisibility());
        assertEquals(View.GONE, matches.getVisibility());
        click(a, 6, R.id.season_view);
        pickInDialog(1);
        // Picking a season on the schedule page updates that page's own season label.
        await("schedule season", () -> "2024   ".equals(text(a.mainPageGroup.get(6), R.id.season_tv)));

        click(a, 6, R.id.date_picker_view);
        LocalDate picked = LocalDate.now().minusDays(7);
        CalendarView calendar = inDialog(R.id.calenderView);
        // The calendar's date listener is read by reflection from its delegate and called
        // directly; the month argument is zero-based, hence getMonthValue() - 1.
        CalendarView.OnDateChangeListener onDay = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        onDay.onSelectedDayChange(calendar, picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
        awaitDay(title, a.dayToWDMY(picked.toString()));
        assertEquals(View.VISIBLE, matches.getVisibility());
        // The picked day's matches are held in lastFiveMatchData, and the first of them has id
        // 5005.
        assertEquals("5005", a.lastFiveMatchData.get(0).id);
        click(a, 6, R.id.left_arr_view);  // D-8: nothing
        // The left arrow goes back one day from the picked one.
        awaitDay(title, a.dayToWDMY(picked.minusDays(1).toString()));
        assertEquals(View.VISIBLE, a.noMatchView.getVisibility());
    }

    static void awaitDay(TextView title, String day) throws InterruptedException {
        // Waits until the title's text equals day exactly, for example 'Today' or a dayToWDMY
        // string.
        await(day, () -> day.equals(title.getText().toString()));
    }

    @Test
    public void standingsShowTheFirstGroupAndFollowTheGroupAndSeasonChoices() throws Exception {
        main a = GameDayTest.start();
        focusClick(list(rows(a, 0), 2), 0);  // Football
        focusClick(list(rows(a, 1), 0), 3);  // UEFA Champions League: 2025, 2024 with standings, 2023 without
        await("teams page", () -> a.allPageView.getCurrentItem() == 2 && a.teamsAdapt.getItemCount() == 4);
        click(a, 2, R.id.standing_view);
        assertEquals(4, a.allPageView.getCurrentItem());
        RecyclerView table = pageList(a, 4);
        // Standings open on their first group, Group A, with two rows.
        await("group A", () -> table.getAdapter().getItemCount() == 2);
        assertEquals("Group A   ", text(a.mainPageGroup.get(4), R.id.group_tv));
        assertEquals("Arsenal", text(table.getLayoutManager().findViewByPosition(0), R.id.name));
        click(a, 4, R.id.group_view);
        pickInDialog(1);
        assertEquals("Group B   ", text(a.mainPageGroup.get(4), R.id.group_tv));
        // Either team name is accepted as group B's first row, so the check does not rest on the
        // row order.
        await("group B", () -> "Real Madrid".equals(text(table.getLayoutManager().findViewByPosition(0), R.id.name))
                || "Inter".equals(text(table.getLayoutManager().findViewByPosition(0), R.id.name)));
        assertEquals(2, table.getAdapter().getItemCount());

        click(a, 4, R.id.season_view);
        pickInDialog(1);  // 2024: the page shows its season, group and rows
        View page = a.mainPageGroup.get(4);
        await("2024 standings", () -> "2024   ".equals(text(page, R.id.season_tv)));
        // The 2024 season brings its own group label, League Phase.
        assertEquals("League Phase   ", text(page, R.id.group_tv));
        RecyclerView table2024 = pageList(a, 4);
        await("2024 rows", () -> table2024.getAdapter().getItemCount() == 2 && table2024.getLayoutManager().findViewByPosition(0) != null);
        assertEquals("Inter", text(table2024.getLayoutManager().findViewByPosition(0), R.id.name));
        click(a, 4, R.id.season_view);
        pickInDialog(2);  // 2023: no standings
        awaitToast("Standings not found");
        // After the failed 2023 load, the season label still reads 2024.
        assertEquals("2024   ", text(page, R.id.season_tv));
    }

    @Test
    public void leagueWithoutStandingsOrHighlightsSaysSo() throws Exception {
        main a = openLeague(2);  // La Liga: teams from its matches
        assertEquals("Atletico Madrid;Barcelona;Real Madrid;", names(pageList(a, 2)));
        click(a, 2, R.id.standing_view);
        // Both missing cases end in a toast and leave the pager on the teams page.
        awaitToast("Standings not found");
        click(a, 2, R.id.youtube_view);
        awaitToast("No highlights found");
        assertEquals(2, a.allPageView.getCurrentItem());
    }

    @Test
    public void teamShowsItsLastFiveMatchesAndAMatchHasNoMoreInformation() throws Exception {
        main a = openLeague(1);
        focusClick(pageList(a, 2), 0);  // Arsenal
        // Clicking a team row opens page 3, titled with the team's name, which lists four previous
        // matches.
        await("team page", () -> a.allPageView.getCurrentItem() == 3);
        assertEquals("Arsenal", text(a.mainPageGroup.get(3), R.id.text1));
        RecyclerView games = pageList(a, 3);
        await("last games", () -> games.getAdapter().getItemCount() == 4);
        assertEquals("Previous matches", ((TextView) rows(a, 3).getChildAt(0)).getText().toString());
        focusClick(games, 0);
        // A match row leads to no further page; only a toast appears.
        awaitToast("No more information");
    }

    @Test
    public void aMatchRowBoundAgainToAMatchWithoutALogoShowsNoOtherTeamsLogo() throws Exception {
        main a = openLeague(0);  // Indian Premier League: its team page lists matches with web logos
        focusClick(pageList(a, 2), 0);
        await("team page", () -> a.allPageView.getCurrentItem() == 3);
        RecyclerView games = pageList(a, 3);
        await("logo", () -> games.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im1)).getDrawable() != null);
        RecyclerView.ViewHolder row = games.findViewHolderForAdapterPosition(0);
        // The first row is rebound to the same match with its home logo emptied, as a recycled row
        // would be. The home logo view must then hold no drawable, so binding clears the image
        // left from the earlier match.
        a.lastFiveMatchData.get(0).homeTeam.logo = "";
        games.getAdapter().onBindViewHolder(row, 0);  // the row as recycled for a match without a logo
        assertNull(((ImageView) row.itemView.findViewById(R.id.im1)).getDrawable());
    }

    @Test
    public void highlightsListOnlyYoutubeItemsWhichOpenTheTvApp() throws Exception {
        main a = openLeague(1);  // one youtube and one twitter highlight
        click(a, 2, R.id.youtube_view);
        await("highlights page", () -> a.allPageView.getCurrentItem() == 5);
        RecyclerView items = pageList(a, 5);
        await("highlights", () -> items.getAdapter().getItemCount() > 0);
        // Only one item is listed although the league has two, because the other item's source is
        // not youtube.
        assertEquals(1, items.getAdapter().getItemCount());
        focusClick(items, 0);
        Intent youtube = shadowOf(a).getNextStartedActivity();
        // The click starts the YouTube TV app with the item's watch URL as data.
        assertEquals("com.google.android.youtube.tv", youtube.getComponent().getPackageName());
        assertEquals("https://www.youtube.com/watch?v=standin9001", youtube.getDataString());
    }

    @Test
    public void favouriteLeagueAndTeamAppearInTheMainRows() throws Exception {
        main a = openLeague(1);
        // The league is made a favourite from its teams page, then Liverpool from its team page.
        click(a, 2, R.id.fav_view);
        focusClick(pageList(a, 2), 2);  // Liverpool
        await("team page", () -> a.allPageView.getCurrentItem() == 3);
        click(a, 3, R.id.fav_view);
        key(a, KeyEvent.KEYCODE_BACK);
        key(a, KeyEvent.KEYCODE_BACK);
        assertEquals(0, a.allPageView.getCurrentItem());
        assertEquals(View.VISIBLE, a.mainFavLeaguesRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, a.mainFavTeamRecyclerView.getVisibility());
        // Each favourite row shows exactly the one entry added.
        assertEquals("Premier League;", names(a.mainFavLeaguesRecyclerView));
        assertEquals("Liverpool;", names(a.mainFavTeamRecyclerView));
        click(a, 0, R.id.favorites_view);  // the store agrees
        // Opening favorites checks the saved store, which holds both names.
        assertEquals("Liverpool;Premier League;", GameDayTest.savedNames());
    }
}
