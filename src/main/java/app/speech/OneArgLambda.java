/*
 * Packs many small one-argument functions into one Function1 class, and the kind given at
 * construction chooses which one runs. Some kinds set up kotlinx.serialization: a Json builder, or
 * the element list of a descriptor for the JSON element types. Others take one field from a
 * record, category or chart bar, add rows to a settings group, set a spoken description, print a
 * map entry as a JSON member, or quote a text for CSV. Each call casts the argument to the type
 * its branch expects, null-checks it and returns the picked value or Unit; kind is the only state.
 */
package app.speech;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.chart.BarEntry;

import app.importer.SpendCategory;

import app.ledger.ui.DefaultValueSupplier;
import app.ledger.ui.SettingsGroupScope;
import app.ledger.ui.SettingsLabels;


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
public final class OneArgLambda implements Function1 {

    /**
     * kind selects the branch in invoke, and any kind above 12 falls through to the CSV branch.
     */
    public final int kind;

    public OneArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // kind is fixed at construction, so one instance always takes the same branch whatever it
        // is given.
        switch (kind) {
            case 0: {
                // Each branch casts arg to its own type, so a mismatched argument throws
                // ClassCastException.
                JsonBuilder builder = (JsonBuilder) arg;
                // Each branch's null check throws with the Kotlin parameter name in its message,
                // so a null argument fails before any work is done.
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                // Cases 0 and 12 are identical: both set ignoreUnknownKeys on the Json builder.
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 1: {
                RecordDto dto = (RecordDto) arg;
                Intrinsics.checkNotNullParameter(dto, "it");
                return dto.getId();
            }
            case 2: {
                SpendCategory cat = (SpendCategory) arg;
                Intrinsics.checkNotNullParameter(cat, "it");
                // Cases 2 and 3 both map a category to its key.
                return cat.key;
            }
            case 3: {
                SpendCategory cat = (SpendCategory) arg;
                Intrinsics.checkNotNullParameter(cat, "it");
                return cat.key;
            }
            case 4: {
                SettingsGroupScope group = (SettingsGroupScope) arg;
                Intrinsics.checkNotNullParameter(group, "$this$SettingsGroup");
                // The entries appear in the group in the order they are added.
                group.register(SettingsLabels.appNameRow);
                group.register(SettingsLabels.versionRow);
                return Unit.INSTANCE;
            }
            case 5: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Screen readers announce this text for the element the semantics block is
                // attached to.
                SemanticsPropertiesKt.setContentDescription(receiver, "按住说话记一笔");
                return Unit.INSTANCE;
            }
            case 6: {
                BarEntry entry = (BarEntry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Cases 6 and 7 read the income and the expense side of the same BarEntry, both in
                // cents.
                return entry.incomeCents;
            }
            case 7: {
                BarEntry entry = (BarEntry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.expenseCents;
            }
            case 8:
                // The builder is handed on to JsonSetup.configure, and that call's result is
                // returned as it is.
                return JsonSetup.configure((JsonBuilder) arg);
            case 9:
                // Only checks the builder for null and adds no elements.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) arg, "<this>");
                return Unit.INSTANCE;
            case 10: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Each element is added with no annotations and as required, not optional.
                DefaultValueSupplier jsonPrimitiveInit = new DefaultValueSupplier(4);
                // Names and suppliers are paired in order: JsonPrimitive gets 4, and so on up to
                // JsonArray with 8. Registration order is kept.
                builder.element("JsonPrimitive", (SerialDescriptor) jsonPrimitiveInit.invoke(), java.util.Collections.emptyList(), false);
                DefaultValueSupplier jsonNullInit = new DefaultValueSupplier(5);
                builder.element("JsonNull", (SerialDescriptor) jsonNullInit.invoke(), java.util.Collections.emptyList(), false);
                DefaultValueSupplier jsonLiteralInit = new DefaultValueSupplier(6);
                builder.element("JsonLiteral", (SerialDescriptor) jsonLiteralInit.invoke(), java.util.Collections.emptyList(), false);
                DefaultValueSupplier jsonObjectInit = new DefaultValueSupplier(7);
                builder.element("JsonObject", (SerialDescriptor) jsonObjectInit.invoke(), java.util.Collections.emptyList(), false);
                DefaultValueSupplier jsonArrayInit = new DefaultValueSupplier(8);
                builder.element("JsonArray", (SerialDescriptor) jsonArrayInit.invoke(), java.util.Collections.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 11: {
                // A key that is not a String or a value that is not a JsonElement throws
                // ClassCastException.
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String keyStr = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key in double quotes with JSON escapes, so key a with
                // value 1 gives "a":1, one member as in a JSON object's text.
                StringOpsKt.printQuoted(sb, keyStr);
                // Produces the written key, a colon, then the value's string form.
                String line = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(line, "toString(...)");
                return line;
            }
            case 12: {
                JsonBuilder builder = (JsonBuilder) arg;
                Intrinsics.checkNotNullParameter(builder, "$this$Json");
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            default: {
                // CSV 字段：含逗号、引号或换行时整体加引号，内部引号双写
                String text = (String) arg;
                // A null text fails here, before any scanning.
                Intrinsics.checkNotNull(text);
                int i = 0;

                // The loop repeats only through continue; it leaves by return either at the end of
                // the text or right after the first special character is handled.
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

                    // Example: in a,"b the comma at index 1 triggers quoting, and the later quote
                    // is doubled too, giving "a,""b".
                    return text;
                }
            }
        }
    }
}
