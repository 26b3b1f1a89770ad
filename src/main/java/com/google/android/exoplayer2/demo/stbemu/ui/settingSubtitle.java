/*
 * Shows the subtitle layout in the saved theme and makes its single button close the screen.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

/** The subtitle settings screen: theme background, title, description lines and exit. */
public class settingSubtitle extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xtv.changeBg(Xtv.positionTheme, getResources(), getWindow());
        this.setTheme(Xtv.current_theme);
        setContentView(R.layout.setting_subtitle);

        Button exit = findViewById(R.id.ExitSetButton);
        // Themes 0 and 1 take the black back-button drawable; every other index takes the default
        // one.
        if (Xtv.positionTheme == 0 || Xtv.positionTheme == 1)
            exit.setBackgroundResource(R.drawable.back_button_fouces_black);
        else
            exit.setBackgroundResource(R.drawable.back_button_fouces);
        exit.setOnClickListener(v -> finish());
        // The exit button starts focused so OK on a remote closes the screen straight away.
        exit.requestFocus();
    }
}
