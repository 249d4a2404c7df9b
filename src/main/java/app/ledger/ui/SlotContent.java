/*
 * Provides thirty shared, stateless slot lambdas for Compose screens, each identified by an index
 * that invoke switches on. A caller passes one of the static instances wherever a two-argument
 * composable slot is expected. invoke casts the arguments to the Composer and the changed mask,
 * returns early when recomposition can be skipped, and otherwise emits one fixed label, icon or
 * top bar. Three vector icons are assembled from path commands on first use and stored in static
 * fields of CachedIcons or SharedIcons, so later calls reuse the built ImageVector. Most other
 * branches call TextComposables.text or IconComposables.icon with a constant string.
 */
package app.ledger.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import app.ledger.ui2.LedgerComposables;
import graphics.IconColors;
import graphics.SolidFill;
import icondata.CachedIcons;
import iconset.SharedIcons;
import vector.IconBuilder;
import vector.VectorDefaults;
import widgets.IconComposables;
import widgets.TopAppBars;
import widgets.TextComposables;

public final class SlotContent implements Function2 {
  /**
   * Each constant's index must match the case in invoke that draws its content. The constructor is
   * public, so an index with no case still works but falls into the default branch.
   */
  public static final SlotContent CANCEL_ICON = new SlotContent(0);
  public static final SlotContent DELETE_WARNING = new SlotContent(1);
  public static final SlotContent AMOUNT_PLACEHOLDER = new SlotContent(2);
  public static final SlotContent NOTE_LABEL = new SlotContent(3);
  /**
   * Renders exactly the same "邮箱" (email) label as SECOND_EMAIL_LABEL. The two are separate
   * objects with identical output.
   */
  public static final SlotContent EMAIL_LABEL = new SlotContent(4);
  public static final SlotContent PASSWORD_LABEL = new SlotContent(5);
  public static final SlotContent NICKNAME_LABEL = new SlotContent(6);
  public static final SlotContent SECOND_EMAIL_LABEL = new SlotContent(7);
  /**
   * Draws the same back arrow with the same description as CATEGORY_BACK_ICON. Only the instance
   * differs.
   */
  public static final SlotContent BACK_ICON = new SlotContent(8);
  public static final SlotContent CATEGORY_TITLE = new SlotContent(9);
  public static final SlotContent CATEGORY_BACK_ICON = new SlotContent(10);
  public static final SlotContent CATEGORY_NAME_LABEL = new SlotContent(11);
  public static final SlotContent FAMILY_LEDGER_TITLE = new SlotContent(12);
  public static final SlotContent CREATE_LEDGER_LABEL = new SlotContent(13);
  public static final SlotContent JOIN_LEDGER_LABEL = new SlotContent(14);
  public static final SlotContent LEDGER_NAME_LABEL = new SlotContent(15);
  public static final SlotContent INVITE_CODE_LABEL = new SlotContent(16);
  /**
   * Shares its left-arrow glyph with PREVIOUS_YEAR_ICON. Only the content description separates a
   * month step from a year step for accessibility.
   */
  public static final SlotContent PREVIOUS_MONTH_ICON = new SlotContent(17);
  public static final SlotContent NEXT_MONTH_ICON = new SlotContent(18);
  public static final SlotContent PICK_MONTH_ICON = new SlotContent(19);
  public static final SlotContent ADD_ENTRY_ICON = new SlotContent(20);
  public static final SlotContent CONFIRM_IMPORT_LABEL = new SlotContent(21);
  public static final SlotContent PREVIOUS_YEAR_ICON = new SlotContent(22);
  public static final SlotContent NEXT_YEAR_ICON = new SlotContent(23);
  public static final SlotContent SETTINGS_TITLE = new SlotContent(24);
  public static final SlotContent CURRENT_PASSWORD_LABEL = new SlotContent(25);
  public static final SlotContent NEW_PASSWORD_LABEL = new SlotContent(26);
  public static final SlotContent REPEAT_PASSWORD_LABEL = new SlotContent(27);
  public static final SlotContent SETTINGS_TOP_BAR = new SlotContent(28);
  /**
   * Index 29 has no case of its own. It reaches the default branch, which draws the copy icon, and
   * so does any index outside 0 to 29.
   */
  public static final SlotContent COPY_INVITE_CODE_ICON = new SlotContent(29);

  /**
   * The only state an instance has, fixed at construction and read on every invoke. Because
   * nothing else is stored, one instance can serve any number of slots at once.
   */
  public final int index;

