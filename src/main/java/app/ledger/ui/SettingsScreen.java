package app.ledger.ui;

import android.content.Context;

import com.belvovex.suiyin.net.FamilyDto;

/**
 * Settings screen body: a column of sections for account, an optional family ledger, categories,
 * sync, data transfer, export stats and about. Most fields are only handed on to the section
 * content objects built below.
 */
public final class SettingsScreen implements S1.f_2 {
    public final L.d0_2 accountState;
    public final S1.a_2 categoryAction;
    public final L.d0_2 incomeState;
    public final L.d0_2 expenseState;
    public final L.d0_2 balanceState;
    public final j2.e_2 syncScope;
    public final sync.SyncRepository syncRepository;
    public final c.i_2 launchImport;
    public final c.i_2 launchExport;
    public final L.d0_2 allAccountsState;
    public final L.d0_2 allCategoriesState;
    public final L.d0_2 currentFamilyAccount;
    public final Context context;
    public final L.d0_2 familyAccountInviteLauncher;
    public final L.d0_2 createFamilyAccountInviteCode;
    public final L.d0_2 familyAccountCreateLauncher;
    public final L.d0_2 familyAccountReportLauncher;
    public final L.d0_2 syncStatusMessage;
    public final L.d0_2 exportStats;

    public SettingsScreen(L.d0_2 accountState, S1.a_2 categoryAction, L.d0_2 incomeState, L.d0_2 expenseState, L.d0_2 balanceState, j2.e_2 syncScope, sync.SyncRepository syncRepository, c.i_2 launchImport, c.i_2 launchExport, L.d0_2 allAccountsState, L.d0_2 allCategoriesState, L.d0_2 currentFamilyAccount, Context context, L.d0_2 familyAccountInviteLauncher, L.d0_2 createFamilyAccountInviteCode, L.d0_2 familyAccountCreateLauncher, L.d0_2 familyAccountReportLauncher, L.d0_2 syncStatusMessage, L.d0_2 exportStats) {
        this.accountState = accountState;
        this.categoryAction = categoryAction;
        this.incomeState = incomeState;
        this.expenseState = expenseState;
        this.balanceState = balanceState;
        this.syncScope = syncScope;
        this.syncRepository = syncRepository;
        this.launchImport = launchImport;
        this.launchExport = launchExport;
        this.allAccountsState = allAccountsState;
        this.allCategoriesState = allCategoriesState;
        this.currentFamilyAccount = currentFamilyAccount;
        this.context = context;
        this.familyAccountInviteLauncher = familyAccountInviteLauncher;
        this.createFamilyAccountInviteCode = createFamilyAccountInviteCode;
        this.familyAccountCreateLauncher = familyAccountCreateLauncher;
        this.familyAccountReportLauncher = familyAccountReportLauncher;
        this.syncStatusMessage = syncStatusMessage;
        this.exportStats = exportStats;
    }

