/*
 * Shared helpers for reading workbook parts: a fixed set of built-in date format ids built at
 * class load, a check for the OLE2 compound file signature, and parseXml, which runs a SAX parser
 * over a byte array with a given handler. Any failure during parsing is turned into an
 * XlsxException with a fixed user-facing message, so handlers see their events in document order
 * and callers catch a single exception type.
 */
package app.importer;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.helpers.DefaultHandler;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class XlsxUtils {
	/**
	 * Built-in number format ids treated as dates: 14 to 22, 27 to 36, 45 to 47 and 50 to 58, all
	 * inclusive.
	 */
	public static final Set standardDateFormatIds;

	static {
		IntRange intRange = new IntRange(14, 22);
		IntRange intRange2 = new IntRange(27, 36);
		List firstIds;
		// Both branches build the same concatenation of the first two ranges.
		if (!((Object) intRange instanceof Collection)) {
			firstIds = new ArrayList();
			CollectionsKt.addAll(firstIds, (IntProgression) intRange);
			CollectionsKt.addAll(firstIds, (IntProgression) intRange2);
		} else {
			firstIds = CollectionsKt.plus((Collection) (Object) intRange, intRange2);
		}
		IntRange intRange3 = new IntRange(45, 47);
		IntRange intRange4 = new IntRange(50, 58);
		List dateIds = CollectionsKt.plus(firstIds, intRange3);
		standardDateFormatIds = CollectionsKt.toSet(CollectionsKt.plus(dateIds, intRange4));
	}

	public static boolean isOleCompound(byte[] bytes) {
		// OLE2 compound document signature
		byte[] signature = new byte[]{(byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0, (byte) 0xA1, (byte) 0xB1, 0x1A, (byte) 0xE1};
		// Input shorter than the signature returns false before any byte is indexed.
		if (bytes.length < signature.length) {
			return false;
		}

		IntProgression range = new IntRange(0, signature.length - 1);
		if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
			IntIterator it = range.iterator();
			while (it.hasNext()) {
				int i = it.nextInt();
				if (bytes[i] != signature[i]) {
					return false;
				}
			}
		}
		return true;
	}

	public static void parseXml(byte[] bytes, DefaultHandler handler) throws XlsxException {
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		// With namespaces off, handlers receive qualified names and compare them literally.
		parserFactory.setNamespaceAware(false);
		// Each hardening feature is set separately; a factory that rejects one leaves it unset and
		// parsing goes ahead.
		try {
			parserFactory.setFeature("http://javax.xml.XMLConstants/feature/secure-processing", true);
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		try {
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		try {
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		try {
			parserFactory.newSAXParser().parse(new ByteArrayInputStream(bytes), handler);
		} catch (Exception e) {
			throw new XlsxException("这个表格文件读到一半坏了，试试用 Excel 重新另存一份。");
		}
	}
}
