package app.visit;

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
        // Every onAvailable call launches another Consent job in appScope, including repeats and
        // one per extra network. Nothing here drops duplicates.
        a6.a0_2.q(app.appScope, null, new Consent(app, null, 4), 3);
    }
}
