package app.category;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

import java.time.Instant;
import java.time.LocalDate;

import o1.w_2;
import s1.i_2;

/**
 * Writes a whole RecordEntity into records. Placeholders 1 to 13 follow the column list in c(), so
 * a column added to or moved in the SQL must be changed in e() too.
 */
public final class RecordInsertAdapter extends w_2 {

    public final CategoryRepository database;

    public RecordInsertAdapter(CategoryRepository database, SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final String c() {
        // OR REPLACE: when the new row conflicts with an existing one on a uniqueness constraint,
        // SQLite deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `records` (`localId`,`serverId`,`kindRaw`,`amountCents`,`categoryKey`,`note`,`spentAt`,`createdBy`,`ownerUserId`,`updatedAt`,`deletedAt`,`dirty`,`pushError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final void e(i_2 statement, Object entityObj) {
        RecordEntity entity = (RecordEntity) entityObj;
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
        // Dates and instants go in as toString() text, the ISO form RecordQuery parses back; a
        // null goes in as SQL NULL.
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
        // Stored as 1 or 0; readers treat any nonzero value as true.
        statement.y(entity.dirty ? 1 : 0, 12);
        String str = entity.pushError;
        if (str == null) {
            statement.s(13);
        } else {
            statement.t(str, 13);
        }
    }
}
