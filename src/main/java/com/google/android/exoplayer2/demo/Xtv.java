/*
 * Holds process-wide state for the app's screens. onCreate loads the saved theme index and player
 * choice from the private preferences into static fields, which activities read to pick their
 * style and background before building their views. Each read/save pair works on one preferences
 * key, and every save uses apply, so the new value is readable at once and written to disk in the
 * background. The download manager and its notification helper are built on first request and
 * reused for the life of the process.
 */
package com.google.android.exoplayer2.demo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The application: settings kept in the SharedPreferences "settingSPF", the colour theme in use
 * and the download manager shared by DemoDownloadService.
 */
public class Xtv extends Application {
    /** Theme styles in the order of SettingMainActivityMag.themes. */
    private static final int[] THEMES = {R.style.Theme_Iceberg, R.style.Theme_RubberDuck,
            R.style.Theme_Flamingo, R.style.Theme_Eclipse, R.style.Theme_Lagoon,
            R.style.Theme_PurpleRain, R.style.Theme_MidnightVibe, R.style.Theme_Cosmos,
            R.style.Theme_Asphalt};
    /**
     * Index-matched to THEMES, so both arrays must keep the same nine entries in the same order; a
     * theme index outside 0–8 makes changeBg, changeBg3 and changeTheme throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] THEME_BACKGROUNDS = {R.drawable.iceberg0, R.drawable.rubber_duck1,
            R.drawable.flamingo2, R.drawable.eclipse3, R.drawable.lagoon4, R.drawable.purple_rain5,
            R.drawable.midnight_vibe6, R.drawable.cosmos7, R.drawable.asphalt8};

    /**
     * Index into THEMES and THEME_BACKGROUNDS of the theme in use; screens pass it to changeBg
     * before calling setTheme.
     */
    public static int positionTheme = 0;
    /**
     * Style resource activities apply via setTheme; it is the first theme until onCreate replaces
     * it with the saved choice.
     */
    public static int current_theme = THEMES[0];
    public static int startColor, endColor, textColorFirst, textColorSecond, textColorThird,
            textColorForth, borderColorApp, borderColor, bgColorButtonNoFocus,
            bgColor1, bgColor2, bgColor3, bgColor4;
    public static boolean isSmart4k = false;
    public static int isVodUseExoPlayer = 0;
    public static String AppVersionAboutMag = BuildConfig.VERSION_NAME;
    public static List<Activity> mActivityList = new ArrayList<>();

