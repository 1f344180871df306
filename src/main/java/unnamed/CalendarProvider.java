package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Provides a hookable and testable way of creating {@link Calendar} instances.
 */
public class CalendarProvider {
    /**
     * Null means the current time; non-null pins every created calendar to this instant.
     */
    public final Long timeInMillis;
    public final TimeZone timeZone;

    /**
     * Current time in the device's default time zone.
     */
    public static final CalendarProvider DEFAULT = new CalendarProvider(null, null);

    public CalendarProvider(Long timeInMillis, TimeZone timeZone) {
        this.timeInMillis = timeInMillis;
        this.timeZone = timeZone;
    }

    /**
     * Returns the default implementation.
     */
    public static CalendarProvider getDefault() {
        return DEFAULT;
    }

    /**
     * Returns a {@link Calendar} in the configured {@link TimeZone}, set to the fixed time if one was given.
     */
    public Calendar createCalendar() {
        return createCalendarFor(timeZone);
    }

    /**
     * Returns a {@link Calendar} in the given {@link TimeZone}, or the default one when it is null,
     * set to the fixed time if one was given.
     */
    public Calendar createCalendarFor(TimeZone timeZone) {
        // Calendar.getInstance returns a new instance on each call, so callers may change it
        // freely.
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        if (timeInMillis != null) {
            calendar.setTimeInMillis(timeInMillis);
        }
        return calendar;
    }
}
