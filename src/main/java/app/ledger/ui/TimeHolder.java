package app.ledger.ui;

/**
 * Mutable holder; epochMillis stays 0 until assigned.
 */
public final class TimeHolder {
    public long epochMillis;
}
