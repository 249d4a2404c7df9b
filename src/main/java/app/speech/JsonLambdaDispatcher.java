package app.speech;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.chart.BarEntry;

import app.importer.SpendCategory;

import app.ledger.ui.LocalValueSupplier;
import app.ledger.ui.LambdaRegistry;
import app.ledger.ui.ScreenComposables2;


import com.belvovex.suiyin.net.JsonSetup;
import com.belvovex.suiyin.net.RecordDto;

import java.util.Map;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * 按 kind 分派的一组单参 lambda。
 */
public final class JsonLambdaDispatcher implements Function1 {

    /**
     * kind selects the branch in h, and any kind above 12 falls through to the CSV branch.
     */
    public final int kind;

    public JsonLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // Each branch casts p1 to its own type, so a mismatched argument throws
                // ClassCastException.
                JsonBuilder builder = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Cases 0 and 12 are identical: both set flag c on the Json builder.
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 1: {
                RecordDto dto = (RecordDto) p1;
                Intrinsics.checkNotNullParameter(dto, "it");
                return dto.getId();
            }
            case 2: {
                SpendCategory cat = (SpendCategory) p1;
                Intrinsics.checkNotNullParameter(cat, "it");
                // Cases 2 and 3 both map a category to its key.
                return cat.key;
            }
            case 3: {
                SpendCategory cat = (SpendCategory) p1;
                Intrinsics.checkNotNullParameter(cat, "it");
                return cat.key;
            }
            case 4: {
                LambdaRegistry group = (LambdaRegistry) p1;
                Intrinsics.checkNotNullParameter(group, "$this$SettingsGroup");
                // The entries appear in the group in the order they are added.
                group.register(ScreenComposables2.composable05);
                group.register(ScreenComposables2.composable06);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(receiver, "按住说话记一笔");
                return Unit.INSTANCE;
            }
            case 6: {
                BarEntry entry = (BarEntry) p1;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.incomeCents;
            }
            case 7: {
                BarEntry entry = (BarEntry) p1;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.expenseCents;
            }
            case 8:
                return JsonSetup.configure((JsonBuilder) p1);
            case 9:
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) p1, "<this>");
                return Unit.INSTANCE;
            case 10: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                LocalValueSupplier jsonPrimitiveInit = new LocalValueSupplier(4);
                // Names and suppliers are paired in order: JsonPrimitive gets 4, and so on up to
                // JsonArray with 8. Registration order is kept.
                builder.element("JsonPrimitive", (SerialDescriptor) jsonPrimitiveInit.invoke(), java.util.Collections.emptyList(), false);
                LocalValueSupplier jsonNullInit = new LocalValueSupplier(5);
                builder.element("JsonNull", (SerialDescriptor) jsonNullInit.invoke(), java.util.Collections.emptyList(), false);
                LocalValueSupplier jsonLiteralInit = new LocalValueSupplier(6);
                builder.element("JsonLiteral", (SerialDescriptor) jsonLiteralInit.invoke(), java.util.Collections.emptyList(), false);
                LocalValueSupplier jsonObjectInit = new LocalValueSupplier(7);
                builder.element("JsonObject", (SerialDescriptor) jsonObjectInit.invoke(), java.util.Collections.emptyList(), false);
                LocalValueSupplier jsonArrayInit = new LocalValueSupplier(8);
                builder.element("JsonArray", (SerialDescriptor) jsonArrayInit.invoke(), java.util.Collections.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) p1;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String keyStr = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, keyStr);
                // Produces the written key, a colon, then the value's string form.
                String line = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(line, "toString(...)");
                return line;
            }
            case 12: {
                JsonBuilder builder = (JsonBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            default: {
                // CSV 字段：含逗号、引号或换行时整体加引号，内部引号双写
                String text = (String) p1;
                // A null text fails here, before any scanning.
                Intrinsics.checkNotNull(text);
                int i = 0;

                while (true) {
                    if (i < text.length()) {
                        char c = text.charAt(i);
                        // The first comma, quote, CR or LF triggers quoting; text without them,
                        // including the empty string, is returned unchanged.
                        if (c != ',' && c != '"' && c != '\n' && c != '\r') {
                            i++;
                            continue;
                        }
                        // Quotes are doubled and the whole field is wrapped: a"b becomes "a""b"
                        // and a,b becomes "a,b". Quoting happens at most once.
                        text = "\"" + text.replace("\"", "\"\"") + "\"";
                    }

                    return text;
                }
            }
        }
    }
}
