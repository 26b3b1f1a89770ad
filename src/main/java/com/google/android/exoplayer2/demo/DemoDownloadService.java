/*
 * Runs downloads in a foreground service built on ExoPlayer's DownloadService. The base class
 * calls the three overrides, each of which takes the shared manager and notification helper from
 * the Xtv application object. Progress is shown under notification ID 1 on "download_channel". A
 * nested listener posts a separate notification, with IDs counting up from 2, whenever a download
 * completes or fails. That notification's text is the request's data bytes decoded as UTF-8.
 */
package com.google.android.exoplayer2.demo;

import android.app.Notification;
import android.content.Context;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class DemoDownloadService extends DownloadService {

    /**
     * Terminal notifications start at this ID + 1, so they never replace the progress
     * notification.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;

    /**
     * Job ID given to PlatformScheduler; it must differ from any other JobScheduler job of the
     * app.
     */
    private static final int JOB_ID = 1;

    public DemoDownloadService() {
        // The final 0 passes no channel description resource.
        super(
                FOREGROUND_NOTIFICATION_ID,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                "download_channel",
                R.string.exo_download_notification_channel_name,
                0);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        Xtv demoApplication = (Xtv) getApplication();
        DownloadManager downloadManager = demoApplication.getDownloadManager();
        DownloadNotificationHelper downloadNotificationHelper =
                demoApplication.getDownloadNotificationHelper();
        // Adds the listener that posts finished and failed notifications before the manager is
        // handed to the base class.
        downloadManager.addListener(
                new TerminalStateNotificationHelper(
                        this, downloadNotificationHelper, FOREGROUND_NOTIFICATION_ID + 1));
        return downloadManager;
    }

    @Override
    protected PlatformScheduler getScheduler() {
        // PlatformScheduler uses JobScheduler, which needs API 21; below that the service runs
        // without a scheduler.
        return Util.SDK_INT >= 21 ? new PlatformScheduler(this, JOB_ID) : null;
    }

    @Override
    protected Notification getForegroundNotification(List<Download> downloads) {
        // Builds the notification from the full list of current downloads, with no content intent
        // and no message.
        return ((Xtv) getApplication())
                .getDownloadNotificationHelper()
                .buildProgressNotification(this, R.drawable.ic_download, null, null, downloads);
    }

    private static final class TerminalStateNotificationHelper implements DownloadManager.Listener {

        private final Context context;
        private final DownloadNotificationHelper notificationHelper;

        /**
         * Incremented after each post, so every finished or failed download keeps its own
         * notification instead of replacing the last.
         */
        private int nextNotificationId;

        public TerminalStateNotificationHelper(
                Context context, DownloadNotificationHelper notificationHelper, int firstNotificationId) {
            this.context = context.getApplicationContext();
            this.notificationHelper = notificationHelper;
            nextNotificationId = firstNotificationId;
        }

        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            Notification notification;
            // Queued, running, paused and removed states return early, so only the two terminal
            // states post anything.
            if (download.state == Download.STATE_COMPLETED) {
                notification =
                        notificationHelper.buildDownloadCompletedNotification(
                                context,
                                R.drawable.ic_download_done,
                                null,
                                Util.fromUtf8Bytes(download.request.data));
            } else if (download.state == Download.STATE_FAILED) {
                notification =
                        notificationHelper.buildDownloadFailedNotification(
                                context,
                                R.drawable.ic_download_done,
                                null,
                                Util.fromUtf8Bytes(download.request.data));
            } else {
                return;
            }
            NotificationUtil.setNotification(context, nextNotificationId++, notification);
        }
    }

}
