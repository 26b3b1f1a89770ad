/*
 * Builds its menu in code: a click maps its position to a MENU entry, and open starts the matching
 * activity or closes this one.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.exoplayer2.demo.ConstantUtil;
import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;
import com.google.android.exoplayer2.demo.gameday.main;

/**
 * The launcher: keeps the application in app2 for the other screens and lists the menu entries
 * that have a screen in this app.
 */
public class ByWebViewActivity extends Activity {
    /**
     * Static handle to the Xtv application, set again on each onCreate.
     */
    public static Xtv app2;

    /**
     * The order here is the on-screen order, since the click handler indexes this array by
     * position.
     */
    static final String[] MENU = {ConstantUtil.GameDay, ConstantUtil.MenuSettings, ConstantUtil.MenuAbout, ConstantUtil.MenuExit};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app2 = (Xtv) getApplication();
        Xtv.changeBg(Xtv.positionTheme, getResources(), getWindow());
        // Applied before the list is created so its views take the theme's attributes.
        setTheme(Xtv.current_theme);
        ListView menu = new ListView(this);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MENU));
        menu.setSelector(R.drawable.setting_row_fouces);
        menu.setOnItemClickListener((parent, view, position, id) -> open(MENU[position]));
        setContentView(menu);
        // Focus goes to the list so a D-pad can move through the entries at once.
        menu.requestFocus();
    }

    private void open(String entry) {
        // Switching on strings needs the ConstantUtil entries to be compile-time constants.
        switch (entry) {
            case ConstantUtil.GameDay:
                startActivity(new Intent(this, main.class));
                break;
            case ConstantUtil.MenuSettings:
                startActivity(new Intent(this, SettingMainActivityMag.class));
                break;
            case ConstantUtil.MenuAbout:
                startActivity(new Intent(this, AboutMagActivity.class));
                break;
            case ConstantUtil.MenuExit:
                finish();
                break;
        }
    }
}
