/*
 * Produces lazy-list item keys from an index and an item, and mode picks the source. Mode 0
 * returns a record's localId. Mode 1 puts expense- before a stat's category key, and any other
 * mode puts income- before it.
 */
package app.ledger.ui;

import app.category.RecordEntity;
import com.belvovex.suiyin.net.CategoryStatDto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemKeyProvider implements Function2 {
    public final int mode;

    public ItemKeyProvider(int mode) {
        this.mode = mode;
    }

    @Override // Function2
    public final Object invoke(Object indexArg, Object itemArg) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                RecordEntity record = (RecordEntity) itemArg;
                Intrinsics.checkNotNullParameter(record, "record");
                return record.localId;
            }
            case 1: {
                CategoryStatDto stat = (CategoryStatDto) itemArg;
                Intrinsics.checkNotNullParameter(stat, "stat");
                // The prefixes give one category key two different item keys. For example, key
                // food yields expense-food here and income-food in the default branch.
                return "expense-" + stat.getCategoryKey();
            }
            default: {
                CategoryStatDto stat = (CategoryStatDto) itemArg;
                Intrinsics.checkNotNullParameter(stat, "stat");
                return "income-" + stat.getCategoryKey();
            }
        }
    }
}
