/*
 * Fires when the boot alarm goes off and opens ByWebViewActivity. FLAG_ACTIVITY_NEW_TASK is needed
 * because a receiver's context is not an activity.
 */
package com.google.android.exoplayer2.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.demo.stbemu.ui.ByWebViewActivity;

public class DelayedActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 执行延迟后的操作，跳转到指定Activity
        Intent activityIntent = new Intent(context, ByWebViewActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(activityIntent);
    }
}
