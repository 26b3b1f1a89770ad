/*
 * Checks the launcher and About screens under Robolectric. The launcher's menu is the ListView
 * that is the first child of the content view. open finds an entry there by its label, clicks it
 * and returns the intent that the activity's shadow recorded, so nothing is really started. The
 * About tests write or leave empty the settingSPF shared preferences, set up the launcher first,
 * then read AboutMagActivity's text views.
 */
package com.google.android.exoplayer2.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.gameday.main;
import com.google.android.exoplayer2.demo.stbemu.ui.AboutMagActivity;
import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;
import com.google.android.exoplayer2.demo.stbemu.ui.SettingMainActivityMag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Clicks the launcher entry named entry and returns the activity it starts, if any. */
    static Intent open(ByWebViewActivity activity, String entry) {
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared with equals against the entry, so the adapter's items must be the
            // label strings themselves.
            if (entry.equals(list.getItemAtPosition(i))) {
                list.performItemClick(null, i, i);
                // Null when the click started nothing, as for Exit. Each call takes the intent off
                // the shadow's queue, so the next click sees only its own.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError(entry + " is not listed");
    }

    @Test
    public void launcherListsItsEntriesAndEachOpensItsScreen() {
        ActivityController<ByWebViewActivity> controller = Robolectric.buildActivity(ByWebViewActivity.class).setup();
        ByWebViewActivity activity = controller.get();
        // Setting up the launcher leaves the static app2 holding the Xtv application, and the last
        // test reads the expected MAC from it.
        assertTrue(ByWebViewActivity.app2 instanceof Xtv);
        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) names.append(list.getItemAtPosition(i)).append(';');
        // A ';' after every label makes this check exact in order and count: an extra or missing
        // entry fails.
        assertEquals("Game Day;Settings;About;Exit;", names.toString());

        assertEquals(main.class.getName(), open(activity, ConstantUtil.GameDay).getComponent().getClassName());
        assertEquals(SettingMainActivityMag.class.getName(), open(activity, ConstantUtil.MenuSettings).getComponent().getClassName());
        assertEquals(AboutMagActivity.class.getName(), open(activity, ConstantUtil.MenuAbout).getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // Exit starts no activity, so the returned intent is ignored; it finishes the launcher
        // instead.
        open(activity, ConstantUtil.MenuExit);
        assertTrue(activity.isFinishing());
    }

    private static String text(AboutMagActivity about, int id) {
        return ((TextView) about.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsVersionAndTheStoredMacAndExpireDate() {
        // as a portal login stores them
        RuntimeEnvironment.getApplication().getSharedPreferences("settingSPF", Context.MODE_PRIVATE).edit()
                .putString("mac", "00:1A:79:12:34:56").putString("expire_date", "2030-12-31").commit();
        Robolectric.buildActivity(ByWebViewActivity.class).setup();
        AboutMagActivity about = Robolectric.buildActivity(AboutMagActivity.class).setup().get();
        assertEquals(BuildConfig.VERSION_NAME, text(about, R.id.appVersion));
        assertEquals("00:1A:79:12:34:56", text(about, R.id.macId));
        assertEquals("2030-12-31", text(about, R.id.expireDate));
        about.findViewById(R.id.ExitAboutButton).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void aboutShowsTheDevicesMacWhenNoneIsStored() {
        Robolectric.buildActivity(ByWebViewActivity.class).setup();
        AboutMagActivity about = Robolectric.buildActivity(AboutMagActivity.class).setup().get();
        assertEquals(ByWebViewActivity.app2.getMacAddress(), text(about, R.id.macId));
        // Robolectric gives each test a fresh application, so the values stored by the previous
        // test are not seen here and the expire date stays empty.
        assertEquals("", text(about, R.id.expireDate));
    }
}
