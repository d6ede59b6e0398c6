/*
 * Acts as a click callback chosen by kind. Kind 0 opens this app's page in the system settings,
 * and every other kind opens one of three fixed web pages through AppointmentScreens.openUrl.
 */
package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


public final class LinkAction implements Function0 {
    public final int kind;
    /**
     * Used both to read the package name and to start the activity or open the page.
     */
    public final Context $context;

    public LinkAction(Context context, int kind) {
        this.kind = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Opens the system settings page of this app.
                Context context = this.$context;
                // The settings action identifies the app by a "package:" URI built from this
                // context's package name.
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                break;
            }
            case 1:
                AppointmentScreens.openUrl(this.$context, "https://vendor.example/privacy");
                break;
            case 2:
                AppointmentScreens.openUrl(this.$context, "https://vendor.example/terms");
                break;
            case 3:
                AppointmentScreens.openUrl(this.$context, "https://vendor.example/connect");
                break;
            case 4:
                AppointmentScreens.openUrl(this.$context, "https://vendor.example/terms");
                break;
            // Any kind above 4 or below 0 lands here.
            default:
                AppointmentScreens.openUrl(this.$context, "https://vendor.example/privacy");
                break;
        }
        return Unit.INSTANCE;
    }
}
