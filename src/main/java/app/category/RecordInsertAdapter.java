/*
 * Turns a RecordEntity into one INSERT OR REPLACE on the records table, so an entity that clashes
 * with an existing row on a uniqueness constraint replaces that row instead of failing. Dates and
 * instants are stored as their ISO-8601 toString() text; RecordQuery reads spentAt back with
 * LocalDate.parse. The boolean is stored as 1 or 0.
 */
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

    public final RecordDaoImpl dao;

    public RecordInsertAdapter(RecordDaoImpl dao, SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites the conflicting row completely, including dirty and pushError, so
        // an insert never merges with what was stored before.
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
        LocalDate spentAt = entity.spentAt;
        String deletedAtStr = null;
        // spentAt is bound as ISO-8601 date text, the form LocalDate.parse in RecordQuery expects.
        String spentAtStr = spentAt != null ? spentAt.toString() : null;
        if (spentAtStr == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, spentAtStr);
        }
        statement.bindString(8, entity.createdBy);
        statement.bindLong(9, entity.ownerUserId);
        Instant updatedAt = entity.updatedAt;
        // Instant.toString() gives ISO-8601 text in UTC ending in Z.
        String updatedAtStr = updatedAt != null ? updatedAt.toString() : null;
        if (updatedAtStr == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, updatedAtStr);
        }
        // deletedAt is optional, so a null on the entity becomes SQL NULL in column 11.
        Instant deletedAt = entity.deletedAt;
        if (deletedAt != null) {
            deletedAtStr = deletedAt.toString();
        }
        if (deletedAtStr == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, deletedAtStr);
        }
        // RecordQuery maps any nonzero value back to true, so only 1 and 0 are written here.
        statement.bindLong(12, entity.dirty ? 1 : 0);
        // A null pushError is stored as SQL NULL, which RecordQuery's isNull check turns back into
        // null.
        String pushError = entity.pushError;
        if (pushError == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, pushError);
        }
    }
}
