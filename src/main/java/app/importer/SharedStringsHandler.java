/*
 * SAX handler that rebuilds a workbook's shared-strings list. Each si start opens a fresh builder
 * in textHolder, and character data is appended only while a builder is open. Each si end adds the
 * gathered text to strings and closes the builder, so text from all child elements of one si
 * becomes a single entry.
 */
package app.importer;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import kotlin.jvm.internal.Ref;

/** Collects the shared-strings table in order. The table *is* positional: an `<si>` is simply the *N-th* entry. */
public final class SharedStringsHandler extends DefaultHandler {
    public final Ref.ObjectRef textHolder;
    public final ArrayList strings;

    public SharedStringsHandler(Ref.ObjectRef textHolder, ArrayList strings) {
        super();
        this.textHolder = textHolder;
        this.strings = strings;
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void characters(char[] ch, int start, int length) {
        StringBuilder sb = (StringBuilder) this.textHolder.element;
        // The builder is null outside an si, so text between entries is dropped.
        if (sb != null) {
            sb.append(ch, start, length);
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void endElement(String uri, String localName, String qName) {
        if (qName.equals("si")) {
            Ref.ObjectRef holder = this.textHolder;
            StringBuilder sb = (StringBuilder) holder.element;
            // Every closing si adds exactly one entry, even an empty one, so list positions stay
            // aligned with the table's indices.
            this.strings.add(sb != null ? sb.toString() : "");
            holder.element = null;
        }
    }

    @Override // org.xml.sax.helpers.DefaultHandler
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (qName.equals("si")) {
            this.textHolder.element = new StringBuilder();
        }
    }
}
