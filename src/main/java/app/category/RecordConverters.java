/*
 * Reads stored instant text back into Instant values; an instance holds no state.
 */
package app.category;

import java.time.Instant;

/**
 * The type converters of the records table: dates and instants are stored as their ISO text. The
 * adapters and RecordQuery write and parse LocalDate inline; instants are read back through
 * toInstant. The int argument is not used.
 */
public final class RecordConverters {
    public RecordConverters(int kind) {
    }

    /** ISO-8601 text, as Instant.toString writes it, to an Instant; null stays null. */
    public static Instant toInstant(String value) {
        // Instant.parse throws DateTimeParseException on text that is not an ISO-8601 instant.
        return value != null ? Instant.parse(value) : null;
    }
}
