package app.ledger.ui;

import I.H2_2;

/**
 * Every mode renders this.text with the same call. The mode value only tells instances apart.
 */
public final class TextContent implements S1.e_2 {
   public final String text;
   public final int mode;

   public TextContent(String text, int mode) {
      this.mode = mode;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
      case 0: {
         L.p_2 composer = (L.p_2) composerArg;
         // Skips when the change bits mark the text unchanged and the composer allows skipping.
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            H2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return F1.A_2.a;
      }
      case 1: {
         L.p_2 composer = (L.p_2) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            H2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return F1.A_2.a;
      }
      case 2: {
         L.p_2 composer = (L.p_2) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            H2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return F1.A_2.a;
      }
      case 3: {
         L.p_2 composer = (L.p_2) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            H2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return F1.A_2.a;
      }
      default: {
         L.p_2 composer = (L.p_2) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            H2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return F1.A_2.a;
      }
      }
   }
}
