/*
 * Checks under Robolectric what the boot broadcast does for each auto-start setting, and how
 * DemoDownloadService reports a download that succeeds and one that fails. The download test
 * serves a file from a local HTTP server and waits for notifications by polling the main looper.
 */
package com.google.android.exoplayer2.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BootAndDownloadTest {
    /**
     * The cast only works if the test's manifest names Xtv as the application.
     */
    private final Xtv app = (Xtv) RuntimeEnvironment.getApplication();

    /** Saves the auto start setting, sends the boot broadcast and returns the alarm it set, if any. */
    private ScheduledAlarm boot(boolean autoStart) {
        app.setStartUp(autoStart);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling the main looper delivers the broadcast, so its receiver has run before the alarm
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing is scheduled, which the auto-start-off test relies on.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    @Test
    public void bootWithAutoStartOpensTheLauncherByAnExactAlarmTenSecondsLater() throws Exception {
        long before = System.currentTimeMillis();
        ScheduledAlarm alarm = boot(true);
        long after = System.currentTimeMillis();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.isAllowWhileIdle());
        assertEquals(0, alarm.getWindowLengthMs());
        // The trigger must lie ten seconds after a moment inside the measured window: with before
        // 1000 and after 1005 it must fall within 11000–11005.
        assertTrue(alarm.getTriggerAtMs() >= before + 10000 && alarm.getTriggerAtMs() <= after + 10000);

        // Sending the alarm's PendingIntent directly, then idling, runs what the alarm would
        // start.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ByWebViewActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bootWithAutoStartOffSetsNoAlarm() {
        assertNull(boot(false));
    }

    @Test
    public void downloadsRunInTheForegroundAndPostCompletedOrFailed() throws Exception {
        // Port 0 lets the system pick a free port, read back below for the base address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok.bin", exchange -> {
            byte[] body = "0123456789".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start(); // any other path answers 404
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            // the library retries a failed download 5 times, up to 4 s apart: fail at once
            app.getDownloadManager().setMinRetryCount(0);
            // the default requirement is a network with validated internet, which Robolectric's lacks
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
            // Starts the service with a foreground add-download intent and start id 1; the data
            // bytes carry the file name that the notifications are later matched on.
            ServiceController<DemoDownloadService> service = Robolectric.buildService(DemoDownloadService.class,
                    DownloadService.buildAddDownloadIntent(app, DemoDownloadService.class,
                            new DownloadRequest.Builder("ok", Uri.parse(base + "/ok.bin")).setData(Util.getUtf8Bytes("ok.bin")).build(), true))
                    .create().startCommand(0, 1);
            Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
            // The foreground notification must use the app's download icon.
            assertEquals(R.drawable.ic_download, foreground.getSmallIcon().getResId());
            service.withIntent(DownloadService.buildAddDownloadIntent(app, DemoDownloadService.class,
                    new DownloadRequest.Builder("gone", Uri.parse(base + "/gone.bin")).setData(Util.getUtf8Bytes("gone.bin")).build(), true))
                    .startCommand(0, 2);

            // the terminal notifications take the ids after the foreground one, titles by their text
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Map<String, String> titles = new HashMap<>();
            // Polls up to 200 times, 50 ms apart (about ten seconds), stopping once both downloads
            // have a notification.
            for (int i = 0; i < 200 && titles.size() < 2; i++) {
                Thread.sleep(50);
                // Idling after each sleep lets callbacks posted from the download threads reach
                // the main thread.
                shadowOf(Looper.getMainLooper()).idle();
                for (int id = 2; id <= 3; id++) {
                    Notification n = shadowOf(manager).getNotification(id);
                    // Keyed by the big-text line, so each title can be looked up by file name
                    // whichever id it landed on.
                    if (n != null) titles.put(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString(),
                            n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
                }
            }
            // A download that never finished leaves its key absent, so get returns null and the
            // comparison fails.
            assertEquals(app.getString(R.string.exo_download_completed), titles.get("ok.bin"));
            assertEquals(app.getString(R.string.exo_download_failed), titles.get("gone.bin"));
        } finally {
            // Stopped in finally with no delay, so the server thread and port are released even
            // when an assertion fails.
            server.stop(0);
        }
    }
}
