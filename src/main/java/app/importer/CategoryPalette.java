/*
 * Picks a Compose colour for a category. The keys other and other_income always get otherColor,
 * and any other key takes the palette entry at its index, from the dark list when dark is set;
 * entries are plain RGB integers that become opaque colours when read.
 */
package app.importer;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Colours for category keys. */
public abstract class CategoryPalette {

    public static final List<Integer> palette = CollectionsKt.listOf(new Integer[]{Integer.valueOf(2783446), Integer.valueOf(33536), Integer.valueOf(15236004), Integer.valueOf(15573248), Integer.valueOf(1814394), Integer.valueOf(15427636), Integer.valueOf(4864679), Integer.valueOf(14895432)});

    public static final List<Integer> darkPalette = CollectionsKt.listOf(new Integer[]{Integer.valueOf(3770341), Integer.valueOf(33536), Integer.valueOf(13980033), Integer.valueOf(13206784), Integer.valueOf(1678960), Integer.valueOf(14244134), Integer.valueOf(9471465), Integer.valueOf(15099751)});

    public static final long otherColor = ColorKt.Color(-7764095);

    public static final long incomeColor = ColorKt.Color(-15949044);

    public static final long categoryColor(String key, int index, boolean dark) {
        // Both "other" categories share one colour.
        if (key.equals("other") || key.equals("other_income")) {
            // These two keys ignore the index and always take otherColor.
            return otherColor;
        }
        return paletteColor(index, dark);
    }

    public static final long paletteColor(int index, boolean dark) {
        List<Integer> list = dark ? darkPalette : palette;
        // Both lists hold eight entries, and the remainder keeps the sign of index, so the size is
        // added and the remainder taken again to bring negatives into range: index -3 gives -3,
        // then (8 - 3) % 8 = 5; index 10 gives 2 and stays 2.
        int remainder = index % list.size();
        // OR-ing with 0xff000000 fills the alpha byte, so every palette colour is fully opaque.
        return ColorKt.Color(list.get((list.size() + remainder) % list.size()).intValue() | 0xff000000);
    }
}
