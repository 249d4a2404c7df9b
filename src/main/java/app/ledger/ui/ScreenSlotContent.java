package app.ledger.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import app.compose.ComposeRuntime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 stores a measured height into the state passed as layoutCoordinates. Any other mode adds
 * two settings items built from invoke and layoutCoordinates, in that order.
 */
public final class ScreenSlotContent implements Function1 {
   public final int mode;
   public final Object invoke;
   public final Object layoutCoordinates;

   public ScreenSlotContent(Object invoke, int mode, Object layoutCoordinates) {
      this.mode = mode;
      this.invoke = invoke;
      this.layoutCoordinates = layoutCoordinates;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.mode) {
      case 0: {
         // Lower 32 bits of the packed size hold the height
         int height = (int) (ComposeRuntime.packedSize(arg) & 0xffffffffL);
         float heightDp = ComposeRuntime.toDp((Density) this.invoke, height);
         // Replaces the state value on every size callback.
         Object value = ComposeRuntime.dp(heightDp);
         ((MutableState) this.layoutCoordinates).setValue(value);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         SettingsGroupScope groupScope = (SettingsGroupScope) arg;
         Intrinsics.checkNotNullParameter(groupScope, "$this$SettingsGroup");
         // Item order follows constructor order: invoke first, then layoutCoordinates.
         SettingsActionItem firstItem = new SettingsActionItem((ManagedActivityResultLauncher) this.invoke, 0);
         groupScope.register(new ComposableLambdaImpl(-2048447574, true, firstItem));
         SettingsActionItem secondItem = new SettingsActionItem((ManagedActivityResultLauncher) this.layoutCoordinates, 1);
         groupScope.register(new ComposableLambdaImpl(-894027053, true, secondItem));
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
