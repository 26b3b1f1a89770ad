/*
 * Calls Game Day's readers and helpers directly on a main activity from GameDayTest.start(),
 * without going through its pages. One test fetches each sports-data endpoint from the stub server
 * with netFun and feeds the body to the matching reader through reads. reads also tries an error
 * body, a non-JSON body and a body cut short. Another test checks which fields of a parsed record
 * are empty strings and which nested objects stay null. target serves a single TLS connection on
 * StubServer.PORT to capture the request line that the private getAllData sends. The last test
 * uses target alongside checks on day arithmetic, day formatting and season sorting.
 */
package com.google.android.exoplayer2.demo.gameday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.ToIntFunction;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

import stubs.StubServer;

/** The rules Game Day's pages rest on: the readers of the sports-data responses, the query string, dates and seasons. */
@RunWith(RobolectricTestRunner.class)
public class GameDayReadersTest {
    /**
     * Created anew in setUp before each test.
     */
    private main a;

    @Before
    public void setUp() {
        // Set directly, since no launcher is built in this test.
        ByWebViewActivity.app2 = (Xtv) RuntimeEnvironment.getApplication();
        a = GameDayTest.start();
    }

    /**
     * A reader reads count records of a whole response, none of an error body or of a body that is no JSON,
     * and comes to an end on a response cut short after the first value of its first record.
     */
    static void reads(String response, int count, ToIntFunction<String> reader) throws InterruptedException {
        // The reader is called four times on the same lists, so each lambda clears them first;
        // otherwise the counts would add up.
        assertEquals(count, reader.applyAsInt(response));
        assertEquals(0, reader.applyAsInt("{\"message\":\"You are not subscribed to this API.\"}"));
        assertEquals(0, reader.applyAsInt("<html>Bad gateway</html>"));
        // The cut ends just before the first comma after the second '{', which is the first
        // record's opening brace: {'data':[{'id':'1',… becomes {'data':[{'id':'1'.
        Thread cut = new Thread(() -> reader.applyAsInt(response.substring(0, response.indexOf(',', response.indexOf('{', 1)))));
        // Daemon, so a reader stuck on the cut body cannot keep the JVM alive; a thread still
        // running after five seconds fails the assertion.
        cut.setDaemon(true);
        cut.start();
        cut.join(5000);
        assertFalse("a response cut short is read to its end", cut.isAlive());
    }

    @Test
    public void readersParseTheServiceResponsesAndStopQuietlyOnMalformedOnes() throws Exception {
        // The finally block stops the server even when a reader assertion fails.
        StubServer stub = StubServer.start(Paths.get("stubs/data").toAbsolutePath());
        try {
            String soccer = "https://soccer.highlightly.net", cricket = "https://cricket.highlightly.net";
            // updateLeaguesList fills the seasons of the item at index 0, so the count here is
            // that item's season count: two for the Premier League.
            List<item> leagues = new ArrayList<>(Arrays.asList(new item("Premier League", "0", "", "0", "Football", false)));
            reads(a.netFun(soccer, "", "", "leagues?countryName=England&leagueName=Premier League"), 2, r -> {
                a.updateLeaguesList(leagues, r, 0);
                return leagues.get(0).seasons.size();
            });
            reads(a.netFun(soccer, "", "", "standings?leagueId=33973&season=2025"), 4, r -> {
                a.teamsData.clear();
                a.standingsDataFootball.clear();
                a.readTeamsFromStandingsFootball(r);
                // Both lists must end with the same length.
                assertEquals(a.teamsData.size(), a.standingsDataFootball.size());
                return a.teamsData.size();
            });
            reads(a.netFun(cricket, "", "", "standings?leagueId=1126&season=2025"), 4, r -> {
                a.teamsData.clear();
                a.standingsData.clear();
                a.readTeamsFromStandings(r);
                assertEquals(a.teamsData.size(), a.standingsData.size());
                return a.teamsData.size();
            });
            List<match> matches = new ArrayList<>();
            reads(a.netFun(soccer, "", "", "matches?leagueName=Premier League&season=2025"), 6, r -> {
                matches.clear();
                a.addAllMatchToDataFootball(matches, r);
                return matches.size();
            });
            reads(a.netFun(cricket, "", "", "matches?leagueName=Indian Premier League&season=2025"), 4, r -> {
                matches.clear();
                a.addAllMatchToData(matches, r);
                return matches.size();
            });
            reads(a.netFun(soccer, "", "", "last-five-games?teamId=101"), 4, r -> {
                matches.clear();
                a.addLastFiveMatchToDataFootball(matches, r);
                return matches.size();
            });
            reads(a.netFun(cricket, "", "", "last-five-games?teamId=11"), 2, r -> {
                matches.clear();
                a.addLastFiveMatchToData(matches, r);
                return matches.size();
            });
            List<highlight> highlights = new ArrayList<>();
            // each league has a youtube item and one of another source: only the youtube one is kept
            reads(a.netFun(soccer, "", "", "highlights?leagueName=Premier League"), 1, r -> {
                highlights.clear();
                a.addHighlightToDataFootball(highlights, r);
                return highlights.size();
            });
            reads(a.netFun(cricket, "", "", "highlights?leagueName=Indian Premier League"), 1, r -> {
                highlights.clear();
                a.addHighlightToData(highlights, r);
                return highlights.size();
            });
        } finally {
            stub.stop();
        }
    }

