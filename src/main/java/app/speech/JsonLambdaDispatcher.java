package app.speech;

import C0.k_2;
import C0.v_2;

import F1.A_2;

import T1.j_2;

import app.chart.BarEntry;

import app.importer.SpendCategory;

import app.ledger.ui.LocalValueSupplier;
import app.ledger.ui.SettingsEntries;
import app.ledger.ui.SettingsGroupScope;

import regex.r_2;

import com.belvovex.suiyin.net.JsonSetup;
import com.belvovex.suiyin.net.RecordDto;

import java.util.Map;

import s2.l_2;
import s2.o_2;

import t2.u_2;

/**
 * 按 kind 分派的一组单参 lambda。
 */
public final class JsonLambdaDispatcher implements S1.c_2 {

    /**
     * kind selects the branch in h, and any kind above 12 falls through to the CSV branch.
     */
    public final int kind;

    public JsonLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        switch (kind) {
            case 0: {
                // Each branch casts p1 to its own type, so a mismatched argument throws
                // ClassCastException.
                s2.h_2 builder = (s2.h_2) p1;
                j_2.e(builder, "$this$Json");
                // Cases 0 and 12 are identical: both set flag c on the Json builder.
                builder.c = true;
                return A_2.a;
            }
            case 1: {
                RecordDto dto = (RecordDto) p1;
                j_2.e(dto, "it");
                return dto.getId();
            }
            case 2: {
                SpendCategory cat = (SpendCategory) p1;
                j_2.e(cat, "it");
                // Cases 2 and 3 both map a category to its key.
                return cat.key;
            }
            case 3: {
                SpendCategory cat = (SpendCategory) p1;
                j_2.e(cat, "it");
                return cat.key;
            }
            case 4: {
                SettingsGroupScope group = (SettingsGroupScope) p1;
                j_2.e(group, "$this$SettingsGroup");
                // The entries appear in the group in the order they are added.
                group.add(SettingsEntries.FIRST);
                group.add(SettingsEntries.SECOND);
                return A_2.a;
            }
            case 5: {
                k_2 receiver = (k_2) p1;
                j_2.e(receiver, "$this$semantics");
                v_2.d(receiver, "按住说话记一笔");
                return A_2.a;
            }
            case 6: {
                BarEntry entry = (BarEntry) p1;
                j_2.e(entry, "it");
                return entry.incomeCents;
            }
            case 7: {
                BarEntry entry = (BarEntry) p1;
                j_2.e(entry, "it");
                return entry.expenseCents;
            }
            case 8:
                return JsonSetup.configure((s2.h_2) p1);
            case 9:
                j_2.e((p2.a_2) p1, "<this>");
                return A_2.a;
            case 10: {
                p2.a_2 builder = (p2.a_2) p1;
                j_2.e(builder, "$this$buildSerialDescriptor");
                LocalValueSupplier jsonPrimitiveInit = new LocalValueSupplier(4);
                // Names and suppliers are paired in order: JsonPrimitive gets 4, and so on up to
                // JsonArray with 8. Registration order is kept.
                p2.a_2.a(builder, "JsonPrimitive", new o_2(jsonPrimitiveInit));
                LocalValueSupplier jsonNullInit = new LocalValueSupplier(5);
                p2.a_2.a(builder, "JsonNull", new o_2(jsonNullInit));
                LocalValueSupplier jsonLiteralInit = new LocalValueSupplier(6);
                p2.a_2.a(builder, "JsonLiteral", new o_2(jsonLiteralInit));
                LocalValueSupplier jsonObjectInit = new LocalValueSupplier(7);
                p2.a_2.a(builder, "JsonObject", new o_2(jsonObjectInit));
                LocalValueSupplier jsonArrayInit = new LocalValueSupplier(8);
                p2.a_2.a(builder, "JsonArray", new o_2(jsonArrayInit));
                return A_2.a;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) p1;
                j_2.e(entry, "<destruct>");
                String keyStr = (String) entry.getKey();
                l_2 value = (l_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                u_2.a(sb, keyStr);
                // Produces the written key, a colon, then the value's string form.
                String line = sb.append(':').append(value).toString();
                j_2.d(line, "toString(...)");
                return line;
            }
            case 12: {
                s2.h_2 builder = (s2.h_2) p1;
                j_2.e(builder, "$this$Json");
                builder.c = true;
                return A_2.a;
            }
            default: {
                // CSV 字段：含逗号、引号或换行时整体加引号，内部引号双写
                String text = (String) p1;
                // A null text fails here, before any scanning.
                j_2.b(text);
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
                        text = C.j_2.h("\"", r_2.r0(text, "\"", "\"\""), "\"");
                    }

                    return text;
                }
            }
        }
    }
}
