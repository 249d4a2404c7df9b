/*
 * Packs nine small one-argument callbacks into one class and chooses one by id. Each case casts
 * target and the argument to the types it expects, so pairing an id with the wrong target fails
 * with ClassCastException. Some cases record a value or set a layout or semantics property and
 * return Unit. Others return a computed value, such as a name, a dispose handle or an element
 * description.
 */
package app.ledger.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import app.data.AppContainer;
import app.speech.SpeechSession;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Both fields are fixed at construction, and every call reads them.
 */
public final class LambdaAdapter implements Function1 {
    public final int id;
    public final Object target;

    public LambdaAdapter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Ids 8 and above, and any negative id, reach default.
        switch (this.id) {
            case 0:
                {
                    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) arg;
                    Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
                    // Compose packs the window offset into one long. It is stored as is and
                    // overwrites the previous value on each layout callback.
                    long position = LayoutCoordinatesKt.positionInWindow(layoutCoordinates);
                    ((OffsetHolder) this.target).packedOffset = position;
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) arg;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // A true value in AmountsHiddenState selects the first description and false
                    // selects the second.
                    SemanticsPropertiesKt.setContentDescription(semanticsScope,
                            ((Boolean) ((AmountsHiddenState) this.target).getValue()).booleanValue() ? "\u663e\u793a\u91d1\u989d"
                            : "\u9690\u85cf\u91d1\u989d");
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    SettingsGroupScope settingsGroup = (SettingsGroupScope) arg;
                    Intrinsics.checkNotNullParameter(settingsGroup, "$this$SettingsGroup");
                    // The target must be a Function0. It is wrapped and registered as a tracked
                    // composable lambda under a fixed key.
                    ActionButtonContent content = new ActionButtonContent((Function0) this.target, 8);
                    settingsGroup.register(ComposableLambdaKt.composableLambdaInstance(-1575211924, true, content));
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    String key = (String) arg;
                    // Returns whatever categoryName gives for the key, not Unit.
                    return ((AppContainer) this.target).categoryName(key);
                }
            case 4:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // The returned object is the result of the DisposableEffect block.
                return new ResetOnDispose(1, (SpeechSession) this.target);
            case 5:
                {
                    GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) arg;
                    Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                    // The state's Number is converted to float each time this block runs and then
                    // passed to setAlpha.
                    graphicsLayerScope.setAlpha(((Number) ((State) this.target).getValue()).floatValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    int index = (Integer) arg;
                    // Worked case: an element named "amount" whose descriptor's serial name is
                    // "kotlin.Long" gives "amount: kotlin.Long".
                    SerialDescriptor descriptor = (SerialDescriptor) this.target;
                    // index must be a valid element: the element name, then ": ", then the
                    // element's serial name.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
            case 7:
                {
                    // Adds no elements to the builder, so the built descriptor lists none.
                    Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) arg, "$this$buildSerialDescriptor");
                    ((ObjectSerializer) this.target).getClass();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The argument must be an Integer here too.
                    int index = (Integer) arg;
                    SerialDescriptor descriptor = (SerialDescriptor) this.target;
                    // Same text format as case 6, for a generated descriptor.
                    return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
                }
        }
    }
}
