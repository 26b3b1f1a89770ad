/*
 * Checks the two player settings menu adapters: each row's icon and label, and that the selected
 * row takes a black icon only in themes 0 and 1. Rows are built against a real activity so they
 * inflate with the theme in use, while the static Xtv.positionTheme decides which icon each built
 * row gets.
 */
package com.google.android.exoplayer2.demo.stbemu.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.demo.R;
import com.google.android.exoplayer2.demo.Xtv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerMenuAdapterTest {
    /** The rows take the colours of the theme in use, as in the program's screens. */
    private final Context context = Robolectric.buildActivity(ByWebViewActivity.class).setup().get();

    /** Builds every row in theme, row 1 being selected, and checks its icon and label. */
    private void assertRows(BaseAdapter adapter, int theme, int[] icons, int[] blackIcons, int[] names) {
        // Set before building rows, since the adapter reads the static theme index as it builds
        // each one.
        Xtv.positionTheme = theme;
        assertEquals(names.length, adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            // A null convertView makes the adapter inflate a fresh row; the FrameLayout only
            // serves as its parent.
            View row = adapter.getView(i, null, new FrameLayout(context));
            // For example theme 0, row 1 expects blackIcons[1]; theme 2, row 1 and any other row
            // expect icons[i].
            int icon = i == 1 && theme <= 1 ? blackIcons[i] : icons[i];
            assertEquals("theme " + theme + " row " + i, icon,
                    shadowOf(((ImageView) row.findViewById(R.id.logo_icon)).getDrawable()).getCreatedFromResId());
            assertEquals(context.getString(names[i]),
                    ((TextView) row.findViewById(R.id.player_setting_list_item_tv)).getText().toString());
        }
    }

    @Test
    public void selectedRowShowsItsBlackIconOnlyInThemesZeroAndOne() {
        int[] icons = {R.drawable.audio_track_icon, R.drawable.audio_mode_icon, R.drawable.subtitle_icon,
                R.drawable.aspect_ratio_icon, R.drawable.sleep_icon};
        int[] black = {R.drawable.audio_set_nf_black, R.drawable.audio_mode_icon_black, R.drawable.subtitle_icon_black,
                R.drawable.aspect_ratio_icon_black, R.drawable.sleep_icon_black};
        int[] names = {R.string.AudioTrack, R.string.AudioMode, R.string.Subtitle, R.string.AspectRatio, R.string.Sleep};
        playerSetListAdapter adapter = new playerSetListAdapter(context);
        // Row 1 is the selected one, the only row that may take a black icon.
        adapter.setIndex(1);
        // a light theme (black icon) and a dark one
        for (int theme : new int[] {0, 2}) assertRows(adapter, theme, icons, black, names);

        // the VLC menu has no audio mode row
        playerSetListAdapterVlc vlc = new playerSetListAdapterVlc(context);
        // In the four-row menu row 1 is Subtitle, so its black icon is expected in theme 1 and its
        // normal icon in theme 2.
        vlc.setIndex(1);
        for (int theme = 1; theme <= 2; theme++) {
            assertRows(vlc, theme, new int[] {icons[0], icons[2], icons[3], icons[4]},
                    new int[] {black[0], black[2], black[3], black[4]}, new int[] {names[0], names[2], names[3], names[4]});
        }
    }
}
