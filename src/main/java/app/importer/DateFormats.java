/*
 * Holds shared date formatters and small month helpers; the display patterns use the Simplified
 * Chinese locale, while isoMonthFormat uses Locale.US to give a fixed numeric yyyy-MM text.
 */
package app.importer;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateFormats {

    public static final DateTimeFormatter yearMonthFormat = DateTimeFormatter.ofPattern("yyyy年M月", Locale.SIMPLIFIED_CHINESE);

    public static final DateTimeFormatter monthDayWeekFormat = DateTimeFormatter.ofPattern("M月d日 EEEE", Locale.SIMPLIFIED_CHINESE);

    public static final DateTimeFormatter isoMonthFormat = DateTimeFormatter.ofPattern("yyyy-MM", Locale.US);

    public static final DateTimeFormatter monthDayTimeFormat = DateTimeFormatter.ofPattern("M月d日 HH:mm", Locale.SIMPLIFIED_CHINESE);

    public static final YearMonth currentYearMonth() {
        return YearMonth.now();
    }

    public static final String formatIsoMonth(YearMonth yearMonth) {
        // Day 1 exists in every month, so atDay never throws here, and the yyyy-MM pattern drops
        // the day again.
        LocalDate firstDay = yearMonth.atDay(1);
        return firstDay.format(isoMonthFormat);
    }
}
