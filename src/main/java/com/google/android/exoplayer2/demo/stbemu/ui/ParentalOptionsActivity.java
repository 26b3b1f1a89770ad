/*
 * Settings screen with four focusable rows for the adult-category lock and the menu lock. Two rows
 * toggle an on/off flag; the other two open a full-screen dialog that changes the parental or the
 * menu PIN. All flags and PINs are read and written through ByWebViewActivity.app2, and each
 * switch is kept equal to its stored flag. Moving focus onto a row shows that row's title and
 * description in the two text views at the side.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.demo.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ParentalOptionsActivity extends Activity implements  View.OnKeyListener, View.OnFocusChangeListener {

    private LinearLayout adultPinEnable, changeParentalPin, setMenuPinEnable, changeMenuPin;
    private Switch menuPinEnableSw, adultPinEnableSw;
    private TextView description, description2;

    /**
     * Wraps the base context with the Calligraphy library so its custom fonts apply to this
     * activity's inflated views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parental_options_activity);
        initView();
    }

    private void initView() {

        description = findViewById(R.id.description);
        description2 = findViewById(R.id.description2);

        adultPinEnableSw = findViewById(R.id.adultPinEnableSw);
        adultPinEnable =  findViewById(R.id.adultPinEnable);
        menuPinEnableSw =  findViewById(R.id.setMenuPinEnableSw);
        changeParentalPin =  findViewById(R.id.changeParentalPin);
        setMenuPinEnable =  findViewById(R.id.setMenuPinEnable);
        changeMenuPin =  findViewById(R.id.changeMenuPin);

        // onKey returns false, so key events on the rows still reach their default handling, such
        // as a D-pad OK press clicking the row.
        adultPinEnable.setOnKeyListener(this);
        changeParentalPin.setOnKeyListener(this);
        setMenuPinEnable.setOnKeyListener(this);
        changeMenuPin.setOnKeyListener(this);

        // Focus on any of the four rows updates the description texts in onFocusChange.
        adultPinEnable.setOnFocusChangeListener(this);
        changeParentalPin.setOnFocusChangeListener(this);
        setMenuPinEnable.setOnFocusChangeListener(this);
        changeMenuPin.setOnFocusChangeListener(this);

        // The parental PIN dialog and the menu PIN dialog use the same layout and the same three
        // steps, but read and save different PINs.
        changeParentalPin.setOnClickListener(view -> {
            setPinDialog("Enter PIN");
        });

        adultPinEnable.setOnClickListener(view -> {
            setAdultPin();
        });

        setMenuPinEnable.setOnClickListener(view -> {
            setMenuPin();
        });

        changeMenuPin.setOnClickListener(view -> {
            setMenuPinDialog("Enter PIN");
        });

        // The switches start from the stored flags; clicks later change both the switch and the
        // stored flag together.
        if (ByWebViewActivity.app2.readAdultPinSw()) {
            adultPinEnableSw.setChecked(true);
        } else {
            adultPinEnableSw.setChecked(false);
        }

        if (ByWebViewActivity.app2.readMenuPinSw()) {
            menuPinEnableSw.setChecked(true);
        } else {
            menuPinEnableSw.setChecked(false);
        }


        Button backTo = findViewById(R.id.backToButton);
        backTo.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Opens a full-screen dialog that changes the parental PIN in three entries of 4 characters
     * each. First the current PIN is checked, then a new PIN is typed, then it is confirmed. Each
     * watcher keeps its own step counter and first entry, so every dialog opened starts again at
     * the check.
     */
    private void setPinDialog(String pinText) {

        final Dialog addPinDialog = new Dialog(ParentalOptionsActivity.this, R.style.CustomDialog1);
        LayoutInflater inflater = LayoutInflater.from(ParentalOptionsActivity.this);
        final View addPinDialogView = inflater.inflate(R.layout.pin_input_dialog, null);

        final EditText currentPin = addPinDialogView.findViewById(R.id.pinEditText);
        final TextView pinTitle = addPinDialogView.findViewById(R.id.pinTitle);
        final LinearLayout pinLayout = addPinDialogView.findViewById(R.id.pinLayoutView);

        pinTitle.setText(pinText);
        // Sets the input class to plain text so the field doesn't switch to a numeric keypad.
        currentPin.setInputType(InputType.TYPE_TEXT_VARIATION_NORMAL);
        final TextView info = addPinDialogView.findViewById(R.id.pinInfo);


        // pinType holds the step: 0 checks the current PIN, 1 takes the new PIN, 2 confirms it.
        // firstInputNewPassword keeps the step-1 entry for the step-2 comparison.
        currentPin.addTextChangedListener(new TextWatcher() {
            int pinType = 0;
            String firstInputNewPassword = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                info.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The background shows how many characters are typed, from 0 to 3; reaching 4 ends
                // the entry.
                if (s.length() == 0)
                    pinLayout.setBackground(getDrawable(R.drawable.input_one));
                else if (s.length() == 1)
                    pinLayout.setBackground(getDrawable(R.drawable.input_two));
                else if (s.length() == 2)
                    pinLayout.setBackground(getDrawable(R.drawable.input_three));
                else if (s.length() == 3)
                    pinLayout.setBackground(getDrawable(R.drawable.input_four));
                else if (s.length() == 4) {
                    pinLayout.setBackground(getDrawable(R.drawable.input_zero));
                    // The text is read before it is cleared. Clearing re-enters this watcher with
                    // length 0, which sets the input_one background and empties info through
                    // onTextChanged. Any mismatch text set after this line therefore stays on
                    // screen.
                    String enterValue = currentPin.getText().toString();
                    currentPin.setText("");
                    try {
                        // Example: the stored PIN is 1234 and the user types 1234, so the step
                        // becomes 1. Then 5678 moves to step 2, and 5678 again saves the new PIN
                        // and closes the dialog. Typing 5679 at step 2 instead goes back to step 1
                        // and shows a mismatch.
                        if (pinType == 0) {
                            // The comparison ignores case; a wrong entry keeps the step at 0 so
                            // the user can try again.
                            if (enterValue.equalsIgnoreCase(ByWebViewActivity.app2.readPinSp())) {
                                pinTitle.setText("Input new PIN code.");
                                pinType = 1;
                            } else {
                                info.setText("PIN code mismatch!");
                            }
                        } else if (pinType == 1) {
                            pinTitle.setText("Confirm new PIN code.");
                            firstInputNewPassword = enterValue;

                            pinType = 2;
                        } else if (pinType == 2) {
                            if (enterValue.equalsIgnoreCase(firstInputNewPassword)) {
                                pinTitle.setText("Enter PIN");
                                // The new PIN is saved only after two equal entries; closing the
                                // dialog earlier leaves the stored PIN as it was.
                                ByWebViewActivity.app2.setSaveNewPin(enterValue);
                                Toast.makeText(getApplicationContext(), getString(R.string.info_successful), Toast.LENGTH_LONG).show();
                                pinType = 0;
                                if (addPinDialog != null) {
                                    addPinDialog.dismiss();
                                }

                            } else {
                                pinTitle.setText("Input new PIN code.");
                                info.setText("PIN code mismatch!");
                                pinType = 1;
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during the steps closes the dialog without saving.
                        if (addPinDialog != null) {
                            addPinDialog.dismiss();
                        }
                    }
                }
            }
        });

        addPinDialog.setContentView(addPinDialogView);


        // Window params are set after setContentView and before show so the dialog covers the
        // whole screen; the decor padding is zeroed to remove the window's inset.
        WindowManager.LayoutParams params = addPinDialog.getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        addPinDialog.getWindow().setAttributes(params);
        addPinDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        addPinDialog.show();
    }

    /**
     * The toggle is based on the stored flag and not on the switch, and both are set to the new
     * value, so the switch always shows what is stored.
     */
    private void setAdultPin() {
        if (ByWebViewActivity.app2.readAdultPinSw()) {
            adultPinEnableSw.setChecked(false);
            ByWebViewActivity.app2.setAdultPinSw(false);
        } else {
            adultPinEnableSw.setChecked(true);
            ByWebViewActivity.app2.setAdultPinSw(true);
        }

    }


    /**
     * Same three steps as setPinDialog, but the check reads the menu PIN and a confirmed entry is
     * saved as the menu PIN.
     */
    private void setMenuPinDialog(String pinText) {
        final Dialog addPinDialog = new Dialog(ParentalOptionsActivity.this, R.style.CustomDialog1);
        LayoutInflater inflater = LayoutInflater.from(ParentalOptionsActivity.this);
        final View addPinDialogView = inflater.inflate(R.layout.pin_input_dialog, null);

        final EditText currentPin = addPinDialogView.findViewById(R.id.pinEditText);
        final TextView pinTitle = addPinDialogView.findViewById(R.id.pinTitle);
        final LinearLayout pinLayout = addPinDialogView.findViewById(R.id.pinLayoutView);

        pinTitle.setText(pinText);
        currentPin.setInputType(InputType.TYPE_TEXT_VARIATION_NORMAL);
        final TextView info = addPinDialogView.findViewById(R.id.pinInfo);


        currentPin.addTextChangedListener(new TextWatcher() {
            int pinType = 0;
            String firstInputNewPassword = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                info.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0)
                    pinLayout.setBackground(getDrawable(R.drawable.input_one));
                else if (s.length() == 1)
                    pinLayout.setBackground(getDrawable(R.drawable.input_two));
                else if (s.length() == 2)
                    pinLayout.setBackground(getDrawable(R.drawable.input_three));
                else if (s.length() == 3)
                    pinLayout.setBackground(getDrawable(R.drawable.input_four));
                else if (s.length() == 4) {
                    pinLayout.setBackground(getDrawable(R.drawable.input_zero));
                    String enterValue = currentPin.getText().toString();
                    currentPin.setText("");
                    try {
                        if (pinType == 0) {

                            // The entry is checked against the stored menu PIN, not the parental
                            // PIN.
                            if (enterValue.equalsIgnoreCase(ByWebViewActivity.app2.readMenuPin())) {
                                pinTitle.setText("Input new PIN code.");
                                pinType = 1;
                            } else {
                                info.setText("PIN code mismatch!");
                            }
                        } else if (pinType == 1) {
                            pinTitle.setText("Confirm new PIN code.");
                            firstInputNewPassword = enterValue;
                            pinType = 2;
                        } else if (pinType == 2) {
                            if (enterValue.equalsIgnoreCase(firstInputNewPassword)) {
                                pinTitle.setText("Enter PIN");
                                // Saves through the menu-PIN setter; the parental PIN is left
                                // unchanged.
                                ByWebViewActivity.app2.setSaveMenuNewPin(enterValue);
                                Toast.makeText(getApplicationContext(), getString(R.string.info_successful), Toast.LENGTH_LONG).show();

                                pinType = 0;
                                if (addPinDialog != null) {
                                    addPinDialog.dismiss();
                                }

                            } else {
                                pinTitle.setText("Input new PIN code.");
                                info.setText("PIN code mismatch!");
                                pinType = 1;
                            }
                        }
                    } catch (Exception e) {
                        if (addPinDialog != null) {
                            addPinDialog.dismiss();
                        }
                    }
                }
            }
        });

        addPinDialog.setContentView(addPinDialogView);


        WindowManager.LayoutParams params = addPinDialog.getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        addPinDialog.getWindow().setAttributes(params);
        addPinDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        addPinDialog.show();
    }

    /**
     * Toggles the menu-lock flag in the same way setAdultPin toggles the adult flag.
     */
    private void setMenuPin() {

        if (ByWebViewActivity.app2.readMenuPinSw()) {
            menuPinEnableSw.setChecked(false);
            ByWebViewActivity.app2.setMenuPinSw(false);
        } else {
            menuPinEnableSw.setChecked(true);
            ByWebViewActivity.app2.setMenuPinSw(true);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returning false never consumes a key, so row clicks and focus moves behave as normal.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {



        return false;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on both focus gain and loss without checking hasFocus. The row losing focus is notified
     * before the row gaining it, so the texts end up describing the newly focused row. The back
     * button isn't registered here and leaves the texts as they were.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        switch (v.getId()) {
            case R.id.adultPinEnable:
                description.setText(getString(R.string.lock_adult_categories));
                description2.setText(getString(R.string.lock_adult_categories_dsp));
                break;

            case R.id.changeMenuPin:
                description.setText(getString(R.string.change_menu_lock_pin));
                description2.setText(getString(R.string.change_menu_lock_pin_dsp));
                break;
            case R.id.changeParentalPin:
                description.setText(getString(R.string.change_parental_pin));
                description2.setText(getString(R.string.change_parental_pin_dsp));
                break;
            case R.id.setMenuPinEnable:
                description.setText(getString(R.string.menu_lock));
                description2.setText(getString(R.string.menu_lock_dsp));
                break;
        }
    }
}
