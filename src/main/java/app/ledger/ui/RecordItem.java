package app.ledger.ui;

/**
 * Marker type for list entries. ParsedRecord is one implementation.
 */
public interface RecordItem {
}
