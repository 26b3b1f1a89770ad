/*
 * Drives the settings screens under Robolectric: the main settings list with its language, theme,
 * buffer, auto-start, player, subtitle, portal and update rows, plus the portal screen's
 * environment settings. Values are checked through the application's read methods and static Xtv
 * fields, dialogs through the latest shadow dialog, and opened screens through the next started
 * intent. Rows open list dialogs picked by row index, and LEFT/RIGHT on a focused row step through
 * the same choices with wrap-around. The update tests run a local stub server and poll the main
 * looper until the worker thread's answer is shown.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.function.Supplier;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Xtv app;

    @Before
    public void setUp() {
        app = (Xtv) RuntimeEnvironment.getApplication();
        ByWebViewActivity.app2 = app;
    }

    @After
    public void tearDown() {
        // Static fields can outlive a test, so the flag set by the auto-start test is put back for
        // the tests that follow.
        Xtv.isSmart4k = false;
    }

    private static SettingMainActivityMag settings() {
        // A fresh, resumed settings activity for each call.
        return Robolectric.buildActivity(SettingMainActivityMag.class).setup().get();
    }

    private static AlertDialog dialog() {
        // The latest dialog shown by any code, so it is read right after the click that opened it.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Clicks row i of the list in the latest dialog. */
    private static void pick(int i) {
        ((ListView) dialog().findViewById(R.id.list_dialog)).performItemClick(null, i, i);
    }

    /** Presses a D-pad key on row, which gets the focus first as it would by moving to it. */
    private static void key(View row, int keyCode) {
        row.requestFocus();
        // Only the down event is sent, and it is enough for the row to act.
        row.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void languageDialogAndLeftRightWrapSaveTheIndexAndSwitchTheLocale() {
        SettingMainActivityMag s = settings();
        View row = s.findViewById(R.id.language);
        // LEFT wraps from the start of the list to its last entry, index 8, the Chinese locale.
        key(row, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(8, app.readLanguageSetMag());
        assertEquals("中文", text(s, R.id.set_language_tv));
        assertEquals(Locale.CHINA, s.getResources().getConfiguration().locale);
        // Switching the language restarts the settings screen so it shows the new locale.
        assertEquals(SettingMainActivityMag.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // RIGHT from index 8 wraps back to 0.
        key(row, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(0, app.readLanguageSetMag());

        row.performClick();
        // The dialog row index is the stored index: row 1 is English.
        pick(1);
        assertEquals(1, app.readLanguageSetMag());
        assertEquals("English", text(s, R.id.set_language_tv));
        assertEquals(Locale.ENGLISH, s.getResources().getConfiguration().locale);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void frenchToTurkishEachSwitchToItsOwnLocale() {
        SettingMainActivityMag s = settings();
        // Dialog rows 2 to 6 map to these language codes in order.
        String[] codes = {"fr", "es", "nl", "de", "tr"};
        for (int i = 0; i < codes.length; i++) {
            s.findViewById(R.id.language).performClick();
            pick(i + 2);
            assertEquals(codes[i], s.getResources().getConfiguration().locale.getLanguage());
        }
    }

    @Test
    public void themeMovingPreviewsBackRestoresAndClickSavesAndRecreates() {
        SettingMainActivityMag s = settings();
        s.findViewById(R.id.color_theme).performClick();
        AlertDialog d = dialog();
        ((ListView) d.findViewById(R.id.list_dialog)).setSelection(3);
        assertEquals(R.style.Theme_Eclipse, Xtv.current_theme);
        assertEquals(Color.parseColor("#1E1E2A"), Xtv.startColor);
        assertEquals("Eclipse", ((TextView) d.findViewById(R.id.info)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's window is attached
        View decor = d.getWindow().getDecorView();
        // Back closes the dialog and restores the theme in use before, with index 0 still saved.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(d.isShowing());
        assertEquals(R.style.Theme_Iceberg, Xtv.current_theme);
        assertEquals(Color.parseColor("#DCEBF5"), Xtv.startColor);
        assertEquals(0, app.readThemeSet());

        // a click without moving first: the theme clicked is saved and its colours copied
        s.findViewById(R.id.color_theme).performClick();
        // A pick saves the index, copies it into the static theme fields and recreates the screen.
        pick(4);
        assertEquals(4, app.readThemeSet());
        assertEquals(4, Xtv.positionTheme);
        assertEquals(R.style.Theme_Lagoon, Xtv.current_theme);
        assertEquals(Color.parseColor("#0F4C5C"), Xtv.startColor);
        // The recreation is posted, so the looper must run before checking it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(s.isDestroyed() && s.isChangingConfigurations()); // recreated
    }

    @Test
    public void bufferTimeDialogMapsRowsToDelaysAndLeftRightWrap() {
        SettingMainActivityMag s = settings();
        View row = s.findViewById(R.id.set_buffer_time);
        // LEFT and RIGHT step one entry through the delays below with wrap-around: from 5000,
        // RIGHT gives 400.
        key(row, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(5000, app.readBufferTimeMag());
        assertEquals("5 s", text(s, R.id.set_buffer_time_tv));
        key(row, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(400, app.readBufferTimeMag());
        assertEquals("OFF", text(s, R.id.set_buffer_time_tv));

        // Row i maps to delays[i] in milliseconds and to labels[i] on the row; 400 shows as OFF.
        int[] delays = {400, 750, 1100, 2000, 3000, 4000, 5000};
        String[] labels = {"OFF", "0.5 s", "1 s", "2 s", "3 s", "4 s", "5 s"};
        for (int i = 0; i < delays.length; i++) {
            row.performClick();
            pick(i);
            assertEquals(delays[i], app.readBufferTimeMag());
            assertEquals(labels[i], text(s, R.id.set_buffer_time_tv));
        }
        // LEFT/RIGHT step on from the delay in use, chosen in the dialog or saved before
        key(row, KeyEvent.KEYCODE_DPAD_RIGHT);
        // From 5000, picked last in the loop, RIGHT wraps to 400.
        assertEquals(400, app.readBufferTimeMag());
        app.setBufferTimeMag(2000);
        // A fresh screen reads the saved 2000, and LEFT steps to the entry before it, 1100.
        key(settings().findViewById(R.id.set_buffer_time), KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(1100, app.readBufferTimeMag());
    }

    @Test
    public void autoStartAndVodPlayerChoicesAreSavedWhereTheirReadersLook() {
        SettingMainActivityMag s = settings();
        s.findViewById(R.id.setFastBootEnable).performClick();
        // Row 1 of the dialog means ON.
        pick(1);
        assertEquals("ON", text(s, R.id.start_up_tv));
        assertTrue(app.readStartUp());

        s.findViewById(R.id.choose_player).performClick();
        pick(1);
        assertEquals("VLC", text(s, R.id.choose_player_tv));
        // The choice goes both into a static field and into storage.
        assertEquals(1, Xtv.isVodUseExoPlayer);
        assertEquals(1, app.readChoosePlayer());

        Xtv.isSmart4k = true;
        // With the flag set, a fresh screen hides the auto-start row.
        assertEquals(View.GONE, settings().findViewById(R.id.setFastBootEnable).getVisibility());
    }

    @Test
    public void rowsDescribeThemselvesAndOpenSubtitleAndPortalAndExitFinishes() {
        SettingMainActivityMag s = settings();
        // The description line follows the focused row, and the language row has the first focus.
        assertEquals("Language", text(s, R.id.description));
        s.findViewById(R.id.set_portal).requestFocus();
        assertEquals("Portal settings", text(s, R.id.description));

        s.findViewById(R.id.set_subtitle).performClick();
        Intent subtitle = shadowOf(s).getNextStartedActivity();
        assertEquals(settingSubtitle.class.getName(), subtitle.getComponent().getClassName());
        // The started intent is passed on so the subtitle screen is built as it would be launched.
        settingSubtitle sub = Robolectric.buildActivity(settingSubtitle.class, subtitle).setup().get();
        assertEquals(s.getString(R.string.subtitle_set_dsp), text(sub, R.id.description));
        sub.findViewById(R.id.ExitSetButton).performClick();
        assertTrue(sub.isFinishing());

        s.findViewById(R.id.set_portal).performClick();
        assertEquals(settingPortal.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // Exit on the main list finishes the activity.
        s.findViewById(R.id.ExitSetButton).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void portalSavesLanguageTimezoneAndNtpIntoTheEnvAndAsksForARestartOnlyAfterAChange() throws Exception {
        settingPortal p = Robolectric.buildActivity(settingPortal.class).setup().get();
        p.findViewById(R.id.timezone_view).performClick();
        // Dialog rows follow the array's order, so a code's index in the array is the row to pick.
        pick(indexOf(SystemInfoHelper.getCommonTimeZoneArray(), "Europe/Paris"));
        p.findViewById(R.id.language_view).performClick();
        pick(indexOf(SystemInfoHelper.getCommonLocaleArray(), "fr"));
        p.findViewById(R.id.ntp_view).performClick();
        ((EditText) dialog().findViewById(R.id.ntp_id)).setText(" pool.ntp.org ");
        dialog().findViewById(R.id.button_save).performClick();

        // The values land in configuration[0].stbConfig.env of the stored env JSON.
        JSONObject env = new JSONObject(app.readEnv()).getJSONArray("configuration").getJSONObject(0)
                .getJSONObject("stbConfig").getJSONObject("env");
        assertEquals("Europe/Paris", env.getString("timezone_conf"));
        assertEquals("fr", env.getString("language"));
        assertEquals("pool.ntp.org", env.getString("ntpurl"));
        // Choosing explicit values turns off both system timezone and system language.
        assertFalse(app.isUseSystemTimezone() || app.isUseSystemLanguage());
        // An UP event of BACK alone finishes the screen, and because settings changed it shows the
        // restart toast.
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(p.isFinishing());
        assertEquals(p.getString(R.string.restart_portal), ShadowToast.getTextOfLatestToast());

        int toasts = ShadowToast.shownToastCount();
        settingPortal unchanged = Robolectric.buildActivity(settingPortal.class).setup().get();
        unchanged.findViewById(R.id.ExitSetButton).performClick();
        assertTrue(unchanged.isFinishing());
        // A screen left without changes shows no new toast.
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    private static int indexOf(String[][] rows, String code) {
        // Matches the first column and throws when the code is absent, so a missing entry fails
        // with its code named.
        for (int i = 0; i < rows.length; i++) if (rows[i][0].equals(code)) return i;
        throw new AssertionError(code);
    }

    @Test
    public void updateRowOffersANewerVersionsApk() throws Exception {
        // Serves the update files under stubs/data for the duration of the test.
        StubServer stub = StubServer.start(Paths.get("stubs/data").toAbsolutePath());
        try {
            SettingMainActivityMag s = settings();
            s.findViewById(R.id.softUpdate).performClick();
            // The dialog appears only after the worker thread's answer is posted, hence the wait.
            AlertDialog d = await(ShadowAlertDialog::getLatestAlertDialog);
            assertTrue(shadowOf(d).getMessage().toString().contains("2.3.0"));
            // The positive button opens the apk link with ACTION_VIEW.
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent view = shadowOf(s).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://update.localhost/stalker-2.3.0.apk", view.getDataString());
        } finally {
            stub.stop();
        }
    }

    @Test
    public void updateCheckToastsLatestVersionOrFailure() throws Exception {
        Path dir = Files.createTempDirectory("update");
        // Mirrors the stubs/ layout: stub.p12 beside a data directory holding update/version.json.
        Files.copy(Paths.get("stubs/stub.p12"), dir.resolve("stub.p12"));
        Path version = Files.createDirectories(dir.resolve("data/update")).resolve("version.json");
        // This version file leads to the update_latest toast, not to the update dialog.
        Files.writeString(version, "{\"versionCode\": 1, \"versionName\": \"2.2.0\", \"apkUrl\": \"https://update.localhost/a.apk\"}");
        StubServer stub = StubServer.start(dir.resolve("data"));
        try {
            settings().findViewById(R.id.softUpdate).performClick();
            assertEquals(app.getString(R.string.update_latest), await(ShadowToast::getTextOfLatestToast));
            Files.delete(version); // the server answers 404
            // Reset so the wait below sees only the toast from the second check.
            ShadowToast.reset();
            settings().findViewById(R.id.softUpdate).performClick();
            assertEquals(app.getString(R.string.update_failed), await(ShadowToast::getTextOfLatestToast));
            // Neither the latest-version answer nor the failure opens a dialog.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            stub.stop();
        }
    }

    /** Runs the main looper until the worker thread's answer has been shown. */
    private static <T> T await(Supplier<T> shown) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds of real time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = shown.get();
            // A null value means nothing has been shown yet, so the loop keeps waiting.
            if (value != null) return value;
            Thread.sleep(20);
        }
        throw new AssertionError("nothing shown");
    }
}
