/*
 * Shows an about screen with the app version, a MAC identifier and an expiry date, styled by the
 * current theme before any view is inflated. The identifier comes from readMacMag and falls back
 * to getMacAddress when that returns an empty string. The exit button only finishes the activity,
 * and the key and destroy overrides add nothing to the superclass behaviour.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

public class AboutMagActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Background and theme are applied before setContentView so the inflated views pick up the
        // chosen theme.
        Xtv.changeBg(Xtv.positionTheme, getResources(), getWindow());
        setTheme(Xtv.current_theme);
        setContentView(R.layout.about_mag);
        String macId = ByWebViewActivity.app2.readMacMag();
        // readMacMag must return a non-null string, since isEmpty is called on it before any
        // fallback.
        if(macId.isEmpty()){macId = ByWebViewActivity.app2.getMacAddress();}
        TextView appVersion = (TextView) findViewById(R.id.appVersion);
        TextView macIdTv = (TextView) findViewById(R.id.macId);
        TextView expiredAtTv = (TextView) findViewById(R.id.expireDate);
        appVersion.setText(Xtv.AppVersionAboutMag);
        macIdTv.setText(macId);
        expiredAtTv.setText(ByWebViewActivity.app2.readExpireDateMag());
        Button exitButton = (Button) findViewById(R.id.ExitAboutButton);
        exitButton.setOnClickListener(v -> {
            // Handle button click
            finish();
        });
        // Theme positions 0 and 1 get the black focus background for the exit button; every other
        // position uses the default one.
        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1) {
            exitButton.setBackgroundResource(R.drawable.back_button_fouces_black);
        } else {
            exitButton.setBackgroundResource(R.drawable.back_button_fouces);

        }
        // Initial focus goes to the version text rather than to the exit button.
        appVersion.requestFocus();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
