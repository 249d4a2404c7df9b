package app.ledger.ui;

/**
 * Mode 0 stores a measured height into the state passed as layoutCoordinates. Any other mode adds
 * two settings items built from invoke and layoutCoordinates, in that order.
 */
public final class ScreenSlotContent implements S1.c_2 {
   public final int mode;
   public final Object invoke;
   public final Object layoutCoordinates;

   public ScreenSlotContent(Object invoke, int mode, Object layoutCoordinates) {
      this.mode = mode;
      this.invoke = invoke;
      this.layoutCoordinates = layoutCoordinates;
   }

   @Override
   public final Object h(Object o) {
      switch (this.mode) {
      case 0: {
         // Lower 32 bits of the packed size hold the height
         int height = (int) (((Q0.j_2) o).a & 0xffffffffL);
         float heightDp = ((Q0.b_2) this.invoke).i0(height);
         // Replaces the state value on every size callback.
         Q0.e_2 value = new Q0.e_2(heightDp);
         ((L.d0_2) this.layoutCoordinates).setValue(value);
         return F1.A_2.a;
      }
      default: {
         SettingsGroupScope groupScope = (SettingsGroupScope) o;
         T1.j_2.e(groupScope, "$this$SettingsGroup");
         // Item order follows constructor order: invoke first, then layoutCoordinates.
         SettingsActionItem firstItem = new SettingsActionItem((c.i_2) this.invoke, 0);
         groupScope.item(new T.a_2(-2048447574, firstItem, true));
         SettingsActionItem secondItem = new SettingsActionItem((c.i_2) this.layoutCoordinates, 1);
         groupScope.item(new T.a_2(-894027053, secondItem, true));
         return F1.A_2.a;
      }
      }
   }
}
