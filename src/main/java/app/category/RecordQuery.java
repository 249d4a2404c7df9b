/*
 * Runs one Room read that is already bound and maps the cursor to a result chosen by queryId. Ids
 * 0, 1 and 3 return an ArrayList of RecordEntity, one per row. Id 2 returns the first row's
 * entity, or null when there are no rows. Id 4 and any other id return column 0 of the first row
 * as an Integer, or 0 when there are no rows. Stored text is turned back into dates and instants
 * with LocalDate.parse and RecordConverters.toInstant. Depending on the id, the statement is
 * released either at the end of call() or in finalize().
 */
package app.category;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordQuery implements Callable {
    /**
     * Fixed at construction, it picks both the mapping in call() and whether finalize() releases
     * the statement.
     */
    public final int queryId;
    public final RecordDaoImpl dao;
    /**
     * It arrives already bound; this class only runs it and releases it, and never binds
     * arguments.
     */
    public final RoomSQLiteQuery statement;

    public RecordQuery(RecordDaoImpl dao, RoomSQLiteQuery statement, int queryId) {
        this.queryId = queryId;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Each case opens its own cursor and closes it in a finally block, so the cursor is closed
        // even when mapping a row throws.
        switch (this.queryId) {
            case 0: {
                // No cancellation signal is passed, so this read cannot be cancelled through
                // call().
                Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop. A missing column throws
                    // IllegalArgumentException before any row is read, so the SELECT must return
                    // all thirteen entity columns, though in any order.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int kindRawIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindRaw");
                    int amountCentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountCents");
                    int categoryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int spentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spentAt");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                    int ownerUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerUserId");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int pushErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushError");
                    // The capacity is the row count, so the list never grows during the loop; an
                    // empty result gives an empty list, not null.
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // localId, kindRaw, categoryKey, note and createdBy are read without an
                        // isNull check, and the RecordEntity constructor rejects a null in any of
                        // them.
                        String localId = cursor.getString(localIdIndex);
                        long serverId = cursor.getLong(serverIdIndex);
                        String kindRaw = cursor.getString(kindRawIndex);
                        long amountCents = cursor.getLong(amountCentsIndex);
                        String categoryKey = cursor.getString(categoryKeyIndex);
                        String note = cursor.getString(noteIndex);
                        // Parsed as an ISO-8601 date, the form the adapters write. Malformed text
                        // throws DateTimeParseException, and a NULL column reaches the
                        // IllegalStateException below.
                        String spentAtText = cursor.isNull(spentAtIndex) ? null : cursor.getString(spentAtIndex);
                        LocalDate spentAt = spentAtText != null ? LocalDate.parse(spentAtText) : null;
                        if (spentAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        String createdBy = cursor.getString(createdByIndex);
                        long ownerUserId = cursor.getLong(ownerUserIdIndex);
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        // updatedAt is required: a NULL column, or text the converter maps to
                        // null, stops the whole read with IllegalStateException and returns no
                        // partial list.
                        Instant updatedAt = RecordConverters.toInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        // deletedAt stays nullable, dirty is true for any nonzero int, and a NULL
                        // pushError becomes null on the entity.
                        records.add(new RecordEntity(localId, serverId, kindRaw, amountCents, categoryKey, note, spentAt, createdBy, ownerUserId, updatedAt, RecordConverters.toInstant(deletedAtText), cursor.getInt(dirtyIndex) != 0, cursor.isNull(pushErrorIndex) ? null : cursor.getString(pushErrorIndex)));
                    }
                    // Returned as a raw ArrayList because call() is declared on the raw Callable
                    // type and returns Object.
                    return records;
                } finally {
                    cursor.close();
                }
            }
            // Same mapping as query 0; for this id, release() on the statement is called from
            // finalize(), not from call().
            case 1: {
                // The mapping matches query 0 line for line, so a column change has to be made
                // here, in query 0, and in queries 2 and 3.
                Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int kindRawIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindRaw");
                    int amountCentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountCents");
                    int categoryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int spentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spentAt");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                    int ownerUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerUserId");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int pushErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushError");
                    ArrayList records = new ArrayList(cursor.getCount());
                    // Entities are added in cursor order, which is whatever order the bound SQL
                    // gives.
                    while (cursor.moveToNext()) {
                        String localId = cursor.getString(localIdIndex);
                        long serverId = cursor.getLong(serverIdIndex);
                        String kindRaw = cursor.getString(kindRawIndex);
                        long amountCents = cursor.getLong(amountCentsIndex);
                        String categoryKey = cursor.getString(categoryKeyIndex);
                        String note = cursor.getString(noteIndex);
                        String spentAtText = cursor.isNull(spentAtIndex) ? null : cursor.getString(spentAtIndex);
                        LocalDate spentAt = spentAtText != null ? LocalDate.parse(spentAtText) : null;
                        if (spentAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        String createdBy = cursor.getString(createdByIndex);
                        long ownerUserId = cursor.getLong(ownerUserIdIndex);
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        Instant updatedAt = RecordConverters.toInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        records.add(new RecordEntity(localId, serverId, kindRaw, amountCents, categoryKey, note, spentAt, createdBy, ownerUserId, updatedAt, RecordConverters.toInstant(deletedAtText), cursor.getInt(dirtyIndex) != 0, cursor.isNull(pushErrorIndex) ? null : cursor.getString(pushErrorIndex)));
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
            // Single-row form: only the first row is mapped, and any further rows are ignored.
            case 2: {
                Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int kindRawIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindRaw");
                    int amountCentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountCents");
                    int categoryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int spentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spentAt");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                    int ownerUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerUserId");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int pushErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushError");
                    // This stays null when the cursor is empty, so a missing record yields null
                    // rather than an exception.
                    RecordEntity entity = null;
                    // moveToFirst() returns false on an empty result, which skips the mapping.
                    if (cursor.moveToFirst()) {
                        String localId = cursor.getString(localIdIndex);
                        long serverId = cursor.getLong(serverIdIndex);
                        String kindRaw = cursor.getString(kindRawIndex);
                        long amountCents = cursor.getLong(amountCentsIndex);
                        String categoryKey = cursor.getString(categoryKeyIndex);
                        String note = cursor.getString(noteIndex);
                        String spentAtText = cursor.isNull(spentAtIndex) ? null : cursor.getString(spentAtIndex);
                        LocalDate spentAt = spentAtText != null ? LocalDate.parse(spentAtText) : null;
                        if (spentAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        String createdBy = cursor.getString(createdByIndex);
                        long ownerUserId = cursor.getLong(ownerUserIdIndex);
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        Instant updatedAt = RecordConverters.toInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        entity = new RecordEntity(localId, serverId, kindRaw, amountCents, categoryKey, note, spentAt, createdBy, ownerUserId, updatedAt, RecordConverters.toInstant(deletedAtText), cursor.getInt(dirtyIndex) != 0, cursor.isNull(pushErrorIndex) ? null : cursor.getString(pushErrorIndex));
                    }
                    return entity;
                } finally {
                    cursor.close();
                    // Runs after close() on every exit from call(), exceptions included, so this
                    // id gets release() on each call.
                    this.statement.release();
                }
            }
            // List form like query 0, but like query 2 it calls release() on the statement at the end of
            // every call().
            case 3: {
                // Column lookup and row mapping are the same as query 0; only the release in the
                // finally block differs.
                Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
                    int kindRawIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindRaw");
                    int amountCentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountCents");
                    int categoryKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryKey");
                    int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                    int spentAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spentAt");
                    int createdByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdBy");
                    int ownerUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerUserId");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                    int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int pushErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushError");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String localId = cursor.getString(localIdIndex);
                        long serverId = cursor.getLong(serverIdIndex);
                        String kindRaw = cursor.getString(kindRawIndex);
                        long amountCents = cursor.getLong(amountCentsIndex);
                        String categoryKey = cursor.getString(categoryKeyIndex);
                        String note = cursor.getString(noteIndex);
                        String spentAtText = cursor.isNull(spentAtIndex) ? null : cursor.getString(spentAtIndex);
                        LocalDate spentAt = spentAtText != null ? LocalDate.parse(spentAtText) : null;
                        if (spentAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        String createdBy = cursor.getString(createdByIndex);
                        long ownerUserId = cursor.getLong(ownerUserIdIndex);
                        String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        Instant updatedAt = RecordConverters.toInstant(updatedAtText);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        String deletedAtText = cursor.isNull(deletedAtIndex) ? null : cursor.getString(deletedAtIndex);
                        records.add(new RecordEntity(localId, serverId, kindRaw, amountCents, categoryKey, note, spentAt, createdBy, ownerUserId, updatedAt, RecordConverters.toInstant(deletedAtText), cursor.getInt(dirtyIndex) != 0, cursor.isNull(pushErrorIndex) ? null : cursor.getString(pushErrorIndex)));
                    }
                    return records;
                } finally {
                    // The cursor is closed before the statement is released, the same order as
                    // query 2.
                    cursor.close();
                    this.statement.release();
                }
            }
            // Reads only column 0 of the first row as an int; an empty result yields 0, so a
            // stored 0 and no rows give the same answer.
            case 4: {
                Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
                try {
                    // Integer.valueOf boxes the int because call() returns Object.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
            // The same scalar read as id 4; it serves id 5 and any other id not listed above.
            default: {
                Cursor cursor = DBUtil.query(this.dao.db, this.statement, false, null);
                try {
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // Queries 2 and 3 already release their statement at the end of call()
    @Override
    public final void finalize() throws Throwable {
        // Ids 0, 1, 4 and 5 call release() on the statement here; every other id falls through to
        // Object's finalize.
        switch (this.queryId) {
            // For these ids, release() waits until the garbage collector finalizes this object, so
            // the statement stays unreleased however many times call() runs before then.
            case 0:
                this.statement.release();
                return;
            case 1:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 5:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