    static String json(String singleQuoted) {
        // Lets JSON be written with single quotes; values therefore cannot contain an apostrophe.
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void eachRecordAndEachObjectInItStartsEmpty() {
        List<match> matches = new ArrayList<>();
        a.addAllMatchToData(matches, json("{'data':[{'id':'1','startTime':'T','country':{'name':'India','logo':'in.png'},"
                + "'awayTeam':{'id':'7','logo':'a.png','name':'A','abbreviation':'AA'},'homeTeam':{'name':'H'},"
                + "'state':{'teams':{'away':{'info':'i','score':'9'},'home':{}}}},{'id':'2'}]}"));
        team home = matches.get(0).homeTeam;
        // Absent strings read as empty, not null, or 'null' would appear here: name 'H' plus an
        // empty id, logo, abbreviation and home score gives 'H'.
        assertEquals("H", home.name + home.id + home.logo + home.abbreviation + matches.get(0).state.teams.home.score);
        assertEquals("2", matches.get(1).id + matches.get(1).startTime);
        assertNull(matches.get(1).country);
        // A record with only an id gets empty strings but no country or state object.
        assertNull(matches.get(1).state);

        matches.clear();
        a.addAllMatchToDataFootball(matches, json("{'data':[{'id':'1','date':'D','country':{'name':'England'},"
                + "'homeTeam':{'id':'5'},'state':{'clock':'90','score':{'current':'1 - 0'}}},{'id':'2'}]}"));
        assertEquals("5", matches.get(0).homeTeam.id + matches.get(0).homeTeam.name);
        assertEquals("2", matches.get(1).id + matches.get(1).startDate + matches.get(1).dayType);
        // The football reader follows the same rule: id '5' plus an empty name gives '5', and the
        // bare record has no homeTeam.
        assertNull(matches.get(1).homeTeam);

        List<highlight> highlights = new ArrayList<>();
        a.addHighlightToDataFootball(highlights, json("{'data':[{'id':'1','source':'youtube','title':'T',"
                + "'match':{'id':'9','date':'D1'}},{'id':'2','source':'youtube'}]}"));
        assertEquals("D1", highlights.get(0).matchHighLight.startDate);
        assertEquals("2", highlights.get(1).id + highlights.get(1).title);
        // Highlights follow it too: a match object exists only when the record has one.
        assertNull(highlights.get(1).matchHighLight);
    }

    /** The request target getAllData sends, as a server on the sports-data address reads it. */
    String target(Object... args) throws Exception {
        // The server side uses the key pair in stubs/stub.p12, so the TLS handshake with
        // getAllData's connection can complete.
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/stub.p12")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        String[] line = new String[1];
        try (SSLServerSocket server = (SSLServerSocket) tls.getServerSocketFactory()
                .createServerSocket(StubServer.PORT, 1, InetAddress.getLoopbackAddress())) {
            Thread serve = new Thread(() -> {
                try (Socket c = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream()));
                    // The first line is the request line; the headers are then skipped up to the
                    // blank line that ends them.
                    line[0] = in.readLine();
                    while (!in.readLine().isEmpty()) { }
                    OutputStream out = c.getOutputStream();
                    // A two-byte '{}' body with Content-Length and Connection: close lets the
                    // client finish reading and return.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}".getBytes());
                    out.flush();
                } catch (Exception e) {
                    // Any failure, including a null readLine on a connection closed early, is
                    // recorded, so the assertion shows it instead of null.
                    line[0] = e.toString();
                }
            });
            serve.start();
            Class<?>[] types = new Class<?>[17];
            Arrays.fill(types, String.class);
            // The private getAllData is found by its exact signature: fifteen Strings, then two
            // ints, which are the offset and limit in the calls below.
            types[15] = types[16] = int.class;
            Method getAllData = main.class.getDeclaredMethod("getAllData", types);
            getAllData.setAccessible(true);
            // The returned value is the '{}' body sent above.
            assertEquals("{}", getAllData.invoke(a, args));
            // Waits up to five seconds for the server thread to record the line before it is
            // returned.
            serve.join(5000);
        }
        return line[0];
    }

    @Test
    public void queryStringDatesAndSeasonOrder() throws Exception {
        // set filters in the code's order, values encoded; timezone is the eighth argument; zero offset or limit is left out
        assertEquals("GET /matches?countryCode=GB&countryName=England&leagueName=La%20Liga&leagueId=7&date=2025-01-31"
                        + "&timezone=UTC&season=2025&homeTeamId=1&awayTeamId=2&homeTeamName=Brighton%20%26%20Hove%20Albion"
                        + "&awayTeamName=B&homeTeamAbbreviation=AA&awayTeamAbbreviation=BB&offset=5&limit=10 HTTP/1.1",
                target("soccer", "matches", "GB", "England", "La Liga", "7", "2025-01-31", "UTC", "2025", "1", "2",
                        "Brighton & Hove Albion", "B", "AA", "BB", 5, 10));
        // Empty strings are left out just like a zero offset or limit, so only leagueName remains.
        assertEquals("GET /leagues?leagueName=IPL HTTP/1.1",
                target("cricket", "leagues", "", "", "IPL", "", "", "", "", "", "", "", "", "", "", 0, 0));
        // With every filter empty, no '?' is added at all.
        assertEquals("GET /leagues HTTP/1.1",
                target("cricket", "leagues", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0));

        // false gives the next day and true the previous one; these cases cross the 2024 leap day,
        // the non-leap end of February 2023 and a year end.
        assertEquals("2024-03-01", a.previousOrNextDay("2024-02-29", false));
        assertEquals("2023-02-28", a.previousOrNextDay("2023-03-01", true));
        assertEquals("2025-01-01", a.previousOrNextDay("2024-12-31", false));
        // Formats yyyy-MM-dd as weekday, dd/MM/yy; the dotted form gives an empty string.
        assertEquals("Friday, 31/01/25", a.dayToWDMY("2025-01-31"));
        assertEquals("", a.dayToWDMY("31.01.2025"));

        List<season> seasons = new ArrayList<>(Arrays.asList(
                new season("1", "season", "2023"), new season("1", "season", "2025"), new season("1", "season", "2024")));
        Method sort = main.class.getDeclaredMethod("sortByNameSeasonZA", List.class);
        sort.setAccessible(true);
        sort.invoke(a, seasons);
        // The private sort orders seasons by number from newest to oldest: 2023, 2025, 2024
        // becomes 2025, 2024, 2023.
        assertEquals("2025 2024 2023", seasons.get(0).seasonNum + " " + seasons.get(1).seasonNum + " " + seasons.get(2).seasonNum);
    }
}
