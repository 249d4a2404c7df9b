package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import app.category.RecordEntity;
import com.belvovex.suiyin.net.ParsedRecordDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * One-argument lambdas that store their argument (or a value built from it) in a captured state.
 */
public final class ValueSetterLambda implements Function1 {
    /**
     * The state every string branch writes. Branch 11 passes it to DisposableResult instead, and
     * branch 15 passes it to the content it registers.
     */
    public final MutableState state;
    /**
     * Selects the branch in invoke. Any index without its own case, including a negative one,
     * falls to the default, which stores the string unchanged.
     */
    public final int caseIndex;

    public ValueSetterLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Every branch returns Unit except 11, which returns the DisposableResult it builds.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (caseIndex) {
            case 0: {
                String it = (String) obj;
                // A null argument throws NullPointerException here, before the state is written.
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 1: {
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                state.setValue(it2);
                return unit;
            }
            case 2: {
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                state.setValue(it3);
                return unit;
            }
            case 3: {
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                state.setValue(it4);
                return unit;
            }
            case 4: {
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                state.setValue(it5);
                return unit;
            }
            case 5: {
                String it6 = (String) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                state.setValue(it6);
                return unit;
            }
            case 6: {
                String it7 = (String) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                state.setValue(it7);
                return unit;
            }
            case 7: {
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                state.setValue(it8);
                return unit;
            }
            case 8: {
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                // Locale.ROOT makes the result the same on every device. A default-locale call
                // would, for example, turn "i" into a dotted capital under a Turkish locale.
                String upperCase = it9.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                state.setValue(upperCase);
                return unit;
            }
            case 9: {
                ParsedRecordDto it10 = (ParsedRecordDto) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                // The state receives the ParsedRecord wrapper, not the DTO, so anything reading
                // this state sees the wrapper type.
                state.setValue(new ParsedRecord(it10));
                return unit;
            }
            case 10: {
                RecordEntity it11 = (RecordEntity) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                // As in branch 9, the entity is stored wrapped in RecordEntityItem.
                state.setValue(new RecordEntityItem(it11));
                return unit;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The receiver scope is only null-checked. The returned object, not Unit, is the
                // branch's result.
                return new DisposableEffectResult(0, state);
            }
            case 12: {
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                state.setValue(it12);
                return unit;
            }
            case 13: {
                String it13 = (String) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                state.setValue(it13);
                return unit;
            }
            case 14: {
                String it14 = (String) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                state.setValue(it14);
                return unit;
            }
            case 15: {
                LambdaRegistry SettingsGroup = (LambdaRegistry) obj;
                Intrinsics.checkNotNullParameter(SettingsGroup, "$this$SettingsGroup");
                // Hands the same state to the registered content, so that content reads what the
                // sibling setters write.
                FamilyScreenContent lambda = new FamilyScreenContent(state, 13);
                Function2 composable = ComposableLambdaKt.composableLambdaInstance(2009901897, true, lambda);
                SettingsGroup.register(composable);
                return unit;
            }
            case 16: {
                // The only branch with no null check, so a null argument is stored as is.
                state.setValue((String) obj);
                return unit;
            }
            default: {
                String it15 = (String) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                state.setValue(it15);
                return unit;
            }
        }
    }
}
