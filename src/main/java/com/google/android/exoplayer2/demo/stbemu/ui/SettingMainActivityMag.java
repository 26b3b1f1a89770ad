/*
 * Shows a remote-driven settings screen whose rows (language, color theme, buffer time, VOD
 * player, auto start, subtitle, portal, update) open list dialogs or other activities and store
 * the choice through app2 setters. initView looks up the rows, fills their value labels from app2,
 * and registers this activity as key and focus listener plus a click handler per row; a focus
 * change rewrites the two description lines. Language and buffer time can also be stepped with
 * D-pad left and right, wrapping at both ends. A theme change goes through app2.changeTheme,
 * setTheme and getColorAll, which refresh the shared Xtv color fields, before the activity is
 * recreated; a language change updates the resource configuration and restarts this activity.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import static com.google.android.exoplayer2.demo.Xtv.bgColor1;
import static com.google.android.exoplayer2.demo.Xtv.bgColor2;
import static com.google.android.exoplayer2.demo.Xtv.bgColor3;
import static com.google.android.exoplayer2.demo.Xtv.bgColor4;
import static com.google.android.exoplayer2.demo.Xtv.bgColorButtonNoFocus;
import static com.google.android.exoplayer2.demo.Xtv.borderColor;
import static com.google.android.exoplayer2.demo.Xtv.borderColorApp;
import static com.google.android.exoplayer2.demo.Xtv.changeBg;
import static com.google.android.exoplayer2.demo.Xtv.current_theme;
import static com.google.android.exoplayer2.demo.Xtv.endColor;
import static com.google.android.exoplayer2.demo.Xtv.isSmart4k;
import static com.google.android.exoplayer2.demo.Xtv.isVodUseExoPlayer;
import static com.google.android.exoplayer2.demo.Xtv.positionTheme;
import static com.google.android.exoplayer2.demo.Xtv.startColor;
import static com.google.android.exoplayer2.demo.Xtv.textColorFirst;
import static com.google.android.exoplayer2.demo.Xtv.textColorForth;
import static com.google.android.exoplayer2.demo.Xtv.textColorSecond;
import static com.google.android.exoplayer2.demo.Xtv.textColorThird;
import static com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity.app2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.stbemu.UpdateManagerMag;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SettingMainActivityMag extends Activity implements View.OnKeyListener, View.OnFocusChangeListener {

    private TextView languageTv;
    private TextView themeTv;
    private TextView startUpTv;
    private TextView choosePlayerTv;
    private LinearLayout language;
    private LinearLayout color_theme;
    private LinearLayout bufferTimeL;
    private LinearLayout setFastBootEnable;
    private LinearLayout setSubtitle;
    private LinearLayout softUpdate;
    private LinearLayout setPortal;
    private LinearLayout choose_player;

    private TextView bufferTimeTv;
    /**
     * Position 0 to 6 in the indexToTime table for the stored buffer time; the D-pad steppers and
     * the buffer dialog move it, so it must stay in step with what app2.setBufferTimeMag was
     * given.
     */
    private int bufferTimeIndex;


    private TextView description, description2;

    /**
     * Order is the language index stored by SaveLanguageSetMag and matched by the cases in
     * setLanguage; entry 0 is replaced with the localized system label in onCreate.
     */
    String[] languages = new String[]{"System", "English", "Français", "Español", "Nederlands", "Deutsch", "Türkçe", "हिंदी", "中文"};
    /**
     * Order is the theme index passed to changeTheme and saveThemeSet, and the same order picks
     * the preview background in themeChooseDialog.
     */
    String[] themes = new String[]{"Iceberg", "Rubber Duck", "Flamingo", "Eclipse", "Lagoon", "Purple Rain", "Midnight Vibe", "Cosmos", "Asphalt"};
    /**
     * Last position previewed in the theme dialog; compared with the theme read on opening to
     * decide whether back must restore it.
     */
    int selectedTheme = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the font handling of that library applies to
        // views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Background and theme are applied before setContentView so the inflated layout picks up
        // the current theme attributes.
        changeBg(positionTheme, getResources(), getWindow());
        setTheme(current_theme);
        // Smart 4K devices get a layout variant whose name marks it as without the fast boot row;
        // startUpTv is therefore looked up with a null check below.
        if (isSmart4k)
            setContentView(R.layout.setting_main_mag_no_fastboot);
        else
            setContentView(R.layout.setting_main_mag);
        // Replaces the literal first language entry with the localized string, which must happen
        // before initView reads languages for the label.
        languages[0] = getString(R.string.system);
        initView();
    }


    private void initView() {

        description = findViewById(R.id.description);
        description2 = findViewById(R.id.description2);
        setFastBootEnable = findViewById(R.id.setFastBootEnable);
        bufferTimeTv = findViewById(R.id.set_buffer_time_tv);
        languageTv = findViewById(R.id.set_language_tv);
        bufferTimeL = findViewById(R.id.set_buffer_time);
        language = findViewById(R.id.language);
        themeTv = findViewById(R.id.set_color_theme_tv);
        color_theme = findViewById(R.id.color_theme);

        setSubtitle = findViewById(R.id.set_subtitle);
        setPortal = findViewById(R.id.set_portal);
        startUpTv = findViewById(R.id.start_up_tv);
        // Only filled when the layout contains the auto start label, so the missing-view case
        // leaves the row untouched.
        if (startUpTv != null)
            startUpTv.setText(matchStartUpName(app2.readStartUp()));
        choosePlayerTv = findViewById(R.id.choose_player_tv);
        // The player label is rebuilt from the stored number, so an unknown value shows the
        // default player label.
        choosePlayerTv.setText(matchPlayerName(app2.readChoosePlayer()));
        choose_player = findViewById(R.id.choose_player);
        choose_player.setOnFocusChangeListener(this);

        choose_player.setOnClickListener(v -> vodPlayerChoose());

        softUpdate = findViewById(R.id.softUpdate);
        bufferTimeTv.setText(matchBufferTimeTag(app2.readBufferTimeMag()));
        // Recovers the stepper position by scanning the seven table entries for the stored time; a
        // stored 1100 gives index 2, while a value not in the table, such as 0, leaves the index
        // at its default of 0.
        for (int i = 0; i <= 6; i++) if (indexToTime(i) == app2.readBufferTimeMag()) bufferTimeIndex = i;
        // The stored language index is used directly as an array index, so it must lie between 0
        // and 8.
        languageTv.setText(languages[app2.readLanguageSetMag()]);
        themeTv.setText(themes[app2.readThemeSet()]);
        setFastBootEnable.setOnKeyListener(this);
        bufferTimeL.setOnKeyListener(this);
        language.setOnKeyListener(this);
        setSubtitle.setOnKeyListener(this);
        setPortal.setOnKeyListener(this);
        softUpdate.setOnKeyListener(this);
        setFastBootEnable.setOnFocusChangeListener(this);
        setSubtitle.setOnFocusChangeListener(this);
        setPortal.setOnFocusChangeListener(this);
        bufferTimeL.setOnFocusChangeListener(this);
        language.setOnFocusChangeListener(this);
        color_theme.setOnFocusChangeListener(this);
        softUpdate.setOnFocusChangeListener(this);

        // Clicks open list dialogs, while the D-pad left and right keys on the same rows are
        // handled in onKey.
        language.setOnClickListener(v -> {
            languageChooseDialog(this, getString(R.string.app_menu_language), languages);
        });
        color_theme.setOnClickListener(v -> {
            themeChooseDialog(this, themes);
        });

        bufferTimeL.setOnClickListener(v -> {
            bufferTimeChoose();
        });

        setSubtitle.setOnClickListener(v -> {
            Intent intent = new Intent(this, settingSubtitle.class);
            startActivity(intent);
        });

        setPortal.setOnClickListener(v -> {
            Intent intent = new Intent(this, settingPortal.class);
            startActivity(intent);
        });

        setFastBootEnable.setOnClickListener(v -> {
            openFastBootSetting2();
        });

        softUpdate.setOnClickListener(v -> setUpdate());

        Button exit = (Button) findViewById(R.id.ExitSetButton);
        exit.setOnClickListener(v -> {
            finish();
        });
        ImageView language_icon = findViewById(R.id.language_icon);
        ImageView buffer_time_icon = findViewById(R.id.buffer_time_icon);
        ImageView subtitle_icon = findViewById(R.id.subtitle_icon);
        ImageView theme_icon = findViewById(R.id.color_theme_icon);
        ImageView arrow_right = findViewById(R.id.color_theme_right);
        ImageView boot_icon = findViewById(R.id.set_boot_icon);
        ImageView update_icon = findViewById(R.id.updata_icon);
        ImageView vod_player_icon = findViewById(R.id.choose_player_icon);
        ImageView portal_icon = findViewById(R.id.set_portal_icon);
        // Themes 0 and 1 use the black icon and button variants; every other theme uses the
        // default drawables.
        if (positionTheme == 0 || positionTheme == 1) {
            exit.setBackgroundResource(R.drawable.menu_button_fouces_black);
            language_icon.setImageDrawable(getDrawable(R.drawable.icon_language_black));
            buffer_time_icon.setImageDrawable(getDrawable(R.drawable.icon_buffer_black));
            subtitle_icon.setImageDrawable(getDrawable(R.drawable.icon_subtitle_setting_black));
            boot_icon.setImageDrawable(getDrawable(R.drawable.icon_boot_black));
            update_icon.setImageDrawable(getDrawable(R.drawable.icon_updata_setting_black));
            theme_icon.setImageDrawable(getDrawable(R.drawable.icon_theme_setting_black));
            arrow_right.setImageDrawable(getDrawable(R.drawable.icon_right_black));
            vod_player_icon.setImageDrawable(getDrawable(R.drawable.icon_group_setting_black));
            portal_icon.setImageDrawable(getDrawable(R.drawable.icon_locations_setting_black));
        } else {
            exit.setBackgroundResource(R.drawable.menu_button_fouces);
            language_icon.setImageDrawable(getDrawable(R.drawable.icon_language));
            buffer_time_icon.setImageDrawable(getDrawable(R.drawable.icon_buffer));
            subtitle_icon.setImageDrawable(getDrawable(R.drawable.icon_subtitle_setting));
            boot_icon.setImageDrawable(getDrawable(R.drawable.icon_boot));
            update_icon.setImageDrawable(getDrawable(R.drawable.icon_updata_setting));
            theme_icon.setImageDrawable(getDrawable(R.drawable.icon_theme_setting));
            arrow_right.setImageDrawable(getDrawable(R.drawable.icon_right));
            vod_player_icon.setImageDrawable(getDrawable(R.drawable.icon_group_setting));
            portal_icon.setImageDrawable(getDrawable(R.drawable.icon_locations_setting));
        }
        // Starting focus on the language row also triggers onFocusChange, which fills the
        // description lines for it.
        language.requestFocus();
    }

    private void vodPlayerChoose() {
        String[] items = new String[]{getString(R.string.default_set2), getString(R.string.player_vlc)};
        vodPlayerDialog(this, getString(R.string.player_setting), items);
    }

    /**
     * Builds a full-screen list dialog of the two player labels; choosing a row updates the label,
     * the shared isVodUseExoPlayer flag and the stored player choice with the same position.
     */
    private void vodPlayerDialog(Context context, String title, String[] values) {
        final AlertDialog dlg = new AlertDialog.Builder(context, R.style.CustomDialog1).create();
        // The dialog is shown once first so AlertDialog installs its own content, which is then
        // replaced by mainView via the window; the final show call only raises the already-showing
        // dialog.
        dlg.show();

        View mainView = LayoutInflater.from(context).inflate(R.layout.sort_list, null);
        TextView titleView = mainView.findViewById(R.id.title);
        ListView mListView = mainView.findViewById(R.id.list_dialog);
        Button backButton = mainView.findViewById(R.id.backButton);
        if (positionTheme == 0 || positionTheme == 1)
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        else
            backButton.setBackgroundResource(R.drawable.back_button_fouces);

        backButton.setOnClickListener(v -> {
            if (dlg != null)
                dlg.dismiss();
        });

        titleView.setText(title);
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.sort_list_item, R.id.sort_list_item_tv, values);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            choosePlayerTv.setText(matchPlayerName(position));
            // The list position itself is the stored value: 0 for the default player row and 1 for
            // the VLC row.
            isVodUseExoPlayer = position;
            app2.setChoosePlayer(position);
            if (dlg != null)
                dlg.dismiss();
        });
        Window w = dlg.getWindow();
        w.setWindowAnimations(R.style.NullAnimationDialog);
        w.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        dlg.getWindow().setContentView(mainView);
        // Pre-highlights the current choice so the remote starts on it.
        mListView.setSelection(app2.readChoosePlayer());
        mListView.requestFocus();
        dlg.show();
    }

    /**
     * Maps the stored player number to its label; 0 and any value other than 1 both give the
     * default label.
     */
    private String matchPlayerName(int player) {
        String name = getString(R.string.default_set2);
        switch (player) {
            case 0:
                name = getString(R.string.default_set2);
                break;
            case 1:
                name = getString(R.string.player_vlc);
                break;
        }
        return name;
    }

    /**
     * True gives the ON label, false the OFF label.
     */
    private String matchStartUpName(boolean startUp) {
        String name = getString(R.string.OFF);
        if (startUp)
            name = getString(R.string.ON);
        return name;
    }

    /**
     * Delegates the version check and any following update flow to UpdateManagerMag, bound to this
     * activity.
     */
    private void setUpdate() {
        UpdateManagerMag updateManager = new UpdateManagerMag(this);
        updateManager.checkIsNewVersionApk();
    }

    /**
     * Steps the language back by one and wraps, so index 0 becomes count - 1, which is 8 for the
     * nine entries; the label, stored index and applied locale all change together.
     */
    private void setLanguageLeft() {

        int index = app2.readLanguageSetMag();
        int count = languages.length;

        if (index > 0)
            index--;
        else
            index = count - 1;

        languageTv.setText(languages[index]);
        app2.SaveLanguageSetMag(index);
        setLanguage(index);
    }

    /**
     * Steps forward by one and wraps from the last index, 8, back to 0, then applies it like
     * setLanguageLeft.
     */
    private void setLanguageRight() {
        int index = app2.readLanguageSetMag();
        int count = languages.length;

        if (index < count - 1)
            index++;
        else
            index = 0;

        languageTv.setText(languages[index]);
        app2.SaveLanguageSetMag(index);
        setLanguage(index);
    }

    /**
     * Full-screen list of languages; a pick saves the position and calls setLanguage, which
     * restarts this activity with the new locale.
     */
    private void languageChooseDialog(Context context, String title, String[] values) {

        final AlertDialog dlg = new AlertDialog.Builder(context, R.style.CustomDialog1).create();
        dlg.show();

        View mainView = LayoutInflater.from(context).inflate(R.layout.choose_list_mag, null);
        TextView titleView = mainView.findViewById(R.id.title);
        ListView mListView = mainView.findViewById(R.id.list_dialog);
        Button backButton = mainView.findViewById(R.id.backButton);
        if (positionTheme == 0 || positionTheme == 1)
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        else
            backButton.setBackgroundResource(R.drawable.back_button_fouces);

        backButton.setOnClickListener(v -> {
            if (dlg != null)
                dlg.dismiss();
        });

        titleView.setText(title);

        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.choose_list_mag_item, R.id.choose_list_mag_item_tv, values);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {

            // The dialog position is saved as the language index, so the list must keep the same
            // order as languages and setLanguage.
            languageTv.setText(values[position]);
            app2.SaveLanguageSetMag(position);
            this.setLanguage(position);
            if (dlg != null)
                dlg.dismiss();
        });
        Window w = dlg.getWindow();
        w.setWindowAnimations(R.style.NullAnimationDialog);
        w.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        dlg.getWindow().setContentView(mainView);
        mListView.requestFocus();
        dlg.show();
    }

    /**
     * Applies a theme for good: changeTheme, then positionTheme is refreshed from the stored
     * setting, the theme and shared colors are reloaded and recreate rebuilds the screen with the
     * new drawables.
     */
    private void setColorTheme(int index) {
        app2.changeTheme(index);
        positionTheme = app2.readThemeSet();
        setTheme(current_theme);
        getColorAll();
        recreate();
    }

    /**
     * Previews themes as focus moves over the list and only stores one on click; leaving with back
     * or the back button reverts to the theme that was active when the dialog opened.
     */
    private void themeChooseDialog(Context context, String[] values) {
        // Reset on each opening; because it starts at 0, backing out after no focus change still
        // reapplies the backup unless the backup is also 0.
        selectedTheme = 0;
        // Theme in force before any preview, used to undo the previews if the user backs out.
        int backup = app2.readThemeSet();
        final AlertDialog dlg = new AlertDialog.Builder(context, R.style.CustomDialog1).create();
        dlg.show();

        View mainView = LayoutInflater.from(context).inflate(R.layout.color_theme_list, null);
        Button backButton = mainView.findViewById(R.id.backButton);
        TextView info = mainView.findViewById(R.id.info);
        if (positionTheme == 0 || positionTheme == 1)
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        else
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        MyListView ls = mainView.findViewById(R.id.list_dialog);
        final myListViewAdapter adapter = new myListViewAdapter(values, this, backup);
        ls.setAdapter(adapter);
        ls.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedTheme = position;
                // Selection only previews: changeTheme, setTheme and getColorAll update the shared
                // colors without saving, and the dialog background switches to the matching sample
                // image.
                app2.changeTheme(position);
                setTheme(current_theme);
                getColorAll();
                adapter.setFocusIndex(position);
                info.setText(values[position]);
                if (position == 0) { // Iceberg
                    mainView.setBackgroundResource(R.drawable.iceberg0);
                } else if (position == 1) { // Rubber Duck
                    mainView.setBackgroundResource(R.drawable.rubber_duck1);
                } else if (position == 2) { // Flamingo
                    mainView.setBackgroundResource(R.drawable.flamingo2);
                } else if (position == 3) { // Eclipse
                    mainView.setBackgroundResource(R.drawable.eclipse3);
                } else if (position == 4) { // Lagoon
                    mainView.setBackgroundResource(R.drawable.lagoon4);
                } else if (position == 5) { // Purple Rain
                    mainView.setBackgroundResource(R.drawable.purple_rain5);
                } else if (position == 6) { // Midnight Vibe
                    mainView.setBackgroundResource(R.drawable.midnight_vibe6);
                } else if (position == 7) { // Cosmos
                    mainView.setBackgroundResource(R.drawable.cosmos7);
                } else if (position == 8) { // Asphalt
                    mainView.setBackgroundResource(R.drawable.asphalt8);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A click stores the theme, and saveThemeSet runs before setColorTheme because that method
        // reads the theme back with readThemeSet to set positionTheme.
        ls.setOnItemClickListener((parent, view, position, id) -> {
            adapter.setIndex(position);
            themeTv.setText(values[position]);
            app2.saveThemeSet(position);
            setColorTheme(position);
            if (dlg != null)
                dlg.dismiss();
        });

        // Reacts on key release so the revert runs once per back press.
        dlg.setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (selectedTheme != backup) {
                    app2.changeTheme(backup);
                    setTheme(current_theme);
                    getColorAll();
                }
            }
            // Returning false leaves the back key to the dialog, which then dismisses itself as
            // usual.
            return false;
        });

        backButton.setOnClickListener(v -> {
            if (selectedTheme != backup) {
                app2.changeTheme(backup);
                setTheme(current_theme);
                getColorAll();
            }
            if (dlg != null)
                dlg.dismiss();

        });

        backButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    adapter.setFocusIndex(1000);
            }
        });

        Window w = dlg.getWindow();
        w.setWindowAnimations(R.style.NullAnimationDialog);
        w.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        dlg.getWindow().setContentView(mainView);
        // Focus is requested before the selection is set so the list opens on the stored theme.
        ls.requestFocus();
        ls.setSelection(app2.readThemeSet());
        dlg.show();
    }

    /**
     * Maps a language index to a locale and applies it; 0 follows the system locale from
     * Resources.getSystem, and an index outside 0 to 8 changes nothing.
     */
    private void setLanguage(int option) {

        switch (option) {
            case 0:
                switchLanguage(Resources.getSystem().getConfiguration().locale);
                break;
            case 1:
                switchLanguage(Locale.ENGLISH);
                break;
            case 2:
                switchLanguage(Locale.FRENCH);
                break;
            case 3:
                switchLanguage(new Locale("es"));
                break;
            case 4:
                switchLanguage(new Locale("nl"));
                break;
            case 5:
                switchLanguage(Locale.GERMAN);
                break;
            case 6:
                switchLanguage(new Locale("tr"));
                break;
            case 7:
                switchLanguage(new Locale("hi", "IN"));
                break;
            case 8:
                switchLanguage(Locale.CHINA);
                break;
        }
    }

    /**
     * Writes the locale into the current resource configuration, flushes cached layouts, then
     * starts this activity again so its views are inflated with strings of the new locale.
     */
    public void switchLanguage(Locale locale) {

        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        configuration.locale = locale;
        // The configuration is pushed twice, the second time with the display metrics, so the
        // resources keep their metrics after the locale update.
        getResources().updateConfiguration(configuration, null);
        getResources().flushLayoutCache();
        resources.updateConfiguration(configuration, displayMetrics);
        Intent i = new Intent(this, SettingMainActivityMag.class);
        // CLEAR_TOP closes the current instance of this activity in the task, and the new instance
        // builds its labels under the new locale.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Maps a stored buffer time to its label; 0, 400 and any value outside the table all show OFF,
     * and 750, 1100, 2000, 3000, 4000 and 5000 each have their own label.
     */
    private String matchBufferTimeTag(int bufferTime) {

        String time = null;
        switch (bufferTime) {
            case 0:
                time = getString(R.string.OFF);
                break;
            case 2000:
                time = getString(R.string.buffer_time_2s);
                break;
            case 5000:
                time = getString(R.string.buffer_time_5s);
                break;
            case 1100:
                time = getString(R.string.buffer_time_1s);
                break;
            case 400:
                time = getString(R.string.OFF);
                break;
            case 750:
                time = getString(R.string.buffer_time_05s);
                break;
            case 3000:
                time = getString(R.string.buffer_time_3s);
                break;
            case 4000:
                time = getString(R.string.buffer_time_4s);
                break;
            default:
                time = getString(R.string.OFF);
        }
        return time;
    }

    /**
     * Moves one step down the seven-entry table and wraps; from index 0 it goes to 6, which
     * indexToTime turns into 5000 and the label for that value.
     */
    private void setBufferTimeLeft() {
        int currentDelay;
        if (bufferTimeIndex > 0) {
            bufferTimeIndex--;
            currentDelay = indexToTime(bufferTimeIndex);
        } else {
            bufferTimeIndex = 6;
            currentDelay = indexToTime(bufferTimeIndex);
        }
        bufferTimeTv.setText(matchBufferTimeTag(currentDelay));
        app2.setBufferTimeMag(currentDelay);
    }

    /**
     * Moves one step up and wraps; from index 6 it returns to 0, which indexToTime gives as 400
     * and matchBufferTimeTag labels OFF.
     */
    private void setBufferTimeRight() {
        int currentDelay;
        if (bufferTimeIndex < 6) {
            bufferTimeIndex++;
            currentDelay = indexToTime(bufferTimeIndex);
        } else {
            bufferTimeIndex = 0;
            currentDelay = indexToTime(bufferTimeIndex);
        }
        bufferTimeTv.setText(matchBufferTimeTag(currentDelay));
        app2.setBufferTimeMag(currentDelay);
    }

    private void bufferTimeChoose() {
        // Label order must match indexToTime, because the clicked list position is passed straight
        // to it.
        String[] items = new String[]{getString(R.string.OFF), getString(R.string.buffer_time_05s), getString(R.string.buffer_time_1s), getString(R.string.buffer_time_2s), getString(R.string.buffer_time_3s), getString(R.string.buffer_time_4s), getString(R.string.buffer_time_5s)};
        bufferTimeChooseDialog(this, getString(R.string.player_buffer_time), items);
    }

    private void bufferTimeChooseDialog(Context context, String title, String[] values) {
        final AlertDialog dlg = new AlertDialog.Builder(context, R.style.CustomDialog1).create();
        dlg.show();

        View mainView = LayoutInflater.from(context).inflate(R.layout.choose_list_mag, null);
        TextView titleView = mainView.findViewById(R.id.title);
        ListView mListView = mainView.findViewById(R.id.list_dialog);
        Button backButton = mainView.findViewById(R.id.backButton);
        if (positionTheme == 0 || positionTheme == 1)
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        else
            backButton.setBackgroundResource(R.drawable.back_button_fouces);

        backButton.setOnClickListener(v -> {
            if (dlg != null)
                dlg.dismiss();
        });

        titleView.setText(title);
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.choose_list_mag_item, R.id.choose_list_mag_item_tv, values);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // For example, position 2 gives 1100, stored and labelled with the one-second string;
            // bufferTimeIndex is set so later D-pad steps start from here.
            int bufferTime = indexToTime(position);
            bufferTimeIndex = position;
            bufferTimeTv.setText(matchBufferTimeTag(bufferTime));
            app2.setBufferTimeMag(bufferTime);
            if (dlg != null)
                dlg.dismiss();
        });
        Window w = dlg.getWindow();
        w.setWindowAnimations(R.style.NullAnimationDialog);
        w.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        dlg.getWindow().setContentView(mainView);
        mListView.requestFocus();
        dlg.show();
    }


    /**
     * Starts a settings activity of another package by explicit class name, asking it to show a
     * named fragment without headers; NEW_TASK is set because the start goes through the
     * application context.
     */
    private void openFastBootSetting() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(":android:show_fragment", "com.amazon.tv.leanbacklauncher.settings.LegacyFastBootToXtvPreferenceFragment");
        intent.putExtra(":android:no_headers", true);
        intent.setClassName("com.amazon.tv.leanbacklauncher", "com.amazon.tv.leanbacklauncher.settings.LegacyHomeScreenSettingsActivity");
        getApplicationContext().startActivity(intent);

    }

    /**
     * The two list labels are literal strings, while the row label set after a choice comes from
     * the OFF and ON resources.
     */
    private void openFastBootSetting2() {
        String[] items = new String[]{"OFF", "ON"};
        openFastBootSettingDialog2(this, "Auto start Setting", items);
    }


    private void openFastBootSettingDialog2(Context context, String title, String[] values) {

        final AlertDialog dlg = new AlertDialog.Builder(context, R.style.CustomDialog1).create();
        dlg.show();
        View mainView = LayoutInflater.from(context).inflate(R.layout.sort_list, null);
        TextView titleView = mainView.findViewById(R.id.title);
        ListView mListView = mainView.findViewById(R.id.list_dialog);
        Button backButton = mainView.findViewById(R.id.backButton);
        if (positionTheme == 0 || positionTheme == 1)
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        else
            backButton.setBackgroundResource(R.drawable.back_button_fouces);

        backButton.setOnClickListener(v -> {
            if (dlg != null)
                dlg.dismiss();
        });
        titleView.setText(title);
        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.sort_list_item, R.id.sort_list_item_tv, values);
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is closed first, so it goes away even if the update below fails.
            if (dlg != null)
                dlg.dismiss();
            // The catch covers the label update, since startUpTv is only looked up conditionally
            // in initView.
            try {
                if (position == 0) {
                    app2.setStartUp(false);
                    startUpTv.setText(getString(R.string.OFF));
                } else if (position == 1) {
                    app2.setStartUp(true);
                    startUpTv.setText(getString(R.string.ON));
                }
            } catch (Exception e) {
            }
        });

        // Pre-selects the row for the stored state: 0 for off, 1 for on.
        if (!app2.readStartUp())
            mListView.setSelection(0);
        else
            mListView.setSelection(1);
        Window w = dlg.getWindow();
        w.setWindowAnimations(R.style.NullAnimationDialog);
        w.setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        dlg.getWindow().setContentView(mainView);
        mListView.requestFocus();
        dlg.show();
    }

    /**
     * Resolves each color attribute of the current theme into the shared Xtv color fields; it must
     * run after setTheme, otherwise the fields keep the previous theme's colors.
     */
    public void getColorAll() {
        try {
            startColor = getColorPrimary(this, R.attr.startColor);
            endColor = getColorPrimary(this, R.attr.endColor);
            textColorFirst = getColorPrimary(this, R.attr.textColorFirst);
            textColorSecond = getColorPrimary(this, R.attr.textColorSecond);
            textColorThird = getColorPrimary(this, R.attr.textColorThird);
            textColorForth = getColorPrimary(this, R.attr.textColorForth);
            borderColorApp = getColorPrimary(this, R.attr.borderColorApp);
            borderColor = getColorPrimary(this, R.attr.borderColor);
            bgColorButtonNoFocus = getColorPrimary(this, R.attr.bgColorButtonNoFocus);
            bgColor1 = getColorPrimary(this, R.attr.bgColor1);
            bgColor2 = getColorPrimary(this, R.attr.bgColor2);
            bgColor3 = getColorPrimary(this, R.attr.bgColor3);
            bgColor4 = getColorPrimary(this, R.attr.bgColor4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a theme attribute, following references, and returns the data word of the result,
     * which for a color attribute is the packed color.
     */
    public int getColorPrimary(Context context, int resId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles D-pad left and right on the language and buffer time rows; every other key and view
     * returns false for normal handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (v.getId()) {
            case R.id.language:
                // Left is consumed by returning true, so focus does not also move.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    setLanguageLeft();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Right changes the value but falls through to return false, so the event
                    // continues to normal key handling.
                    setLanguageRight();
                }
                break;

            case R.id.set_buffer_time:
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    setBufferTimeLeft();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    setBufferTimeRight();
                }
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.set_buffer_time:
                description.setText(getString(R.string.app_buffer_time));
                description2.setText(getString(R.string.app_buffer_time_dsp));
                break;
            case R.id.language:
                description.setText(getString(R.string.app_menu_language));
                description2.setText(getString(R.string.app_menu_language_dsp));
                break;

            case R.id.setFastBootEnable:
                description.setText(getString(R.string.fast_boot_mytv));
                description2.setText(getString(R.string.fast_boot_dsp));
                break;
            case R.id.set_subtitle:
                description.setText(getString(R.string.app_subtitle_setting));
                description2.setText(getString(R.string.subtitle_set_dsp));
                break;
            case R.id.set_portal:
                description.setText(getString(R.string.app_portal_setting));
                description2.setText(getString(R.string.app_portal_setting_dsp));
                break;
            case R.id.choose_player:
                description.setText(getString(R.string.player_setting));
                description2.setText(getString(R.string.player_setting_dsp));
                break;
            case R.id.color_theme:
                description.setText(getString(R.string.app_menu_color_theme));
                description2.setText(getString(R.string.app_menu_color_theme_dsp));
                break;

            case R.id.softUpdate:
                description.setText(getString(R.string.app_update_tv));
                description2.setText(getString(R.string.app_update_tv_dsp));
                break;

        }
    }

    /**
     * Table of buffer times for stepper and dialog positions 0 to 6; any other index returns 0.
     */
    private int indexToTime(int index) {
        int time = 0;
        switch (index) {
            case 0:
                time = 400;
                break;
            case 1:
                time = 750;
                break;
            case 2:
                time = 1100;
                break;
            case 3:
                time = 2000;
                break;
            case 4:
                time = 3000;
                break;
            case 5:
                time = 4000;
                break;
            case 6:
                time = 5000;
                break;
        }
        return time;
    }
}
