package app.ledger.ui;

/**
 * Marker type for what the record editor opens: a ParsedRecord or a RecordEntityItem.
 */
public interface RecordItem {
}
