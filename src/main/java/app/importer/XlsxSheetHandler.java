/*
 * SAX callbacks that turn worksheet XML into a list of rows, each a list of cell strings.
 * startElement opens a fresh row list on row, records the type and style of a c and pads the row
 * with empty strings up to the referenced column, and opens a text buffer on v or the first t,
 * which characters then fills. endElement on c converts the buffered text by cell type and appends
 * it, and on row keeps the row only when some cell is non-blank. All state lives in the holders
 * passed to the constructor, so the caller reads rows after parsing, and currentRow must already
 * hold a list when a c starts.
 */
package app.importer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class XlsxSheetHandler extends DefaultHandler {

	// column XFD, the last column a worksheet can have
	private static final int MAX_COLUMNS = 16384;

	/**
	 * The t attribute of the cell being read, "n" when the attribute is absent.
	 */
	public final ObjectRef<String> cellTypeHolder;
	/**
	 * The s attribute of the cell as an index into dateStyleFlags, -1 when absent or not an
	 * integer.
	 */
	public final IntRef styleIndexHolder;
	/**
	 * Buffer for the text of the current v or t; null outside them, so characters arriving
	 * elsewhere are dropped.
	 */
	public final ObjectRef<StringBuilder> textHolder;
	public final ObjectRef<List<String>> currentRow;
	public final ArrayList<List<String>> rows;
	/**
	 * Strings looked up by the numeric text of "s" cells.
	 */
	public final Object sharedStrings;
	/**
	 * Booleans indexed by style index, true where that style formats numbers as dates.
	 */
	public final Object dateStyleFlags;
	/**
	 * Selects the 1904 epoch instead of the 1899-12-30 origin for date serials.
	 */
	public final boolean date1904;

	public XlsxSheetHandler(ObjectRef currentRow, ObjectRef cellTypeHolder, IntRef styleIndexHolder, ObjectRef textHolder, ArrayList rows, List sharedStrings, List dateStyleFlags, boolean date1904) {
		this.currentRow = currentRow;
		this.cellTypeHolder = cellTypeHolder;
		this.styleIndexHolder = styleIndexHolder;
		this.textHolder = textHolder;
		this.rows = rows;
		this.sharedStrings = sharedStrings;
		this.dateStyleFlags = dateStyleFlags;
		this.date1904 = date1904;
	}

	@Override
	public final void characters(char[] ch, int start, int length) {
		Intrinsics.checkNotNullParameter(ch, "ch");
		StringBuilder sb = (StringBuilder) textHolder.element;
		if (sb != null) {
			// A single text node may arrive in several characters calls, so each chunk is appended
			// rather than replacing the buffer.
			sb.append(ch, start, length);
		}
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		Intrinsics.checkNotNullParameter(qName, "qName");
		boolean equals = qName.equals("c");
		ObjectRef<List<String>> currentRowRef = this.currentRow;
		if (equals) {
			List currentRowList = (List) currentRowRef.element;
			ObjectRef<StringBuilder> textHolderRef = this.textHolder;
			StringBuilder sb = (StringBuilder) textHolderRef.element;
			Object sharedString = "";
			String cellText;
			// A cell with no v or t element has no buffer and resolves to an empty string.
			if (sb == null || (cellText = sb.toString()) == null) {
				cellText = "";
			}
			String cellType = (String) cellTypeHolder.element;
			// Dispatches on the type string by hash and equals: "str" and "inlineStr" keep their
			// text, "s" and "b" are converted, and every other type, including the default "n",
			// falls through to the numeric and date handling below.
			int hashCode = cellType.hashCode();
			resolve: {
				if (hashCode != 98) {
					if (hashCode != 115) {
						if (hashCode != 114225 ? hashCode == 2103308504 && cellType.equals("inlineStr") : cellType.equals("str")) {
							break resolve;
						}
					} else if (cellType.equals("s")) {
						// The text is an index; non-integer text becomes -1, and any index outside
						// the list yields an empty string, e.g. "3" with two shared strings gives
						// "".
						Integer num = StringsKt.toIntOrNull(cellText);
						int index = num != null ? num.intValue() : -1;
						if (index >= 0 && index < ((List) sharedStrings).size()) {
							sharedString = ((List) sharedStrings).get(index);
						}
						cellText = (String) sharedString;
						break resolve;
					}
				} else if (cellType.equals("b")) {
					// Only the exact text "1" is TRUE; "0", empty or anything else becomes FALSE.
					if (cellText.equals("1")) {
						cellText = "TRUE";
						break resolve;
					}
					cellText = "FALSE";
					break resolve;
				}
				boolean isDate = false;
				int styleIndex = styleIndexHolder.element;
				// A style counts as a date only when its index is within dateStyleFlags and the
				// flag there is true; a missing style or one past the list end is not a date.
				if (styleIndex >= 0) {
					Object flag;
					if (styleIndex >= 0) {
						if (styleIndex < ((List) dateStyleFlags).size()) {
							flag = ((List) dateStyleFlags).get(styleIndex);
						} else {
							flag = Boolean.FALSE;
						}
					} else {
						flag = Boolean.FALSE;
					}
					isDate = (Boolean) flag;
				}
				// Text that does not parse as a number, or a number in a non-date style, is kept
				// exactly as written.
				Double numValue = StringsKt.toDoubleOrNull(cellText);
				if (isDate && numValue != null) {
					double serial = numValue.doubleValue();
					String dateStr;
					// Excel serial date: whole days counted from the workbook's epoch
					if (!(serial <= 0.0) && !(serial >= 2.958466E6)) {
						LocalDate origin = date1904 ? LocalDate.of(1904, 1, 1) : LocalDate.of(1899, 12, 30);
						// The fraction is dropped, so 45000.75 becomes 45000 whole days after the
						// origin and the time of day is lost.
						long days = (long) serial;
						try {
							dateStr = origin.plusDays(days).toString();
						} catch (Exception e) {
							// If adding the days fails, the cell keeps its numeric text.
							dateStr = null;
						}
					} else {
						dateStr = null;
					}
					if (dateStr != null) {
						cellText = dateStr;
					}
				}
			}
			// The value goes at the end of the row, which startElement already padded to the
			// column of this cell.
			currentRowList.add(cellText);
			// Clearing the buffer stops text after the cell from joining the next cell.
			textHolderRef.element = null;
			return;
		}
		// A row with no cells or only blank cells is discarded, and a fresh list is started either
		// way.
		if (qName.equals("row")) {
			Iterable currentRowIter = (Iterable) currentRowRef.element;
			boolean hasContent = false;
			Iterator iterator = currentRowIter.iterator();
			while (iterator.hasNext()) {
				String cell = (String) iterator.next();
				if (!StringsKt.isBlank(cell)) {
					hasContent = true;
					break;
				}
			}
			if (hasContent) {
				rows.add(currentRowRef.element);
			}
			currentRowRef.element = new ArrayList<>();
		}
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		Intrinsics.checkNotNullParameter(qName, "qName");
		int hash = qName.hashCode();
		// Dispatches by hash and equals on the element names c, t, v and row; any other element is
		// ignored.
		if (hash != 99) {
			if (hash == 116) {
				// The runs of a rich inline string share the builder that the first t opened.
				if (!qName.equals("t") || textHolder.element != null) {
					return;
				}
			} else if (hash != 118) {
				if (hash == 113114) {
					if (qName.equals("row")) {
						currentRow.element = new ArrayList<>();
					}
				}
				return;
			} else if (!qName.equals("v")) {
				return;
			}
			// Each v, and the first t of a cell, starts an empty buffer.
			textHolder.element = new StringBuilder();
			return;
		} else if (qName.equals("c")) {
			String cellType = "n";
			String value;
			if (attributes != null && (value = attributes.getValue("t")) != null) {
				cellType = value;
			}
			cellTypeHolder.element = cellType;

			// A non-numeric s attribute is treated the same as a missing one.
			int styleIndex = -1;
			if (attributes != null) {
				String styleValue = attributes.getValue("s");
				if (styleValue != null) {
					Integer intOrNull = StringsKt.toIntOrNull(styleValue);
					styleIndex = intOrNull != null ? intOrNull.intValue() : -1;
				}
			}
			styleIndexHolder.element = styleIndex;

			int targetIndex;
			String ref;
			if (attributes != null && (ref = attributes.getValue("r")) != null) {
				// triggers XlsxUtils class initialization
				Set dateFormatIds = XlsxUtils.standardDateFormatIds;
				// 0-based column index from the letters of the cell reference
				String cellRef = ref.toUpperCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(cellRef, "toUpperCase(...)");
				int index = 0;
				int idx = 0;
				int len = cellRef.length();
				// Reads leading letters only and stops at the first non A-Z character, so "C5"
				// gives 3 (target index 2) and "AA1" gives 1*26+1 = 27 (target index 26).
				while (idx < len) {
					char c = cellRef.charAt(idx);
					if ('A' > c) {
						break;
					}
					if (c >= '[') {
						break;
					}
					index = index * 26 + (c - 'A' + 1);
					// A column past MAX_COLUMNS stops the scan, and the cell is then placed at the
					// current end of the row.
					if (index > MAX_COLUMNS) {
						break;
					}
					idx++;
				}
				if (index > MAX_COLUMNS) {
					targetIndex = ((List) currentRow.element).size();
				} else {
					// A reference with no leading letters gives 0, so nothing is padded; padding
					// only ever grows the row, so a column already passed still lands at the end.
					targetIndex = Math.max(0, index - 1);
				}
			} else {
				targetIndex = ((List) currentRow.element).size();
			}
			while (((List) currentRow.element).size() < targetIndex) {
				((List) currentRow.element).add("");
			}
			// Cleared so a cell without v yields an empty string rather than the previous cell's
			// text.
			textHolder.element = null;
		}
	}

}
