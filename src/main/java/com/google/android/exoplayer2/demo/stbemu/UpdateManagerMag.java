/*
 * Runs the network read off the UI thread, then shows a failure toast, an up-to-date toast or a
 * dialog whose OK button opens the APK address with ACTION_VIEW. The choice rests on comparing the
 * document's versionCode with this build's VERSION_CODE.
 */
package com.google.android.exoplayer2.demo.stbemu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.exoplayer2.demo.BuildConfig;
import com.google.android.exoplayer2.demo.R;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The software update check: reads the version document (versionCode, versionName, apkUrl) from
 * the update address and offers the APK of a newer version.
 */
public class UpdateManagerMag {
    /**
     * Used for strings, toasts, the dialog and starting the viewer; showing an AlertDialog needs
     * an Activity context.
     */
    private final Context context;

    public UpdateManagerMag(Context context) {
        this.context = context;
    }

    /** Reads the version document on a worker thread, then tells the user on the UI thread. */
    public void checkIsNewVersionApk() {
        String address = context.getString(R.string.update_url);
        new Thread(() -> {
            JSONObject version = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                // Five seconds each for connecting and reading, so an unreachable address ends in
                // the failure toast instead of a stalled thread.
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                StringBuilder body = new StringBuilder();
                try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                    for (String line; (line = in.readLine()) != null; ) body.append(line);
                }
                // Any exception, including an HTTP error status from getInputStream or a body that
                // is not a JSON object, leaves version null.
                version = new JSONObject(body.toString());
            } catch (Exception ignored) {
            }
            // Copied into an effectively final local so the posted lambda can use it.
            JSONObject answer = version;
            // Toasts and dialogs must be shown from the main thread, hence the post.
            new Handler(Looper.getMainLooper()).post(() -> showResult(answer));
        }).start();
    }

    private void showResult(JSONObject version) {
        if (version == null) {
            Toast.makeText(context, R.string.update_failed, Toast.LENGTH_LONG).show();
        } else if (version.optInt("versionCode") > BuildConfig.VERSION_CODE) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.app_update_tv)
                    .setMessage(context.getString(R.string.update_new_version, version.optString("versionName")))
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(version.optString("apkUrl")))))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            Toast.makeText(context, R.string.update_latest, Toast.LENGTH_LONG).show();
        }
    }
}
