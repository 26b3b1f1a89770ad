/*
 * Drives the Game Day activity `main` under Robolectric on a landscape TV-sized screen with D-pad
 * focus, checking its pages, backgrounds, page history and favourites store without the
 * sports-data service. Helpers start the activity, run the main looper one fake second at a time,
 * and read pages from `mainPageGroup`, whose code-built rows alternate a title TextView and a
 * RecyclerView. Favourites are seeded and inspected as the JSON string under key favGameDay in the
 * FavData preferences, so the store can be checked apart from the UI. League loads fail offline
 * with a toast, and `await` polls for it while the activity's background threads finish, so a test
 * ends only after that work has reported.
 */
package com.google.android.exoplayer2.demo.gameday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Game Day without the sports-data service: its main, sport, country and favourites pages, page history, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land")  // a TV screen
public class GameDayTest {

    @Before
    public void setUp() {
        // The activity code reaches the application through this static field, so it must point at
        // the current test's application before any activity is built.
        ByWebViewActivity.app2 = (Xtv) RuntimeEnvironment.getApplication();
        // Out of touch mode, requestFocus succeeds on focusable views, so focus-driven behaviour
        // such as backgrounds and delayed league loads runs as it would on a device.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);  // a TV is driven by its D-pad
    }

    static main start() {
        // setup() takes the activity through create, start and resume, so the pages exist; the
        // idle after it lets posted focus and layout work finish before a test asserts anything.
        main a = Robolectric.buildActivity(main.class).setup().get();
        idle();
        return a;
    }

    static void idle() {
        // Runs every main-looper task due within the next second of fake time, which also covers
        // delayed work such as the 800 ms league load after a focus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Saves favourites as the program stores them: {"favS":[{name, number, logo, id, type, isFav}]}. */
    static void saveFavs(String... nameNumberType) throws Exception {
        JSONArray favs = new JSONArray();
        // Arguments come in triples; for example ("A", "isTeam", "Football", "B", "isLeague",
        // "Cricket") gives two entries with ids "0" and "3", the index of each triple's first
        // element. A count not divisible by three throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < nameNumberType.length; i += 3) {
            favs.put(new JSONObject().put("name", nameNumberType[i]).put("number", nameNumberType[i + 1])
                    .put("logo", "").put("id", "" + i).put("type", nameNumberType[i + 2]).put("isFav", true));
        }
        // commit() writes synchronously, so an activity started afterwards reads these favourites.
        prefs().edit().putString("favGameDay", new JSONObject().put("favS", favs).toString()).commit();
    }

    static android.content.SharedPreferences prefs() {
        // Same file name and mode as the program uses, so the test and the activity share one
        // store.
        return RuntimeEnvironment.getApplication().getSharedPreferences("FavData", Context.MODE_PRIVATE);
    }

    /** The saved favourites' names, newest first. */
    static String savedNames() throws Exception {
        String saved = prefs().getString("favGameDay", "");
        // A missing value gives "", which is what tests expect after F9 clears every favourite.
        if (saved.isEmpty()) return "";
        JSONArray favs = new JSONObject(saved).getJSONArray("favS");
        StringBuilder names = new StringBuilder();
        // Each name is followed by ';', so two entries read "A;B;" and split(";") yields one
        // element per entry.
        for (int i = 0; i < favs.length(); i++) names.append(favs.getJSONObject(i).getString("name")).append(';');
        return names.toString();
    }

    /** The rows of a page built in code: title, list, title, list... */
    static ViewGroup rows(main a, int page) {
        // Each page holds a view with id pView whose first child contains the rows container; a
        // page built another way would fail here.
        ViewGroup pager = a.mainPageGroup.get(page).findViewById(R.id.pView);
        return pager.getChildAt(0).findViewById(R.id.RecyclerView);
    }

    static RecyclerView list(ViewGroup rows, int row) {
        // Titles sit at even children and lists at odd ones, so row 2's title is child 4 and its
        // list child 5.
        return (RecyclerView) rows.getChildAt(2 * row + 1);
    }

    static String title(ViewGroup rows, int row) {
        return ((TextView) rows.getChildAt(2 * row)).getText().toString();
    }