  // Each instance renders one fixed piece of content, chosen by its index.
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Every branch returns this same value whether it skipped or drew. A Unit-returning lambda
    // still has to hand back an object through Function2.
    Unit unit = Unit.INSTANCE;
    switch (index) {
      case 0:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          // The slot has no parameters of its own, so only the low two bits matter. Skipping needs
          // bit 0 clear and bit 1 set: changed = 2 gives 2 & 3 = 2 and may skip, while changed = 0
          // or 3 always draws.
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // The static cache is empty until the first draw. Each later call finds the built
            // vector and skips path construction entirely.
            ImageVector icon = CachedIcons.closeIcon;
            if (icon == null) {
              IconBuilder builder = new IconBuilder("Filled.Close", false);
              int fillType = VectorDefaults.defaultFillType;
              SolidFill fill = new SolidFill(IconColors.fill);
              PathBuilder path = new PathBuilder();
              // Traces an X as one closed twelve-point outline around (12, 12). Each arm is
              // bounded by points offset by 1.41, for example (19, 6.41) to (17.59, 5), and that
              // offset sets the stroke thickness.
              path.moveTo(19.0f, 6.41f);
              path.lineTo(17.59f, 5.0f);
              path.lineTo(12.0f, 10.59f);
              path.lineTo(6.41f, 5.0f);
              path.lineTo(5.0f, 6.41f);
              path.lineTo(10.59f, 12.0f);
              path.lineTo(5.0f, 17.59f);
              path.lineTo(6.41f, 19.0f);
              path.lineTo(12.0f, 13.41f);
              path.lineTo(17.59f, 19.0f);
              path.lineTo(19.0f, 17.59f);
              path.lineTo(13.41f, 12.0f);
              path.close();
              IconBuilder.addPath(builder, path.getNodes(), fill);
              icon = builder.build();
              // Storing the result here is what turns later calls into a plain lookup. Without it,
              // the path would be rebuilt on every recomposition.
              CachedIcons.closeIcon = icon;
            }
            // "取消" (cancel) is the content description read by accessibility services.
            IconComposables.icon(icon, "取消", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Plain text warning that deletion cannot be undone, drawn with default style.
            TextComposables.text("删除后无法恢复", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 2:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Placeholder showing a zero amount with two decimal places.
            TextComposables.text("0.00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 3:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "note (optional)".
            TextComposables.text("备注（可选）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 4:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            TextComposables.text("邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 5:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "password (at least 8 characters)". It is only text, and no length is
            // checked in this class.
            TextComposables.text("密码（至少 8 位）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 6:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "nickname (family members will see it)".
            TextComposables.text("昵称（家人会看到）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 7:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Same output as case 4, reached through SECOND_EMAIL_LABEL.
            TextComposables.text("邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 8:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // AutoMirrored icons flip horizontally in right-to-left layouts, so the arrow keeps
            // pointing backward there.
            IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 9:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Title meaning "category management".
            TextComposables.text("分类管理", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 10:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Same output as case 8, reached through CATEGORY_BACK_ICON.
            IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "返回", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 11:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "category name".
            TextComposables.text("分类名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 12:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Title meaning "set up a family ledger".
            TextComposables.text("建立家庭账本", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 13:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "create ledger"; cases 14 to 16 supply "join ledger", "ledger name"
            // and "invite code".
            TextComposables.text("创建账本", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 14:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            TextComposables.text("加入账本", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 15:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            TextComposables.text("账本名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 16:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            TextComposables.text("邀请码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 17:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // "上个月" (previous month). Case 22 draws this same glyph with the description "上一年"
            // (previous year).
            IconComposables.icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), "上个月", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 18:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // "下个月" (next month). Case 23 reuses the glyph with "下一年" (next year).
            IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), "下个月", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 19:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Same lazy build-once cache as the close icon, using a separate static field.
            ImageVector icon = CachedIcons.calendarMonthIcon;
            if (icon == null) {
              IconBuilder builder = new IconBuilder("Filled.CalendarMonth", false);
              int fillType = VectorDefaults.defaultFillType;
              SolidFill fill = new SolidFill(IconColors.fill);
              PathBuilder path = new PathBuilder();
              // Draws the outer calendar frame. The top edge has two binding tabs rising to y = 2,
              // at x 16 to 18 and 6 to 8, and the corners are rounded by curves of about 1.1
              // units.
              path.moveTo(19.0f, 4.0f);
              path.horizontalLineToRelative(-1.0f);
              path.verticalLineTo(2.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineTo(8.0f);
              path.verticalLineTo(2.0f);
              path.horizontalLineTo(6.0f);
              path.verticalLineToRelative(2.0f);
              path.horizontalLineTo(5.0f);
              path.curveTo(3.89f, 4.0f, 3.01f, 4.9f, 3.01f, 6.0f);
              path.lineTo(3.0f, 20.0f);
              path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
              path.horizontalLineToRelative(14.0f);
              path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
              path.verticalLineTo(6.0f);
              path.curveTo(21.0f, 4.9f, 20.1f, 4.0f, 19.0f, 4.0f);
              path.close();
              // Cuts the writing area, x 5 to 19 and y 10 to 20. Because it is a separate closed
              // subpath inside the frame, it shows as a hole under the default fill type.
              path.moveTo(19.0f, 20.0f);
              path.horizontalLineTo(5.0f);
              path.verticalLineTo(10.0f);
              path.horizontalLineToRelative(14.0f);
              path.verticalLineTo(20.0f);
              path.close();
              // The six closed 2-by-2 squares form day markers in two rows, y 12 to 14 and 16 to
              // 18, at x 7, 11 and 15.
              path.moveTo(9.0f, 14.0f);
              path.horizontalLineTo(7.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineToRelative(2.0f);
              path.verticalLineTo(14.0f);
              path.close();
              path.moveTo(13.0f, 14.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineToRelative(2.0f);
              path.verticalLineTo(14.0f);
              path.close();
              path.moveTo(17.0f, 14.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineToRelative(2.0f);
              path.verticalLineTo(14.0f);
              path.close();
              path.moveTo(9.0f, 18.0f);
              path.horizontalLineTo(7.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineToRelative(2.0f);
              path.verticalLineTo(18.0f);
              path.close();
              path.moveTo(13.0f, 18.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineToRelative(2.0f);
              path.verticalLineTo(18.0f);
              path.close();
              path.moveTo(17.0f, 18.0f);
              path.horizontalLineToRelative(-2.0f);
              path.verticalLineToRelative(-2.0f);
              path.horizontalLineToRelative(2.0f);
              path.verticalLineTo(18.0f);
              path.close();
              IconBuilder.addPath(builder, path.getNodes(), fill);
              icon = builder.build();
              CachedIcons.calendarMonthIcon = icon;
            }
            // "选择月份" (choose month) describes the icon for accessibility.
            IconComposables.icon(icon, "选择月份", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 20:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Built-in Add glyph from the non-mirrored Filled set, described as "记一笔" (record an
            // entry).
            IconComposables.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "记一笔", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 21:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "confirm import".
            TextComposables.text("确认导入", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 22:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            IconComposables.icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), "上一年", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 23:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), "下一年", null, 0L, composer, 48, 12);
          }
          return unit;
        }
      case 24:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Plain "settings" text. Case 28 instead wraps SettingsLabels.settingsTitle in a full
            // top app bar.
            TextComposables.text("设置", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 25:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "current password".
            TextComposables.text("当前密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 26:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "new password (at least 8 characters)", again without any check here.
            TextComposables.text("新密码（至少 8 位）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 27:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Label meaning "enter it again", for the repeat-password field.
            TextComposables.text("再输一遍", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
          }
          return unit;
        }
      case 28:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Only the title, SettingsLabels.settingsTitle, is supplied; the other
            // arguments are left null or zero.
            TopAppBars.topAppBar(SettingsLabels.settingsTitle, null, null, null, 0.0f, null, null, composer, 6, 254);
          }
          return unit;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          int changed = ((Number) changedArg).intValue();
          if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Cached in SharedIcons rather than CachedIcons, with the same null check, build and
            // store order as the other built icons.
            ImageVector icon = SharedIcons.contentCopyIcon;
            if (icon == null) {
              IconBuilder builder = new IconBuilder("Filled.ContentCopy", false);
              int fillType = VectorDefaults.defaultFillType;
              SolidFill fill = new SolidFill(IconColors.fill);
              PathBuilder path = new PathBuilder();
              // The first subpath is the back sheet, an L shape from (16, 1) down the left side to
              // y = 17. The second is the front sheet's outer outline from x 6 to 21 and y 5 to
              // 23.
              path.moveTo(16.0f, 1.0f);
              path.lineTo(4.0f, 1.0f);
              path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
              path.verticalLineToRelative(14.0f);
              path.horizontalLineToRelative(2.0f);
              path.lineTo(4.0f, 3.0f);
              path.horizontalLineToRelative(12.0f);
              path.lineTo(16.0f, 1.0f);
              path.close();
              path.moveTo(19.0f, 5.0f);
              path.lineTo(8.0f, 5.0f);
              path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
              path.verticalLineToRelative(14.0f);
              path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
              path.horizontalLineToRelative(11.0f);
              path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
              path.lineTo(21.0f, 7.0f);
              path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
              path.close();
              // Inner cutout x 8 to 19, y 7 to 21, which leaves the front sheet drawn as a frame
              // rather than a solid block.
              path.moveTo(19.0f, 21.0f);
              path.lineTo(8.0f, 21.0f);
              path.lineTo(8.0f, 7.0f);
              path.horizontalLineToRelative(11.0f);
              path.verticalLineToRelative(14.0f);
              path.close();
              IconBuilder.addPath(builder, path.getNodes(), fill);
              icon = builder.build();
              SharedIcons.contentCopyIcon = icon;
            }
            // "拷贝邀请码" (copy invite code) is the content description. It is also what an unknown
            // index ends up rendering.
            IconComposables.icon(icon, "拷贝邀请码", null, 0L, composer, 48, 12);
          }
          return unit;
        }
    }
  }

  /**
   * Any int is accepted. Values 0 to 28 select a dedicated branch, and everything else draws the
   * copy icon.
   */
  public SlotContent(int index) {
    this.index = index;
  }
}
