package app.category;

import com.belvovex.suiyin.data.db.SuiyinDatabase_Impl;

/**
 * The SQL has a single placeholder, the localId; no other field takes part in the match.
 */
public final class RecordDeleteAdapter extends o1.j_2 {
    @Override
    public final String c() {
        return "DELETE FROM `records` WHERE `localId` = ?";
    }

    public RecordDeleteAdapter(SuiyinDatabase_Impl roomDatabase) {
        super(roomDatabase);
    }
}
