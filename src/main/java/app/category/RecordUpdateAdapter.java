package app.category;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

import java.time.Instant;
import java.time.LocalDate;

import s1.i_2;

/**
 * Rewrites every column of the row whose localId matches; positions 1 to 13 follow the SET list in
 * c().
 */
public final class RecordUpdateAdapter extends o1.j_2 {

    public final CategoryRepository database;

    public RecordUpdateAdapter(CategoryRepository database, SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final String c() {
        // OR ABORT: if the new values break a constraint, this statement fails and its own change
        // is rolled back, while earlier statements in the same transaction are kept.
        return "UPDATE OR ABORT `records` SET `localId` = ?,`serverId` = ?,`kindRaw` = ?,`amountCents` = ?,`categoryKey` = ?,`note` = ?,`spentAt` = ?,`createdBy` = ?,`ownerUserId` = ?,`updatedAt` = ?,`deletedAt` = ?,`dirty` = ?,`pushError` = ? WHERE `localId` = ?";
    }

    public final void e(i_2 statement, Object entityObj) {
        RecordEntity entity = (RecordEntity) entityObj;
        // localId is bound here and again as the key at 14 with the same value, so this update
        // never changes a record's localId.
        statement.t(entity.localId, 1);
        statement.y(entity.serverId, 2);
        statement.t(entity.kindRaw, 3);
        statement.y(entity.amountCents, 4);
        statement.t(entity.categoryKey, 5);
        statement.t(entity.note, 6);
        // Read but not needed: dates are bound as their ISO text
        Object json = this.database.json;
        LocalDate spentAt = entity.spentAt;
        String string = null;
        // Same text forms and NULL handling as RecordInsertAdapter, so a row read back after an
        // update parses the same way.
        String spentAtStr = spentAt != null ? spentAt.toString() : null;
        if (spentAtStr == null) {
            statement.s(7);
        } else {
            statement.t(spentAtStr, 7);
        }
        statement.t(entity.createdBy, 8);
        statement.y(entity.ownerUserId, 9);
        Instant updatedAt = entity.updatedAt;
        String time = updatedAt != null ? updatedAt.toString() : null;
        if (time == null) {
            statement.s(10);
        } else {
            statement.t(time, 10);
        }
        Instant deletedAt = entity.deletedAt;
        if (deletedAt != null) {
            string = deletedAt.toString();
        }
        if (string == null) {
            statement.s(11);
        } else {
            statement.t(string, 11);
        }
        statement.y(entity.dirty ? 1 : 0, 12);
        String str = entity.pushError;
        if (str == null) {
            statement.s(13);
        } else {
            statement.t(str, 13);
        }
        // WHERE clause key
        statement.t(entity.localId, 14);
    }
}
