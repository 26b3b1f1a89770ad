/*
 * Activity that lets the user change three values kept in a stored JSON configuration: language,
 * timezone and an NTP address. Focusing one of the three rows fills two description texts;
 * clicking it opens a fullscreen dialog whose choice is written through editEnvData into the "env"
 * object of the first "configuration" entry. init snapshots the three stored values, and on
 * leaving through the exit button or the back key isEnvSettingChanged compares them with the
 * stored ones and shows a restart hint if any differ. Whether the system language or timezone is
 * in use is kept as a separate flag, set by the same methods that write the value.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

import java.util.Iterator;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class settingPortal extends Activity implements View.OnFocusChangeListener  {


    /**
     * Rows of the form {stored value, shown label}; the dialogs list column 1, write column 0, and
     * treat row 0 as the system entry.
     */
    String[][] timezoneArr;
    String[][] languageArr;


    LinearLayout language_view;
    LinearLayout timezone_view;
    LinearLayout ntp_view;

    /**
     * Values read in init, compared on exit to decide whether the restart hint is shown.
     */
    String language_init;
    String timezone_init;
    String ntp_init;

    TextView description;
    TextView description2;
    /**
     * Static, so it is shared by every instance; initView overwrites it with the localized string
     * each time the activity is built.
     */
    public static String system ="System";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The background and theme are applied before setContentView so the layout is inflated
        // with them.
        Xtv.changeBg( Xtv.positionTheme ,getResources(),getWindow());
        this.setTheme(Xtv.current_theme);
        setContentView(R.layout.setting_portal_options);

        initView();
    }





    private void initView() {

        description =findViewById(R.id.description);
        description2 =findViewById(R.id.description2);



        language_view = findViewById(R.id.language_view);
        language_view.setOnFocusChangeListener(this);
        // The lambdas read the languageArr and timezoneArr fields when clicked, not when set, so
        // it does not matter that init fills them only later in this method.
        language_view.setOnClickListener(v ->languageChooseDialog(settingPortal.this,getString(R.string.language_setting_portal), languageArr));

        timezone_view = findViewById(R.id.timezone_view);
        timezone_view.setOnFocusChangeListener(this);
        timezone_view.setOnClickListener(v ->timezoneChooseDialog(settingPortal.this,getString(R.string.zonetime_setting_portal), timezoneArr));

        ntp_view = findViewById(R.id.ntp_view);
        ntp_view.setOnFocusChangeListener(this);
        ntp_view.setOnClickListener(v ->ntpSettingDialog());

        Button saveBtn = findViewById(R.id.ExitSetButton);
        saveBtn.setOnClickListener(v -> {
            finish();

            // finish only schedules the activity to close, so the change check and toast still run
            // after it.
            if (isEnvSettingChanged()){
                Toast.makeText(getBaseContext(), getString(R.string.restart_portal), Toast.LENGTH_LONG).show();
            }


        });


        ImageView language_view_icon = findViewById(R.id.language_view_icon);
        ImageView timezone_view_icon = findViewById(R.id.timezone_view_icon);
        ImageView ntp_view_icon = findViewById(R.id.ntp_view_icon);
        // positionTheme 0 and 1 get the black button and icon variants; every other value gets the
        // plain ones.
        if (  Xtv.positionTheme ==0 || Xtv.positionTheme ==1){
            saveBtn.setBackgroundResource(R.drawable.back_button_fouces_black);
            language_view_icon.setImageDrawable(getDrawable(R.drawable.icon_language_black));
            timezone_view_icon.setImageDrawable(getDrawable(R.drawable.icon_timezone_icon_black));
            ntp_view_icon.setImageDrawable(getDrawable(R.drawable.icon_boot_black));
        }else{
            saveBtn.setBackgroundResource(R.drawable.back_button_fouces);
            language_view_icon.setImageDrawable(getDrawable(R.drawable.icon_language));
            timezone_view_icon.setImageDrawable(getDrawable(R.drawable.icon_timezone_icon));
            ntp_view_icon.setImageDrawable(getDrawable(R.drawable.icon_boot));
        }
        system=getString(R.string.system);
        // init runs after the listeners are wired, and focus is then given to the language row,
        // which through onFocusChange fills the description texts.
        init();

        language_view.requestFocus();

    }









    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onFocusChange(View v, boolean hasFocus) {


        // Each of the three rows puts its own title and explanation into the two description
        // views; focus on any other view, or the loss of focus, leaves them unchanged.
        switch (v.getId()){

            case R.id.language_view:
                description.setText(getString(R.string.language_setting_portal));
                description2.setText(getString(R.string.language_portal_dsp));
                break;
            case R.id.timezone_view:
                description.setText(getString(R.string.zonetime_setting_portal));
                description2.setText(getString(R.string.zonetime_portal_dsp));
                break;
            case R.id.ntp_view:
                description.setText(getString(R.string.ntp_setting_portal));
                description2.setText(getString(R.string.ntp_portal_dsp));
                break;

            default:
                break;
        }



    }









    /**
     * Opens a fullscreen dialog with an edit field preset to the stored "ntpurl"; save writes the
     * trimmed text, while cancel, the back button and the back key close it without writing.
     */
    private void ntpSettingDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.CustomDialog1).create();

        EditText input = new EditText(this);
        dialog.setView(input);
        // The dialog is shown first so it has been created; setting the inflated layout on its
        // window further down then replaces its built-in content.
        dialog.show();

        View view = LayoutInflater.from(this).inflate(R.layout.ntp_setting_mag, null);
        Xtv.changeBg3( Xtv.positionTheme ,view);
        EditText ntp_id = view.findViewById(R.id.ntp_id);
        ntp_id.setText(readEnvLocalSetting("ntpurl"));

        Button backButton = view.findViewById(R.id.backButton);
        if (  Xtv.positionTheme ==0 || Xtv.positionTheme ==1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }
        backButton.setOnClickListener(v -> dialog.dismiss());



        Button button_cancel = view.findViewById(R.id.button_cancel);
        button_cancel.setOnClickListener(v -> {

            dialog.dismiss();
        });

        Button button_save = view.findViewById(R.id.button_save);

        button_save.setOnClickListener(v -> {

            String entered_text = ntp_id.getText().toString().trim();

            // Whatever was typed is stored, including an empty string, with no format check.
            setEnvNtp(entered_text);

            dialog.dismiss();

        });


        // Returning false lets the key event continue to the dialog's own handling after the
        // dismiss.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                dialog.dismiss();


            }
            return false;
        });


        Window window = dialog.getWindow();


        window.setWindowAnimations(R.style.NullAnimationDialog);



        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        dialog.getWindow().setContentView(view);

        ntp_id.requestFocus();
        dialog.show();

    }


    /**
     * Builds the choice arrays and takes the snapshot; a value missing from the stored
     * configuration is snapshotted as whatever readEnvLocalSetting returns for it.
     */
    private void init() {
        timezoneArr = SystemInfoHelper.getCommonTimeZoneArray();
        languageArr = SystemInfoHelper.getCommonLocaleArray();

        language_init = readEnvLocalSetting("language");
        timezone_init = readEnvLocalSetting("timezone_conf");
        ntp_init = readEnvLocalSetting("ntpurl");

    }

    /**
     * Lists the timezone labels, preselects the current one, writes the clicked row through
     * setEnvTimezone and keeps the highlighted row scrolled into a fixed place while moving with
     * the keys.
     */
    private void timezoneChooseDialog(Context context, String titleText, final String[][] timezoneArr) {


        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.CustomDialog1).create();

        alertDialog.show();

        View view = LayoutInflater.from(context).inflate(R.layout.timezone_item_list, null);
        Xtv.changeBg3( Xtv.positionTheme ,view);
        TextView title = view.findViewById(R.id.title);
        ListView dialogListMenu = view.findViewById(R.id.list_dialog);

        Button backButton = view.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> alertDialog.dismiss());
        if (  Xtv.positionTheme ==0 || Xtv.positionTheme ==1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }


        title.setText(titleText);


        // Row 0 is preselected when the system timezone is in use, when no entry matches, or when
        // the lookup throws.
        int default_select = findTimezonePosition(timezoneArr);


        int size = timezoneArr.length;
        final String[] stringItems = new String[size];

        for (int i = 0; i < size; i++) {
            stringItems[i] = timezoneArr[i][1];
        }


        final ListAdapter listAdapter = new ArrayAdapter<>(context, R.layout.sort_list_item,R.id.sort_list_item_tv, stringItems);

        dialogListMenu.setAdapter(listAdapter);


        dialogListMenu.setOnItemClickListener((parent, itemView, position, id) -> {
            setEnvTimezone(position, timezoneArr);

            alertDialog.dismiss();


        });

        dialogListMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                View show_item = listAdapter.getView(0,null,dialogListMenu);
                // measure(0, 0) passes unspecified size specs, so row 0 reports its natural
                // height, which is used for every row: a 40 px row and a 2 px divider give 42, so
                // the selected row is scrolled to 126 px below the top over 300 ms.
                show_item.measure(0,0);
                // row height including the divider
                int height =show_item.getMeasuredHeight()+ dialogListMenu.getDividerHeight();
                // keep the selected row three rows below the top
                dialogListMenu.smoothScrollToPositionFromTop(position,height*3,300);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        alertDialog.setOnKeyListener((dialog1, keyCode, keyEvent) -> {
            // Only the key-up of back dismisses, so one press closes the dialog once; false still
            // lets the event pass on.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP){
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss();
                }
            }

            return false;
        });



        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        alertDialog.getWindow().setContentView(view);

        dialogListMenu.requestFocus();
        // The preselected row is set after focus is requested on the list.
        dialogListMenu.setSelection(default_select);
        alertDialog.show();

    }


    /**
     * Same layout and flow as the timezone dialog, but over languageArr, with the click written
     * through setEnvLanguage.
     */
    private void languageChooseDialog(Context context, String titleText, final String[][] languageArr) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.CustomDialog1).create();

        alertDialog.show();


        View view = LayoutInflater.from(context).inflate(R.layout.language_item_list2, null);
        Xtv.changeBg3( Xtv.positionTheme ,view);
        TextView title = view.findViewById(R.id.title);
        ListView dialogListMenu = view.findViewById(R.id.list_dialog);

        Button backButton = view.findViewById(R.id.backButton);
        backButton.setOnClickListener(v -> alertDialog.dismiss());
        if (  Xtv.positionTheme ==0 || Xtv.positionTheme ==1){
            backButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        }else{
            backButton.setBackgroundResource(R.drawable.back_button_fouces);
        }



        title.setText(titleText);

        int default_select = findLanguagePosition(languageArr);
        int size = languageArr.length;

        final String[] stringItems = new String[size];

        for (int i = 0; i < size; i++) {
            stringItems[i] = languageArr[i][1];
        }

        final ListAdapter listAdapter = new ArrayAdapter<>(context, R.layout.sort_list_item,R.id.sort_list_item_tv, stringItems);
        dialogListMenu.setAdapter(listAdapter);


        dialogListMenu.setOnItemClickListener((parent, itemView, position, id) -> {
            setEnvLanguage(position, languageArr);


            alertDialog.dismiss();


        });

        dialogListMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Same fixed row-height scroll as in the timezone dialog.
                View show_item = listAdapter.getView(0,null,dialogListMenu);

                show_item.measure(0,0);

                int height =show_item.getMeasuredHeight()+ dialogListMenu.getDividerHeight();

                dialogListMenu.smoothScrollToPositionFromTop(position,height*3,300);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        alertDialog.setOnKeyListener((dialog1, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP){
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    alertDialog.dismiss();
                }
            }

            return false;
        });



        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        alertDialog.getWindow().setContentView(view);

        dialogListMenu.requestFocus();
        dialogListMenu.setSelection(default_select);
        alertDialog.show();

    }


    /**
     * Returns the row whose stored code equals the saved "language", or 0 when the system-language
     * flag is set, when nothing matches, or when anything throws; for example a saved value equal
     * to languageArr[3][0] gives 3.
     */
    private int findLanguagePosition(String[][] languageArr) {
        try{

            if (ByWebViewActivity.app2.isUseSystemLanguage()) return 0;

            String language = readEnvLocalSetting("language");

            for (int i = 0; i < languageArr.length; i++) {
                if (language.equals(languageArr[i][0])){
                    return i;
                }
            }


        }catch (Exception ignored){
        }
        return 0;

    }

    /**
     * Same lookup for "timezone_conf": 0 for the system-timezone flag, no match or any exception,
     * otherwise the first matching row.
     */
    private int findTimezonePosition(String[][] timezoneArr) {
        try{
            if (ByWebViewActivity.app2.isUseSystemTimezone()) return 0;
            String timezone_conf = readEnvLocalSetting("timezone_conf");

            for (int i = 0; i < timezoneArr.length; i++) {
                if (timezone_conf.equals(timezoneArr[i][0])){
                    return i;
                }
            }


        }catch (Exception ignored){
        }
        return 0;

    }


    /**
     * Row 0 stores the language code of fastjson's default locale and sets the system-language
     * flag; any other row stores its own code and clears the flag. The flag changes even if the
     * write below fails.
     */
    private void setEnvLanguage(int selectedPosition, String[][] array) {

        String language = array[selectedPosition][0];

        // the first entry stands for the system language
        if (selectedPosition ==0) {
            language = JSON.defaultLocale.getLanguage();
            ByWebViewActivity.app2.setUseSystemLanguage(true);
        }else{
            ByWebViewActivity.app2.setUseSystemLanguage(false);
        }
        try{
            JSONObject envUpdate = new JSONObject();

            envUpdate.put("language", language);

            editEnvData(envUpdate.toString());
        }catch (Exception ignored){
        }

    }


    /**
     * Row 0 stores the device's current default timezone ID and sets the system-timezone flag; any
     * other row stores its own ID and clears the flag. The flag changes even if the write below
     * fails.
     */
    private void setEnvTimezone(int selectedPosition, String[][] array) {

        String timezone = array[selectedPosition][0];

        // the first entry stands for the system timezone
        if (selectedPosition ==0) {
            timezone = TimeZone.getDefault().getID();

            ByWebViewActivity.app2.setUseSystemTimezone(true);
        }else{
            ByWebViewActivity.app2.setUseSystemTimezone(false);
        }

        try{
            JSONObject envUpdate = new JSONObject();

            envUpdate.put("timezone_conf", timezone);

            editEnvData(envUpdate.toString());
        }catch (Exception ignored){
        }

    }

    /**
     * Wraps the text as {"ntpurl": text} and hands it to editEnvData; a failure is ignored.
     */
    private void setEnvNtp(String entered_text) {

        try{
            JSONObject envUpdate = new JSONObject();
            envUpdate.put("ntpurl", entered_text);
            editEnvData(envUpdate.toString());
        }catch (Exception ignored){
        }

    }


    /**
     * Merges every key of the JSON object in cmd into configuration[0].stbConfig.env and saves the
     * whole document back. Nothing is saved when the stored text is empty, or when parsing or any
     * step of the path throws, because saveEnv is reached only after the merge succeeds.
     */
    private void editEnvData(String cmd) {

        String storedEnv = ByWebViewActivity.app2.readEnv();

        Log.e("stb  editEnv cmd",cmd);
        Log.e("stb  readEnv",storedEnv);

        if (!storedEnv.isEmpty()){
            try {
                JSONObject root = new JSONObject(storedEnv);

                JSONArray configuration = root.getJSONArray("configuration");
                // Only the first configuration entry is read or changed; any others are saved back
                // as they were.
                JSONObject firstConfig =  configuration.getJSONObject(0);
                JSONObject stbConfig =  firstConfig.getJSONObject("stbConfig");
                JSONObject env =  stbConfig.getJSONObject("env");

                // copy every key of the command into the env section
                JSONObject cmdJson = new JSONObject(cmd);
                Iterator<String> keys = cmdJson.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    String value = cmdJson.getString(key);
                    env.put(key, value);
                }
                // The full root document is written in one call after all keys are merged, so
                // existing keys in env that cmd does not name are kept.
                ByWebViewActivity.app2.saveEnv(root.toString());

                Log.e("stb  editEnv",root.toString());
            }catch (Exception ignored){
            }
        }


    }


    /**
     * Follows the same configuration[0].stbConfig.env path as editEnvData and returns the value
     * under env_key, or an empty string when the stored text is empty, is not valid JSON, lacks
     * part of the path or lacks the key.
     */
    private String readEnvLocalSetting(String env_key) {

        String storedEnv = ByWebViewActivity.app2.readEnv();
        Log.e("stb  readEnv ",storedEnv);
        if (!storedEnv.isEmpty()){
            try {

                JSONObject root = new JSONObject(storedEnv);
                JSONArray configuration = root.getJSONArray("configuration");
                JSONObject firstConfig =  configuration.getJSONObject(0);
                JSONObject stbConfig =  firstConfig.getJSONObject("stbConfig");
                JSONObject env =  stbConfig.getJSONObject("env");
                String value = env.getString(env_key);

                Log.e("stb  readEnv "+env_key+"  ",value);
                return value;
            }catch (Exception ignored){
            }
        }

        return "";

    }

    /**
     * Returns true at the first of the three values whose stored form differs from the snapshot
     * taken in init, and false when none differs or a comparison throws.
     */
    private boolean isEnvSettingChanged() {


        try{
            if (!language_init.equals(readEnvLocalSetting("language"))) return true;
            if (!timezone_init.equals(readEnvLocalSetting("timezone_conf"))) return true;
            if (!ntp_init.equals(readEnvLocalSetting("ntpurl"))) return true;

        }catch (Exception ignored){
            return false;}

        return false;
    }






    /**
     * On the key-up of back, closes the activity and shows the restart hint if a value changed;
     * every event, including that one, is still passed to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {



        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if (event.getAction() == KeyEvent.ACTION_UP){

                finish();

                if (isEnvSettingChanged()){
                    Toast.makeText(getBaseContext(), getString(R.string.restart_portal), Toast.LENGTH_LONG).show();
                }

            }

        }

        return super.dispatchKeyEvent(event);
    }
}
