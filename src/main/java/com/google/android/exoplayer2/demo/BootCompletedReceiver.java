/*
 * Opens the app's web-view screen shortly after the device boots, but only if the user turned on
 * auto start. On boot it reads the boolean "auto_start" from the private "settingSPF" preferences.
 * When that is true, it sets a one-shot RTC_WAKEUP alarm ten seconds ahead whose PendingIntent
 * broadcasts to DelayedActionReceiver.
 */
package com.google.android.exoplayer2.demo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action reaching this receiver is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // 从 SharedPreferences 中获取设置开关状态
            SharedPreferences sharedPreferences = context.getSharedPreferences("settingSPF", Context.MODE_PRIVATE);
            // Defaults to false, so nothing is scheduled until the setting has been saved as true.
            boolean isAutoStartEnabled = sharedPreferences.getBoolean("auto_start", false);

            if (isAutoStartEnabled) {
                // 启动延迟任务，等待10秒
                scheduleDelayedBroadcast(context, 10000);
            }
        }
    }

    private void scheduleDelayedBroadcast(Context context, long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent delayedIntent = new Intent(context, DelayedActionReceiver.class);
        delayedIntent.setAction("CUSTOM_DELAYED_ACTION");

        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // a second boot broadcast replaces the pending alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                delayedIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Wall-clock time matches RTC_WAKEUP; with a delay of 10000 at time t the alarm fires at t
        // + 10000 ms.
        long triggerAtMillis = System.currentTimeMillis() + delayMillis;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For devices running Android 6.0 (Marshmallow) and above
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // For devices running Android 4.4 (KitKat) to Android 5.1 (Lollipop)
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            // For devices running versions below Android 4.4 (KitKat)
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
