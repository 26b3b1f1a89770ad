/*
 * Exercises the parental options screen under Robolectric: changing the parental and menu PINs
 * through a PIN dialog and toggling the two lock switches. Results are read back through the
 * application's stored settings, and a second activity shows whether switches are restored from
 * storage. Each test points ByWebViewActivity.app2 at the current application before building the
 * screen, since the screen's code reads it.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParentalOptionsTest {
    private Xtv app;
    private ParentalOptionsActivity screen;

    @Before
    public void setUp() {
        app = (Xtv) RuntimeEnvironment.getApplication();
        ByWebViewActivity.app2 = app;
        // setup() brings the activity to resumed, so its rows' click listeners are live.
        screen = Robolectric.buildActivity(ParentalOptionsActivity.class).setup().get();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void parentalPinChangeNeedsTheCurrentPinThenTheNewOneTwice() {
        screen.findViewById(R.id.changeParentalPin).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        EditText pin = d.findViewById(R.id.pinEditText);
        // Each setText fires the dialog's text watcher; after one digit the input frame shows the
        // input_two background.
        pin.setText("0");
        assertEquals(R.drawable.input_two, shadowOf(d.findViewById(R.id.pinLayoutView).getBackground()).getCreatedFromResId());
        // A fourth digit submits the entry; a wrong current PIN shows the mismatch message and
        // keeps asking for the current PIN.
        pin.setText("1234");
        assertEquals("PIN code mismatch!", text(d, R.id.pinInfo));
        assertEquals("Enter PIN", text(d, R.id.pinTitle));
        // "0000" is accepted as the parental PIN of a fresh application and moves on to the new
        // PIN.
        pin.setText("0000");
        assertEquals("Input new PIN code.", text(d, R.id.pinTitle));
        pin.setText("1111");
        assertEquals("Confirm new PIN code.", text(d, R.id.pinTitle));
        // A confirmation that differs from the new PIN returns to the new PIN step and stores
        // nothing.
        pin.setText("2222");
        assertEquals("PIN code mismatch!", text(d, R.id.pinInfo));
        assertEquals("Input new PIN code.", text(d, R.id.pinTitle));
        assertEquals("0000", app.readPinSp());
        // A new PIN followed by the same confirmation saves it, shows the success toast and closes
        // the dialog.
        pin.setText("1111");
        pin.setText("1111");
        assertEquals("1111", app.readPinSp());
        assertEquals(app.getString(R.string.info_successful), ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        // The menu PIN is stored separately and keeps its value.
        assertEquals("0000", app.readMenuPin());
    }

    @Test
    public void menuPinChangeAndBothLockSwitchesAreSaved() {
        screen.findViewById(R.id.changeMenuPin).performClick();
        EditText pin = ShadowDialog.getLatestDialog().findViewById(R.id.pinEditText);
        // The menu PIN also starts as "0000": current PIN, then new, then confirmation.
        pin.setText("0000");
        pin.setText("4321");
        pin.setText("4321");
        assertEquals("4321", app.readMenuPin());

        // A click on either row flips its switch and saves the state at once.
        screen.findViewById(R.id.adultPinEnable).performClick();
        screen.findViewById(R.id.setMenuPinEnable).performClick();
        assertTrue(app.readAdultPinSw() && app.readMenuPinSw());
        // A fresh activity shows both switches on, so their states are read from storage at start.
        ParentalOptionsActivity again = Robolectric.buildActivity(ParentalOptionsActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.adultPinEnableSw)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.setMenuPinEnableSw)).isChecked());
        again.findViewById(R.id.adultPinEnable).performClick();
        assertFalse(app.readAdultPinSw());
        assertFalse(((Switch) again.findViewById(R.id.adultPinEnableSw)).isChecked());
        again.findViewById(R.id.backToButton).performClick();
        assertTrue(again.isFinishing());
    }
}
