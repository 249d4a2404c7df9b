package app.ledger.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.ComposeRuntime;
import runtime.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class CategoryListContent2 implements Function3 {
    public final ArrayList months;
    public final ArrayList categories;
    public final MutableState monthState;
    public final MutableState categoryState;
    public final MutableState selectedState;
    public final MutableState pickerState;

    public CategoryListContent2(ArrayList months, ArrayList categories, MutableState monthState, MutableState categoryState, MutableState selectedState, MutableState pickerState) {
        this.months = months;
        this.categories = categories;
        this.monthState = monthState;
        this.categoryState = categoryState;
        this.selectedState = selectedState;
        this.pickerState = pickerState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        final PaddingValues padding = (PaddingValues) p1;
        final Composer composer = (Composer) p2;
        final int n = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Inlined flag check: empty 0x6 bits are filled with 4 or 2 from changed(padding), and the body
        // is skipped only if (flags & 0x13) == 0x12 and getSkipping() is true. Example: 0x10 with changed false
        // gives 0x12.
        if ((((n & 0x6) == 0x0 ? n | (composer.changed(padding) ? 4 : 2) : n) & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier modifier = PaddingKt.padding(ComposeRuntime.fillMaxSize, padding);
            composer.startReplaceGroup(60797651);
            final boolean h = composer.changedInstance(months);
            final boolean h2 = composer.changedInstance(categories);
            Object remembered = composer.rememberedValue();
            // Only months and categories are keys. New state holders with the same lists keep the
            // earlier CategoryListContent with its old states. The | calls both changedInstance checks every
            // time.
            if (h | h2 || remembered == ComposeHelpers.empty) {
                remembered = new CategoryListContent(months, categories, monthState, categoryState, selectedState, pickerState);
                composer.updateRememberedValue(remembered);
            }
            final Function1 action1 = (Function1) remembered;
            composer.endReplaceGroup();
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, action1, composer, 0, 254);
        }
        return Unit.INSTANCE;
    }
}
