package com.google.android.exoplayer2.demo.gameday;

import static org.junit.Assert.assertEquals;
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
    private main a;

    @Before
    public void setUp() {
        ByWebViewActivity.app2 = (Xtv) RuntimeEnvironment.getApplication();
        a = GameDayTest.start();
    }

    /** A reader reads count records of a whole response, and none of an error body or of a body that is no JSON. */
    static void reads(String response, int count, ToIntFunction<String> reader) {
        assertEquals(count, reader.applyAsInt(response));
        assertEquals(0, reader.applyAsInt("{\"message\":\"You are not subscribed to this API.\"}"));
        assertEquals(0, reader.applyAsInt("<html>Bad gateway</html>"));
    }

    @Test
    public void readersParseTheServiceResponsesAndStopQuietlyOnMalformedOnes() throws Exception {
        StubServer stub = StubServer.start(Paths.get("stubs/data").toAbsolutePath());
        try {
            String soccer = "https://soccer.highlightly.net", cricket = "https://cricket.highlightly.net";
            List<item> leagues = new ArrayList<>(Arrays.asList(new item("Premier League", "0", "", "0", "Football", false)));
            reads(a.netFun(soccer, "", "", "leagues?countryName=England&leagueName=Premier League"), 2, r -> {
                a.updateLeaguesList(leagues, r, 0);
                return leagues.get(0).seasons.size();
            });
            reads(a.netFun(soccer, "", "", "standings?leagueId=33973&season=2025"), 4, r -> {
                a.teamsData.clear();
                a.standingsDataFootball.clear();
                a.readTeamsFromStandingsFootball(r);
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
            reads(a.netFun(soccer, "", "", "highlights?leagueName=Premier League"), 2, r -> {
                highlights.clear();
                a.addHighlightToDataFootball(highlights, r);
                return highlights.size();
            });
            reads(a.netFun(cricket, "", "", "highlights?leagueName=Indian Premier League"), 2, r -> {
                highlights.clear();
                a.addHighlightToData(highlights, r);
                return highlights.size();
            });
        } finally {
            stub.stop();
        }
    }
}
