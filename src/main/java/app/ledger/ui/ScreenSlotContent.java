package app.ledger.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 stores a measured height into the state passed as heightStateOrExportLauncher. Any other mode adds
 * two settings items built from densityOrImportLauncher and heightStateOrExportLauncher, in that order.
 */
public final class ScreenSlotContent implements Function1 {
   public final int mode;
   public final Object densityOrImportLauncher;
   public final Object heightStateOrExportLauncher;

   public ScreenSlotContent(Object densityOrImportLauncher, int mode, Object heightStateOrExportLauncher) {
      this.mode = mode;
      this.densityOrImportLauncher = densityOrImportLauncher;
      this.heightStateOrExportLauncher = heightStateOrExportLauncher;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.mode) {
      case 0: {
         // Lower 32 bits of the packed size hold the height
         int height = (int) (ComposeRuntime.packedSize(arg) & 0xffffffffL);
         float heightDp = ComposeRuntime.toDp((Density) this.densityOrImportLauncher, height);
         // Replaces the state value on every size callback.
         Object value = ComposeRuntime.dp(heightDp);
         ((MutableState) this.heightStateOrExportLauncher).setValue(value);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         SettingsGroupScope groupScope = (SettingsGroupScope) arg;
         Intrinsics.checkNotNullParameter(groupScope, "$this$SettingsGroup");
         // Item order follows constructor order: densityOrImportLauncher first, then heightStateOrExportLauncher.
         SettingsActionItem firstItem = new SettingsActionItem((ManagedActivityResultLauncher) this.densityOrImportLauncher, 0);
         groupScope.register(new ComposableLambdaImpl(-2048447574, true, firstItem));
         SettingsActionItem secondItem = new SettingsActionItem((ManagedActivityResultLauncher) this.heightStateOrExportLauncher, 1);
         groupScope.register(new ComposableLambdaImpl(-894027053, true, secondItem));
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
