/*
 * Emits a single text element showing the stored string. Every mode takes the same path: it skips
 * when composition allows, and otherwise renders the string with default styling.
 */
package app.ledger.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import widgets.TextComposables;

/**
 * The mode selects a switch branch, but every branch renders text the same way.
 */
public final class TextContent implements Function2 {
   public final String text;
   public final int mode;

   /**
    * The text is shown exactly as given, with no formatting or trimming.
    */
   public TextContent(String text, int mode) {
      this.mode = mode;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // When the change flags match the skip pattern and the composer allows skipping, the text
         // already composed is kept and nothing is emitted.
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // All styling arguments are left at their defaults. Only the text and the composer are
            // supplied.
            TextComposables.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            TextComposables.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            TextComposables.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            TextComposables.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         // Any mode other than 0 to 3 also lands here and renders the same text.
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            TextComposables.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
