/*
 * Lays out the settings body in a padded, vertically scrolling column that fills the screen. It
 * then emits one SettingsSection per area in a fixed order and ends with a spacer. Each section's
 * content object is kept in the composer's slot table inside its own replace group. Some are
 * rebuilt only when a captured input differs under changed or changedInstance, and some are
 * created once per group. Within invoke, only familyState and syncErrorState are read; every other
 * MutableState is handed to a content object unread.
 */
package app.ledger.ui;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.ComposeRuntime;
import app.speech.OneArgLambda;
import app.sync2.RecordSyncRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.belvovex.suiyin.net.FamilyDto;

/**
 * Settings screen body: a column of sections for user, an optional family ledger, categories,
 * sync, data transfer, export stats and about. Most fields are only handed on to the section
 * content objects built below.
 */
public final class SettingsScreen implements Function3 {
    public final MutableState userState;
    public final Function0 categoryAction;
    public final MutableState syncingState;
    public final MutableState pendingState;
    public final MutableState lastSyncedState;
    public final CoroutineScope syncScope;
    public final RecordSyncRepository syncRepository;
    public final ManagedActivityResultLauncher launchImport;
    public final ManagedActivityResultLauncher launchExport;
    public final MutableState nicknameOpenState;
    public final MutableState passwordOpenState;
    public final MutableState familyState;
    public final Context context;
    public final MutableState renameOpenState;
    public final MutableState revealedState;
    public final MutableState resetConfirmState;
    public final MutableState leaveConfirmState;
    public final MutableState syncErrorState;
    public final MutableState logoutConfirmState;

    /**
     * Only stores references; nothing is read until invoke runs under a Composer.
     */
    public SettingsScreen(MutableState userState, Function0 categoryAction, MutableState syncingState, MutableState pendingState, MutableState lastSyncedState, CoroutineScope syncScope, RecordSyncRepository syncRepository, ManagedActivityResultLauncher launchImport, ManagedActivityResultLauncher launchExport, MutableState nicknameOpenState, MutableState passwordOpenState, MutableState familyState, Context context, MutableState renameOpenState, MutableState revealedState, MutableState resetConfirmState, MutableState leaveConfirmState, MutableState syncErrorState, MutableState logoutConfirmState) {
        this.userState = userState;
        this.categoryAction = categoryAction;
        this.syncingState = syncingState;
        this.pendingState = pendingState;
        this.lastSyncedState = lastSyncedState;
        this.syncScope = syncScope;
        this.syncRepository = syncRepository;
        this.launchImport = launchImport;
        this.launchExport = launchExport;
        this.nicknameOpenState = nicknameOpenState;
        this.passwordOpenState = passwordOpenState;
        this.familyState = familyState;
        this.context = context;
        this.renameOpenState = renameOpenState;
        this.revealedState = revealedState;
        this.resetConfirmState = resetConfirmState;
        this.leaveConfirmState = leaveConfirmState;
        this.syncErrorState = syncErrorState;
        this.logoutConfirmState = logoutConfirmState;
    }

