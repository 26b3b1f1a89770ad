package com.google.android.exoplayer2.demo.gameday;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONReader;
import com.google.android.exoplayer2.demo.R;
import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class main extends AppCompatActivity {
    private Dialog loadingDialog;
    public List<highlight> matchHighlightData;

    /**
     * Streams a response shaped {"data":[item, ...]} into data, appending one highlight per kept
     * item. This variant takes the match start from "date", passes an empty end date and gives
     * each team an empty abbreviation.
     */
    public void addHighlightToDataFootball (List<highlight> data, String jsonTxt){
        // Item fields also persist across array elements. An item without "source" or "match"
        // reuses the previous item's value, and match stays null only until the first item that
        // has one.
        String id = "";
        String type = "";
        String imgUrl = "";
        String title = "";
        String description = "";
        String url= "";
        String embedUrl = "";
        String channel = "";
        String source = "";
        matchHighLight match = null;
        // Values below are kept across items and nested objects
        String matchId = "";
        String startDate = "";
        country matchCountry = null;
        team awayTeam = null;
        team homeTeam = null;
        league matchLeague = null;
        String code = "";
        // id_, name and logo are shared by the country, both teams and the league, so a nested
        // object that omits one of these keys gets the value last read from another object,
        // possibly one from an earlier item.
        String id_ = "";
        String name = "";
        String logo = "";
        String season = "";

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
                                // The match is built from whatever the carried values hold when
                                // its object closes. A match without "country" therefore keeps the
                                // country read for an earlier item.
                                match = new matchHighLight(matchId, startDate, "", matchCountry, awayTeam, homeTeam, matchLeague);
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
                                highlight item = new highlight(id, type, imgUrl, title, description, url, embedUrl, channel, source, match);
                                data.add(item);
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
     * Parses the same way as addHighlightToDataFootball, with the same carry-over and failure
     * rules, except that the match carries "startDate" and "endDate" and each team its
     * "abbreviation".
     */
    public void addHighlightToData (List<highlight> data, String jsonTxt){
        String id = "";
        String type = "";
        String imgUrl = "";
        String title = "";
        String description = "";
        String url= "";
        String embedUrl = "";
        String channel = "";
        String source = "";
        matchHighLight match = null;
        // Values below are kept across items and nested objects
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
        // abb is shared by both teams, so a team without "abbreviation" gets the one last read for
        // the other team or for an earlier item.
        String abb = "";
        String season = "";

        try {
            JSONReader info = new JSONReader(new StringReader(jsonTxt));
            info.startObject();
            while(info.hasNext()) {
                String key = info.readString();
                if(key.equals("data")) {
                    info.startArray();
                    while(info.hasNext()) {
                        info.startObject();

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
                                match = new matchHighLight(matchId, startDate, endDate, matchCountry, awayTeam, homeTeam, matchLeague);
                            } else {
                                info.readObject();
                            }
                        }
                        info.endObject();
                        try {
                            if (source.equals("youtube")) {
                                highlight item = new highlight(id, type, imgUrl, title, description, url, embedUrl, channel, source, match);
                                data.add(item);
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
        Comparator<highlight> finalComparator = ((o1, o2) -> o2.matchHighLight.startDate.compareTo(o1.matchHighLight.startDate));
        Collections.sort(matchHighlightData, finalComparator);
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

        String results = year + "-" + monthStr + "-" + dayStr;
        return  results;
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

    /**
     * These adapter listeners all have empty bodies, so focus and click events from the standings
     * and schedule lists cause no action.
     */
    private class onItemFocusListenerStandings implements recyclerViewStandings.CustomAdapter.OnItemFocusListener{
        public void onItemFocus(View v, int position) {}
    };

    private class onItemClickListenerStandings implements recyclerViewStandings.CustomAdapter.OnItemClickListener{
        public void onItemClick(View v, int position) {}
        public void onItemLongClick(View v, int position) {}
    };

    private class onItemFocusListenerScheduleFootball implements recyclerViewTeam.CustomAdapter.OnItemFocusListener{
        public void onItemFocus(View v, int position) {}
    };

    private class onItemClickListenerScheduleFootball implements recyclerViewTeam.CustomAdapter.OnItemClickListener{
        public void onItemClick(View v, int position) {}
        public void onItemLongClick(View v, int position) {}
    };

    private class onItemFocusListenerSchedule implements recyclerViewTeam.CustomAdapter.OnItemFocusListener{
        public void onItemFocus(View v, int position) {}
    };

    private class onItemClickListenerSchedule implements recyclerViewTeam.CustomAdapter.OnItemClickListener{
        public void onItemClick(View v, int position) {}
        public void onItemLongClick(View v, int position) {}
    };

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // A long press on BACK is reported as handled, so it triggers nothing further. Other keys
        // return false.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
