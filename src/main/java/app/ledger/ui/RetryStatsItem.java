package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import app.ledger.ui2.LedgerComposables;

public final class RetryStatsItem implements S1.f_2 {
    public final int kind;
    public final String message;
    public final MonthlyFilterState viewModel;

    /**
     * kind picks the layout: 0 is the failed-stats card with a retry button, and any other value
     * is the member-filter row with a clear button.
     */
    public RetryStatsItem(String message, MonthlyFilterState viewModel, int kind) {
        this.kind = kind;
        this.message = message;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        F1.A_2 unit = F1.A_2.a;
        MonthlyFilterState viewModel = this.viewModel;
        X.l_2 modifier = X.l_2.a;
        switch (kind) {
            case 0:
                androidx.compose.foundation.lazy.a_2 scope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                T1.j_2.e(scope, "$this$item");
                // The body is skipped only when the changed flags report nothing new and
                // composer.x() allows skipping; otherwise everything below is emitted.
                if ((changed & 17) != 16 || !composer.x()) {
                    LedgerComposables.spacerRow(0, composer);
                    MonthlyFilterState viewModel2 = viewModel;
                    // The glass surface spans the full width, then gets 16 padding on every side.
                    X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(GlassEffects.glassModifier(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0, 1, 0.0f, composer, 4), 16);
                    s.b_2 arrangement = s.k_2.a;
                    // A column whose children are spaced 8 apart.
                    s.r_2 measurePolicy = s.q_2.a(new s.h_2(8), X.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    L.o0_2 localMap = composer.m();
                    X.o_2 materialized = X.a_2.d(composer, paddedModifier);
                    v0.k_2.c.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    // U() opens the layout node and must be matched by p(true) at the end of this
                    // branch. If the pair is broken, later siblings attach to the wrong parent.
                    composer.U();
                    // While inserting (composer.O), a new node is created from the factory. On
                    // recomposition the existing node is reused instead.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    L.d_2.S(composer, v0.j_2.f, measurePolicy);
                    L.d_2.S(composer, v0.j_2.e, localMap);
                    v0.h_2 setter = v0.j_2.g;
                    // The composite key hash is written on first insertion, or when the stored
                    // value differs from keyHash, so an unchanged node is not rewritten.
                    if (composer.O || !T1.j_2.a(composer.G(), keyHash)) {
                        C.j_2.p(keyHash, composer, keyHash, setter);
                    }
                    L.d_2.S(composer, v0.j_2.d, materialized);
                    L.X0 typographyLocal = L2.a;
                    E0.M_2 titleStyle = ((K2_2) composer.k(typographyLocal)).k;
                    H2_2.b("\u7edf\u8ba1\u6ca1\u80fd\u52a0\u8f7d\u51fa\u6765", null, 0L, 0L, null, J0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    E0.M_2 bodyStyle = ((K2_2) composer.k(typographyLocal)).l;
                    long textColor = ((I.F) composer.k(I.H_2.a)).s;
                    H2_2.b(message, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    // Test tag "stats-retry". The click is handled by MonthNavigator with kind 2.
                    I.Z1_2.e(new MonthNavigator(viewModel2, 2), androidx.compose.ui.platform.a_2.a(modifier, "stats-retry"), false, null, null, null, null, null, null, ComposeLambdaCache.retryLambda, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.L();
                }
                break;
            default:
                androidx.compose.foundation.lazy.a_2 scope2 = (androidx.compose.foundation.lazy.a_2) scopeArg;
                L.p_2 composer2 = (L.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                T1.j_2.e(scope2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    LedgerComposables.spacerRow(0, composer2);
                    MonthlyFilterState viewModel3 = viewModel;
                    // Start padding is 16 and end padding is 8. Mask 10 (bits 2 and 8) leaves the
                    // second and fourth arguments at their defaults.
                    X.o_2 paddedModifier2 = androidx.compose.foundation.layout.b_2.k(GlassEffects.glassModifier(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 0, 1, 0.0f, composer2, 4), 16, 0.0f, 8, 0.0f, 10);
                    X.f_2 verticalAlignment = X.b_2.n;
                    s.P_2 rowMeasurePolicy = s.O_2.a(s.k_2.a, verticalAlignment, composer2, 48);
                    int keyHash2 = composer2.P;
                    L.o0_2 localMap2 = composer2.m();
                    X.o_2 materialized2 = X.a_2.d(composer2, paddedModifier2);
                    v0.k_2.c.getClass();
                    v0.i_2 nodeFactory2 = v0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    L.d_2.S(composer2, v0.j_2.f, rowMeasurePolicy);
                    L.d_2.S(composer2, v0.j_2.e, localMap2);
                    v0.h_2 setter2 = v0.j_2.g;
                    if (composer2.O || !T1.j_2.a(composer2.G(), keyHash2)) {
                        C.j_2.p(keyHash2, composer2, keyHash2, setter2);
                    }
                    L.d_2.S(composer2, v0.j_2.d, materialized2);
                    s.S_2 rowScope = s.S_2.a;
                    H2_2.b(C.j_2.k(new StringBuilder("\u53ea\u770b "), message, " \u7684\u8d26"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K2_2) composer2.k(L2.a)).k, composer2, 0, 0, 65534);
                    s.c_2.a(composer2, rowScope.a(modifier, true));
                    // Test tag "clear-member-filter". The click is handled by MonthNavigator with
                    // kind 3.
                    I.Z1_2.e(new MonthNavigator(viewModel3, 3), androidx.compose.ui.platform.a_2.a(modifier, "clear-member-filter"), false, null, null, null, null, null, null, ComposeLambdaCache.emptyLambda, composer2, 805306416, 508);
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                break;
        }
        return unit;
    }
}