    private SharedPreferences settings;
    private DownloadManager downloadManager;
    private DownloadNotificationHelper downloadNotificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Opened first, since every read and save method below goes through this field and would
        // throw NullPointerException before it is set.
        settings = getSharedPreferences("settingSPF", Context.MODE_PRIVATE);
        // A fresh install has no "theme" key, so this reads 0 and the first theme is used.
        positionTheme = readThemeSet();
        changeTheme(positionTheme);
        isVodUseExoPlayer = readChoosePlayer();
    }

    /** Puts the window background of theme index theme. */
    public static void changeBg(int theme, Resources mres, Window window) {
        // The two-argument getDrawable with a null theme loads the drawable without styling from
        // any theme.
        window.setBackgroundDrawable(mres.getDrawable(THEME_BACKGROUNDS[theme], null));
    }

    public static void changeBg3(int theme, View view) {
        view.setBackgroundResource(THEME_BACKGROUNDS[theme]);
    }

    /** Makes theme index i the style that screens apply next; the saved choice stays. */
    public void changeTheme(int i) {
        current_theme = THEMES[i];
    }

    public int readThemeSet() {
        return settings.getInt("theme", 0);
    }

    public void saveThemeSet(int theme) {
        settings.edit().putInt("theme", theme).apply();
    }

    public boolean readStartUp() {
        return settings.getBoolean("auto_start", false);
    }

    public void setStartUp(boolean on) {
        settings.edit().putBoolean("auto_start", on).apply();
    }

    public int readChoosePlayer() {
        return settings.getInt("choose_player", 0);
    }

    public void setChoosePlayer(int player) {
        settings.edit().putInt("choose_player", player).apply();
    }

    public int readBufferTimeMag() {
        return settings.getInt("buffer_time", 0);
    }

    public void setBufferTimeMag(int delayMs) {
        settings.edit().putInt("buffer_time", delayMs).apply();
    }

    public int readLanguageSetMag() {
        return settings.getInt("language", 0);
    }

    public void SaveLanguageSetMag(int language) {
        settings.edit().putInt("language", language).apply();
    }

    public String readMacMag() {
        return settings.getString("mac", "");
    }

    /** The MAC address of the device's first network interface that has one. */
    public String getMacAddress() {
        try {
            // Interfaces are tried in the order the platform enumerates them; a null enumeration
            // makes Collections.list throw, which lands in the catch below.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Interfaces without a hardware address give null or an empty array and are
                // skipped.
                if (mac == null || mac.length == 0) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // %02X prints each byte as two upper-case hex digits, negative bytes as their
                    // unsigned value: bytes 0x02, 0x1A, -1 become "02:1A:FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Returned when no interface has an address or the lookup throws, so callers always get a
        // colon-separated string.
        return "00:00:00:00:00:00";
    }

    public String readExpireDateMag() {
        return settings.getString("expire_date", "");
    }

    public boolean readAdultPinSw() {
        return settings.getBoolean("adult_pin_sw", false);
    }

    public void setAdultPinSw(boolean on) {
        settings.edit().putBoolean("adult_pin_sw", on).apply();
    }

    public boolean readMenuPinSw() {
        return settings.getBoolean("menu_pin_sw", false);
    }

    public void setMenuPinSw(boolean on) {
        settings.edit().putBoolean("menu_pin_sw", on).apply();
    }

    public String readPinSp() {
        return settings.getString("parental_pin", "0000");
    }

    public void setSaveNewPin(String pin) {
        settings.edit().putString("parental_pin", pin).apply();
    }

    public String readMenuPin() {
        return settings.getString("menu_pin", "0000");
    }

    public void setSaveMenuNewPin(String pin) {
        settings.edit().putString("menu_pin", pin).apply();
    }

    public boolean isUseSystemLanguage() {
        return settings.getBoolean("use_system_language", true);
    }

    public void setUseSystemLanguage(boolean on) {
        settings.edit().putBoolean("use_system_language", on).apply();
    }

    public boolean isUseSystemTimezone() {
        return settings.getBoolean("use_system_timezone", true);
    }

    public void setUseSystemTimezone(boolean on) {
        settings.edit().putBoolean("use_system_timezone", on).apply();
    }

    /** The portal's env document; before one is saved, one with an empty configuration[0].stbConfig.env. */
    public String readEnv() {
        return settings.getString("env", "{\"configuration\":[{\"stbConfig\":{\"env\":{}}}]}");
    }

    public void saveEnv(String env) {
        settings.edit().putString("env", env).apply();
    }

    /**
     * Synchronized so two threads asking at once cannot each build a manager; a second build would
     * open another SimpleCache on the same folder, which SimpleCache refuses while the first holds
     * it.
     */
    public synchronized DownloadManager getDownloadManager() {
        if (downloadManager == null) {
            ExoDatabaseProvider databaseProvider = new ExoDatabaseProvider(this);
            // Downloads live in "downloads" under the app's files directory; NoOpCacheEvictor
            // never removes content, so space is freed only when downloads are removed.
            SimpleCache cache = new SimpleCache(new File(getFilesDir(), "downloads"),
                    new NoOpCacheEvictor(), databaseProvider);
            // Fetches with the HTTP factory's default settings and runs download work on an
            // executor of two threads.
            downloadManager = new DownloadManager(this, databaseProvider, cache,
                    new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2));
        }
        return downloadManager;
    }

    public synchronized DownloadNotificationHelper getDownloadNotificationHelper() {
        if (downloadNotificationHelper == null) {
            // Notifications built by this helper use the channel id "download_channel".
            downloadNotificationHelper = new DownloadNotificationHelper(this, "download_channel");
        }
        return downloadNotificationHelper;
    }
}
