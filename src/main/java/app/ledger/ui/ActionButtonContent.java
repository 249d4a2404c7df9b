package app.ledger.ui;

import app.settings.SettingsItems;

/**
 * kind selects the button content, and every branch uses the same onClick. Any kind other than 0
 * to 8 falls to the default branch.
 */
public final class ActionButtonContent implements S1.e_2 {
    public final int kind;
    public final S1.a_2 onClick;

    public ActionButtonContent(S1.a_2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final L.p_2 r6 = (L.p_2) p1;
                final int n = ((Number) p2).intValue();
                if ((n & 0x3) == 0x2 && r6.x()) {
                    r6.L();
                } else {
                    final T.a_2 function0 = StatsLambdas1.lambdaA;
                    // 196608 is 3<<16, while the e calls pass 805306368, which is 3<<28. That is
                    // the same two bits moved 12 further because the lambda sits four argument
                    // positions later (three bits each). Mask 30 marks arguments 1 to 4 and 510
                    // (0x1FE) marks arguments 1 to 8, the placeholders between onClick and the
                    // lambda.
                    I.Z1_2.d(onClick, null, false, null, null, function0, r6, 196608, 30);
                }
                return F1.A_2.a;
            }
            case 1: {
                final L.p_2 r7 = (L.p_2) p1;
                final int n4 = ((Number) p2).intValue();
                if ((n4 & 0x3) == 0x2 && r7.x()) {
                    r7.L();
                } else {
                    final T.a_2 lambda0 = StatsLambdas3.lambdaA;
                    I.Z1_2.d(onClick, null, false, null, null, lambda0, r7, 196608, 30);
                }
                return F1.A_2.a;
            }
            case 2: {
                final L.p_2 r9 = (L.p_2) p1;
                final int n7 = ((Number) p2).intValue();
                if ((n7 & 0x3) == 0x2 && r9.x()) {
                    r9.L();
                } else {
                    final T.a_2 function2 = ComposableSingletons.contentSlot8;
                    I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, function2, r9, 805306368, 510);
                }
                return F1.A_2.a;
            }
            case 3: {
                final L.p_2 r13 = (L.p_2) p1;
                final int n11 = ((Number) p2).intValue();
                if ((n11 & 0x3) == 0x2 && r13.x()) {
                    r13.L();
                } else {
                    final T.a_2 function3 = ComposableSingletons.contentSlot2;
                    I.Z1_2.d(onClick, null, false, null, null, function3, r13, 196608, 30);
                }
                return F1.A_2.a;
            }
            case 4: {
                final L.p_2 r16 = (L.p_2) p1;
                final int n14 = ((Number) p2).intValue();
                if ((n14 & 0x3) == 0x2 && r16.x()) {
                    r16.L();
                } else {
                    // This nests kind 3 with the same onClick, so the inner button calls the same
                    // callback as this content.
                    I.v_2.a(ComposableSingletons.contentSlot1, null, T.f_2.b(-194107411, new ActionButtonContent(onClick, 3), r16), null, 0.0f, null, null, r16, 390, 250);
                }
                return F1.A_2.a;
            }
            case 5: {
                final L.p_2 r18 = (L.p_2) p1;
                final int n17 = ((Number) p2).intValue();
                if ((n17 & 0x3) == 0x2 && r18.x()) {
                    r18.L();
                } else {
                    final T.a_2 function4 = PreviewComposables.headerPreview;
                    I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, function4, r18, 805306368, 510);
                }
                return F1.A_2.a;
            }
            case 6: {
                final L.p_2 r21 = (L.p_2) p1;
                final int n21 = ((Number) p2).intValue();
                if ((n21 & 0x3) == 0x2 && r21.x()) {
                    r21.L();
                } else {
                    final T.a_2 function5 = ScreenComposables2.composable13;
                    I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, function5, r21, 805306368, 510);
                }
                return F1.A_2.a;
            }
            case 7: {
                final L.p_2 r24 = (L.p_2) p1;
                final int n25 = ((Number) p2).intValue();
                if ((n25 & 0x3) == 0x2 && r24.x()) {
                    r24.L();
                } else {
                    final T.a_2 function6 = ScreenComposables2.composable11;
                    I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, function6, r24, 805306368, 510);
                }
                return F1.A_2.a;
            }
            case 8: {
                final L.p_2 r27 = (L.p_2) p1;
                final int n29 = ((Number) p2).intValue();
                if ((n29 & 0x3) == 0x2 && r27.x()) {
                    r27.L();
                } else {
                    // Keep this literal in step with anything that looks the row up by it.
                    final X.o_2 testTag = androidx.compose.ui.platform.a_2.a(X.l_2.a, "manage-categories");
                    // Unlike the other settingsRow calls, this one passes an empty second
                    // argument, plus onClick and the tag where those calls pass nulls. 3126 and a
                    // last argument of 0 go with that change.
                    SettingsItems.settingsRow("\u5206\u7c7b\u7ba1\u7406", "", onClick, testTag, r27, 3126, 0);
                }
                return F1.A_2.a;
            }
            default: {
                final L.p_2 r28 = (L.p_2) p1;
                final int n32 = ((Number) p2).intValue();
                if ((n32 & 0x3) == 0x2 && r28.x()) {
                    r28.L();
                } else {
                    final T.a_2 function7 = ComposableSingletons2.lambda2;
                    I.Z1_2.e(onClick, null, false, null, null, null, null, null, null, function7, r28, 805306368, 510);
                }
                return F1.A_2.a;
            }
        }
    }
}
