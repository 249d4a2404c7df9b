package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.category.CategoryRepository;
import app.category.RecordEntity;
import app.chart.DonutSlice;
import app.format.CurrencyFormatter;
import app.importer.SpendCategory;
import app.ledger.ui2.LedgerComposables;
import app.sync2.RecordSyncRepository;

import com.belvovex.suiyin.net.MonthlyStatsDto;

import java.util.Iterator;
import java.util.List;

// Composable bodies for dialogs and the stats header; `kind` selects which.
public final class BudgetScreenContent implements S1.e_2 {
    /**
     * Kind 0 is the confirm button for a record. Kind 1 is the category name form with the emoji
     * grid. Kind 2 is the confirm button for a category. Any other value is the stats header.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The type depends on kind: an L.d0_2 for 0 to 2, and a MonthlyFilterState for the stats
     * header.
     */
    public final Object state;

    public BudgetScreenContent(Object first, Object second, Object third, Object state, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    /**
     * Sets kind 1. Fields are not filled in parameter order: the emoji list goes to first, the
     * name to state, the error to second and the selection to third.
     */
    public BudgetScreenContent(List data, L.d0_2 nameState, L.d0_2 errorState, L.d0_2 selectionState) {
        this.kind = 1;
        this.first = data;
        this.state = nameState;
        this.second = errorState;
        this.third = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X.l_2 modifier = X.l_2.a;
        L.X_2 sentinel = L.l_2.a;
        F1.A_2 unit = F1.A_2.a;
        Object stateArg = this.state;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object thirdArg = this.third;
        switch (this.kind) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-1513385290);
                    RecordSyncRepository viewModel = (RecordSyncRepository) firstArg;
                    boolean changedViewModel = composer.h(viewModel);
                    RecordEntity record = (RecordEntity) secondArg;
                    // The non-short-circuit | runs every check on each pass, so no check is
                    // skipped after an earlier one reports a change.
                    boolean changedRecord = changedViewModel | composer.h(record);
                    S1.a_2 onDone = (S1.a_2) thirdArg;
                    boolean changed = changedRecord | composer.f(onDone);
                    Object objG = composer.G();
                    // The handler is reused from the slot. It is rebuilt only when one of the
                    // three checks reports a change or the slot holds the sentinel.
                    if (changed || objG == sentinel) {
                        objG = new SaveActionHandler(viewModel, record, onDone, (L.d0_2) stateArg, 0);
                        composer.a0(objG);
                    }
                    S1.a_2 action0 = (S1.a_2) objG;
                    composer.p(false);
                    I.Z1_2.e(action0, null, false, null, null, null, null, null, null, StatsLambdas1.lambdaH, composer, 805306368, 510);
                }
                return unit;
            }
            case 1: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    s.b_2 columnArrangement = s.k_2.a;
                    s.r_2 columnMeasurePolicy = s.q_2.a(new s.h_2(12), X.b_2.p, composer2, 6);
                    int compositeKeyHash2 = composer2.P;
                    L.o0_2 contentCaptureSession2 = composer2.m();
                    X.o_2 resolveModifier2 = X.a_2.d(composer2, modifier);
                    v0.i_2 applier2 = v0.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(applier2);
                    } else {
                        composer2.d0();
                    }
                    L.d_2.S(composer2, v0.j_2.f, columnMeasurePolicy);
                    L.d_2.S(composer2, v0.j_2.e, contentCaptureSession2);
                    v0.h_2 setBlock2 = v0.j_2.g;
                    if (composer2.O || !T1.j_2.a(composer2.G(), compositeKeyHash2)) {
                        C.j_2.p(compositeKeyHash2, composer2, compositeKeyHash2, setBlock2);
                    }
                    L.d_2.S(composer2, v0.j_2.d, resolveModifier2);
                    L.d0_2 nameState = (L.d0_2) stateArg;
                    String str = (String) nameState.getValue();
                    X.o_2 resolvedModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), "category-name-field");
                    composer2.Q(-2087252619);
                    Object contentSlot2 = composer2.G();
                    // No input is checked here, so the setter keeps the nameState it was first
                    // built with.
                    if (contentSlot2 == sentinel) {
                        contentSlot2 = new ValueSetterLambda(nameState, 6);
                        composer2.a0(contentSlot2);
                    }
                    S1.c_2 action1 = (S1.c_2) contentSlot2;
                    composer2.p(false);
                    I.Q1.b(str, action1, resolvedModifier, false, false, null, ComposableSingletons.contentSlot9, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer2, 1573296, 12582912, 0, 8257464);
                    L.W0 errorState = (L.d0_2) secondArg;
                    String errorText = (String) errorState.getValue();
                    // An error text takes the place of the default hint.
                    String str2 = errorText == null ? "最多 10 个字，比如「宠物」「孩子」「还贷」。" : errorText;
                    L.X0 typography = L2.a;
                    E0.M_2 style = ((K2_2) composer2.k(typography)).l;
                    long hintColor;
                    // While an error is present, the hint takes its colour from a different theme
                    // field.
                    if ((String) errorState.getValue() != null) {
                        composer2.Q(-2087239155);
                        hintColor = ((I.F) composer2.k(I.H_2.a)).w;
                        composer2.p(false);
                    } else {
                        composer2.Q(-2087237320);
                        hintColor = ((I.F) composer2.k(I.H_2.a)).s;
                        composer2.p(false);
                    }
                    H2_2.b(str2, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                    H2_2.b("图标", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K2_2) composer2.k(typography)).n, composer2, 6, 0, 65534);
                    composer2.Q(-2087231325);
                    // Emoji grid, five per row.
                    Iterator it = G1.l_2.l0((List) firstArg, 5).iterator();
                    while (it.hasNext()) {
                        Iterable emojiRow = (List) it.next();
                        s.b_2 rowArrangement = s.k_2.a;
                        s.P_2 rowMeasurePolicy = s.O_2.a(new s.h_2(8), X.b_2.m, composer2, 6);
                        int compositeKeyHash3 = composer2.P;
                        L.o0_2 withoutReadObservation = composer2.m();
                        X.o_2 currentProviderValues = X.a_2.d(composer2, modifier);
                        v0.i_2 applier3 = v0.j_2.b;
                        composer2.U();
                        if (composer2.O) {
                            composer2.l(applier3);
                        } else {
                            composer2.d0();
                        }
                        L.d_2.S(composer2, v0.j_2.f, rowMeasurePolicy);
                        L.d_2.S(composer2, v0.j_2.e, withoutReadObservation);
                        v0.h_2 setBlock3 = v0.j_2.g;
                        if (composer2.O || !T1.j_2.a(composer2.G(), compositeKeyHash3)) {
                            C.j_2.p(compositeKeyHash3, composer2, compositeKeyHash3, setBlock3);
                        }
                        L.d_2.S(composer2, v0.j_2.d, currentProviderValues);
                        // Group for one row's cells. The p(false) after the loop closes it, then
                        // p(true) closes the row node.
                        composer2.Q(-1453017890);
                        for (String str3 : (Iterable<String>) emojiRow) {
                            L.W0 mutableState = (L.d0_2) thirdArg;
                            // A cell counts as selected when its emoji equals the selection
                            // state's value.
                            boolean selected = T1.j_2.a(str3, (String) mutableState.getValue());
                            X.o_2 resolveModifier3 = androidx.compose.foundation.layout.c_2.j(modifier, 40);
                            y.d_2 shape = y.e_2.a;
                            X.o_2 resolveModifier4 = D2.l_2.l(resolveModifier3, shape);
                            long backgroundColor;
                            if (selected) {
                                composer2.Q(-80790697);
                                backgroundColor = e0.w_2.b(0.2F, ((I.F) composer2.k(I.H_2.a)).a);
                                composer2.p(false);
                            } else {
                                composer2.Q(-80787821);
                                backgroundColor = ((I.F) composer2.k(I.H_2.a)).r;
                                composer2.p(false);
                            }
                            X.o_2 withBackground = androidx.compose.foundation.a_2.a(resolveModifier4, backgroundColor, e0.M_2.a_3);
                            // Selected cells get a border of width 2 in the theme colour and a
                            // background derived from that colour with 0.2. Other cells get width
                            // 0.
                            float borderWidth = selected ? 2 : 0;
                            composer2.Q(-1452996108);
                            long borderColor;
                            if (selected) {
                                borderColor = ((I.F) composer2.k(I.H_2.a)).a;
                            } else {
                                borderColor = e0.w_2.f;
                            }
                            composer2.p(false);
                            e0.U_2 borderBrush = new e0.U_2(borderColor);
                            X.o_2 modifier3 = withBackground.i(new BorderModifierNodeElement(borderWidth, borderBrush, shape));
                            composer2.Q(-80772395);
                            boolean emojiChanged = composer2.f(str3);
                            Object contentSlot = composer2.G();
                            // The click action is rebuilt when the emoji string changes, so each
                            // cell carries its own emoji with the selection state.
                            if (emojiChanged || contentSlot == sentinel) {
                                contentSlot = new SelectValueAction(str3, 2, mutableState);
                                composer2.a0(contentSlot);
                            }
                            S1.a_2 onClick = (S1.a_2) contentSlot;
                            composer2.p(false);
                            // The tag is "emoji-" followed by the emoji, e.g. "emoji-🐱". A
                            // repeated emoji in the list gives a repeated tag.
                            X.o_2 modifier4 = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(modifier3, false, null, onClick, 7), "emoji-" + str3);
                            t0.F boxMeasurePolicy = s.o_2.e(X.b_2.h, false);
                            int compositeKeyHash = composer2.P;
                            L.o0_2 contentCaptureSession = composer2.m();
                            X.o_2 resolveModifier5 = X.a_2.d(composer2, modifier4);
                            v0.i_2 applier = v0.j_2.b;
                            composer2.U();
                            if (composer2.O) {
                                composer2.l(applier);
                            } else {
                                composer2.d0();
                            }
                            L.d_2.S(composer2, v0.j_2.f, boxMeasurePolicy);
                            L.d_2.S(composer2, v0.j_2.e, contentCaptureSession);
                            v0.h_2 setBlock = v0.j_2.g;
                            if (composer2.O || !T1.j_2.a(composer2.G(), compositeKeyHash)) {
                                C.j_2.p(compositeKeyHash, composer2, compositeKeyHash, setBlock);
                            }
                            L.d_2.S(composer2, v0.j_2.d, resolveModifier5);
                            H2_2.b(str3, null, 0L, D2.l_2.y(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                            composer2.p(true);
                        }
                        composer2.p(false);
                        composer2.p(true);
                    }
                    // Closes the grid group opened before the loop, then p(true) closes the column
                    // node.
                    composer2.p(false);
                    composer2.p(true);
                }
                return unit;
            }
            case 2: {
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    composer3.Q(-810708738);
                    SpendCategory category = (SpendCategory) firstArg;
                    boolean changedCategory = composer3.f(category);
                    j2.e_2 scope = (j2.e_2) secondArg;
                    boolean changedScope = changedCategory | composer3.h(scope);
                    CategoryRepository repository = (CategoryRepository) thirdArg;
                    boolean changed2 = changedScope | composer3.h(repository);
                    Object objG2 = composer3.G();
                    // Same reuse rule as kind 0, keyed on category, scope and repository. It
                    // builds a kind 1 SaveActionHandler.
                    if (changed2 || objG2 == sentinel) {
                        objG2 = new SaveActionHandler(category, scope, repository, (L.d0_2) stateArg, 1);
                        composer3.a0(objG2);
                    }
                    S1.a_2 action02 = (S1.a_2) objG2;
                    composer3.p(false);
                    I.Z1_2.e(action02, null, false, null, null, null, null, null, null, ComposableSingletons.contentSlot4, composer3, 805306368, 510);
                }
                return unit;
            }
            default: {
                L.p_2 composer4 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    X.e_2 horizontalAlignment = X.b_2.q;
                    MonthlyStatsDto dto = (MonthlyStatsDto) thirdArg;
                    DonutSlice donutSlice = (DonutSlice) firstArg;
                    if (donutSlice != null) {
                        composer4.Q(1511658429);
                        String str4 = donutSlice.key;
                        SpendCategory spendCategoryFindCategory;
                        // The folded slice skips the category lookup, so it falls back to the plus
                        // sign and the "其余" label below.
                        if (T1.j_2.a(str4, "__folded__")) {
                            spendCategoryFindCategory = null;
                        } else {
                            spendCategoryFindCategory = ((CategoryRepository) secondArg).findCategory(str4);
                        }
                        long expenseTotalCents = dto.getExpenseTotalCents();
                        long totalCents = donutSlice.totalCents;
                        // Integer percent, truncated after scaling. For example, 2,345 of 10,000
                        // cents gives 100 * 2345 / 10000 = 23. A total of zero or less gives 0
                        // instead of dividing.
                        long percent = expenseTotalCents > 0L ? 100 * totalCents / dto.getExpenseTotalCents() : 0L;
                        s.r_2 columnMeasurePolicy3 = s.q_2.a(s.k_2.c, horizontalAlignment, composer4, 48);
                        int compositeKeyHash4 = composer4.P;
                        L.o0_2 contentCaptureSession3 = composer4.m();
                        X.o_2 resolveModifier6 = X.a_2.d(composer4, modifier);
                        v0.i_2 applier4 = v0.j_2.b;
                        composer4.U();
                        if (composer4.O) {
                            composer4.l(applier4);
                        } else {
                            composer4.d0();
                        }
                        L.d_2.S(composer4, v0.j_2.f, columnMeasurePolicy3);
                        L.d_2.S(composer4, v0.j_2.e, contentCaptureSession3);
                        v0.h_2 setBlock4 = v0.j_2.g;
                        if (composer4.O || !T1.j_2.a(composer4.G(), compositeKeyHash4)) {
                            C.j_2.p(compositeKeyHash4, composer4, compositeKeyHash4, setBlock4);
                        }
                        L.d_2.S(composer4, v0.j_2.d, resolveModifier6);
                        String emoji;
                        // The plus sign is also used when findCategory returns null or the
                        // category has no emoji.
                        if (spendCategoryFindCategory == null || (emoji = spendCategoryFindCategory.emoji) == null) {
                            emoji = "➕";
                        }
                        H2_2.b(emoji, null, 0L, D2.l_2.y(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131062);
                        String string;
                        if (spendCategoryFindCategory == null || (string = spendCategoryFindCategory.name) == null) {
                            // The count is the byCategory size minus 4. For example, 9 categories
                            // give 5.
                            string = C.j_2.f(dto.getByCategory().size() - 4, "其余 ", " 类");
                        }
                        L.X0 typography3 = L2.a;
                        E0.M_2 style2 = ((K2_2) composer4.k(typography3)).l;
                        L.X0 colors = I.H_2.a;
                        H2_2.b(string, null, ((I.F) composer4.k(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer4, 0, 0, 65530);
                        // Amounts stay in cents until formatCents.
                        String xCurrencyCents = CurrencyFormatter.formatCents(totalCents);
                        E0.M_2 style3 = ((K2_2) composer4.k(typography3)).h;
                        H2_2.b(xCurrencyCents, null, 0L, 0L, null, J0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, style3, composer4, 196608, 0, 65502);
                        String str5 = percent + "%";
                        E0.M_2 percentStyle = ((K2_2) composer4.k(typography3)).o;
                        H2_2.b(str5, null, ((I.F) composer4.k(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer4, 0, 0, 65530);
                        // Closes the column node, then the group opened by Q(1511658429).
                        composer4.p(true);
                        composer4.p(false);
                    } else {
                        composer4.Q(1513343093);
                        s.r_2 columnMeasurePolicy4 = s.q_2.a(s.k_2.c, horizontalAlignment, composer4, 48);
                        int compositeKeyHash5 = composer4.P;
                        L.o0_2 contentCaptureSession4 = composer4.m();
                        X.o_2 resolveModifier7 = X.a_2.d(composer4, modifier);
                        v0.i_2 applier5 = v0.j_2.b;
                        composer4.U();
                        if (composer4.O) {
                            composer4.l(applier5);
                        } else {
                            composer4.d0();
                        }
                        L.d_2.S(composer4, v0.j_2.f, columnMeasurePolicy4);
                        L.d_2.S(composer4, v0.j_2.e, contentCaptureSession4);
                        v0.h_2 setBlock5 = v0.j_2.g;
                        if (composer4.O || !T1.j_2.a(composer4.G(), compositeKeyHash5)) {
                            C.j_2.p(compositeKeyHash5, composer4, compositeKeyHash5, setBlock5);
                        }
                        L.d_2.S(composer4, v0.j_2.d, resolveModifier7);
                        String title = LedgerComposables.selectedRange((MonthlyFilterState) stateArg) == StatsRange.MONTH ? "全年支出"
                                : "本月支出";
                        L.X0 typography4 = L2.a;
                        E0.M_2 style4 = ((K2_2) composer4.k(typography4)).l;
                        H2_2.b(title, null, ((I.F) composer4.k(I.H_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style4, composer4, 0, 0, 65530);
                        String xCurrencyCents2 = CurrencyFormatter.formatCents(dto.getExpenseTotalCents());
                        E0.M_2 style5 = ((K2_2) composer4.k(typography4)).h;
                        H2_2.b(xCurrencyCents2, null, 0L, 0L, null, J0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, style5, composer4, 196608, 0, 65502);
                        composer4.p(true);
                        composer4.p(false);
                    }
                }
                return unit;
            }
        }
    }
}
