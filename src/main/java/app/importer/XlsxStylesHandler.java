/*
 * SAX callbacks over styles XML that gather two things: the ids of custom number formats whose
 * code contains date parts, and the numFmtId of each xf inside cellXfs in document order. The list
 * position of each xf matches the style index that cells give in their s attribute, and the caller
 * can combine both collections with the standard date ids to flag date styles. inCellXfs is set on
 * cellXfs start and cleared on its end, so xf elements in other sections are skipped.
 */
package app.importer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;

public final class XlsxStylesHandler extends DefaultHandler {

	/**
	 * Custom format ids judged to be dates, in the order they were found.
	 */
	public final LinkedHashSet dateFormatIds;
	public final BooleanRef inCellXfs;
	/**
	 * One numFmtId per xf within cellXfs; position equals the cell style index.
	 */
	public final ArrayList cellXfNumFmtIds;

	public XlsxStylesHandler(LinkedHashSet dateFormatIds, BooleanRef inCellXfs, ArrayList cellXfNumFmtIds) {
		this.dateFormatIds = dateFormatIds;
		this.inCellXfs = inCellXfs;
		this.cellXfNumFmtIds = cellXfNumFmtIds;
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		Intrinsics.checkNotNullParameter(qName, "qName");
		if (qName.equals("cellXfs")) {
			inCellXfs.element = false;
		}
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		Intrinsics.checkNotNullParameter(qName, "qName");
		int hashCode = qName.hashCode();
		if (hashCode == -1034390745) {
			boolean equals = qName.equals("numFmt");
			if (equals) {
				String formatCode = null;
				Integer formatId = null;
				if (attributes != null) {
					String numFmtIdStr = attributes.getValue("numFmtId");
					if (numFmtIdStr != null) {
						formatId = StringsKt.toIntOrNull(numFmtIdStr);
					}
				}
				if (attributes != null) {
					formatCode = attributes.getValue("formatCode");
				}
				// A numFmt is considered only when it has both an integer id and a format code.
				if (formatId != null && formatCode != null) {
					// triggers XlsxUtils class initialization
					Set standardIds = XlsxUtils.standardDateFormatIds;
					// drop quoted literals and escaped characters before looking for date parts
					StringBuilder builder = new StringBuilder();
					boolean escaped = false;
					boolean inQuotes = false;
					// Bracketed sections such as [Red] or [>=100] are colours and conditions, not date parts.
					boolean inBrackets = false;
					// Example: [Red]0.00"d" leaves the mask 0.00, since the bracket section and
					// the quoted d are skipped, and \d0 leaves 0 because the escaped d is dropped.
					for (int idx = 0; idx < formatCode.length(); idx++) {
						char c = formatCode.charAt(idx);
						if (escaped) {
							escaped = false;
						} else if (c == '\\') {
							escaped = true;
						} else if (inBrackets) {
							inBrackets = c != ']';
						} else if (c == '[' && !inQuotes) {
							inBrackets = true;
						} else if (c == '"') {
							inQuotes = !inQuotes;
						} else if (!inQuotes) {
							builder.append(c);
						}
					}
					String mask = builder.toString();
					Intrinsics.checkNotNullExpressionValue(mask, "toString(...)");
					String pattern = mask.toLowerCase(Locale.ROOT);
					Intrinsics.checkNotNullExpressionValue(pattern, "toLowerCase(...)");
					// Any y or d left in the lower-cased mask marks a date format, so codes built
					// only from h, m and s are not marked.
					if (StringsKt.contains(pattern, 'y', false) || StringsKt.contains(pattern, 'd', false)) {
						dateFormatIds.add(formatId);
					}
				}
			}
		} else if (hashCode != 3822) {
			if (hashCode == 663140995) {
				if (qName.equals("cellXfs")) {
					inCellXfs.element = true;
				}
			}
		} else if (qName.equals("xf")) {
			if (inCellXfs.element) {
				// An xf with a missing or non-integer numFmtId records 0, keeping each later entry
				// at its right style index.
				int numFmtId = 0;
				if (attributes != null) {
					String value = attributes.getValue("numFmtId");
					if (value != null) {
						Integer intOrNull = StringsKt.toIntOrNull(value);
						if (intOrNull != null) {
							numFmtId = intOrNull;
						}
					}
				}
				cellXfNumFmtIds.add(numFmtId);
			}
		}
	}
}
