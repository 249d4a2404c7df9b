package app.importer;

import app.category.RecordEntity;

import app.compose.ComposeRuntime;

import app.ledger.ui.LambdaAdapter;

import app.money.CurrencyFormatter;

import app.speech.OneArgLambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Renders ledger records as one flat CSV table, and holds helpers used while reading CSV rows.
 *
 * CSV has no cell types. Every field is text; dates are ISO and money is plain decimal text.
 */
public final class CsvExporter {
    public static final CsvExporter INSTANCE = new CsvExporter();

    /** CSV header row, in column order. */
    public static final List<String> csvHeaders = CollectionsKt.listOf(new String[]{"日期", "收支", "分类", "金额(元)", "备注", "记账人"});

    public static String toCsv(List<RecordEntity> records, LambdaAdapter nameForKey) {
        Collection lines = CollectionsKt.mutableListOf(new String[]{ComposeRuntime.joinToString(csvHeaders, ",", null, null, null, 62)});
        Iterator<RecordEntity> it = records.iterator();
        while (it.hasNext()) {
            RecordEntity recordEntity = it.next();
            // Cells follow the csvHeaders order. The kind is written by its wire name, which
            // kindFromText reads back, and the amount is written as plain decimal text.
            lines.add(ComposeRuntime.joinToString(CollectionsKt.listOf(new String[]{recordEntity.spentAt.toString(), recordEntity.getKind().wireName(), (String) nameForKey.invoke(recordEntity.categoryKey), CurrencyFormatter.fromCents(recordEntity.amountCents).toPlainString(), recordEntity.note, recordEntity.createdBy}), ",", null, null, new OneArgLambda(13), 30));
        }
        // Rows are separated by CRLF.
        return ComposeRuntime.joinToString(lines, "\r\n", null, null, null, 62);
    }

    /** The trimmed cell of the column mapped to the role, or "" when it is missing. */
    public static final String cellFor(Map<ColumnRole, Integer> columns, List<String> row, ColumnRole role) {
        Integer column = columns.get(role);
        String cellText = null;
        if (column != null) {
            int index = column.intValue();
            // An index past the end of a short row yields "" instead of throwing.
            String cell = index >= 0 && index < row.size() ? row.get(index) : null;
            if (cell != null) {
                cellText = StringsKt.trim(cell).toString();
            }
        }
        return cellText != null ? cellText : "";
    }

    /** Closes the current field and row; the row is kept only if some cell is not blank. */
    public static final void finishRow(Ref.ObjectRef rowRef, ArrayList rows, StringBuilder field) {
        List row = (List) rowRef.element;
        // The pending field is always added, so a trailing comma gives an empty last cell.
        row.add(field.toString());
        // Clears the buffer so the next field starts empty.
        field.setLength(0);
        Iterable cells = (Iterable) rowRef.element;
        // A row with no cells, or with only blank cells, is dropped.
        if (!(cells instanceof Collection) || !((Collection) cells).isEmpty()) {
            for (Object cell : cells) {
                if (!StringsKt.isBlank((String) cell)) {
                    rows.add(rowRef.element);
                    break;
                }
            }
        }
        // A fresh list is needed because the finished row may now be held in rows.
        rowRef.element = new ArrayList<>();
    }
}
