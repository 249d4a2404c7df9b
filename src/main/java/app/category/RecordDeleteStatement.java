/*
 * One reusable delete statement for the records table whose SQL is fixed by kind: 0 removes one
 * row by localId, 1 empties the table, and any other value removes every row with a nonzero
 * serverId and dirty = 0.
 */
package app.category;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

import androidx.room.SharedSQLiteStatement;

public final class RecordDeleteStatement extends SharedSQLiteStatement {

    public final int kind;

    public RecordDeleteStatement(SuiyinDatabase_Impl roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The caller binds the localId to argument 1 before executing.
                return "DELETE FROM records WHERE localId = ?";
            case 1:
                return "DELETE FROM records";
            default:
                return "DELETE FROM records WHERE serverId != 0 AND dirty = 0";
        }
    }
}
