/*
 * Builds the per-entity UPDATE for the records table: every column is rewritten from the entity,
 * and the row is found by its localId, which is bound a second time as the fourteenth argument.
 * Binding and text formats match RecordInsertAdapter, so a row written by either path reads back
 * the same through RecordQuery.
 */
package app.category;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

import java.time.Instant;
import java.time.LocalDate;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Rewrites every column of the row whose localId matches; positions 1 to 13 follow the SET list in
 * createQuery().
 */
public final class RecordUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final RecordDaoImpl dao;

    public RecordUpdateAdapter(RecordDaoImpl dao, SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation end this statement with an error and undo its own
        // changes; an entity whose localId matches no row updates zero rows.
        return "UPDATE OR ABORT `records` SET `localId` = ?,`serverId` = ?,`kindRaw` = ?,`amountCents` = ?,`categoryKey` = ?,`note` = ?,`spentAt` = ?,`createdBy` = ?,`ownerUserId` = ?,`updatedAt` = ?,`deletedAt` = ?,`dirty` = ?,`pushError` = ? WHERE `localId` = ?";
    }

    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        RecordEntity entity = (RecordEntity) entityObj;
        // localId is written back with the same value used in the WHERE clause, so the row keeps
        // its key.
        statement.bindString(1, entity.localId);
        statement.bindLong(2, entity.serverId);
        statement.bindString(3, entity.kindRaw);
        statement.bindLong(4, entity.amountCents);
        statement.bindString(5, entity.categoryKey);
        statement.bindString(6, entity.note);
        LocalDate spentAt = entity.spentAt;
        String deletedAtStr = null;
        // Dates go in as ISO-8601 toString() text, the same format the insert adapter writes and
        // LocalDate.parse reads back in RecordQuery.
        String spentAtStr = spentAt != null ? spentAt.toString() : null;
        if (spentAtStr == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, spentAtStr);
        }
        statement.bindString(8, entity.createdBy);
        statement.bindLong(9, entity.ownerUserId);
        Instant updatedAt = entity.updatedAt;
        // Instant.toString() gives ISO-8601 UTC text, the same as the insert path.
        String updatedAtStr = updatedAt != null ? updatedAt.toString() : null;
        if (updatedAtStr == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, updatedAtStr);
        }
        // A null deletedAt becomes SQL NULL in column 11, clearing any value stored before.
        Instant deletedAt = entity.deletedAt;
        if (deletedAt != null) {
            deletedAtStr = deletedAt.toString();
        }
        if (deletedAtStr == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, deletedAtStr);
        }
        // Stored as 1 or 0, matching the insert path; RecordQuery treats any nonzero value as
        // true.
        statement.bindLong(12, entity.dirty ? 1 : 0);
        // A null pushError overwrites the stored one with SQL NULL, because this UPDATE sets every
        // column.
        String pushError = entity.pushError;
        if (pushError == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, pushError);
        }
        // WHERE clause key
        statement.bindString(14, entity.localId);
    }
}
