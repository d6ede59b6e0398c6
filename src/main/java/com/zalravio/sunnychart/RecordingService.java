/*
 * Runs a started, unbound foreground service. Each start command creates its notification channel,
 * builds an ongoing notification that reopens MainActivity, and promotes the service to the
 * foreground with the microphone type.
 */
package com.zalravio.sunnychart;

import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


// Foreground service of microphone type, shown while a recording is in progress.
public final class RecordingService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = this.getSystemService(NotificationManager.class);
        // Low importance posts the notification without sound.
        NotificationChannel channel = new NotificationChannel("recording", "Recording", NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
        Intent launch = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses MainActivity when it is already on top instead of stacking a second
        // copy.
        launch.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent openPendingIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE);
        // Visibility 1 is VISIBILITY_PUBLIC, so the full text shows on the lock screen.
        Notification notification = (new Notification.Builder(this, "recording")).setContentTitle("Sunnychart is recording").setContentText("Tap to go back to the visit.").setSmallIcon(R.drawable.ic_notification).setOngoing(true).setContentIntent(openPendingIntent).setCategory("service").setVisibility(1).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Type 128 is FOREGROUND_SERVICE_TYPE_MICROPHONE. ID 1 stays separate from the reminder's
        // ID 2.
        this.startForeground(1, notification, 128);
        // If the system kills the service, it is not recreated until something starts it again.
        return START_NOT_STICKY;
    }
}
