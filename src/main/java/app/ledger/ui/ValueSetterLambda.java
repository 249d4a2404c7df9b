/*
 * Writes the argument of a one-parameter callback into a captured MutableState, with a few
 * branches that transform it first or do something other than a plain write. invoke switches on
 * caseIndex. Most branches null-check a String and store it unchanged; 8 upper-cases it, 9 and 10
 * wrap a network draft or a record entity, 11 builds a dispose handler, and 15 registers a
 * settings row.
 */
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
     * The state every string branch writes. Branch 11 passes it to ResetOnDispose instead, and
     * branch 15 passes it to the content it registers.
     */
    public final MutableState state;
    /**
     * Selects the branch; any value not listed, negatives included, takes the default String
     * write.
     */
    public final int caseIndex;

    /**
     * Only stores the two values; nothing is checked or evaluated until invoke runs.
     */
    public ValueSetterLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Every branch returns Unit except 11, which returns the ResetOnDispose it builds.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // The field is read once into a local, so every branch works on the same reference.
        MutableState state = this.state;
        switch (caseIndex) {
            case 0: {
                String text = (String) arg;
                // A null argument throws here before setValue, so the state keeps its previous
                // value.
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 1: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 2: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 3: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 5: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 6: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 8: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                // Locale.ROOT keeps the result independent of the device language; Turkish casing
                // rules, for example, are not applied, so "abc1" is stored as "ABC1".
                String upperCase = text.toUpperCase(Locale.ROOT);
                // Only confirms the converted string is non-null before it is stored.
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                state.setValue(upperCase);
                return unit;
            }
            case 9: {
                ParsedRecordDto draft = (ParsedRecordDto) arg;
                Intrinsics.checkNotNullParameter(draft, "it");
                // A new ParsedRecord wraps the draft on every call, so the state receives a fresh
                // object each time.
                state.setValue(new ParsedRecord(draft));
                return unit;
            }
            case 10: {
                RecordEntity record = (RecordEntity) arg;
                Intrinsics.checkNotNullParameter(record, "it");
                // The entity is wrapped in a new RecordEntityItem before storing, like the draft
                // branch above.
                state.setValue(new RecordEntityItem(record));
                return unit;
            }
            case 11: {
                // The scope is used only for the null check; the ResetOnDispose built here is the
                // value DisposableEffect receives back.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                return new ResetOnDispose(0, state);
            }
            case 12: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 13: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 14: {
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 15: {
                SettingsGroupScope settingsGroup = (SettingsGroupScope) arg;
                Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
                StateBoundContent logoutRow = new StateBoundContent(state, 13);
                // The row is wrapped with a fixed key and tracking enabled before registration;
                // the key identifies this lambda to the Compose runtime, so changing it gives the
                // row a new identity.
                Function2 composable = ComposableLambdaKt.composableLambdaInstance(2009901897, true, logoutRow);
                settingsGroup.register(composable);
                return unit;
            }
            case 16: {
                // Unlike the other String branches there is no null check here, so a null argument
                // is stored as is.
                state.setValue((String) arg);
                return unit;
            }
            default: {
                String text = (String) arg;
                // Every index without its own case takes this plain String write.
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
        }
    }
}
