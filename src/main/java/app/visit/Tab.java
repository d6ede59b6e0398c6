/*
 * Defines the fixed set of bottom-bar tabs, each holding a key, a filled Material icon and a
 * label.
 */
package app.visit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Arrays;
import java.util.List;

/** The bottom tabs in bar order. key names the item's test tag, "tab-" + key. */
public enum Tab {
    Visits("visits", DateRangeKt.getDateRange(Icons.Filled.INSTANCE), "Visits"),
    Patients("patients", PersonKt.getPerson(Icons.Filled.INSTANCE), "Patients"),
    Ask("ask", FaceKt.getFace(Icons.Filled.INSTANCE), "Ask"),
    Settings("settings", SettingsKt.getSettings(Icons.Filled.INSTANCE), "Settings");

    /**
     * Arrays.asList gives a fixed-size list over the values() array, in declaration order with
     * Visits first, so add or remove throws UnsupportedOperationException.
     */
    public static final List<Tab> entries = Arrays.asList(values());

    public final String key;
    public final ImageVector icon;
    public final String label;

    Tab(String key, ImageVector icon, String label) {
        this.key = key;
        this.icon = icon;
        this.label = label;
    }
}
