package app.visit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.net.ConnectivityManager;
import android.net.Network;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.jvm.internal.Intrinsics;

/** Launches work in the app scope whenever a network becomes available. */
public final class NetworkRestoreCallback extends ConnectivityManager.NetworkCallback {
    public final SunnyApp app;

    public NetworkRestoreCallback(SunnyApp app) {
        super();
        this.app = app;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        SunnyApp app = this.app;
        // Every onAvailable call launches another SunnyAppTask job in appScope, including repeats and
        // one per extra network. Nothing here drops duplicates.
        BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SunnyAppTask(app, 4));
    }
}