    @Override // Function3
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Throws before any composer work if padding is null.
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When bits 1 and 2 (mask 6) carry no status for padding, they are filled in: 4 if
        // composer.changed(padding) is true, 2 otherwise. For example, 0 becomes 2 or 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // Padding is applied before verticalScroll, so the insets stay outside the scrolling
            // area. The scroll state starts at 0 and is remembered across recompositions.
            Modifier columnModifier = ComposeRuntime.verticalScroll(PaddingKt.padding(ComposeRuntime.fillMaxSize, padding), ScrollKt.rememberScrollState(0, composer, 0, 1));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Must pair with the endNode after the last spacer. createNode runs on first
            // insertion, and useNode reuses the existing layout node on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composer.inserting is set or when the stored value differs
            // from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                util.ComposeRuntime.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            runtime.ComposeHelpers.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Each replace group key gives one section its own slot. The rememberedValue and
            // updateRememberedValue pair inside it therefore reads and writes only that section's
            // cached content.
            composer.startReplaceGroup(-1714120039);
            MutableState user = this.userState;
            // changed compares by equality with the stored value, while changedInstance, used
            // further down, compares by reference.
            boolean userChanged = composer.changed(user);
            Object accountContent = composer.rememberedValue();
            // This is the sentinel that rememberedValue returns when nothing has been stored in
            // the slot yet.
            Object emptySlot = Composer.Companion.getEmpty();
            // Account content is rebuilt only when userState changed or the slot held
            // emptySlot. nicknameOpenState and passwordOpenState are not compared, so replacing
            // only those keeps the first instance.
            if (userChanged || accountContent == emptySlot) {
                accountContent = new SettingsGroupBuilder(user, this.nicknameOpenState, this.passwordOpenState);
                composer.updateRememberedValue(accountContent);
            }
            composer.endReplaceGroup();
            // Sections are emitted in this order: account, family, family actions, categories,
            // sync, data, logout, about. The column arranges children from the top, so this is
            // also their on-screen order.
            settings.SettingsSection.section("账号", null, (Function1) accountContent, composer, 6, 2);
            // familyState is read on every pass. Both family sections appear only while
            // it holds a FamilyDto; null skips them.
            FamilyDto family = (FamilyDto) this.familyState.getValue();
            composer.startReplaceGroup(-1714088564);
            if (family != null) {
                // These inner groups are started only while family is non-null. When family turns
                // null, they are not composed and their remembered content is not kept.
                composer.startReplaceGroup(1847532616);
                // The bitwise | evaluates both changedInstance calls on every pass, unlike || which
                // would stop after the first true.
                boolean familyChanged = composer.changedInstance(family) | composer.changedInstance(this.context);
                Object familyContent = composer.rememberedValue();
                if (familyChanged || familyContent == emptySlot) {
                    // Rebuilt only when the family object or the context instance changes.
                    // renameOpenState and revealedState are captured but not compared.
                    familyContent = new PickerContentLambda(family, this.renameOpenState, this.context, this.revealedState, 2);
                    composer.updateRememberedValue(familyContent);
                }
                composer.endReplaceGroup();
                settings.SettingsSection.section("家庭账本", "把邀请码发给家人，在「加入账本」里输入即可共用同一个账本，iPhone、安卓、鸿蒙通用。拿到码的人能看全部账目。", (Function1) familyContent, composer, 54, 0);
                composer.startReplaceGroup(1847610787);
                Object familyActions = composer.rememberedValue();
                // Created once for the life of this group. Replacing resetConfirmState or
                // leaveConfirmState later does not rebuild it.
                if (familyActions == emptySlot) {
                    familyActions = new FamilyActionsContent(this.resetConfirmState, this.leaveConfirmState, 1);
                    composer.updateRememberedValue(familyActions);
                }
                composer.endReplaceGroup();
                settings.SettingsSection.section(null, null, (Function1) familyActions, composer, 384, 3);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1713980863);
            Function0 category = this.categoryAction;
            boolean categoryChanged = composer.changed(category);
            Object categoryContent = composer.rememberedValue();
            // A categoryAction equal to the stored one keeps the cached content even if it is a
            // different instance.
            if (categoryChanged || categoryContent == emptySlot) {
                categoryContent = new LambdaAdapter(2, category);
                composer.updateRememberedValue(categoryContent);
            }
            composer.endReplaceGroup();
            settings.SettingsSection.section("分类", null, (Function1) categoryContent, composer, 6, 2);
            // A non-null error text becomes the sync section's subtitle in place of the default
            // offline hint.
            String str = (String) this.syncErrorState.getValue();
            if (str == null) {
                str = "记账先存在手机上，联网后自动上传，离线也能正常使用。";
            }
            composer.startReplaceGroup(-1713965171);
            MutableState syncing = this.syncingState;
            boolean syncingChanged = composer.changed(syncing);
            MutableState pending = this.pendingState;
            boolean pendingChanged = syncingChanged | composer.changed(pending);
            MutableState lastSynced = this.lastSyncedState;
            boolean lastSyncedChanged = pendingChanged | composer.changed(lastSynced);
            CoroutineScope scope = this.syncScope;
            boolean scopeChanged = lastSyncedChanged | composer.changedInstance(scope);
            RecordSyncRepository repository = this.syncRepository;
            // syncChanged is true if any of the five inputs differs. For example, a new repository
            // instance alone rebuilds the sync content.
            boolean syncChanged = scopeChanged | composer.changedInstance(repository);
            Object syncContent = composer.rememberedValue();
            if (syncChanged || syncContent == emptySlot) {
                syncContent = new UriSettingsAction(syncing, pending, lastSynced, scope, repository);
                composer.updateRememberedValue(syncContent);
            }
            composer.endReplaceGroup();
            settings.SettingsSection.section("数据同步", str, (Function1) syncContent, composer, 6, 0);
            composer.startReplaceGroup(-1713915185);
            ManagedActivityResultLauncher importLauncher = this.launchImport;
            boolean importChanged = composer.changedInstance(importLauncher);
            ManagedActivityResultLauncher exportLauncher = this.launchExport;
            boolean transferChanged = importChanged | composer.changedInstance(exportLauncher);
            Object transferContent = composer.rememberedValue();
            // Either launcher being a different instance rebuilds this content, because both are
            // compared by reference.
            if (transferChanged || transferContent == emptySlot) {
                transferContent = new ScreenSlotContent(importLauncher, 1, exportLauncher);
                composer.updateRememberedValue(transferContent);
            }
            composer.endReplaceGroup();
            settings.SettingsSection.section("数据", "导入支持 Excel 和 CSV，写入前可确认，重复账目自动跳过。导出为 CSV，含全部已同步账目。", (Function1) transferContent, composer, 54, 0);
            composer.startReplaceGroup(-1713868260);
            Object logoutContent = composer.rememberedValue();
            // Logout content captures logoutConfirmState once and is never rebuilt here.
            if (logoutContent == emptySlot) {
                logoutContent = new ValueSetterLambda(this.logoutConfirmState, 15);
                composer.updateRememberedValue(logoutContent);
            }
            composer.endReplaceGroup();
            settings.SettingsSection.section(null, null, (Function1) logoutContent, composer, 384, 3);
            composer.startReplaceGroup(-1713862193);
            Object aboutContent = composer.rememberedValue();
            // The about content captures none of this class's fields, so one instance serves every
            // recomposition of this group.
            if (aboutContent == emptySlot) {
                aboutContent = new OneArgLambda(4);
                composer.updateRememberedValue(aboutContent);
            }
            composer.endReplaceGroup();
            settings.SettingsSection.section("关于", null, (Function1) aboutContent, composer, 390, 2);
            // Trailing spacer of height 32 after the last section, inside the scrolling column.
            SpacerKt.Spacer(ComposeRuntime.height(modifier, 32), composer, 0);
            // Closes the node opened by startReusableNode. Every path through the compose branch
            // must reach it so the composer stays balanced.
            composer.endNode();
        } else {
            // Nothing new is emitted; the composer keeps the previous column and all its sections.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
