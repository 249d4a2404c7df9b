/*
 * SAX handler that pulls one piece of data out of a workbook package part and writes it into
 * target. The caller must pass a target of the matching type: a Ref.ObjectRef for kind 0, a
 * LinkedHashMap for kind 1 and a Ref.BooleanRef for any other value. A mismatch fails at the cast
 * on the first matching element.
 */
package app.importer;

import app.compose.ComposeRuntime;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.jvm.internal.Ref;

/**
 * Reads one value from a workbook part, chosen by kind: 0 the first sheet's id attribute,
 * 1 the relationship targets by id, otherwise the workbook's date1904 flag.
 */
public final class WorkbookXmlHandler extends DefaultHandler {
    public final int kind;
    public final Serializable target;

    public WorkbookXmlHandler(int kind, Serializable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void startElement(String str, String localName, String qName, Attributes attributes) {
        String value;
        switch (this.kind) {
            case 0:
                if (qName.equals("sheet")) {
                    Ref.ObjectRef sheetIdHolder = (Ref.ObjectRef) this.target;
                    // Only the first sheet element counts: once the holder is set, later sheets
                    // are skipped, and within a sheet the first attribute whose qualified name
                    // ends in id wins.
                    if (sheetIdHolder.element == null && attributes != null) {
                        int length = attributes.getLength();
                        for (int i = 0; i < length; i++) {
                            String attributeName = attributes.getQName(i);
                            if (ComposeRuntime.endsWith(attributeName, "id")) {
                                sheetIdHolder.element = attributes.getValue(i);
                                return;
                            }
                        }
                    }
                }
                break;
            case 1:
                if (qName.equals("Relationship")) {
                    String relationshipId = attributes != null ? attributes.getValue("Id") : null;
                    String relationshipTarget = attributes != null ? attributes.getValue("Target") : null;
                    // Relationships lacking Id or Target are skipped. A repeated Id overwrites its
                    // earlier target, while the map keeps the order in which each Id was first
                    // inserted.
                    if (relationshipId != null && relationshipTarget != null) {
                        ((LinkedHashMap) this.target).put(relationshipId, relationshipTarget);
                    }
                }
                break;
            default:
                if (qName.equals("workbookPr")) {
                    if (attributes != null && (value = attributes.getValue("date1904")) != null) {
                        str = value;
                    } else {
                        str = "0";
                    }
                    // A value of 1 is compared with 1 and matches. Any other value is lowercased
                    // and compared with true, so true or TRUE match, while 0, false or a missing
                    // attribute (read as 0) give false.
                    if (str.equals("1")) {
                        value = "1";
                    } else {
                        value = "true";
                    }
                    Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.target;
                    String lowerCase = str.toLowerCase(Locale.ROOT);
                    booleanRef.element = lowerCase.equals(value);
                }
                break;
        }
    }
}
