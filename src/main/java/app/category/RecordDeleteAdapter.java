/*
 * Room deletion adapter for the records table: each entity given to it becomes one DELETE keyed
 * only on its localId.
 */
package app.category;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

public final class RecordDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `records` WHERE `localId` = ?";
    }

    public RecordDeleteAdapter(SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entityObj) {
        // Only localId is bound, so stale values in other fields do not change which row is
        // deleted, and a localId with no row simply deletes nothing.
        statement.bindString(1, ((RecordEntity) entityObj).localId);
    }
}
