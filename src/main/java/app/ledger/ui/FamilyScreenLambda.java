package app.ledger.ui;

import I.H2_2;
import I.K2_2;
import I.L2;
import app.sync2.RecordSyncRepository;

import android.content.Context;

import com.belvovex.suiyin.net.FamilyDto;

// 按 kind 分派的组合内容 lambda
public final class FamilyScreenLambda implements S1.e_2 {
    /**
     * Selects the branch in invoke. Kinds 0, 1 and 2 have their own cases, and every other value
     * runs the default sync-row case.
     */
    public final int kind;
    /**开发者语义：源码执行依赖的第一个输入引用*/
    public final Object data;
    /**开发者语义：源码执行依赖的控制标志*/
    public final L.d0_2 flag;
    /**开发者语义：源码执行依赖的第二个输入引用*/
    public final Object source;

    /**
     * Always kind 0. data is the I.b1_2 handed to the date callback, and source is that callback's
     * second state.
     */
    public FamilyScreenLambda(I.b1_2 data, L.d0_2 flag, L.d0_2 source) {
        this.kind = 0;
        this.data = data;
        this.flag = flag;
        this.source = source;
    }
    /**
     * Always kind 1. The parameter order differs from the field order: flag comes first and data
     * comes last.
     */
    public FamilyScreenLambda(L.d0_2 flag, L.d0_2 source, L.d0_2 data) {
        this.kind = 1;
        this.flag = flag;
        this.source = source;
        this.data = data;
    }
    /**
     * Kind is taken as given. Kind 2 needs data to be a FamilyDto and source a Context. Any other
     * value above 1 needs a j2.e_2 and a RecordSyncRepository, or the cast fails.
     */
    public FamilyScreenLambda(Object data, Object source, L.d0_2 flag, int kind) {
        this.kind = kind;
        this.data = data;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object unused, Object changed) {
        X.l_2 instanceCapacity = X.l_2.a;
        F1.A_2 instanceKind = F1.A_2.a;
        L.d0_2 instanceData = flag;
        L.X_2 instanceSlotTable = L.l_2.a;
        Object instanceOffset = source;
        Object instanceLine = data;
        switch (kind) {
        case 0:
            L.p_2 textComposer = (L.p_2)unused;
            // When the low two bits of changed equal 2 and x() returns true, the whole body is
            // skipped through L(). Every case repeats this test.
            if (((((Number)changed).intValue() & 3) == 2) && textComposer.x()) {
                textComposer.L();
            } else {
                textComposer.Q(-1513411204);
                I.b1_2 textRange = (I.b1_2) instanceLine;
                boolean bridgeKind = textComposer.f(textRange);
                Object textValue = textComposer.G();
                // The callback is rebuilt only when f reports textRange changed or G returned
                // L.l_2.a. Otherwise the stored object is reused along with the states it
                // captured.
                if (bridgeKind || textValue == instanceSlotTable) {
                    textValue = new DateSelectionCallback(textRange, instanceData, (L.d0_2)instanceOffset);
                    textComposer.a0(textValue);
                }
                S1.a_2 textCallback = (S1.a_2)textValue;
                textComposer.p(false);
                I.Z1_2.e(textCallback, null, false, null, null, null, null, null, null, StatsLambdas1.lambdaF, textComposer, 805306368, 510);
            }
            return instanceKind;
        case 1:
            X.l_2 emailChain = instanceCapacity;
            L.p_2 emailComposer = (L.p_2)unused;
            if (((((Number)changed).intValue() & 3) == 2) && emailComposer.x()) {
                emailComposer.L();
            } else {
                s.b_2 columnArrangement = s.k_2.a;
                s.r_2 measurePolicy = s.q_2.a(new s.h_2(12), X.b_2.p, emailComposer, 6);
                int emailKey = emailComposer.P;
                L.o0_2 emailContext = emailComposer.m();
                X.o_2 chainedModifier = X.a_2.d(emailComposer, emailChain);
                v0.k_2.c.getClass();
                v0.i_2 nodeFactory = v0.j_2.b;
                emailComposer.U();
                if (emailComposer.O) {
                    emailComposer.l(nodeFactory);
                } else {
                    emailComposer.d0();
                }
                L.d_2.S(emailComposer, v0.j_2.f, measurePolicy);
                L.d_2.S(emailComposer, v0.j_2.e, emailContext);
                v0.h_2 nodeSetter = v0.j_2.g;
                if (emailComposer.O || !T1.j_2.a(emailComposer.G(), emailKey)) {
                    util.ComposeRuntime.setCompositeKeyHash(emailKey, emailComposer, emailKey, nodeSetter);
                }
                L.d_2.S(emailComposer, v0.j_2.d, chainedModifier);
                // flag picks the layout. True shows two fixed texts only. False shows the
                // instruction, the email field and an optional error line.
                boolean alreadyReminded = ((Boolean) instanceData.getValue()).booleanValue();
                L.d0_2 emailState = (L.d0_2) instanceOffset;
                if (alreadyReminded) {
                    emailComposer.Q(-716425546);
                    String emailText = util.ComposeRuntime.concat("\u5982\u679c ", b2.k_2.V0((String) emailState.getValue()).toString(), " \u6ce8\u518c\u8fc7\u788e\u94f6\uff0c\u51e0\u5206\u949f\u5185\u4f1a\u6536\u5230\u4e00\u5c01\u91cd\u8bbe\u5bc6\u7801\u7684\u90ae\u4ef6\u3002\u70b9\u5f00\u4fe1\u91cc\u7684\u94fe\u63a5\u8bbe\u7f6e\u65b0\u5bc6\u7801\uff0c\u7136\u540e\u56de\u6765\u767b\u5f55\u3002");
                    L.X0 typography = L2.a;
                    H2_2.b(emailText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K2_2) emailComposer.k(typography)).k, emailComposer, 0, 0, 65534);
                    E0.M_2 hintStyle = ((K2_2) emailComposer.k(typography)).l;
                    H2_2.b("\u6ca1\u6536\u5230\u7684\u8bdd\u8bb0\u5f97\u7ffb\u4e00\u4e0b\u5783\u573e\u90ae\u4ef6\u3002", null, ((I.F) emailComposer.k(I.H_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, emailComposer, 6, 0, 65530);
                    emailComposer.p(false);
                } else {
                    emailComposer.Q(-715757713);
                    L.X0 bridgeScheme = L2.a;
                    H2_2.b("\u6211\u4eec\u4f1a\u5f80\u8fd9\u4e2a\u90ae\u7bb1\u53d1\u4e00\u5c01\u4fe1\uff0c\u70b9\u5f00\u91cc\u9762\u7684\u94fe\u63a5\u5c31\u80fd\u8bbe\u7f6e\u65b0\u5bc6\u7801\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K2_2) emailComposer.k(bridgeScheme)).k, emailComposer, 6, 0, 65534);
                    String currentEmail = (String) emailState.getValue();
                    z.O_2 emailOptions = new z.O_2(null, 6, 2, 115);
                    X.o_2 taggedEmail = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b(emailChain, 1.0F), "forgot-password-email");
                    emailComposer.Q(1639487340);
                    Object emailHandler = emailComposer.G();
                    // Created once for this slot. Unlike the date callback, no input is compared
                    // before reuse.
                    if (emailHandler == instanceSlotTable) {
                        emailHandler = new ValueSetterLambda(emailState, 5);
                        emailComposer.a0(emailHandler);
                    }
                    S1.c_2 updateEmail = (S1.c_2)emailHandler;
                    emailComposer.p(false);
                    I.Q1.b(currentEmail, updateEmail, taggedEmail, false, false, null, AuthComposables.emailLabel, null, null, null, null, null, null, false, null, emailOptions, null, true, 0, 0, null, null, null, emailComposer, 1573296, 12779520, 0, 8224696);
                    // data holds the error text, and null means no error line is drawn.
                    String emailError = (String) ((L.d0_2)instanceLine).getValue();
                    if (emailError != null) {
                        E0.M_2 errorStyle = ((K2_2) emailComposer.k(bridgeScheme)).l;
                        H2_2.b(emailError, null, ((I.F) emailComposer.k(I.H_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, emailComposer, 0, 0, 65530);
                    }
                    emailComposer.p(false);
                }
                // Runs after both flag branches, each of which closes its own Q group with
                // p(false).
                emailComposer.p(true);
            }
            return instanceKind;
        case 2:
            X.l_2 cardChain = instanceCapacity;
            L.p_2 cardComposer = (L.p_2)unused;
            if (((((Number)changed).intValue() & 3) == 2) && cardComposer.x()) {
                cardComposer.L();
            } else {
                X.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.b(cardChain, 1.0F), 16, 12);
                X.f_2 cardAlignment = X.b_2.n;
                s.P_2 rowPolicy = s.O_2.a(s.k_2.a, cardAlignment, cardComposer, 48);
                int cardKey = cardComposer.P;
                L.o0_2 cardContext = cardComposer.m();
                X.o_2 cardModifier = X.a_2.d(cardComposer, paddedModifier);
                v0.k_2.c.getClass();
                v0.i_2 cardNodeFactory = v0.j_2.b;
                cardComposer.U();
                if (cardComposer.O) {
                    cardComposer.l(cardNodeFactory);
                } else {
                    cardComposer.d0();
                }
                L.d_2.S(cardComposer, v0.j_2.f, rowPolicy);
                L.d_2.S(cardComposer, v0.j_2.e, cardContext);
                v0.h_2 cardNodeSetter = v0.j_2.g;
                if (cardComposer.O || !T1.j_2.a(cardComposer.G(), cardKey)) {
                    util.ComposeRuntime.setCompositeKeyHash(cardKey, cardComposer, cardKey, cardNodeSetter);
                }
                L.d_2.S(cardComposer, v0.j_2.d, cardModifier);
                s.S_2 rowScope = s.S_2.a;
                H2_2.b("\u9080\u8bf7\u7801", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 6, 0, 131070);
                s.c_2.a(cardComposer, rowScope.a(cardChain, true));
                // flag is read on every run. The reveal and toggle handlers both capture this same
                // state and are created once per slot.
                boolean revealed = ((Boolean) instanceData.getValue()).booleanValue();
                // getInviteCode() must be non-null when hidden, because its length sets the mask
                // length. A 6-character code gives 6 mask characters.
                FamilyDto familyData = (FamilyDto) instanceLine;
                // 未显示时用圆点遮住邀请码
                String inviteCode = revealed ? familyData.getInviteCode() : b2.r_2.q0("\u2022", familyData.getInviteCode().length());
                J0.m_2 codeFont = J0.q_2.c;
                J0.k_2 codeWeight = J0.k_2.h;
                cardComposer.Q(-990761212);
                Object revealHandler = cardComposer.G();
                if (revealHandler == instanceSlotTable) {
                    revealHandler = new StateActionLambda(instanceData, 11);
                    cardComposer.a0(revealHandler);
                }
                S1.a_2 revealAction = (S1.a_2)revealHandler;
                cardComposer.p(false);
                H2_2.b(inviteCode, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.d(cardChain, false, null, revealAction, 7), "invite-code"), 0L, 0L, null, codeWeight, codeFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 196608, 0, 130972);
                cardComposer.Q(-990754556);
                Object toggleHandler = cardComposer.G();
                if (toggleHandler == instanceSlotTable) {
                    toggleHandler = new StateActionLambda(instanceData, 12);
                    cardComposer.a0(toggleHandler);
                }
                S1.a_2 toggleAction = (S1.a_2)toggleHandler;
                cardComposer.p(false);
                I.Z1_2.d(toggleAction, androidx.compose.ui.platform.a_2.a(cardChain, "toggle-invite-code"), false, null, null, T.f_2.b(-856768585, new StateContentLambda(instanceData, 10), cardComposer), cardComposer, 196662, 28);
                cardComposer.Q(-990735666);
                Context context = (Context) instanceOffset;
                // The single | makes both h calls always run. The share task is rebuilt if either
                // the Context or the FamilyDto changed.
                boolean shareChanged = cardComposer.h(context) | cardComposer.h(familyData);
                Object shareHandler = cardComposer.G();
                if (shareChanged || shareHandler == instanceSlotTable) {
                    shareHandler = new DispatchTask(context, 4, familyData);
                    cardComposer.a0(shareHandler);
                }
                S1.a_2 shareAction = (S1.a_2)shareHandler;
                cardComposer.p(false);
                I.Z1_2.d(shareAction, null, false, null, null, ScreenComposables2.composable04, cardComposer, 196608, 30);
                cardComposer.p(true);
            }
            return instanceKind;
        default:
            L.p_2 syncComposer = (L.p_2)unused;
            if (((((Number)changed).intValue() & 3) == 2) && syncComposer.x()) {
                syncComposer.L();
            } else {
                syncComposer.Q(941640036);
                j2.e_2 manualScope = (j2.e_2)instanceLine;
                boolean scopeChanged = syncComposer.h(manualScope);
                RecordSyncRepository syncRepository = (RecordSyncRepository)instanceOffset;
                boolean bridgeChanged = syncComposer.h(syncRepository);
                Object syncHandler = syncComposer.G();
                // scopeChanged and bridgeChanged are both computed before the || test, so each h
                // call always runs.
                if (scopeChanged | bridgeChanged || syncHandler == instanceSlotTable) {
                    syncHandler = new DispatchTask(manualScope, 5, syncRepository);
                    syncComposer.a0(syncHandler);
                }
                S1.a_2 syncAction = (S1.a_2)syncHandler;
                syncComposer.p(false);
                // The fourth argument is the negated flag, so a true flag passes false.
                settings.SettingsItems.actionRow("\u7acb\u5373\u540c\u6b65", syncAction, false, !((Boolean) instanceData.getValue()).booleanValue(), null, syncComposer, 6, 20);
            }
            return instanceKind;
        }
    }
}
