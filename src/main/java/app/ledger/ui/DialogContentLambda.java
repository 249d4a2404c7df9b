package app.ledger.ui;

import app.account.SessionManager;
import app.importer.ImportPlan;

// kind 选择日期弹窗、顶栏或导入按钮的内容分支
final public class DialogContentLambda implements S1.f_2 {
    /**
     * holder's type is fixed by kind: I.b1_2 for 0, SessionManager for 1, S1.a_2 for 2 and
     * ImportPlan otherwise. A mismatch fails at the cast.
     */
    public final int kind;
    public final Object holder;

    public DialogContentLambda(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object g(Object columnScope, Object content, Object changed) {
        switch (kind) {
        case 0:
            s.s_2 pickerScope = (s.s_2) columnScope;
            L.p_2 composer = (L.p_2) content;
            int state = ((Number) changed).intValue();
            T1.j_2.e(pickerScope, "$this$DatePickerDialog");
            // These three-argument bodies mask with 0x11 and need exactly 16 to skip, unlike the &
            // 3 == 2 test of two-argument bodies.
            if ((state & 0x11) == 16 && composer.x()) {
                composer.L();
            } else {
                I.a1_2.b((I.b1_2) holder, null, null, null, null, false, null, composer, 0);
            }
            return F1.A_2.a;
        case 1:
            s.Q_2 dismissScope = (s.Q_2) columnScope;
            L.p_2 dismissComposer = (L.p_2) content;
            int dismissChanged = ((Number) changed).intValue();
            T1.j_2.e(dismissScope, "$this$TopAppBar");
            if ((dismissChanged & 0x11) == 16 && dismissComposer.x()) {
                dismissComposer.L();
            } else {
                dismissComposer.Q(-614001635);
                boolean sessionChanged = dismissComposer.h((SessionManager) holder);
                Object handler = dismissComposer.G();
                // The handler is rebuilt when h reports a changed SessionManager or G returned
                // L.l_2.a. The single | evaluates both sides.
                if (sessionChanged | handler == L.l_2.a) {
                    handler = new ActionRunner(0, (SessionManager) holder);
                    dismissComposer.a0(handler);
                }
                S1.a_2 action = (S1.a_2) handler;
                dismissComposer.p(false);
                I.Z1_2.e(action, null, false, null, null, null, null, null, null, FamilyLambdas.lambdaTwo, dismissComposer, 805306368, 510);
            }
            return F1.A_2.a;
        case 2:
            s.Q_2 toolbarScope = (s.Q_2) columnScope;
            L.p_2 toolbarComposer = (L.p_2) content;
            int toolbarChanged = ((Number) changed).intValue();
            T1.j_2.e(toolbarScope, "$this$CenterAlignedTopAppBar");
            if ((toolbarChanged & 0x11) == 16 && toolbarComposer.x()) {
                toolbarComposer.L();
            } else {
                X.o_2 buttonModifier = androidx.compose.ui.platform.a_2.a(X.l_2.a, "add-record");
                T.a_2 icon = ScreenComposables.fourthBlock;
                // holder is passed straight through as the click action, with no remembering step.
                I.Z1_2.d((S1.a_2) holder, buttonModifier, false, null, null, icon, toolbarComposer, 196656, 28);
            }
            return F1.A_2.a;
        default:
            s.Q_2 buttonScope = (s.Q_2) columnScope;
            L.p_2 buttonComposer = (L.p_2) content;
            int buttonChanged = ((Number) changed).intValue();
            T1.j_2.e(buttonScope, "$this$TextButton");
            if ((buttonChanged & 0x11) == 16 && buttonComposer.x()) {
                buttonComposer.L();
            } else {
                // The label counts the plan's rows: with 3 rows, the number 3 sits between the two
                // fixed fragments.
                String text = util.ComposeRuntime.concatCount(((ImportPlan) holder).rows.size(), "\u5bfc\u5165 ", " \u7b14");
                I.H2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
            }
            return F1.A_2.a;
        }
    }
}
