/*
 * Wraps one long so code that captures the holder can update the value in place.
 */
package app.ledger.ui;

/**
 * Mutable holder; packedOffset stays 0 until assigned.
 */
public final class OffsetHolder {
    public long packedOffset;
}
