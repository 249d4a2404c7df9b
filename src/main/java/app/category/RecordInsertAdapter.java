package app.category;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

import java.time.Instant;
import java.time.LocalDate;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes a whole RecordEntity into records. Placeholders 1 to 13 follow the column list in createQuery(), so
 * a column added to or moved in the SQL must be changed in bind() too.
 */
public final class RecordInsertAdapter extends EntityInsertionAdapter {

    public final RecordDaoImpl database;

    public RecordInsertAdapter(RecordDaoImpl database, SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
        this.database = database;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE: when the new row conflicts with an existing one on a uniqueness constraint,
        // SQLite deletes the old row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `records` (`localId`,`serverId`,`kindRaw`,`amountCents`,`categoryKey`,`note`,`spentAt`,`createdBy`,`ownerUserId`,`updatedAt`,`deletedAt`,`dirty`,`pushError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        RecordEntity entity = (RecordEntity) entityObj;
        statement.bindString(1, entity.localId);
        statement.bindLong(2, entity.serverId);
        statement.bindString(3, entity.kindRaw);
        statement.bindLong(4, entity.amountCents);
        statement.bindString(5, entity.categoryKey);
        statement.bindString(6, entity.note);
        // Read but not needed: dates are bound as their ISO text
        Object json = this.database.converters;
        LocalDate spentAt = entity.spentAt;
        String string = null;
        // Dates and instants go in as toString() text, the ISO form RecordQuery parses back; a
        // null goes in as SQL NULL.
        String spentAtStr = spentAt != null ? spentAt.toString() : null;
        if (spentAtStr == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, spentAtStr);
        }
        statement.bindString(8, entity.createdBy);
        statement.bindLong(9, entity.ownerUserId);
        Instant updatedAt = entity.updatedAt;
        String time = updatedAt != null ? updatedAt.toString() : null;
        if (time == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, time);
        }
        Instant deletedAt = entity.deletedAt;
        if (deletedAt != null) {
            string = deletedAt.toString();
        }
        if (string == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, string);
        }
        // Stored as 1 or 0; readers treat any nonzero value as true.
        statement.bindLong(12, entity.dirty ? 1 : 0);
        String str = entity.pushError;
        if (str == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, str);
        }
    }
}
