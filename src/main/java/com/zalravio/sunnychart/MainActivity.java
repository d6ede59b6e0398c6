/*
 * Runs the app's single activity. On creation it keeps the window out of captures, draws edge to
 * edge, launches a start-up coroutine on the app-wide scope and installs the Compose content from
 * AppointmentScreens. The reminder notification with ID 2 is cancelled in onStart and posted again
 * in onStop. It is posted only when the outbox holds a patient-matching item without a failure and
 * RecordingManager reports no active recording. So the reminder appears after the user leaves and
 * is cleared when they come back.
 */
package com.zalravio.sunnychart;

import app.coroutine.ResultMapper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.fragment.app.FragmentActivity;

import app.visit.AppointmentScreens;
import app.visit.LocalCache;
import app.visit.RecordingManager;
import app.visit.SessionMeta;
import app.visit.SunnyAppTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The only activity. FragmentActivity hosts the fragments that BiometricPrompt needs; this adds a
 * secure edge-to-edge window, the start-up task, the Compose content and the reminder.
 */
public final class MainActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots, screen recordings and the
        // recents thumbnail.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        Function1 statusBarDarkCheck = new ResultMapper(1);
        // The third argument of auto receives the Resources and says whether the system is in dark
        // mode, which selects the dark scrim and light bar icons.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0, statusBarDarkCheck);
        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        int darkScrim = EdgeToEdge.getDefaultDarkScrim();
        Function1 navigationBarDarkCheck = new ResultMapper(1);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(lightScrim, darkScrim, navigationBarDarkCheck);
        // The status bar is fully transparent, the navigation bar gets the default scrims.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        SunnyApp instance = SunnyApp.instance;
        SunnyApp app = AppointmentScreens.getApp();
        // The task runs on the application's scope, not on a lifecycle scope, so it is not
        // cancelled when this activity is destroyed, and launch returns at once without waiting
        // for it.
        BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 8));

        Function2 content = AppointmentScreens.appContent;
        ComponentActivityKt.setContent(this, null, content);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // ID 2 is the same ID onStop uses, so returning to the app removes any pending reminder.
        this.getSystemService(NotificationManager.class).cancel(2);
    }

    @Override
    public final void onStop() {
        super.onStop();

        SunnyApp instance = SunnyApp.instance;
        // Only waiting outbox entries that matchesPatient accepts are kept in pending; the others
        // never trigger a reminder.
        LocalCache cache = AppointmentScreens.getApp().getOutbox();
        Iterable waiting = cache.waitingState.getValue();
        java.util.ArrayList pending = new java.util.ArrayList();
        for (Object meta : waiting) {
            if (cache.matchesPatient((SessionMeta) meta)) {
                pending.add(meta);
            }
        }
        // Post a reminder when a pending item has no failure and no recording is active.
        if (!pending.isEmpty()) {
            java.util.Iterator iterator = pending.iterator();
            // The loop skips entries whose failure is set and returns once every entry has failed:
            // [failed, ok] stops at the second entry and continues, while [failed] returns without
            // notifying.
            do {
                if (!iterator.hasNext()) {
                    return;
                }
            } while (((SessionMeta) iterator.next()).failure != null);
            if (!RecordingManager.state.getValue().active) {
                NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
                // Importance 3 is IMPORTANCE_DEFAULT, and creating a channel whose ID already
                // exists does not change it, so repeating this on every stop is harmless.
                notificationManager.createNotificationChannel(new NotificationChannel("reminders", "Reminders", 3));
                // Request code 1 keeps this PendingIntent apart from the recording service's,
                // which uses code 0.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 1, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
                notificationManager.notify(2, new Notification.Builder(this, "reminders").setContentTitle("A recording is waiting to send").setContentText("Open Sunnychart to send it.").setSmallIcon(R.drawable.ic_notification).setContentIntent(contentIntent).setAutoCancel(true).build());
            }
        }
    }
}
