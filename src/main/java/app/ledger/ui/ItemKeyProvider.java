package app.ledger.ui;

import app.category.RecordEntity;
import com.belvovex.suiyin.net.CategoryStatDto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 keys by record id. Mode 1 prefixes "expense-" to the category key, and any other mode
 * prefixes "income-".
 */
public final class ItemKeyProvider implements Function2 {
    public final int mode;

    public ItemKeyProvider(int mode) {
        this.mode = mode;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        ((Integer) obj).intValue();
        switch (mode) {
            case 0: {
                RecordEntity record = (RecordEntity) obj2;
                Intrinsics.checkNotNullParameter(record, "record");
                return record.localId;
            }
            case 1: {
                CategoryStatDto stat = (CategoryStatDto) obj2;
                Intrinsics.checkNotNullParameter(stat, "stat");
                // The prefix keeps one category distinct across the two lists. For example, key
                // "food" gives "expense-food" and "income-food".
                return "expense-" + stat.getCategoryKey();
            }
            default: {
                CategoryStatDto stat2 = (CategoryStatDto) obj2;
                Intrinsics.checkNotNullParameter(stat2, "stat");
                return "income-" + stat2.getCategoryKey();
            }
        }
    }
}