    @Override // S1.f_2
    public final Object g(Object obj, Object obj2, Object obj3) {
        L.p_2 composer;
        s.J_2 padding = (s.J_2) obj;
        L.p_2 composer2 = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        T1.j_2.e(padding, "padding");
        // When bits 1 and 2 (mask 6) carry no status for padding, they are filled in: 4 if
        // composer2.f(padding) is true, 2 otherwise. For example, 0 becomes 2 or 4.
        if ((intValue & 6) == 0) {
            intValue |= composer2.f(padding) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((intValue & 19) != 18 || !composer2.x()) {
            X.l_2 modifier = X.l_2.a;
            X.o_2 columnModifier = e.c_2.r(androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, padding), e.c_2.n(composer2));
            s.r_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.p, composer2, 0);
            int compositeKeyHash = composer2.P;
            L.o0_2 localMap = composer2.m();
            X.o_2 materializedModifier = X.a_2.d(composer2, columnModifier);
            v0.k_2.c.getClass();
            v0.i_2 nodeFactory = v0.j_2.b;
            composer2.U();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.d0();
            }
            L.d_2.S(composer2, v0.j_2.f, columnPolicy);
            L.d_2.S(composer2, v0.j_2.e, localMap);
            v0.h_2 setCompositeKeyHash = v0.j_2.g;
            // The key hash is written when composer2.O is set or when the stored value differs
            // from compositeKeyHash.
            if (composer2.O || !T1.j_2.a(composer2.G(), compositeKeyHash)) {
                C.j_2.p(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.S(composer2, v0.j_2.d, materializedModifier);
            composer2.Q(-1714120039);
            L.d0_2 account = this.accountState;
            boolean accountChanged = composer2.f(account);
            Object accountContent = composer2.G();
            L.X_2 emptySlot = L.l_2.a;
            // Account content is rebuilt only when accountState changed or the slot held
            // emptySlot. allAccountsState and allCategoriesState are not compared, so replacing
            // only those keeps the first instance.
            if (accountChanged || accountContent == emptySlot) {
                accountContent = new AccountRowsContent(account, this.allAccountsState, this.allCategoriesState);
                composer2.a0(accountContent);
            }
            composer2.p(false);
            settings.SettingsSection.section("账号", null, (S1.c_2) accountContent, composer2, 6, 2);
            // currentFamilyAccount is read on every pass. Both family sections appear only while
            // it holds a FamilyDto; null skips them.
            FamilyDto family = (FamilyDto) this.currentFamilyAccount.getValue();
            composer2.Q(-1714088564);
            if (family != null) {
                composer2.Q(1847532616);
                // The bitwise | evaluates both composer2.h calls on every pass, unlike || which
                // would stop after the first true.
                boolean familyChanged = composer2.h(family) | composer2.h(this.context);
                Object familyContent = composer2.G();
                if (familyChanged || familyContent == emptySlot) {
                    familyContent = new FamilyLedgerContent(family, this.familyAccountInviteLauncher, this.context, this.createFamilyAccountInviteCode, 2);
                    composer2.a0(familyContent);
                }
                composer2.p(false);
                settings.SettingsSection.section("家庭账本", "把邀请码发给家人，在「加入账本」里输入即可共用同一个账本，iPhone、安卓、鸿蒙通用。拿到码的人能看全部账目。", (S1.c_2) familyContent, composer2, 54, 0);
                composer2.Q(1847610787);
                Object familyActions = composer2.G();
                // Only the emptySlot check guards this content, so it keeps the two launchers
                // captured at first build even if the fields later differ.
                if (familyActions == emptySlot) {
                    familyActions = new FamilyActionsContent(this.familyAccountCreateLauncher, this.familyAccountReportLauncher, 1);
                    composer2.a0(familyActions);
                }
                composer2.p(false);
                // Both branches continue with the same composer object, so the calls after the if
                // apply to either path.
                composer = composer2;
                settings.SettingsSection.section(null, null, (S1.c_2) familyActions, composer, 384, 3);
            } else {
                composer = composer2;
            }
            // Closes the group opened before the family check, on both the null and non-null
            // paths.
            composer.p(false);
            composer.Q(-1713980863);
            S1.a_2 category = this.categoryAction;
            boolean categoryChanged = composer.f(category);
            Object categoryContent = composer.G();
            if (categoryChanged || categoryContent == emptySlot) {
                categoryContent = new CategoryRowContent(2, category);
                composer.a0(categoryContent);
            }
            composer.p(false);
            settings.SettingsSection.section("分类", null, (S1.c_2) categoryContent, composer, 6, 2);
            // With no status message, the sync section shows the fixed offline notice as its
            // subtitle.
            String str = (String) this.syncStatusMessage.getValue();
            if (str == null) {
                str = "记账先存在手机上，联网后自动上传，离线也能正常使用。";
            }
            composer.Q(-1713965171);
            L.d0_2 income = this.incomeState;
            boolean incomeChanged = composer.f(income);
            L.d0_2 expense = this.expenseState;
            // Each input is compared with | so all five comparisons run every pass. A change in
            // any one of them rebuilds the sync content.
            boolean expenseChanged = incomeChanged | composer.f(expense);
            L.d0_2 balance = this.balanceState;
            boolean balanceChanged = expenseChanged | composer.f(balance);
            j2.e_2 scope = this.syncScope;
            boolean scopeChanged = balanceChanged | composer.h(scope);
            sync.SyncRepository repository = this.syncRepository;
            boolean syncChanged = scopeChanged | composer.h(repository);
            Object syncContent = composer.G();
            if (syncChanged || syncContent == emptySlot) {
                syncContent = new SyncSectionContent(income, expense, balance, scope, repository);
                composer.a0(syncContent);
            }
            composer.p(false);
            settings.SettingsSection.section("数据同步", str, (S1.c_2) syncContent, composer, 6, 0);
            composer.Q(-1713915185);
            c.i_2 importLauncher = this.launchImport;
            boolean importChanged = composer.h(importLauncher);
            c.i_2 exportLauncher = this.launchExport;
            boolean transferChanged = importChanged | composer.h(exportLauncher);
            Object transferContent = composer.G();
            if (transferChanged || transferContent == emptySlot) {
                transferContent = new DataTransferContent(importLauncher, 1, exportLauncher);
                composer.a0(transferContent);
            }
            composer.p(false);
            settings.SettingsSection.section("数据", "导入支持 Excel 和 CSV，写入前可确认，重复账目自动跳过。导出为 CSV，含全部已同步账目。", (S1.c_2) transferContent, composer, 54, 0);
            composer.Q(-1713868260);
            Object exportContent = composer.G();
            // Export stats content captures exportStats once and is never rebuilt here.
            if (exportContent == emptySlot) {
                exportContent = new StateLambda(this.exportStats, 15);
                composer.a0(exportContent);
            }
            composer.p(false);
            settings.SettingsSection.section(null, null, (S1.c_2) exportContent, composer, 384, 3);
            composer.Q(-1713862193);
            Object aboutContent = composer.G();
            if (aboutContent == emptySlot) {
                aboutContent = new common.StaticLambda(4);
                composer.a0(aboutContent);
            }
            composer.p(false);
            settings.SettingsSection.section("关于", null, (S1.c_2) aboutContent, composer, 390, 2);
            // A 32-unit spacer after the last section.
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, 32));
            composer.p(true);
        } else {
            composer2.L();
        }
        return F1.A_2.a;
    }
}
