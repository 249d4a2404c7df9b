package app.ledger.ui;

import com.belvovex.suiyin.net.CategoryStatDto;

/**
 * Mode 0 keys by record id. Mode 1 prefixes "expense-" to the category key, and any other mode
 * prefixes "income-".
 */
public final class ItemKeyProvider implements S1.e_2 {
    public final int mode;

    public ItemKeyProvider(int mode) {
        this.mode = mode;
    }

    @Override // S1.e_2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        ((Integer) obj).intValue();
        switch (mode) {
            case 0: {
                data.Record record = (data.Record) obj2;
                T1.j_2.e(record, "record");
                return record.id;
            }
            case 1: {
                CategoryStatDto stat = (CategoryStatDto) obj2;
                T1.j_2.e(stat, "stat");
                // The prefix keeps one category distinct across the two lists. For example, key
                // "food" gives "expense-food" and "income-food".
                return "expense-" + stat.getCategoryKey();
            }
            default: {
                CategoryStatDto stat2 = (CategoryStatDto) obj2;
                T1.j_2.e(stat2, "stat");
                return "income-" + stat2.getCategoryKey();
            }
        }
    }
}