    /** Moves focus to the item at position and clicks it, as the D-pad does. */
    static void focusClick(RecyclerView list, int position) {
        focus(list, position).performClick();
        idle();
    }

    static View focus(RecyclerView list, int position) {
        // findViewByPosition returns only laid-out children, so the position must be on screen;
        // otherwise v is null and the test fails on the next line.
        View v = list.getLayoutManager().findViewByPosition(position);
        // Asserting that focus was taken ensures the focus listeners, which set the background and
        // schedule league loads, really ran.
        assertTrue(v.requestFocus());
        idle();
        return v;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void key(main a, int keyCode) {
        // Sends the down then the up event through the activity, so a handler on either action
        // sees one full key press.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        idle();
    }

    static boolean bgIs(main a, int drawable) {
        // Drawables loaded from the same resource share a constant state, so this is true when the
        // window background came from that drawable id.
        return a.getWindow().getDecorView().getBackground().getConstantState()
                == a.getResources().getDrawable(drawable, null).getConstantState();
    }

    /** A league load (on a click, or 800 ms after a focus on the favourites page) fails offline. */
    static void awaitLeagueToast(String name) throws InterruptedException {
        // The expected text is the league name followed by " not support".
        awaitToast(name + " not support");
    }

    /** Waits (at most 5 s) for the background threads of main to bring the UI to a state. */
    static void await(String what, BooleanSupplier state) throws InterruptedException {
        // At most 100 rounds: a real 50 ms sleep lets the worker threads progress, and the idle
        // delivers whatever they posted to the main looper.
        for (int i = 0; i < 100 && !state.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Checks once more after the loop so a change in the last round still passes, and names
        // the awaited state if it fails.
        assertTrue(what, state.getAsBoolean());
    }

    static void awaitToast(String expected) throws InterruptedException {
        // Only the latest toast counts, so a matching toast followed by a different one does not
        // satisfy the wait.
        await(expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mainPageShowsSportsAndLeaguesFocusSetsBackgroundGameCenterAndBack() {
        main a = start();
        ViewGroup rows = rows(a, 0);
        // With no saved favourites, the My teams and favourite leagues rows and their titles are
        // hidden.
        assertEquals(View.GONE, a.mainFavTeamRecyclerView.getVisibility());
        assertEquals(View.GONE, a.mainFavTeamText.getVisibility());
        assertEquals(View.GONE, a.mainFavLeaguesRecyclerView.getVisibility());
        assertEquals(View.GONE, a.mainFavLeaguesText.getVisibility());
        // Rows 0 and 1 are the two favourite rows, so Sports is row 2 and popular leagues row 3
        // even while those are hidden.
        assertEquals("Sports", title(rows, 2));
        assertEquals(2, list(rows, 2).getAdapter().getItemCount());
        assertEquals("Popular leagues", title(rows, 3));
        assertEquals(4, list(rows, 3).getAdapter().getItemCount());
        assertEquals("Game Day", text(a.mainPageGroup.get(0), R.id.titleName));

        // Sports has the first focus: Football's background
        assertTrue(list(rows, 2).getLayoutManager().findViewByPosition(0).isFocused());
        assertTrue(bgIs(a, R.drawable.football_bg));
        focus(list(rows, 3), 0);  // Indian Premier League
        // Focusing a cricket league switches the window to the cricket background, so focus alone
        // drives the background.
        assertTrue(bgIs(a, R.drawable.cricket_bg));

        a.mainPageGroup.get(0).findViewById(R.id.game_center_view).performClick();
        idle();
        // With nothing scheduled, the game center button only shows a toast.
        assertEquals("No reminders", ShadowToast.getTextOfLatestToast());

        a.mainPageGroup.get(0).findViewById(R.id.backButton).performClick();
        // Back on the main page finishes the activity at once.
        assertTrue(a.isFinishing());
    }

    @Test
    public void sportPagesListLeaguesAndCountriesAndACountryOpensItsLeagues() throws Exception {
        main a = start();
        focusClick(list(rows(a, 0), 2), 0);  // Football
        // Every sport opens on pager page 1, titled with the sport.
        assertEquals(1, a.allPageView.getCurrentItem());
        assertEquals("Football", text(a.mainPageGroup.get(1), R.id.titleName));
        ViewGroup rows = rows(a, 1);
        assertEquals("Popular leagues", title(rows, 0));
        assertEquals(11, list(rows, 0).getAdapter().getItemCount());
        assertEquals("Countries", title(rows, 1));
        assertEquals(12, list(rows, 1).getAdapter().getItemCount());

        focusClick(list(rows, 1), 1);  // Spain
        // A country's leagues open on page 7 whichever country is chosen, titled with its name.
        assertEquals(7, a.allPageView.getCurrentItem());
        assertEquals("Spain", text(a.mainPageGroup.get(7), R.id.titleName));
        RecyclerView leagues = list(rows(a, 7), 0);
        assertEquals(1, leagues.getAdapter().getItemCount());
        assertEquals("La Liga", text(leagues.getLayoutManager().findViewByPosition(0), R.id.name));
        // the league needs the sports-data service: offline it has no seasons, the page stays
        focusClick(leagues, 0);
        awaitLeagueToast("La Liga");
        // The failed load leaves the pager on the country page.
        assertEquals(7, a.allPageView.getCurrentItem());

        // The first back returns from page 7 to page 1, the second from page 1 to page 0.
        key(a, KeyEvent.KEYCODE_BACK);
        key(a, KeyEvent.KEYCODE_BACK);
        // Cricket reuses page 1, replacing Football's rows.
        focusClick(list(rows(a, 0), 2), 1);  // Cricket
        assertEquals("Cricket", text(a.mainPageGroup.get(1), R.id.titleName));
        rows = rows(a, 1);
        assertEquals(10, list(rows, 0).getAdapter().getItemCount());
        // Cricket's country list holds a single entry.
        assertEquals(1, list(rows, 1).getAdapter().getItemCount());
        focusClick(list(rows, 1), 0);  // World
        assertEquals("World", text(a.mainPageGroup.get(7), R.id.titleName));
        assertEquals("ICC Men's T20 World Cup",
                text(list(rows(a, 7), 0).getLayoutManager().findViewByPosition(0), R.id.name));
    }

    @Test
    public void backWalksThePageHistoryToTheMainPageThenLeaves() throws Exception {
        main a = start();
        focusClick(list(rows(a, 0), 2), 0);  // Football: page 1
        key(a, KeyEvent.KEYCODE_DPAD_LEFT);  // at the first league: the pager does not turn
        assertEquals(1, a.allPageView.getCurrentItem());
        focusClick(list(rows(a, 1), 1), 0);  // England: page 7
        // The page's own back button walks the history just as the BACK key does.
        a.mainPageGroup.get(7).findViewById(R.id.backButton).performClick();
        idle();
        assertEquals(1, a.allPageView.getCurrentItem());
        // Reopening page 7 for another country replaces its content, and the history still leads
        // back to page 1 and then page 0.
        focusClick(list(rows(a, 1), 1), 2);  // Germany: page 7 again
        assertEquals("Germany", text(a.mainPageGroup.get(7), R.id.titleName));
        key(a, KeyEvent.KEYCODE_BACK);
        assertEquals(1, a.allPageView.getCurrentItem());
        key(a, KeyEvent.KEYCODE_BACK);
        assertEquals(0, a.allPageView.getCurrentItem());
        // A back that lands on the main page through the history does not finish the activity.
        assertFalse(a.isFinishing());
        a.mainPageGroup.get(0).findViewById(R.id.favorites_view).performClick();
        idle();
        // The favourites page is pager page 8.
        assertEquals(8, a.allPageView.getCurrentItem());
        key(a, KeyEvent.KEYCODE_BACK);
        assertEquals(0, a.allPageView.getCurrentItem());
        assertFalse(a.isFinishing());
        key(a, KeyEvent.KEYCODE_BACK);
        // Back on the main page with no history left finishes the activity.
        assertTrue(a.isFinishing());
        awaitLeagueToast("Premier League");  // the league focused on the favourites page loads, offline
    }

    @Test
    public void favouritesStarLeaguesAndTeamsTheMainPageFollowsAndF9ClearsAll() throws Exception {
        main a = start();
        a.mainPageGroup.get(0).findViewById(R.id.favorites_view).performClick();
        idle();
        View page = a.mainPageGroup.get(8);
        assertEquals("Favorites", text(page, R.id.titleName));
        // Football is the selected sport when the page opens, and the baseball tab is hidden.
        assertTrue(page.findViewById(R.id.football_view).isSelected());
        assertEquals(View.GONE, page.findViewById(R.id.baseball_view).getVisibility());
        assertEquals(30, a.rcyViewFavGroup.getAdapter().getItemCount());  // 11 popular + 19 by country
        assertEquals(0, a.rcyViewFavTeam.getAdapter().getItemCount());    // teams come from the service

        focusClick(a.rcyViewFavGroup, 1);  // La Liga
        // A click toggles the league's star and writes it to the store at once.
        assertTrue(a.favGroupData.get(1).isFav);
        focusClick(a.rcyViewFavGroup, 2);  // Bundesliga
        // Newest first: Bundesliga, starred after La Liga, leads the list.
        assertEquals("Bundesliga;La Liga;", savedNames());
        // the team list as the service fills it for the focused league
        a.teamsData.add(new item("Arsenal", "0", "", "42", "Football", false));
        // The new row is laid out and findable by position only after the adapter is notified and
        // the looper idles.
        a.teamAdaptFav.notifyDataSetChanged();
        idle();
        focusClick(a.rcyViewFavTeam, 0);
        assertTrue(a.teamsData.get(0).isFav);
        assertEquals("Arsenal;Bundesliga;La Liga;", savedNames());
        // Starring updates the main page's rows immediately, without restarting the activity.
        assertEquals(View.VISIBLE, a.mainFavTeamRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, a.mainFavLeaguesRecyclerView.getVisibility());
        // The main page's leagues row counts only the two starred leagues, not the team.
        assertEquals(2, a.mainFavLeaguesAdapt.getItemCount());
        focusClick(a.rcyViewFavGroup, 1);  // La Liga again: no longer a favourite
        assertFalse(a.favGroupData.get(1).isFav);
        assertEquals("Arsenal;Bundesliga;", savedNames());
        // Removing the star also removes the league from the main page's row.
        assertEquals(1, a.mainFavLeaguesAdapt.getItemCount());

        page.findViewById(R.id.cricket_view).performClick();
        idle();
        assertTrue(page.findViewById(R.id.cricket_view).isSelected());
        // The cricket tab lists 11 leagues in place of football's 30.
        assertEquals(11, a.rcyViewFavGroup.getAdapter().getItemCount());
        focusClick(a.rcyViewFavGroup, 3);  // Super Smash
        // All sports share one stored list, newest first, whichever tab is shown.
        assertEquals("Super Smash;Arsenal;Bundesliga;", savedNames());

        page.findViewById(R.id.football_view).performClick();
        idle();
        assertTrue(a.favGroupData.get(2).isFav);  // Bundesliga marked from the saved favourites
        // On the favourites page F9 empties the store, clears the stars and hides the main page's
        // favourite rows.
        key(a, KeyEvent.KEYCODE_F9);
        assertEquals("", savedNames());
        assertFalse(a.favGroupData.get(2).isFav);
        assertEquals(View.GONE, a.mainFavTeamRecyclerView.getVisibility());
        assertEquals(View.GONE, a.mainFavLeaguesText.getVisibility());
        page.findViewById(R.id.cricket_view).performClick();
        idle();
        assertFalse(a.favGroupData.get(3).isFav);  // no star left on Super Smash
        awaitLeagueToast("Indian Premier League");  // the focused first league loads, offline
    }

    @Test
    public void savedFavouritesFillTheMainRowsByTypeAndTheStoreKeepsTheNewest40() throws Exception {
        // 40 triples in which every fourth entry (L0, L4 ... L36) is a team, giving 10 teams and
        // 30 leagues.
        String[] favs = new String[3 * 40];
        for (int i = 0; i < 40; i++) {
            favs[3 * i] = "L" + i;
            favs[3 * i + 1] = i % 4 == 0 ? "isTeam" : "isLeague";
            favs[3 * i + 2] = "Football";
        }
        saveFavs(favs);
        main a = start();
        // The main rows keep the stored order: L0 and L4 lead My teams, L1 and L2 the leagues.
        assertEquals(10, a.mainFavTeamAdapt.getItemCount());
        assertEquals("L0 L4", a.mainFavTeamData.get(0).name + " " + a.mainFavTeamData.get(1).name);
        assertEquals(30, a.mainFavLeaguesAdapt.getItemCount());
        assertEquals("L1 L2", a.mainFavLeaguesData.get(0).name + " " + a.mainFavLeaguesData.get(1).name);
        assertEquals(View.VISIBLE, a.mainFavTeamText.getVisibility());
        assertEquals(View.VISIBLE, a.mainFavLeaguesText.getVisibility());
        assertTrue(a.mainFavTeamRecyclerView.getLayoutManager().findViewByPosition(0).isFocused());  // My teams first
        key(a, KeyEvent.KEYCODE_F9);  // clears only on the favourites page
        // The store is unchanged, still starting with the oldest seeded entries.
        assertTrue(savedNames().startsWith("L0;L1;"));

        a.mainPageGroup.get(0).findViewById(R.id.favorites_view).performClick();
        idle();
        focusClick(a.rcyViewFavGroup, 0);  // Premier League: the 41st
        String saved = savedNames();
        // The store keeps 40: the new entry goes first and the last one, L39, drops off, so the
        // list now ends with L38.
        assertEquals(40, saved.split(";").length);
        assertTrue(saved, saved.startsWith("Premier League;L0;L1;") && saved.endsWith(";L38;"));
        focusClick(a.rcyViewFavGroup, 0);  // again: deleted, the rest keep their order
        // Removing leaves 39 entries; the dropped L39 does not return.
        assertEquals(39, savedNames().split(";").length);
        assertTrue(savedNames().startsWith("L0;L1;"));
        awaitLeagueToast("Premier League");
    }

    @Test
    public void aToggleKeepsStoredFavouritesItCannotRead() throws Exception {
        String unreadable = "{\"favS\":[{\"number\":\"isLeague\"}]}";  // an entry without a name
        prefs().edit().putString("favGameDay", unreadable).commit();
        main a = start();
        a.mainPageGroup.get(0).findViewById(R.id.favorites_view).performClick();
        idle();
        focusClick(a.rcyViewFavGroup, 1);  // La Liga
        // Equal to the seeded string, so the store was neither rewritten nor reset: the unreadable
        // entry survives and La Liga is not added.
        assertEquals(unreadable, prefs().getString("favGameDay", ""));
        awaitLeagueToast("La Liga");
    }

    @Test
    public void gameDayTakesTheColoursOfTheChosenTheme() {
        ByWebViewActivity.app2.changeTheme(3);  // Eclipse: white text
        start();
        // Starting Game Day applies the chosen theme's first text colour to the static
        // Xtv.textColorFirst.
        assertEquals(0xFFFFFFFF, Xtv.textColorFirst);
    }

    @Test
    public void changeBgPicksTheBackgroundOfTheSport() {
        main a = start();
        // The arrays pair by index: an unknown type gets purple_rain5, Tennis the default
        // background, and null leaves the previous background, so after the Cricket entry it stays
        // cricket_bg.
        String[] types = {"Football", "Cricket", "Baseball", "Basketball", "Ice Hockey", "other", "Tennis", "Cricket", null};
        int[] backgrounds = {R.drawable.football_bg, R.drawable.cricket_bg, R.drawable.baseball_bg,
                R.drawable.basketball_bg, R.drawable.ice_hotkey_bg, R.drawable.purple_rain5, R.drawable.defaut_bg,
                R.drawable.cricket_bg, R.drawable.cricket_bg};  // no type: the background stays
        for (int i = 0; i < types.length; i++) {
            a.changeBg(new item("x", "0", "", "", types[i], false), a.getResources(), a.getWindow());
            assertTrue(types[i], bgIs(a, backgrounds[i]));
        }
    }
}
