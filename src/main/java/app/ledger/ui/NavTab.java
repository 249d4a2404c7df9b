/*
 * Lists the navigation bar's tabs, each with a fixed label string. icon() maps each tab to a
 * Material filled icon.
 */
package app.ledger.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The tabs of the main shell's navigation bar. */
public enum NavTab {
    LEDGER("\u8d26\u672c"),
    STATS("\u7edf\u8ba1"),
    SETTINGS("\u8bbe\u7f6e");

    /**
     * Built once from values(), so it follows declaration order, and a new constant appears here
     * without further changes.
     */
    public static final EnumEntries<NavTab> entries = EnumEntriesKt.enumEntries(values());

    public final String label;

    NavTab(String label) {
        this.label = label;
    }

    public final ImageVector icon() {
        switch (this) {
            case LEDGER:
                return HomeKt.getHome(Icons.Filled.INSTANCE);
            case STATS:
                return DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
            // SETTINGS, and any constant added later, fall through to the settings icon, so a new
            // tab needs its own case to get a different icon.
            default:
                return SettingsKt.getSettings(Icons.Filled.INSTANCE);
        }
    }
}
