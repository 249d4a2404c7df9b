package app.ledger.ui;

import app.data.DataSource;
import app.speech.SpeechSession;

/**
 * One class for several unrelated callbacks. id picks the branch and fixes the runtime type
 * expected for both target and the argument. A mismatch throws ClassCastException.
 */
public final class LambdaAdapter implements S1.c_2 {
    public final int id;
    public final Object target;

    public LambdaAdapter(int $id, Object target2) {
        this.id = $id;
        this.target = target2;
    }

    @Override
    public final Object h(Object p1) {
        switch (this.id) {
            case 0:
                {
                    t0.p_2 layoutCoordinates = (t0.p_2) p1;
                    T1.j_2.e(layoutCoordinates, "it");
                    long position = layoutCoordinates.o(0L);
                    ((TimeHolder) this.target).epochMillis = position;
                    return F1.A_2.a;
                }
            case 1:
                {
                    C0.k_2 semanticsScope = (C0.k_2) p1;
                    T1.j_2.e(semanticsScope, "$this$semantics");
                    // The semantics text follows the hidden state: true gives the first string,
                    // false the second.
                    C0.v_2.d(semanticsScope,
                            ((Boolean) ((AmountsHiddenState) this.target).getValue()).booleanValue() ? "\u663e\u793a\u91d1\u989d"
                            : "\u9690\u85cf\u91d1\u989d");
                    return F1.A_2.a;
                }
            case 2:
                {
                    LambdaRegistry registry = (LambdaRegistry) p1;
                    T1.j_2.e(registry, "$this$SettingsGroup");
                    ActionButtonContent content = new ActionButtonContent((S1.a_2) this.target, 8);
                    registry.register(new T.a_2(-1575211924, content, true));
                    return F1.A_2.a;
                }
            case 3:
                {
                    String key = (String) p1;
                    // The key must be present in entries, because the lookup result is
                    // dereferenced without a check.
                    return ((DataSource) this.target).entries.get(key).value;
                }
            case 4:
                T1.j_2.e((L.J_2) p1, "$this$DisposableEffect");
                // Each DisposableEffect run gets a new result of kind 1 wrapping the same
                // SpeechSession.
                return new DisposableEffectResult(1, (SpeechSession) this.target);
            case 5:
                {
                    e0.P_2 graphicsLayerScope = (e0.P_2) p1;
                    T1.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                    // The state's Number is converted to float each time this block runs and then
                    // passed to a.
                    graphicsLayerScope.a(((Number) ((L.W0) this.target).getValue()).floatValue());
                    return F1.A_2.a;
                }
            case 6:
                {
                    int index = (Integer) p1;
                    p2.g_2 descriptor = (p2.g_2) this.target;
                    // index must be valid for both e and f. For index 2, the result is e[2], then
                    // ": ", then f[2].d().
                    return descriptor.e[index] + ": " + descriptor.f[index].d();
                }
            case 7:
                {
                    T1.j_2.e((p2.a_2) p1, "$this$buildSerialDescriptor");
                    ((r2.O_2) this.target).getClass();
                    return F1.A_2.a;
                }
            default:
                {
                    int index = (Integer) p1;
                    r2.S_2 descriptor = (r2.S_2) this.target;
                    // Same text format as case 6, but the second part comes from h(index) instead
                    // of an array, so index must be valid for e and for h.
                    return descriptor.e[index] + ": " + descriptor.h(index).d();
                }
        }
    }
}
